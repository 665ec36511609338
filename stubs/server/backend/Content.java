/*
 * Part of the backend replacement: administrator content from the data file (banners, news columns
 * and articles, consult items, guides, FAQ, areas, organisations, versions, agreement pages) plus the statistics,
 * insured-person entry and complaint endpoints built on it.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.a;
import static backend.Backend.b;
import static backend.Json.m;
import static backend.Json.s;

final class Content {
    private static final String[] PLACEHOLDERS = {"请选择", "请选择乡", "请选择村"};
    private final Backend b;
    private final List<Map<String, Object>> areas = new ArrayList<>();
    private final List<Map<String, Object>> articles;
    private final List<Map<String, Object>> complaints;

    Content(Backend b) {
        this.b = b;
        flatten(Json.maps(b.data.get("areas")), "", 1);
        articles = Json.maps(b.data.get("articles"));
        complaints = Json.maps(b.data.get("complaints"));
        b.route("appround/showRound", this::banners);
        b.route("appinfo/columnListAll", q -> a("200", "", sorted(Json.maps(b.data.get("columns")), "SORT")));
        b.route("appinfo/messageListUp", this::stickList);
        b.route("appinfo/messageList", this::articleList);
        b.route("appinfo/messageDetails", this::article);
        b.route("appguidance/list", q -> a("100", "", Json.maps(b.data.get("guides"))));
        b.route("appfaq/list", q -> a("100", "", sorted(Json.maps(b.data.get("faq")), "ORDER")));
        b.route("itemlist", this::items);
        b.route("appinfo/newVersionEdition", this::version);
        b.route("appdictionaries/getDict", this::dict);
        b.route("appdictionaries/getArea", this::area);
        b.route("appdictionaries/getOrganization", this::organization);
        b.route("appdictionaries/getEnterprise", this::enterprise);
        b.route("appdictionaries/linkage", q -> a("100", "", children(q.p("DICTIONARIES_ID"))));
        b.route("appuser/findCommunity", this::findCommunity);
        b.route("appregister/personnel", this::personnel);
        b.route("appinfo/toStatistics", q -> statistics(q, false));
        b.route("appinfo/toStatisticsInstitution", q -> statistics(q, true));
        b.route("appinfo/totalCertification", this::total);
        b.route("appexamine/setInformation", this::addPerson);
        b.route("appinfo/complaint", this::complaint);
        b.route("appinfo/complaintList", this::complaintList);
        b.route("appComplanint/ComplaintList", this::complaintPage);
        b.route("download/service.html", q -> agreement("用户服务协议"));
        b.route("download/privacy.html", q -> agreement("隐私政策"));
    }

    /** An agreement page in its plainest form: the title and one line of text. */
    private static Backend.Res agreement(String title) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>使用本应用即表示您已阅读并同意本" + title + "。</p></body></html>";
        return new Backend.Res(200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> list, String key) {
        list.sort(Comparator.comparingDouble(x -> Json.d(x.get(key), 0)));
        return list;
    }

    private static boolean sameArea(Map<String, Object> item, String townId) {
        return s(item, "TOWN_ID").isEmpty() || s(item, "TOWN_ID").equals(townId);
    }

    // ---- banners and news ----

    private Object banners(Backend.Req q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : sorted(Json.maps(b.data.get("banners")), "PICSORT")) {
            if (Json.i(x.get("PICSTATUS"), 1) == 1 && sameArea(x, q.p("TOWN_ID"))) {
                Map<String, Object> v = new LinkedHashMap<>(x);
                v.put("PICPATH", b.abs(s(x, "PICPATH")));
                out.add(v);
            }
        }
        return a("100", "", out);
    }

    private Map<String, Object> articleView(Map<String, Object> x) {
        Map<String, Object> v = new LinkedHashMap<>(x);
        v.put("IMAGE_ADDRESS", b.abs(s(x, "IMAGE_ADDRESS")));
        return v;
    }

    private Object stickList(Backend.Req q) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> x : articles) {
            if (Json.i(x.get("STICK"), 0) == 1 && sameArea(x, q.p("TOWN_ID"))) {
                list.add(articleView(x));
            }
        }
        list.sort((x, y) -> s(y, "STICK_TIME").compareTo(s(x, "STICK_TIME")));
        List<Map<String, Object>> page = Backend.page(list, q.p("pageNum"), 10);
        return page.isEmpty() ? m("code", "200", "msg", "暂无资讯") : a("200", "", page);
    }

    private Object articleList(Backend.Req q) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> x : articles) {
            Map<String, Object> town = node(s(x, "TOWN_ID"));
            boolean area = s(x, "TOWN_ID").isEmpty() || town != null && s(town, "NAME").equals(q.p("townName"));
            if (s(x, "COLUMN_ID").equals(q.p("COLUMN_ID")) && area) {
                list.add(articleView(x));
            }
        }
        list.sort((x, y) -> s(y, "ISSUE_TIME").compareTo(s(x, "ISSUE_TIME")));
        return a("200", "", Backend.page(list, q.p("pageNum"), 10));
    }

    private Object article(Backend.Req q) {
        for (Map<String, Object> x : articles) {
            if (s(x, "MESSAGE_ID").equals(q.p("MESSAGE_ID"))) {
                x.put("COUNT_PEOPLE", Json.i(x.get("COUNT_PEOPLE"), 0) + 1);
                return a("200", "", articleView(x));
            }
        }
        return a("201", "资讯不存在", null);
    }

    /** The consult tab's items (tab index "type"), 10 a page, as ShopBean {itempic, itemtitle}. */
    private Object items(Backend.Req q) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> x : Json.maps(b.data.get("consultItems"))) {
            if (s(x, "type").equals(q.p("type"))) {
                list.add(m("itempic", b.abs(s(x, "itempic")), "itemtitle", s(x, "itemtitle")));
            }
        }
        return a("200", "", Backend.page(list, q.p("pageNum"), 10));
    }

    private Object version(Backend.Req q) {
        String type = q.p("type").isEmpty() ? "0" : q.p("type");
        Map<String, Object> best = null;
        for (Map<String, Object> v : Json.maps(b.data.get("versions"))) {
            if (type.equals(s(v, "type")) && (best == null || newer(s(v, "VERSION"), s(best, "VERSION")))) {
                best = v;
            }
        }
        return a("100", best == null ? "暂无新版本" : "", best);
    }

    /** Dotted version names compared part by part. */
    private static boolean newer(String x, String y) {
        String[] a = x.split("\\.");
        String[] c = y.split("\\.");
        for (int i = 0; i < Math.max(a.length, c.length); i++) {
            int p = i < a.length ? Backend.num(a[i].replaceAll("\\D", ""), 0) : 0;
            int r = i < c.length ? Backend.num(c[i].replaceAll("\\D", ""), 0) : 0;
            if (p != r) {
                return p > r;
            }
        }
        return false;
    }

    // ---- areas (levels 1 province .. 5 village) and organisations ----

    private void flatten(List<Map<String, Object>> nodes, String parent, int level) {
        int order = 1;
        for (Map<String, Object> n : nodes) {
            Map<String, Object> v = new LinkedHashMap<>(n);
            v.remove("children");
            v.put("PARENT_ID", parent);
            v.put("level", level);
            v.putIfAbsent("ORDER_BY", order++);
            v.putIfAbsent("BIANMA", s(n, "DICTIONARIES_ID"));
            v.putIfAbsent("code", s(n, "DICTIONARIES_ID"));
            areas.add(v);
            flatten(Json.maps(n.get("children")), s(n, "DICTIONARIES_ID"), level + 1);
        }
    }

    private Map<String, Object> node(String id) {
        for (Map<String, Object> n : areas) {
            if (!id.isEmpty() && id.equals(s(n, "DICTIONARIES_ID"))) {
                return n;
            }
        }
        return null;
    }

    private List<Map<String, Object>> children(String parent) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : areas) {
            if (!parent.isEmpty() && parent.equals(s(n, "PARENT_ID"))) {
                out.add(n);
            }
        }
        return out;
    }

    private static String real(String value) {
        for (String p : PLACEHOLDERS) {
            if (p.equals(value)) {
                return "";
            }
        }
        return value;
    }

    private Object dict(Backend.Req q) {
        for (Map<String, Object> n : areas) {
            Map<String, Object> parent = node(s(n, "PARENT_ID"));
            if (Json.i(n.get("level"), 0) == 3 && s(n, "NAME").equals(q.p("district"))
                    && (q.p("city").isEmpty() || parent != null && s(parent, "NAME").equals(q.p("city")))) {
                String app = s(n, "APP_NAME").isEmpty() ? s(n, "NAME") : s(n, "APP_NAME");
                return a("100", "", m("APP_NAME", app, "DICTIONARIES_ID", s(n, "DICTIONARIES_ID")));
            }
        }
        return a("101", "当前地区暂未开通服务", null);
    }

    private Object area(Backend.Req q) {
        Map<String, Object> town = node(q.p("TOWN_ID"));
        if (town == null) {
            return a("101", "区域不存在", null);
        }
        Map<String, Object> country = node(real(q.p("COUNTRY_ID")));
        return a("100", "", m("town", town, "country", country, "townList", children(q.p("CITY_ID")),
                "countryList", children(q.p("TOWN_ID")),
                "villageList", country == null ? new ArrayList<>() : children(s(country, "DICTIONARIES_ID")),
                "organizationList", new ArrayList<>()));
    }

    private List<Map<String, Object>> organizations(String townName, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : Json.maps(b.data.get("organizations"))) {
            if (s(o, "TOWN").equals(townName) && (type.isEmpty() || s(o, "PENSION_TYPE").isEmpty() || s(o, "PENSION_TYPE").equals(type))) {
                out.add(m("ORGANIZATION", s(o, "ORGANIZATION")));
            }
        }
        return out;
    }

    private Object organization(Backend.Req q) {
        Map<String, Object> town = node(q.p("TOWN_ID"));
        if (town == null) {
            return a("101", "区域不存在", null);
        }
        return a("100", "", m("town", town, "townList", children(q.p("CITY_ID")),
                "organizationList", organizations(s(town, "NAME"), q.p("PENSION_TYPE")),
                "countryList", new ArrayList<>(), "villageList", new ArrayList<>()));
    }

    private Object enterprise(Backend.Req q) {
        return a("100", "", m("organizationList", organizations(q.p("TOWN"), q.p("PENSION_TYPE")),
                "townList", new ArrayList<>(), "countryList", new ArrayList<>(), "villageList", new ArrayList<>()));
    }

    /** Community picker levels 4 county, 5 township, 6 village are area levels 3, 4, 5. */
    private Object findCommunity(Backend.Req q) {
        int level = Backend.num(q.p("level"), 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : areas) {
            if (Json.i(n.get("level"), 0) == level - 1 && (q.p("parentId").isEmpty() || q.p("parentId").equals(s(n, "PARENT_ID")))) {
                out.add(m("id", s(n, "DICTIONARIES_ID"), "name", s(n, "NAME"), "parent_id", s(n, "PARENT_ID"), "level", level));
            }
        }
        return b("0", "", out);
    }

    // ---- statistics ----

    private Object personnel(Backend.Req q) {
        Map<String, Object> u = b.user(q.p("REGISTER_ID"));
        if (u == null) {
            return a("101", "用户不存在", null);
        }
        if (!"1".equals(s(u, "CONTROLMANGER"))) {
            return a("101", "暂无统计权限", null);
        }
        Map<String, Object> all = Json.obj(b.data.get("personnel"));
        Object mine = all.containsKey(s(u, "PHONENUMBER")) ? all.get(s(u, "PHONENUMBER")) : all.get("default");
        return mine == null ? a("101", "未设置统计范围", null) : a("100", "", mine);
    }

    private Object statistics(Backend.Req q, boolean institution) {
        String type = q.p("PENSION_TYPE");
        String town = real(q.p("town"));
        String group;
        String only = "";
        String onlyKey = "";
        if (institution) {
            group = "ORGANIZATION";
            only = real(q.p("ORGANIZATION"));
            onlyKey = group;
        } else if (!real(q.p("village")).isEmpty()) {
            group = "VILLAGE";
            only = real(q.p("village"));
            onlyKey = group;
        } else if (!real(q.p("country")).isEmpty()) {
            group = "VILLAGE";
            only = real(q.p("country"));
            onlyKey = "COUNTRY";
        } else {
            group = town.isEmpty() ? "TOWN" : "COUNTRY";
        }
        Map<String, int[]> rows = new LinkedHashMap<>();
        for (Map<String, Object> p : b.persons) {
            if (!type.isEmpty() && !type.equals(s(p, "PENSION_TYPE")) || !town.isEmpty() && !town.equals(s(p, "TOWN"))
                    || !only.isEmpty() && !only.equals(s(p, onlyKey))) {
                continue;
            }
            String name = s(p, group).isEmpty() ? "其他" : s(p, group);
            int[] c = rows.computeIfAbsent(name, k -> new int[3]);
            c[0]++;
            if (b.certified(s(p, "IDCARD"), "", "")) {
                c[1]++;
            }
            if (b.certified(s(p, "IDCARD"), q.p("lastStart"), q.p("lastEnd"))) {
                c[2]++;
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, int[]> e : rows.entrySet()) {
            int[] c = e.getValue();
            out.add(m("name1", e.getKey(), "value1", String.valueOf(c[0]), "value2", String.valueOf(c[1]),
                    "value3", String.valueOf(c[0] - c[1]), "value4", String.valueOf(c[2]),
                    "value5", String.format("%.2f%%", c[0] == 0 ? 0.0 : 100.0 * c[1] / c[0])));
        }
        return a("100", "", Backend.page(out, q.p("pageNum"), 10));
    }

    private Object total(Backend.Req q) {
        int count = 0;
        for (Map<String, Object> p : b.persons) {
            if ((q.p("PENSION_TYPE").isEmpty() || q.p("PENSION_TYPE").equals(s(p, "PENSION_TYPE")))
                    && q.p("COUNTY").equals(s(p, "TOWN")) && b.certified(s(p, "IDCARD"), "", "")) {
                count++;
            }
        }
        return a("100", "", m("count", String.valueOf(count)));
    }

    private Object addPerson(Backend.Req q) {
        String idcard = q.p("IDCARD").trim();
        if (idcard.isEmpty() || q.p("NAME").trim().isEmpty()) {
            return a("101", "请填写完整信息", null);
        }
        if (b.person(idcard) != null) {
            return a("101", "该身份证号已录入", null);
        }
        b.persons.add(m("NAME", q.p("NAME").trim(), "IDCARD", idcard, "AGE", q.p("AGE"), "PENSION_TYPE", q.p("PENSION_TYPE"),
                "TOWN", q.p("COUNTY"), "COUNTRY", q.p("TOWN"), "VILLAGE", q.p("VILLAGE"), "CREATE_TIME", Backend.now()));
        return a("100", "录入成功", null);
    }

    // ---- complaints (feedback) ----

    private Object complaint(Backend.Req q) {
        if (q.p("content").trim().isEmpty()) {
            return a("201", "请填写反馈内容", null);
        }
        Map<String, Object> u = b.user(q.p("register_id"));
        String now = Backend.now();
        complaints.add(m("id", b.id(), "user_name", b.userName(u), "register_phone", q.p("register_phone"),
                "register_id", q.p("register_id"), "content", q.p("content"), "status", "0", "reply", "",
                "create_time", now, "update_time", now));
        return a("200", "提交成功", null);
    }

    private List<Map<String, Object>> complaintsOf(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : complaints) {
            if (userId.equals(s(c, "register_id"))) {
                out.add(0, c);
            }
        }
        return out;
    }

    private Object complaintList(Backend.Req q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : complaintsOf(q.p("register_id"))) {
            out.add(m("content", s(c, "content"), "create_time", s(c, "create_time"),
                    "register_phone", s(c, "register_phone"), "reply", s(c, "reply")));
        }
        return a("200", "", out);
    }

    private Object complaintPage(Backend.Req q) {
        int size = Math.max(1, Backend.num(q.p("showCount"), 10));
        return b("0", "", Backend.page(complaintsOf(q.p("userId")), q.p("currentResult"), size));
    }
}
