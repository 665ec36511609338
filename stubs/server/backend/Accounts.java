/*
 * Part of the backend replacement: accounts (appregister/*, appuser/getUserLuquan). SMS codes are kept
 * in memory, checked where they are used and never returned in a reply (Backend.smsCode reads the
 * "SMS"); login values may arrive RSA-encrypted (Base64) and are decrypted with the private key file
 * next to the data file.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;

import static backend.Backend.a;
import static backend.Backend.b;
import static backend.Json.m;
import static backend.Json.s;

final class Accounts {
    private static final String[] INTERNAL = {"PASSWORD", "LuquanStatus", "IMEI", "OLD_IDS"};
    private final Backend b;
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private PrivateKey key;

    Accounts(Backend b) {
        this.b = b;
        b.route("appregister/check", this::check);
        b.route("appregister/register", this::register);
        b.route("appregister/loginApp", this::login);
        b.route("appregister/countStatus", this::countStatus);
        b.route("appregister/ForgetPsd", this::forget);
        b.route("appregister/editNick", this::editNick);
        b.route("appregister/editPsd", this::editPsd);
        b.route("appregister/editPhoneNum", this::editPhone);
        b.route("appregister/userHeadPhoto", this::headPhoto);
        b.route("appuser/getUserLuquan", this::luquanStatus);
    }

    /** The profile as LoginBean.DataBean, without the server-side fields. */
    private Map<String, Object> profile(Map<String, Object> u) {
        Map<String, Object> p = new LinkedHashMap<>(u);
        for (String k : INTERNAL) {
            p.remove(k);
        }
        p.put("HEADADDRESS", b.userImg(u));
        return p;
    }

    private static boolean phoneOk(String phone) {
        return phone.matches("1\\d{10}");
    }

    String code(String phone) {
        return codes.get(phone);
    }

    private boolean takeCode(String phone, String code) {
        if (!code.isEmpty() && code.equals(codes.get(phone))) {
            codes.remove(phone);
            return true;
        }
        return false;
    }

    private Object check(Backend.Req q) {
        String phone = q.p("PHONENUMBER");
        if (!phoneOk(phone)) {
            return a("101", "手机号格式不正确", null);
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        return a("100", "验证码已发送", null);
    }

    private Object register(Backend.Req q) {
        String phone = q.p("PHONENUMBER");
        String password = q.p("PASSWORD");
        if (!phoneOk(phone)) {
            return a("101", "手机号格式不正确", null);
        }
        if (password.isEmpty()) {
            return a("101", "请输入密码", null);
        }
        if (b.userByPhone(phone) != null) {
            return a("101", "该手机号已注册", null);
        }
        String code = q.p("MESSAGECHECK");
        if (!takeCode(phone, code)) {
            return a("101", "验证码错误", null);
        }
        Map<String, Object> u = new LinkedHashMap<>(Json.obj(b.settings.get("newUser")));
        u.put("REGISTER_ID", Backend.uuid());
        u.put("PHONENUMBER", phone);
        u.put("PASSWORD", password);
        u.put("NICKNAME", "用户" + phone.substring(7));
        u.put("CREATETIME", Backend.now());
        u.put("MESSAGECHECK", Backend.num(code, 0));
        for (String k : new String[]{"R_RESTRICT", "R_CONDITION", "R_CONFINE", "R_SUCCEED"}) {
            u.putIfAbsent(k, 0);
        }
        b.users.add(u);
        return a("100", "注册成功", m("PHONENUMBER", phone, "MESSAGECHECK", code, "REGISTER_ID", u.get("REGISTER_ID")));
    }

    private Object login(Backend.Req q) throws Exception {
        String phone = plain(q.p("PHONENUMBER"));
        String password = plain(q.p("PASSWORD"));
        Map<String, Object> u = b.userByPhone(phone);
        if (u == null || !password.equals(s(u, "PASSWORD"))) {
            return a("101", "手机号或密码错误", null);
        }
        // A login from another device gives the account a new REGISTER_ID; the old one stays known
        // to countStatus, whose differing REGISTER_ID tells the first device to log in again.
        if (!s(u, "IMEI").isEmpty() && !s(u, "IMEI").equals(q.p("IMEI"))) {
            ((List<Object>) u.computeIfAbsent("OLD_IDS", k -> new ArrayList<>())).add(u.get("REGISTER_ID"));
            u.put("REGISTER_ID", Backend.uuid());
        }
        u.put("IMEI", q.p("IMEI"));
        return a("100", "登录成功", profile(u));
    }

    private Object countStatus(Backend.Req q) {
        Map<String, Object> u = b.user(q.p("REGISTER_ID"));
        for (Map<String, Object> x : b.users) {
            if (u == null && Json.list(x.get("OLD_IDS")).contains(q.p("REGISTER_ID"))) {
                u = x;
            }
        }
        return u == null ? a("101", "用户不存在，请重新登录", null) : a("100", "", profile(u));
    }

    private Object forget(Backend.Req q) {
        String phone = q.p("PHONENUMBER");
        Map<String, Object> u = b.userByPhone(phone);
        if (u == null) {
            return a("101", "该手机号未注册", null);
        }
        if (q.p("NEWPASSWORD").isEmpty()) {
            return a("101", "请输入新密码", null);
        }
        if (!takeCode(phone, q.p("MESSAGECHECK"))) {
            return a("101", "验证码错误", null);
        }
        u.put("PASSWORD", q.p("NEWPASSWORD"));
        return a("100", "密码重置成功", null);
    }

    private Object editNick(Backend.Req q) {
        Map<String, Object> u = b.user(q.p("REGISTER_ID"));
        if (u == null) {
            return a("101", "用户不存在", null);
        }
        if (q.p("NEWNICKNAME").trim().isEmpty()) {
            return a("101", "昵称不能为空", null);
        }
        u.put("NICKNAME", q.p("NEWNICKNAME"));
        return a("100", "修改成功", profile(u));
    }

    private Object editPsd(Backend.Req q) {
        Map<String, Object> u = b.user(q.p("REGISTER_ID"));
        if (u == null) {
            return a("101", "用户不存在", null);
        }
        if (!q.p("OLDPASSWORD").equals(s(u, "PASSWORD"))) {
            return a("101", "原密码错误", null);
        }
        if (q.p("NEWPASSWORD").isEmpty()) {
            return a("101", "请输入新密码", null);
        }
        u.put("PASSWORD", q.p("NEWPASSWORD"));
        return a("100", "修改成功", profile(u));
    }

    private Object editPhone(Backend.Req q) {
        Map<String, Object> u = b.user(q.p("REGISTER_ID"));
        String phone = q.p("PHONENUMBER");
        if (u == null) {
            return a("101", "用户不存在", null);
        }
        if (!phoneOk(phone)) {
            return a("101", "手机号格式不正确", null);
        }
        Map<String, Object> other = b.userByPhone(phone);
        if (other != null && other != u) {
            return a("101", "该手机号已被使用", null);
        }
        if (!takeCode(phone, q.p("MESSAGECHECK"))) {
            return a("101", "验证码错误", null);
        }
        u.put("PHONENUMBER", phone);
        return a("100", "修改成功", profile(u));
    }

    private Object headPhoto(Backend.Req q) {
        Map<String, Object> u = b.user(q.p("USER_ID", "REGISTER_ID"));
        Backend.Part f = q.file();
        if (u == null) {
            return a("101", "用户不存在", null);
        }
        if (f == null || f.bytes.length == 0) {
            return a("101", "请选择图片", null);
        }
        String name = f.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = "uploadFiles/head/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/"
                + System.currentTimeMillis() + "_" + name;
        b.cloud.put(key, f.bytes, f.type);
        u.put("HEADADDRESS", key);
        return a("100", "上传成功", profile(u));
    }

    private Object luquanStatus(Backend.Req q) {
        Map<String, Object> u = b.user(q.p("userId"));
        if (u == null) {
            return b("1", "用户不存在", Json.m("LuquanStatus", "0"));
        }
        String status = s(u, "LuquanStatus");
        return b("0", "", m("LuquanStatus", status.isEmpty() ? "0" : status));
    }

    // ---- RSA (the app holds the public half) ----

    /** The RSA-decrypted value, or the value itself when it is not a ciphertext of this key. */
    private String plain(String value) {
        PrivateKey k = key();
        if (k == null || value.isEmpty()) {
            return value;
        }
        try {
            byte[] raw = Base64.getMimeDecoder().decode(value.replace(' ', '+'));
            int block = (((RSAPrivateKey) k).getModulus().bitLength() + 7) / 8;
            if (raw.length == 0 || raw.length % block != 0) {
                return value;
            }
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, k);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < raw.length; i += block) {
                out.write(c.doFinal(raw, i, block));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    private PrivateKey key() {
        if (key == null) {
            Path file = b.dataDir.resolve(b.setting("rsaPrivateKeyFile", "rsa_private_key.txt"));
            try {
                String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                        .replaceAll("(?m)^#.*$", "").replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
                key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(text)));
            } catch (Exception e) {
                return null;
            }
        }
        return key;
    }
}
