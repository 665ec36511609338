package backend;

import java.util.List;
import java.util.Map;

/** Test access to what an administrator enters in the backend replacement. */
public final class Admin {
    private Admin() {
    }

    /** Publishes an app version; the returned entry withdraws it when removed from the list. */
    public static Map<String, Object> publishVersion(Backend backend, String version, String content) {
        Map<String, Object> entry = Json.m("type", "0", "VERSION", version, "URL", "", "CONTENT", content);
        Json.list(backend.data.get("versions")).add(entry);
        return entry;
    }

    public static void withdrawVersion(Backend backend, Map<String, Object> entry) {
        List<Object> versions = Json.list(backend.data.get("versions"));
        versions.remove(entry);
    }
}
