/*
 * Backend replacement (stand-in for the app's server): a small HTTP server on 127.0.0.1 that answers
 * the app's UrlUtils endpoints, the Aliyun OSS STS/object calls and the Baidu face/OCR calls.
 * State lives in memory; administrator content comes from the JSON data file named at start.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static backend.Json.m;
import static backend.Json.s;

/**
 * Start with {@link #start(int, Path)} (port 0 picks a free port); {@link #url()} is the value for the
 * app's {@code society.server} property. Requests are handled one at a time.
 */
public final class Backend {

    interface Handler {
        Object handle(Req q) throws Exception;
    }

    static final class Part {
        final String name;
        final String filename;
        final String type;
        final byte[] bytes;

        Part(String name, String filename, String type, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        byte[] body = new byte[0];
        String type = "";

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        /** The first non-empty of several parameter names. */
        String p(String... keys) {
            for (String k : keys) {
                if (!p(k).isEmpty()) {
                    return p(k);
                }
            }
            return "";
        }

        Part file() {
            return files.isEmpty() ? null : files.get(0);
        }
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    final Path dataDir;
    final Map<String, Object> data;
    final Map<String, Object> settings;
    final List<Map<String, Object>> users;
    final List<Map<String, Object>> persons;
    final List<Map<String, Object>> authentics;
    final Cloud cloud;
    private final Accounts accounts;
    private long seq = 1000;

    private Backend(int port, Path dataFile) throws IOException {
        dataDir = dataFile.toAbsolutePath().getParent();
        data = Json.obj(Json.read(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)));
        settings = Json.obj(data.get("settings"));
        users = Json.maps(data.get("users"));
        persons = Json.maps(data.get("persons"));
        authentics = Json.maps(data.get("authentics"));
        cloud = new Cloud(this);
        accounts = new Accounts(this);
        new Content(this);
        new Community(this);
        new Certify(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::exchange);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
    }

    public static Backend start(int port, Path dataFile) throws IOException {
        return new Backend(port, dataFile);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The SMS code last sent to this phone and not used yet (what the user reads off the phone). */
    public String smsCode(String phone) {
        return accounts.code(phone);
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        Backend b = start(port, file);
        System.out.println("backend replacement listening at " + b.url());
        Thread.currentThread().join();
    }

    void route(String path, Handler h) {
        routes.put(path, h);
    }

    // ---- HTTP ----

    private void exchange(HttpExchange x) throws IOException {
        Res res;
        try {
            res = dispatch(parse(x));
        } catch (Exception e) {
            String msg = String.valueOf(e);
            res = json(500, m("code", "500", "msg", msg, "status", "500", "message", msg));
        }
        res.headers.forEach((k, v) -> x.getResponseHeaders().set(k, v));
        x.getResponseHeaders().set("Content-Type", res.type);
        x.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        if (res.body.length > 0) {
            try (OutputStream out = x.getResponseBody()) {
                out.write(res.body);
            }
        }
        x.close();
    }

    private synchronized Res dispatch(Req q) throws Exception {
        Handler h = routes.get(q.path);
        if (h == null) {
            for (Map.Entry<String, Handler> e : routes.entrySet()) {
                if (q.path.endsWith("/" + e.getKey())) {
                    h = e.getValue();
                    break;
                }
            }
        }
        if (h == null) {
            return cloud.object(q);
        }
        Object out = h.handle(q);
        return out instanceof Res ? (Res) out : json(200, out);
    }

    static Res json(int status, Object o) {
        return new Res(status, "application/json;charset=utf-8", Json.write(o).getBytes(StandardCharsets.UTF_8));
    }

    private static Req parse(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        path = path == null ? "" : path.replaceAll("/{2,}", "/").replaceFirst("^/", "");
        Req q = new Req(x.getRequestMethod(), path);
        form(x.getRequestURI().getRawQuery(), q.params);
        q.body = x.getRequestBody().readAllBytes();
        String type = x.getRequestHeaders().getFirst("Content-Type");
        q.type = type == null ? "" : type;
        String lower = q.type.toLowerCase();
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            form(new String(q.body, StandardCharsets.UTF_8), q.params);
        } else if (lower.startsWith("multipart/")) {
            multipart(q);
        }
        return q;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(Req q) {
        int b = q.type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = q.type.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = q.body;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerParam(head, "name");
            String filename = headerParam(head, "filename");
            String ctype = "";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    ctype = line.substring(13).trim();
                }
            }
            if (filename != null) {
                q.files.add(new Part(name, filename, ctype, content));
            } else if (name != null) {
                q.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return mt.find() ? mt.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- shared helpers ----

    /** Envelope read as code/msg/data (code "100" or "200" families). */
    static Map<String, Object> a(String code, String msg, Object data) {
        return m("code", code, "msg", msg, "data", data);
    }

    /** Envelope read as status/message/data (status "0" = success). */
    static Map<String, Object> b(String status, String message, Object data) {
        return m("status", status, "message", message, "data", data);
    }

    String id() {
        return String.valueOf(++seq);
    }

    static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** One 1-based page of a list. */
    static <T> List<T> page(List<T> all, String pageNum, int size) {
        int p = Math.max(1, num(pageNum, 1));
        int from = Math.min(all.size(), (p - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Map<String, Object> pageInfo(int total, String pageNum, int size) {
        int p = Math.max(1, num(pageNum, 1));
        return m("currentPage", p, "showCount", size, "totalPage", (total + size - 1) / size,
                "totalResult", total, "currentResult", (p - 1) * size, "entityOrField", false);
    }

    String setting(String key, String def) {
        Object v = settings.get(key);
        return v == null ? def : s(v);
    }

    double setting(String key, double def) {
        return Json.d(settings.get(key), def);
    }

    String bucket() {
        return setting("ossBucket", "demo-bucket");
    }

    /** A stored object key or data-file path as an address on this server; full URLs stay. */
    String abs(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path == null ? "" : path;
        }
        return url() + bucket() + "/" + path.replaceFirst("^/", "");
    }

    Map<String, Object> user(String id) {
        for (Map<String, Object> u : users) {
            if (!id.isEmpty() && id.equals(s(u, "REGISTER_ID"))) {
                return u;
            }
        }
        return null;
    }

    Map<String, Object> userByPhone(String phone) {
        for (Map<String, Object> u : users) {
            if (!phone.isEmpty() && phone.equals(s(u, "PHONENUMBER"))) {
                return u;
            }
        }
        return null;
    }

    String userName(Map<String, Object> u) {
        if (u == null) {
            return "";
        }
        return s(u, "NICKNAME").isEmpty() ? s(u, "PHONENUMBER") : s(u, "NICKNAME");
    }

    String userImg(Map<String, Object> u) {
        return u == null ? "" : abs(s(u, "HEADADDRESS"));
    }

    Map<String, Object> person(String idcard) {
        for (Map<String, Object> p : persons) {
            if (!idcard.isEmpty() && idcard.equalsIgnoreCase(s(p, "IDCARD"))) {
                return p;
            }
        }
        return null;
    }

    /** The yyyyMMdd digits of a date text, whatever its separators. */
    private static String day(String date) {
        String digits = date.replaceAll("\\D", "");
        return digits.length() > 8 ? digits.substring(0, 8) : digits;
    }

    /** Whether a person has a passed face certification, optionally within the dates from..to. */
    boolean certified(String idcard, String from, String to) {
        for (Map<String, Object> r : authentics) {
            if (idcard.equalsIgnoreCase(s(r, "IDCARD")) && Json.i(r.get("STATUS"), 0) == 1) {
                String day = day(s(r, "CREATES"));
                if ((day(from).isEmpty() || day.compareTo(day(from)) >= 0) && (day(to).isEmpty() || day.compareTo(day(to)) <= 0)) {
                    return true;
                }
            }
        }
        return false;
    }
}
