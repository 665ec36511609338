/*
 * Part of the backend replacement: stand-ins for the cloud services the app calls besides its own
 * server. Aliyun OSS (STS credentials, object PUT/GET kept in memory) and the Baidu token, face
 * liveness, face match and ID-card OCR calls. No face or OCR model: answers come plainly from the
 * stored objects and the data file's settings.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import static backend.Json.m;
import static backend.Json.s;

final class Cloud {
    private final Backend b;
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> types = new HashMap<>();

    Cloud(Backend b) {
        this.b = b;
        for (Map.Entry<String, Object> e : Json.obj(b.data.get("objects")).entrySet()) {
            String key = e.getKey();
            String v = s(e.getValue());
            boolean text = key.endsWith(".html") || key.endsWith(".htm") || key.endsWith(".txt");
            put(key, text ? v.getBytes(StandardCharsets.UTF_8) : Base64.getMimeDecoder().decode(v), "");
        }
        b.route("sts", this::sts);
        b.route("oauth/2.0/token", this::token);
        b.route("rest/2.0/face/v3/faceverify", this::faceverify);
        b.route("rest/2.0/face/v3/match", this::match);
        b.route("rest/2.0/ocr/v1/idcard", this::idcard);
    }

    void put(String key, byte[] bytes, String type) {
        objects.put(key, bytes);
        types.put(key, type == null || type.isEmpty() ? guessType(key) : type);
    }

    boolean has(String key) {
        return objects.containsKey(key);
    }

    /** The object key named by a key, a path-style or virtual-host URL, with or without the bucket. */
    String keyOf(String ref) {
        String k = ref.trim();
        int q = k.indexOf('?');
        if (q >= 0) {
            k = k.substring(0, q);
        }
        int scheme = k.indexOf("://");
        if (scheme >= 0) {
            int slash = k.indexOf('/', scheme + 3);
            k = slash < 0 ? "" : k.substring(slash + 1);
        }
        k = k.replaceFirst("^/+", "");
        if (!objects.containsKey(k) && k.startsWith(b.bucket() + "/")) {
            k = k.substring(b.bucket().length() + 1);
        }
        return k;
    }

    String md5(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String guessType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".html") || k.endsWith(".htm")) return "text/html;charset=utf-8";
        if (k.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    // ---- OSS ----

    private Object sts(Backend.Req q) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return m("StatusCode", 200, "AccessKeyId", "STS.local" + Backend.uuid().substring(0, 12),
                "AccessKeySecret", Backend.uuid(), "SecurityToken", Backend.uuid() + Backend.uuid(),
                "Expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)));
    }

    /** Object PUT/GET on any path that is not an API route: /bucket/key or /key. */
    Backend.Res object(Backend.Req q) throws Exception {
        // Other methods, DELETE included, get a JSON 404 here, while OSS handles them itself.
        if (!"PUT".equals(q.method) && !"GET".equals(q.method) && !"HEAD".equals(q.method)) {
            return Backend.json(404, m("code", "404", "msg", "接口不存在", "status", "404", "message", "接口不存在"));
        }
        if (q.path.isEmpty()) {
            return ossError(404, "NoSuchKey", "");
        }
        String key = q.path.startsWith(b.bucket() + "/") ? q.path.substring(b.bucket().length() + 1) : q.path;
        // No signature is checked here, whereas OSS rejects an unsigned PUT to a private bucket.
        if ("PUT".equals(q.method)) {
            put(key, q.body, q.type);
            Backend.Res res = new Backend.Res(200, "application/xml", new byte[0]);
            res.headers.put("ETag", "\"" + md5(q.body).toUpperCase() + "\"");
            res.headers.put("x-oss-request-id", Backend.uuid());
            return res;
        }
        if (!objects.containsKey(key) && objects.containsKey(q.path)) {
            key = q.path;
        }
        byte[] bytes = objects.get(key);
        if (bytes == null || !("GET".equals(q.method) || "HEAD".equals(q.method))) {
            return ossError(bytes == null ? 404 : 405, bytes == null ? "NoSuchKey" : "MethodNotAllowed", key);
        }
        Backend.Res res = new Backend.Res(200, types.get(key), "HEAD".equals(q.method) ? new byte[0] : bytes);
        res.headers.put("ETag", "\"" + md5(bytes).toUpperCase() + "\"");
        return res;
    }

    private static Backend.Res ossError(int status, String code, String key) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>"
                + ("NoSuchKey".equals(code) ? "The specified key does not exist." : code) + "</Message><RequestId>"
                + Backend.uuid() + "</RequestId><HostId>127.0.0.1</HostId><Key>" + key + "</Key></Error>";
        return new Backend.Res(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    // ---- Baidu ----

    private Object token(Backend.Req q) {
        // Any non-empty id and secret get a token here, whereas Baidu accepts only a registered
        // application's key pair.
        if (q.p("client_id").isEmpty() || q.p("client_secret").isEmpty()) {
            return m("error", "invalid_client", "error_description", "unknown client id");
        }
        return m("access_token", "24." + Backend.uuid() + "." + 2592000 + "." + b.id(), "expires_in", 2592000,
                "scope", "public brain_all_scope", "session_key", Backend.uuid());
    }

    /** The images a request names: a JSON body (object or array of {image, image_type}) or form fields. */
    private List<String[]> images(Backend.Req q) {
        List<String[]> out = new ArrayList<>();
        String body = new String(q.body, StandardCharsets.UTF_8).trim();
        if (body.startsWith("[") || body.startsWith("{")) {
            Object o = Json.read(body);
            for (Object e : o instanceof List ? Json.list(o) : List.of(o)) {
                Map<String, Object> img = Json.obj(e);
                out.add(new String[]{s(img, "image"), s(img, "image_type")});
            }
        } else if (!q.p("url").isEmpty()) {
            out.add(new String[]{q.p("url"), "URL"});
        } else if (!q.p("image").isEmpty()) {
            out.add(new String[]{q.p("image"), q.p("image_type")});
        }
        return out;
    }

    /** The stored object an image reference names, or null when the store has no such image. */
    private String resolve(String[] img) throws Exception {
        String ref = img[0];
        if (ref.isEmpty()) {
            return null;
        }
        if (!"BASE64".equalsIgnoreCase(img[1])) {
            String key = keyOf(ref);
            if (objects.containsKey(key)) {
                return key;
            }
            if (!img[1].isEmpty()) {
                return null;
            }
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(ref);
        } catch (IllegalArgumentException e) {
            return null;
        }
        String md5 = md5(bytes);
        for (Map.Entry<String, byte[]> e : objects.entrySet()) {
            if (md5.equals(md5(e.getValue()))) {
                return e.getKey();
            }
        }
        return null;
    }

    private static Map<String, Object> baiduError(int code, String msg) {
        return m("error_code", code, "error_msg", msg);
    }

    private Object faceverify(Backend.Req q) throws Exception {
        List<String[]> imgs = images(q);
        if (imgs.isEmpty()) {
            return baiduError(222001, "param[image] is null");
        }
        // Only images already in the object store pass; Baidu analyses whatever image it is sent.
        if (resolve(imgs.get(0)) == null) {
            return baiduError(222204, "image not found in the object store");
        }
        return m("error_code", 0, "error_msg", "SUCCESS", "log_id", Long.parseLong(b.id()),
                "result", m("face_liveness", b.setting("faceLiveness", 0.99)));
    }

    private Object match(Backend.Req q) throws Exception {
        List<String[]> imgs = images(q);
        if (imgs.size() < 2) {
            return baiduError(222001, "two images are required");
        }
        if (resolve(imgs.get(0)) == null || resolve(imgs.get(1)) == null) {
            return baiduError(222204, "image not found in the object store");
        }
        return m("error_code", 0, "error_msg", "SUCCESS", "log_id", Long.parseLong(b.id()),
                "result", m("score", b.setting("faceScore", 95.0)));
    }

    private Object idcard(Backend.Req q) throws Exception {
        List<String[]> imgs = images(q);
        if (imgs.isEmpty()) {
            return baiduError(216101, "param[image] is null");
        }
        String key = resolve(imgs.get(0));
        if (key == null) {
            return baiduError(222204, "image not found in the object store");
        }
        Map<String, Object> known = Json.obj(b.data.get("idcardImages"));
        String id = s(known.get(key));
        if (id.isEmpty()) {
            id = s(known.get(md5(objects.get(key))));
        }
        if (id.isEmpty()) {
            id = b.setting("ocrIdcard", "");
        }
        if (id.isEmpty()) {
            return baiduError(216633, "recognize id card error");
        }
        // Only the ID number and, for a known person, the name come back; Baidu's front-side
        // result also has address, birth date and gender.
        Map<String, Object> words = m("公民身份号码", m("words", id));
        Map<String, Object> p = b.person(id);
        if (p != null) {
            words.put("姓名", m("words", s(p, "NAME")));
        }
        return m("log_id", Long.parseLong(b.id()), "image_status", "normal", "words_result_num", words.size(),
                "words_result", words);
    }
}
