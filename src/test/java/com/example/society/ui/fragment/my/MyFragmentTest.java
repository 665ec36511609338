/*
 * Registers a new user on the test backend, logs in and opens the My tab, then checks the profile
 * fields, an avatar upload through the picture picker and where each row of the tab leads. The
 * static helpers serve this test and other My-area tests. freshUser and post send form requests
 * straight to the backend with one shared OkHttpClient. myTab, find, text and visible look for
 * views inside whichever fragment is shown in fl_content. storedUser reads the logged-in user back
 * from shared preferences as JSON.
 */
package com.example.society.ui.fragment.my;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.dialog;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.server;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.society.R;
import com.example.society.base.login.LoginBean;
import com.example.society.ui.activity.certification.CertificateActivity;
import com.example.society.ui.activity.feedback.FeedbackListActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.my.community.CommunityMyActivity;
import com.example.society.ui.activity.my.phone.PhoneActivity;
import com.example.society.ui.activity.my.setting.SettingActivity;
import com.example.society.ui.activity.my.setting.name.ChangeNameActivity;
import com.example.society.ui.activity.my.version.VersionActivity;
import com.example.society.ui.fragment.certification.CertificationFragment;
import com.google.gson.Gson;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The My tab: profile, avatar change and its rows. Holds the helpers the other My-area tests share. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final Random RANDOM = new Random();
    /** A 1x1 PNG. */
    public static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0);

    @Test
    public void profileFromServerAvatarUploadAndRows() throws Exception {
        // freshUser returns only after the backend accepted the registration, so login can use the
        // same phone and password.
        String phone = freshUser("123456");
        MainActivity main = myTab(login(phone, "123456"));
        assertNull("the server's version is the installed one", dialog());
        // The profile arrives asynchronously, so the test waits for the phone field rather than
        // reading it at once.
        waitUntil(() -> phone.equals(text(main, R.id.tv_phone)));
        // The default name is the prefix plus the last four digits, e.g. phone 15712120042 gives
        // substring(7) = "0042".
        assertEquals("用户" + phone.substring(7), text(main, R.id.tv_name));
        assertEquals("V：1.0.0", text(main, R.id.tv_version));

        click(main.findViewById(R.id.image_head));
        // Other activities may have been started for a result before the picker, and
        // startedForResult discards them.
        ShadowActivity.IntentForResult pick = startedForResult(main, "com.luck.picture.lib.");
        assertNotNull("the picker opens", pick);
        File image = new File(main.getFilesDir(), "head.png");
        // The picker result must name a real file, so the PNG bytes are written into the app's
        // files directory first.
        Files.write(image.toPath(), PNG);
        LocalMedia media = new LocalMedia();
        media.setPath(image.getAbsolutePath());
        // This hands the activity a RESULT_OK carrying one LocalMedia, built the way
        // PictureSelector packs its own result.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // A non-empty HEADADDRESS in the stored user means the upload ended and the preferences
        // were updated.
        waitUntil(() -> !storedUser().getHEADADDRESS().isEmpty());
        // The avatar is fetched back from the stored URL and compared byte for byte with the
        // picked file.
        try (Response r = HTTP.newCall(new Request.Builder().url(storedUser().getHEADADDRESS()).build()).execute()) {
            assertArrayEquals("the stored avatar is the picked file", PNG, r.body().bytes());
        }

        // Each pair is a view id in the My tab and the activity that tapping it must start.
        Object[][] rows = {{R.id.img_setting, SettingActivity.class}, {R.id.tv_name, ChangeNameActivity.class},
                {R.id.ll_news, PhoneActivity.class}, {R.id.ll_yijianfankui, FeedbackListActivity.class},
                {R.id.ll_versions, VersionActivity.class}, {R.id.ll_community_my, CommunityMyActivity.class}};
        for (Object[] row : rows) {
            click(find(main, (Integer) row[0]));
            // getNextStartedActivity takes intents off a queue, so each click is checked against
            // the intent it started itself.
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        click(main.findViewById(R.id.ll_tijian));
        Intent tijian = shadowOf(main).getNextStartedActivity();
        assertEquals(CertificateActivity.class.getName(), tijian.getComponent().getClassName());
        assertEquals("tijian", tijian.getStringExtra("home_type"));
        click(main.findViewById(R.id.ll_payment_records));
        assertEquals("正在开发", toast());
        click(main.findViewById(R.id.ll_certification_query));
        run(200);
        // The certification query swaps the tab content instead of starting an activity, so the
        // check is on the shown fragment.
        assertTrue(visible(main) instanceof CertificationFragment);
    }

    /** Registers a new user with an unused phone number through the backend, as the register screen does. */
    public static String freshUser(String password) throws Exception {
        while (true) {
            // The number is the fixed prefix plus four zero-padded digits, e.g. nextInt giving 42
            // yields "15712120042", 11 digits in all.
            String phone = "1571212" + String.format("%04d", RANDOM.nextInt(10_000));
            // The answer to the check call is ignored; only the register response decides whether
            // the number is kept.
            post("appregister/check", "PHONENUMBER", phone, "TYPE", "1");
            // The SMS code is read from the test server, and a response containing "100" in quotes
            // counts as success; anything else retries with a new number.
            if (post("appregister/register", "PHONENUMBER", phone, "MESSAGECHECK", server().smsCode(phone),
                    "PASSWORD", password).contains("\"100\"")) {
                return phone;
            }
        }
    }

    private static String post(String path, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // Params are read as name/value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        // try-with-resources closes the response once the body has been read as a string.
        try (Response r = HTTP.newCall(new Request.Builder().url(server().url() + path).post(form.build()).build()).execute()) {
            return r.body().string();
        }
    }

    /** Taps the My tab and waits for its first profile refresh. */
    public static MainActivity myTab(MainActivity main) throws InterruptedException {
        click(main.findViewById(R.id.rb_my));
        // Both conditions are needed: MyFragment being shown does not mean its first profile
        // refresh has filled tv_phone.
        waitUntil(() -> visible(main) instanceof MyFragment && !text(main, R.id.tv_phone).isEmpty());
        return main;
    }

    /** The next activity started for a result whose class name starts with this prefix; earlier ones are passed over. */
    public static ShadowActivity.IntentForResult startedForResult(Activity from, String prefix) {
        ShadowActivity.IntentForResult next;
        // The loop body is empty because each call takes one entry off the queue; non-matching
        // entries are lost, and null comes back when the queue runs out.
        while ((next = shadowOf(from).getNextStartedActivityForResult()) != null
                && !next.intent.getComponent().getClassName().startsWith(prefix)) {
        }
        return next;
    }

    public static LoginBean.DataBean storedUser() {
        // Gson returns null for a null string, so with no user stored this gives null.
        return new Gson().fromJson(SpUtils.builder(false).getString("UserDatadata"), LoginBean.DataBean.class);
    }

    /** The view with this id; on the main screen, in the tab shown. */
    public static View find(Activity activity, int id) {
        // With no shown tab, or outside MainActivity, the search falls back to the whole window.
        Fragment tab = activity instanceof MainActivity ? visible((MainActivity) activity) : null;
        return (tab != null ? tab.getView() : activity.getWindow().getDecorView()).findViewById(id);
    }

    public static String text(Activity activity, int id) {
        // Throws if the id is missing in that view or is not a TextView.
        return ((TextView) find(activity, id)).getText().toString();
    }

    static Fragment visible(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Hidden fragments stay in the manager after a tab switch, so only the unhidden one in
            // fl_content counts; null if there is none.
            if (f.getId() == R.id.fl_content && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }
}
