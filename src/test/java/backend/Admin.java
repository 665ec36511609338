package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Test access to what an administrator enters in the backend replacement. */
public final class Admin {
    private Admin() {
    }

    /** Publishes an app version; the returned entry withdraws it when removed from the list. */
    public static Map<String, Object> publishVersion(Backend backend, String version, String content) {
        // withdrawVersion removes by equals, so an equal entry published earlier goes first.
        Map<String, Object> entry = Json.m("type", "0", "VERSION", version, "URL", "", "CONTENT", content);
        Json.list(backend.data.get("versions")).add(entry);
        return entry;
    }

    public static void withdrawVersion(Backend backend, Map<String, Object> entry) {
        List<Object> versions = Json.list(backend.data.get("versions"));
        versions.remove(entry);
    }

    /** Enters insured persons name1..nameCOUNT of this pension type and county; withdrawPersons takes them out. */
    public static List<Map<String, Object>> enterPersons(Backend backend, String name, int count, String type, String county) {
        List<Map<String, Object>> entered = new ArrayList<>();
        // Names run from name1 to nameCOUNT, and IDCARD equals NAME. A count of 0 adds nothing.
        for (int i = 1; i <= count; i++) {
            entered.add(Json.m("NAME", name + i, "IDCARD", name + i, "PENSION_TYPE", type, "TOWN", county,
                    "COUNTRY", "", "VILLAGE", "", "CREATE_TIME", Backend.now()));
        }
        backend.persons.addAll(entered);
        return entered;
    }

    public static void withdrawPersons(Backend backend, List<Map<String, Object>> entered) {
        // Removes every person equal to one entered, by map equals.
        backend.persons.removeAll(entered);
    }
}
