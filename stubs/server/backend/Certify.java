/*
 * Part of the backend replacement: certification (appauthentic/*, appauthenticc/*), qualification
 * records, injury records, audit entries (luquan) and the physical-report list. The ID-card step
 * looks the person up in the data file's insured persons; the face step decides on the liveness and
 * match scores against the data file's thresholds.
 */
package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Backend.a;
import static backend.Backend.b;
import static backend.Json.m;
import static backend.Json.s;

final class Certify {
    private static final String[] INTERNAL = {"failures", "saveStatus", "recordId", "idEvidenceBase"};
    private final Backend b;
    private final List<Map<String, Object>> qualifications;
    private final List<Map<String, Object>> injuries;
    private final List<Map<String, Object>> luquans = new ArrayList<>();

    Certify(Backend b) {
        this.b = b;
        qualifications = Json.maps(b.data.get("qualifications"));
        injuries = Json.maps(b.data.get("injuries"));
        for (String path : new String[]{"appauthenticc/uploadIdOrHumanFaceTwoNew", "appauthenticc/uploadIdOrHumanFaceNew",
                "appauthenticc/uploadIDNew", "appauthentic/uploadIdOrHumanFace"}) {
            b.route(path, q -> q.p("FICEURL").isEmpty() ? idStep(q) : faceStep(q));
        }
        b.route("appauthenticc/authenticSave", this::authenticSave);
        b.route("appauthenticc/saveNew", this::saveNew);
        b.route("appauthentic/listAuthentic", this::listAuthentic);
        b.route("appauthentic/delete", this::delete);
        b.route("appauthentic/userAuthenticList", this::userAuthenticList);
        b.route("appauthentic/qualification/list", q -> qualificationPage(q, ""));
        b.route("appauthentic/qualification/recordList", q -> qualificationPage(q, q.p("idCard")));
        b.route("appauthentic/qualification/details", this::qualificationDetails);
        b.route("appauthentic/qualification/delete", this::qualificationDelete);
        b.route("appauthentic/qualification/save", q -> saveRecord(q, qualifications));
        b.route("appuser/luquan/save", q -> saveRecord(q, luquans));
        b.route("appauthentic/injury/list", this::injuryList);
        b.route("appauthentic/injury/save", this::injurySave);
        b.route("appauthentic/injury/aType", q -> b("0", "", Json.maps(b.data.get("pensionTypes"))));
        b.route("appauthentic/injury/noneList", this::unverified);
        b.route("appuser/physical/list", this::physical);
    }

    /** Location fields may come \\uXXXX- or %-escaped. */
    private static String unescape(String v) {
        Matcher mt = Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(v);
        StringBuilder sb = new StringBuilder();
        while (mt.find()) {
            mt.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(mt.group(1), 16))));
        }
        mt.appendTail(sb);
        String out = sb.toString();
        try {
            return out.contains("%") ? URLDecoder.decode(out, StandardCharsets.UTF_8) : out;
        } catch (IllegalArgumentException e) {
            return out;
        }
    }

    private Map<String, Object> record(String id, String userId, String idcard) {
        for (Map<String, Object> r : b.authentics) {
            if (!id.isEmpty() && id.equals(s(r, "AUTHENTIC_ID"))) {
                return r;
            }
        }
        for (Map<String, Object> r : b.authentics) {
            if (userId.equals(s(r, "REGISTER_ID")) && idcard.equalsIgnoreCase(s(r, "IDCARD"))) {
                return r;
            }
        }
        return null;
    }

    private static Map<String, Object> view(Map<String, Object> r) {
        Map<String, Object> v = new LinkedHashMap<>(r);
        for (String k : INTERNAL) {
            v.remove(k);
        }
        return v;
    }

    private boolean blocked(Map<String, Object> r) {
        return Json.i(r.get("failures"), 0) >= (int) b.setting("maxFailures", 3);
    }

    /** ID-card photo upload: the insured person behind the OCR'd number (UploadIdFirstBean). */
    private Object idStep(Backend.Req q) {
        String userId = q.p("REGISTER_ID");
        String idcard = q.p("IDCARD").trim();
        if (!b.cloud.has(b.cloud.keyOf(q.p("FACADEID")))) {
            return a("101", "身份证照片上传失败，请重新拍照", null);
        }
        Map<String, Object> p = b.person(idcard);
        if (p == null) {
            return a("101", "未查询到该身份证的参保信息", null);
        }
        Map<String, Object> r = record("", userId, idcard);
        if (r == null) {
            r = m("AUTHENTIC_ID", Backend.uuid(), "REGISTER_ID", userId, "IDCARD", s(p, "IDCARD"), "NAME", s(p, "NAME"),
                    "STATUS", 0, "TOTALTEST", 0, "LIVINGNUMBER", "", "CONTRASTNUMBER", "", "IDENTITYID", "",
                    "IDENTIFICATION_ID", Backend.num(b.id(), 0), "failures", 0);
            b.authentics.add(r);
        }
        r.put("FACADEID", b.cloud.keyOf(q.p("FACADEID")));
        r.put("PROVINCE", s(p, "PROVINCE"));
        r.put("CITY", s(p, "CITY"));
        r.put("DISTRICT", s(p, "TOWN"));
        r.put("COUNTY", s(p, "TOWN"));
        r.put("ADDRESS", address(p));
        r.put("planId", s(p, "planId"));
        r.put("PENSION_TYPE", s(p, "PENSION_TYPE"));
        r.put("GRANTDETAIL_ID", s(r, "AUTHENTIC_ID"));
        r.put("CREATES", s(r, "CREATES").isEmpty() ? Backend.now() : s(r, "CREATES"));
        r.put("idEvidenceBase", "EV" + b.id());
        Map<String, Object> data = view(r);
        data.put("IS_SHOW", blocked(r));
        Map<String, Object> out = m("code", "100", "msg", "上传成功", "REGISTER_ID", userId, "TYPE", q.p("TYPE"),
                "IDCARD", s(r, "IDCARD"), "FACADEID", s(r, "FACADEID"), "AUTHENTIC_ID", s(r, "AUTHENTIC_ID"),
                "PENSION_TYPE", s(r, "PENSION_TYPE"), "GRANTDETAIL_ID", s(r, "AUTHENTIC_ID"), "PROVINCE", s(r, "PROVINCE"),
                "CITY", s(r, "CITY"), "COUNTY", s(r, "COUNTY"), "IS_SHOW", blocked(r),
                "idEvidenceBase", s(r, "idEvidenceBase"), "address", s(r, "ADDRESS"), "data", data);
        return out;
    }

    private static String address(Map<String, Object> p) {
        if (!s(p, "ADDRESS").isEmpty()) {
            return s(p, "ADDRESS");
        }
        return s(p, "PROVINCE") + s(p, "CITY") + s(p, "TOWN") + s(p, "COUNTRY") + s(p, "VILLAGE");
    }

    /** Face photo upload: passes when liveness and match score reach the thresholds (NewUploadBean). */
    private Object faceStep(Backend.Req q) {
        String idcard = q.p("IDCARD").trim();
        Map<String, Object> r = record(q.p("AUTHENTIC_ID"), q.p("REGISTER_ID"), idcard);
        Map<String, Object> p = b.person(idcard);
        if (r == null && p != null) {
            r = m("AUTHENTIC_ID", Backend.uuid(), "REGISTER_ID", q.p("REGISTER_ID"), "IDCARD", s(p, "IDCARD"),
                    "NAME", s(p, "NAME"), "FACADEID", b.cloud.keyOf(q.p("FACADEID")), "PENSION_TYPE", s(p, "PENSION_TYPE"),
                    "planId", s(p, "planId"), "STATUS", 0, "TOTALTEST", 0, "IDENTIFICATION_ID", Backend.num(b.id(), 0), "failures", 0);
            b.authentics.add(r);
        }
        if (r == null) {
            return m("code", "101", "msg", "未查询到该身份证的参保信息", "IS_SHOW", false, "FACADEID", q.p("FACADEID"),
                    "IDCARD", idcard, "data", m());
        }
        String face = b.cloud.keyOf(q.p("FICEURL"));
        double liveness = Json.d(q.p("face_liveness"), 0);
        double score = Json.d(q.p("score"), 0);
        boolean stored = b.cloud.has(face);
        boolean pass = stored && liveness >= b.setting("livenessThreshold", 0.8) && score >= b.setting("scoreThreshold", 80);
        r.put("TOTALTEST", Json.i(r.get("TOTALTEST"), 0) + 1);
        r.put("LIVINGNUMBER", q.p("face_liveness"));
        r.put("CONTRASTNUMBER", q.p("score"));
        r.put("IDENTITYID", face);
        r.put("FICEURL", face);
        r.put("recordId", b.id());
        String[][] place = {{"PROVINCE", "PROVINCE"}, {"CITY", "CITY"}, {"COUNTY", "DISTRICT"}};
        for (String[] f : place) {
            if (!unescape(q.p(f[0])).isEmpty()) {
                r.put(f[1], unescape(q.p(f[0])));
            }
        }
        if (pass) {
            r.put("STATUS", 1);
            r.put("failures", 0);
            r.put("CREATES", Backend.now());
        } else {
            r.put("failures", Json.i(r.get("failures"), 0) + 1);
        }
        String msg = pass ? "认证成功" : !stored ? "人脸照片上传失败，请重新拍照" : "人脸比对未通过，请重新认证或申请人工审核";
        return m("code", pass ? "100" : "101", "msg", msg, "IS_SHOW", !pass, "IDCARD", s(r, "IDCARD"),
                "FACADEID", s(r, "FACADEID"), "FICEURL", face, "face_liveness", q.p("face_liveness"), "score", q.p("score"),
                "PENSION_TYPE", s(r, "PENSION_TYPE"), "REGISTER_ID", s(r, "REGISTER_ID"), "TYPE", q.p("TYPE"),
                "PROVINCE", s(r, "PROVINCE"), "CITY", s(r, "CITY"), "COUNTY", s(r, "DISTRICT"),
                "GRANTDETAIL_ID", s(r, "AUTHENTIC_ID"), "AUTHENTIC_ID", s(r, "AUTHENTIC_ID"), "planId", s(r, "planId"),
                "idEvidenceBase", q.p("idEvidenceBase"), "recordId", s(r, "recordId"), "data", view(r));
    }

    private Object authenticSave(Backend.Req q) {
        Map<String, Object> r = record(q.p("AUTHENTIC_ID"), "", "");
        if (r == null) {
            return m("code", "101", "msg", "认证记录不存在");
        }
        r.put("saveStatus", q.p("status"));
        return m("code", "100", "msg", "提交成功");
    }

    /** Certification of a special identity from the statistics screens (StatisticFaceBean). */
    private Object saveNew(Backend.Req q) {
        String face = b.cloud.keyOf(q.p("IDENTITYID"));
        if (!b.cloud.has(face) || !b.cloud.has(b.cloud.keyOf(q.p("FACADEID")))) {
            return a("101", "照片上传失败，请重新拍照", null);
        }
        boolean pass = Json.d(q.p("face_liveness"), 0) >= b.setting("livenessThreshold", 0.8)
                && Json.d(q.p("score"), 0) >= b.setting("scoreThreshold", 80);
        if (!pass) {
            return a("101", "人脸比对未通过，请重新拍照", null);
        }
        Map<String, Object> u = b.userByPhone(q.p("PHONENUMBER"));
        Map<String, Object> r = m("AUTHENTIC_ID", Backend.uuid(), "REGISTER_ID", u == null ? "" : s(u, "REGISTER_ID"),
                "PHONENUMBER", q.p("PHONENUMBER"), "NAME", q.p("NAME"), "IDCARD", q.p("IDCARD"),
                "FACADEID", b.cloud.keyOf(q.p("FACADEID")), "IDENTITYID", face, "LIVINGNUMBER", q.p("face_liveness"),
                "CONTRASTNUMBER", q.p("score"), "STATUS", 1, "TOTALTEST", 1, "CREATES", Backend.now(), "failures", 0);
        b.authentics.add(r);
        return a("100", "认证成功", view(r));
    }

    private List<Map<String, Object>> passed(String userId, String idcard) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : b.authentics) {
            if (userId.equals(s(r, "REGISTER_ID")) && Json.i(r.get("STATUS"), 0) == 1
                    && (idcard.isEmpty() || s(r, "IDCARD").contains(idcard))) {
                out.add(0, r);
            }
        }
        return out;
    }

    private Object listAuthentic(Backend.Req q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : Backend.page(passed(q.p("REGISTER_ID"), ""), q.p("pageNum"), 10)) {
            out.add(view(r));
        }
        return a("100", "", out);
    }

    private Object delete(Backend.Req q) {
        boolean removed = b.authentics.removeIf(r -> q.p("REGISTER_ID").equals(s(r, "REGISTER_ID"))
                && q.p("IDCARD").equalsIgnoreCase(s(r, "IDCARD")));
        return removed ? a("100", "删除成功", null) : a("101", "认证记录不存在", null);
    }

    private Object userAuthenticList(Backend.Req q) {
        List<Map<String, Object>> out = new ArrayList<>();
        int size = Math.max(1, Backend.num(q.p("showCount"), 10));
        for (Map<String, Object> r : Backend.page(passed(q.p("userId"), q.p("idCard").trim()), q.p("currentResult"), size)) {
            out.add(m("CONTRASTNUMBER", b.setting("authProvider", ""), "NAME", s(r, "NAME"), "IDCARD", s(r, "IDCARD"),
                    "CREATES", s(r, "CREATES")));
        }
        return b("0", "", out);
    }

    // ---- qualification records (manual review) and audit entries ----

    /** A qualification record with its file addresses made absolute. */
    private Map<String, Object> qualificationView(Map<String, Object> r) {
        Map<String, Object> v = new LinkedHashMap<>(r);
        for (String k : new String[]{"card_url", "user_url", "video_url"}) {
            v.put(k, b.abs(s(r, k)));
        }
        return v;
    }

    private Object qualificationPage(Backend.Req q, String idcard) {
        String userId = q.p("userId");
        List<Map<String, Object>> list = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (int i = qualifications.size() - 1; i >= 0; i--) {
            Map<String, Object> r = qualifications.get(i);
            if (!userId.equals(s(r, "user_id"))) {
                continue;
            }
            if (idcard.isEmpty() ? !seen.contains(s(r, "id_card")) : idcard.equalsIgnoreCase(s(r, "id_card"))) {
                seen.add(s(r, "id_card"));
                list.add(qualificationView(r));
            }
        }
        int size = Math.max(1, Backend.num(q.p("showCount"), 10));
        Map<String, Object> page = Backend.pageInfo(list.size(), q.p("currentResult"), size);
        page.put("pd", m("user_id", userId, "userId", userId, "id_card", idcard, "idCard", idcard));
        return b("0", "", m("page", page, "list", Backend.page(list, q.p("currentResult"), size)));
    }

    private Object qualificationDetails(Backend.Req q) {
        for (Map<String, Object> r : qualifications) {
            if (s(r, "id").equals(q.p("recordId")) && s(r, "user_id").equals(q.p("userId"))) {
                return b("0", "", qualificationView(r));
            }
        }
        return b("1", "记录不存在", null);
    }

    private Object qualificationDelete(Backend.Req q) {
        boolean removed = qualifications.removeIf(r -> s(r, "user_id").equals(q.p("userId")) && s(r, "id_card").equalsIgnoreCase(q.p("idCard")));
        return removed ? b("0", "删除成功", null) : b("1", "记录不存在", null);
    }

    private Object saveRecord(Backend.Req q, List<Map<String, Object>> into) {
        if (b.user(q.p("userId")) == null) {
            return b("1", "用户不存在", null);
        }
        if (q.p("idCard").isEmpty() || q.p("name").isEmpty() || q.p("videoUrl").isEmpty()) {
            return b("1", "提交信息不完整", null);
        }
        String now = Backend.now();
        Map<String, Object> p = b.person(q.p("idCard"));
        Map<String, Object> r = m("id", b.id(), "name", q.p("name"), "id_card", q.p("idCard"), "street", q.p("street"),
                "phone", q.p("phone"), "not_description", q.p("notDescription"), "user_id", q.p("userId"),
                "card_url", q.p("cardUrl"), "user_url", q.p("userUrl"), "video_url", q.p("videoUrl"),
                "face_liveness", q.p("faceLiveness"), "score", q.p("score"), "pension_type", q.p("pensionType"),
                "grantdetail_id", q.p("grantdetailId"), "province", p == null ? "" : s(p, "PROVINCE"),
                "city", p == null ? "" : s(p, "CITY"), "district", p == null ? "" : s(p, "TOWN"), "street_number", "",
                "is_audit", 0, "audit_description", "", "create_time", now, "update_time", now);
        into.add(r);
        return b("0", "提交成功，请等待审核", m("RECORD_ID", s(r, "id")));
    }

    // ---- injury (工伤) records ----

    private Object injuryList(Backend.Req q) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : injuries) {
            if (q.p("userId").equals(s(r, "user_id"))) {
                list.add(0, r);
            }
        }
        int size = Math.max(1, Backend.num(q.p("showCount"), 10));
        return b("0", "", m("page", Backend.pageInfo(list.size(), q.p("currentPage"), size),
                "list", Backend.page(list, q.p("currentPage"), size)));
    }

    private Object injurySave(Backend.Req q) {
        if (b.user(q.p("userId")) == null) {
            return b("1", "用户不存在", null);
        }
        if (q.p("name").isEmpty() || q.p("idCard").isEmpty() || q.p("description").trim().isEmpty()) {
            return b("1", "提交信息不完整", null);
        }
        String now = Backend.now();
        Map<String, Object> r = m("id", Backend.num(b.id(), 0), "name", q.p("name"), "id_card", q.p("idCard"),
                "user_id", q.p("userId"), "user_url", q.p("userUrl"), "card_url", q.p("cardUrl"),
                "description", q.p("description"), "description_urls", q.p("descriptionUrls").replaceAll("^\\s*\\[|]\\s*$", "").replaceAll("\\s*,\\s*", ","),
                "province", q.p("province"), "city", q.p("city"), "district", q.p("district").trim(),
                "province_id", q.p("provinceId"), "city_id", q.p("cityId"), "district_id", q.p("districtId").trim(),
                "insured_unit", q.p("insuredUnit"), "score", q.p("score"), "face_liveness", q.p("faceLiveness"),
                "street", "", "street_number", "", "authentication_type", 2, "is_audit", 0, "audit_description", "",
                "create_time", now, "update_time", now);
        injuries.add(r);
        return b("0", "提交成功，请等待审核", m("id", r.get("id")));
    }

    /** Insured persons without a passed certification, filtered by type and area (UnverifiedBean). */
    private Object unverified(Backend.Req q) {
        String county = areaName(q.p("county_id"));
        String village = areaName(q.p("village_id"));
        List<Map<String, Object>> list = new ArrayList<>();
        int n = 0;
        for (Map<String, Object> p : b.persons) {
            n++;
            if (b.certified(s(p, "IDCARD"), "", "")
                    || !q.p("type").isEmpty() && !q.p("type").equals(s(p, "PENSION_TYPE"))
                    || !county.isEmpty() && !county.equals(s(p, "TOWN")) && !county.equals(s(p, "COUNTRY"))
                    || !village.isEmpty() && !village.equals(s(p, "VILLAGE"))
                    || !q.p("name").isEmpty() && !s(p, "NAME").contains(q.p("name"))) {
                continue;
            }
            list.add(m("id", n, "name", s(p, "NAME"), "card", s(p, "IDCARD"), "dictionaries_id", areaId(s(p, "VILLAGE")),
                    "dictionaries_name", s(p, "VILLAGE"), "authentication_type", 0,
                    "create_time", s(p, "CREATE_TIME"), "update_time", s(p, "CREATE_TIME")));
        }
        int size = Math.max(1, Backend.num(q.p("showCount"), 30));
        return b("0", "", m("page", Backend.pageInfo(list.size(), q.p("currentPage"), size),
                "list", Backend.page(list, q.p("currentPage"), size)));
    }

    private String areaName(String id) {
        return area("DICTIONARIES_ID", id, "NAME");
    }

    private String areaId(String name) {
        return area("NAME", name, "DICTIONARIES_ID");
    }

    private String area(String key, String value, String want) {
        List<Map<String, Object>> stack = Json.maps(b.data.get("areas"));
        while (!value.isEmpty() && !stack.isEmpty()) {
            Map<String, Object> n = stack.remove(0);
            if (value.equals(s(n, key))) {
                return s(n, want);
            }
            stack.addAll(Json.maps(n.get("children")));
        }
        return "";
    }

    /** Physical reports: a bare array of {name, physicalDate, physicalLine}. */
    private Object physical(Backend.Req q) {
        String day = q.p("physical_date").replaceAll("\\D", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : Json.maps(b.data.get("physicalReports"))) {
            if (s(r, "name").equals(q.p("name")) && s(r, "id_card").equalsIgnoreCase(q.p("id_card"))
                    && s(r, "physicalDate").replaceAll("\\D", "").startsWith(day)) {
                out.add(m("name", s(r, "name"), "physicalDate", s(r, "physicalDate"), "physicalLine", b.abs(s(r, "physicalLine"))));
            }
        }
        return out;
    }
}
