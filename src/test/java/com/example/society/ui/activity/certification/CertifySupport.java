package com.example.society.ui.activity.certification;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.server;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.example.society.ui.activity.certification.face.FaceActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import backend.Backend;

/** Helpers of the certification tests: fresh users, photos, the liveness callback, backend look-ups. */
public final class CertifySupport {
    /**
     * Starting from the clock makes reuse of the same numbers across runs less likely. The value
     * begins below 9000.
     */
    private static int phones = (int) (System.nanoTime() % 9000);

    private CertifySupport() {
    }

    /** Registers a new user with the backend replacement (as the register screen does) and logs in through the app. */
    public static MainActivity loginFresh() throws Exception {
        String phone;
        do {
            // Counter 12345 gives "1370000" + "2345". The loop moves to the next number until
            // register answers code "100", so numbers already taken are skipped.
            phone = "1370000" + String.format("%04d", phones++ % 10000);
            // The check answer is not read; only register's code ends the loop.
            post("appregister/check", "PHONENUMBER", phone);
        } while (!"100".equals(post("appregister/register", "PHONENUMBER", phone, "PASSWORD", "123456",
                "MESSAGECHECK", server().smsCode(phone)).getString("code")));
        return login(phone, "123456");
    }

    public static String userId() {
        return SpUtils.builder(false).getString("UserId");
    }

    /** A form POST to the backend replacement; the parsed JSON answer. */
    public static JSONObject post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        // kv alternates key and value; an odd count throws on the last key. Only values are
        // URL-encoded, so "a b" is sent as "a+b".
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws on an error status here, so a failing backend call fails the
        // test instead of returning JSON.
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Stores a photo as an OSS object of the backend replacement; its key. */
    public static String putObject() throws Exception {
        // A random key makes every call store a separate object.
        String key = "uploadFiles/test/" + UUID.randomUUID() + ".jpg";
        HttpURLConnection c = (HttpURLConnection) new URL(server().url() + "demo-bucket/" + key).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "image/jpeg");
        try (OutputStream out = c.getOutputStream()) {
            out.write(jpeg());
        }
        // Reading the response completes the PUT and throws on an error status.
        c.getInputStream().close();
        return key;
    }

    /** A passed face certification of this person for the logged-in user, made as the app's ID and face uploads make it. */
    public static JSONObject certify(String idcard) throws Exception {
        // Same two steps as the app. The first call creates the record, and the second adds the
        // face with a passing score of 95.
        JSONObject id = post("appauthenticc/uploadIdOrHumanFaceTwoNew", "TYPE", "2", "REGISTER_ID", userId(),
                "IDCARD", idcard, "FACADEID", putObject());
        JSONObject data = id.getJSONObject("data");
        return post("appauthenticc/uploadIdOrHumanFaceTwoNew", "TYPE", "2", "REGISTER_ID", userId(), "IDCARD", idcard,
                "FACADEID", data.getString("FACADEID"), "AUTHENTIC_ID", data.getString("AUTHENTIC_ID"),
                "FICEURL", putObject(), "face_liveness", "0.99", "score", "95");
    }

    private static byte[] jpeg() {
        // A 16x16 single-colour bitmap compressed to JPEG gives real JPEG bytes for every upload.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 160, 120));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** A small photo file under the app's files dir, as the picture selector hands it over. */
    public static File photo(String name) throws Exception {
        // An existing file of the same name is overwritten.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg());
        }
        return file;
    }

    /** Opens the picture selector by this view, after its 800 ms (real time) repeated-open guard has passed. */
    public static void openPicker(View view) throws InterruptedException {
        // Sleeps 50 ms past the guard. The guard runs on real time, so advancing the Robolectric
        // clock would not pass it.
        Thread.sleep(850);
        click(view);
    }

    /** Answers the picture selector this activity started last with one picked file. */
    public static void pick(Activity activity, File file) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        // Plain and compressed path point to the same file, so the app gets this file whichever
        // one it reads.
        media.setCompressPath(file.getAbsolutePath());
        media.setCompressed(true);
        // Consumes one pending start for result, so each pick answers one picker opening. With
        // none pending, the .intent access throws NullPointerException.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    public static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    /** Where the licensed face SDK would hand over: a passed liveness run with its HeadDown frame. */
    public static void livenessOk(FaceActivity face) {
        HashMap<String, String> images = new HashMap<>();
        images.put("HeadDown", Base64.encodeToString(jpeg(), Base64.NO_WRAP));
        // Calls the SDK callback directly with status OK and an empty message.
        face.onLivenessCompletion(FaceStatusEnum.OK, "", images);
    }

    /** Changes a setting of the backend replacement (thresholds, cloud scores); returns the old value. */
    @SuppressWarnings("unchecked")
    public static Object setting(String key, Object value) throws Exception {
        // Reflection reaches the private settings map. put returns null when the key was new, and
        // putting that back later leaves the key mapped to null.
        Field f = Backend.class.getDeclaredField("settings");
        f.setAccessible(true);
        return ((Map<String, Object>) f.get(server())).put(key, value);
    }

    /** Taps the view showing this text (or its clickable parent) inside the root. */
    public static void tapText(View root, String text) throws InterruptedException {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        // Climbs to the nearest parent that has a listener or is clickable. If none does, it stops
        // at the root and clicks that.
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** The row of this list showing the text (after the list is laid out), or null. */
    public static View row(RecyclerView list, String text) {
        // Laying the list out at 1080x1920 makes it create rows. Only rows that fit that size are
        // searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    public static View find(View root, String text) {
        // Hidden views never match; the search is depth-first and returns the first match in child
        // order.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Waits until an activity of this class is started (by any screen) and returns its intent; skips others. */
    public static Intent started(Class<?> cls) throws InterruptedException {
        Intent[] found = new Intent[1];
        List<String> skipped = new ArrayList<>();
        try {
            waitUntil(() -> {
                Intent i;
                // Starts of other classes are consumed here and are gone for later calls.
                while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                        found[0] = i;
                        return true;
                    }
                    skipped.add(String.valueOf(i.getComponent()));
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no start of " + cls.getSimpleName() + "; started: " + skipped + ", toast: "
                    + toast());
        }
        return found[0];
    }

    /** The simple names of the activities started since the last look, in order. */
    public static List<String> startedNames() {
        List<String> names = new ArrayList<>();
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Intents without a component are named by their action, e.g.
            // "android.intent.action.VIEW" becomes "VIEW".
            String name = i.getComponent() == null ? String.valueOf(i.getAction()) : i.getComponent().getClassName();
            names.add(name.substring(name.lastIndexOf('.') + 1));
        }
        return names;
    }

    /** Waits for the start of an activity of this class and creates it as the system would. */
    public static <T extends Activity> T open(Class<T> cls) throws InterruptedException {
        // setup() takes the activity through create, start and resume with the started intent.
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }
}
