/*
 * Runs the home tab under Robolectric on a 400dp by 2400dp screen, logging in seeded accounts and
 * tapping through every section. The tests read the screen through find, texts and text, which
 * walk only the visible views in layout order, so a hidden block counts as absent. After each tap,
 * assertStarted consumes the next started intent and checks its target. Some state outlives a
 * single test: the SpUtils preferences, the backend reached through server(), and the static
 * client in LocationService, which freshLocationClient resets. The private post() and code() send
 * requests the way a second device would, which is how the test triggers the login-elsewhere
 * dialog.
 */
package com.example.society.ui.fragment.homenew;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.clickInDialog;
import static com.example.society.AppTestSupport.dialog;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.next;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.server;
import static com.example.society.AppTestSupport.start;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.society.R;
import com.example.society.base.my.ShowRoundBean;
import com.example.society.ui.activity.certification.CertificateActivity;
import com.example.society.ui.activity.home.MessageList.MessageListActivity;
import com.example.society.ui.activity.home.MessageList.messageDetails.MessageDetailsActivity;
import com.example.society.ui.activity.home.authentic.AuthenticActivity;
import com.example.society.ui.activity.home.banner.BannerDetailsActivity;
import com.example.society.ui.activity.home.consult.ConsultActivity;
import com.example.society.ui.activity.home.feedback.FeedbackActivity;
import com.example.society.ui.activity.home.gongshangshenhe.list.InductrialInjuryAuditListActivity;
import com.example.society.ui.activity.home.guidance.GuidanceActivity;
import com.example.society.ui.activity.home.question.QuestionActivity;
import com.example.society.ui.activity.home.statistic.StatisticAnalysisActivity;
import com.example.society.ui.activity.home.statisticsave.StatisticSaveActivity;
import com.example.society.ui.activity.login.LoginActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.msg.MsgActivity;
import com.example.society.ui.activity.sp.SplashActivity;
import com.example.society.utils.LocationService;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** The home tab: area and title, banners, top news, service tiles, city picking, another device's login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class HomeNewFragmentTest {
    /**
     * These are the two top news titles expected for the 裕华区 district, in the order the home list
     * shows them.
     */
    private static final String YUHUA_TOP1 = "养老保险待遇资格认证服务正式上线";
    private static final String YUHUA_TOP2 = "2024年度城乡居民养老保险缴费提醒";

    @Test
    public void homeShowsAreaBannersTopNewsAndOpensThem() throws Exception {
        // The test expects this account's default district to be 裕华区 and its home screen to lack
        // the staff-only blocks.
        MainActivity main = login("13800000002", "123456");
        View home = homeView(main);
        // firstPager returns null until a ViewPager exists, so the null check must come before
        // getChildCount is called.
        waitUntil(() -> texts(home, R.id.tv_title).size() == 2 && firstPager(home) != null && firstPager(home).getChildCount() > 0);
        assertEquals("裕华区", text(home, R.id.left_text));
        assertEquals("裕华区社保服务", text(home, R.id.center_text));
        assertEquals(List.of(YUHUA_TOP1, YUHUA_TOP2), texts(home, R.id.tv_title));

        click(firstPager(home).getChildAt(0));
        // Peeking leaves the intent queued, so next(main) can still start the banner screen after
        // the banner's bean has been read.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        ShowRoundBean.DataBean round = (ShowRoundBean.DataBean) intent.getSerializableExtra("bannermessageDetails");
        BannerDetailsActivity details = next(main);
        waitUntil(() -> !text(details.getWindow().getDecorView(), R.id.tv_title).isEmpty());
        // A banner with message id "1" should show the first top news, and any other id should
        // show the second.
        assertEquals("1".equals(round.getMESSAGE_ID()) ? YUHUA_TOP1 : YUHUA_TOP2,
                text(details.getWindow().getDecorView(), R.id.tv_title));

        // The last visible view with id ll is expected to be the second news row, while the first
        // three are the help entries tapped further down.
        click(find(home, R.id.ll).get(find(home, R.id.ll).size() - 1));
        MessageDetailsActivity message = next(main);
        assertEquals(YUHUA_TOP2, text(message.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(text(message.getWindow().getDecorView(), R.id.tv_content).contains("缴费"));

        click(find(home, R.id.tv_more).get(0));
        assertStarted(main, MessageListActivity.class);

        List<View> tiles = find(home, R.id.ll_item_two_zi);
        assertEquals(List.of("资讯", "资格认证", "工伤认证", "工伤审核"), texts(home, R.id.tv_home_two));
        click(tiles.get(0));
        assertStarted(main, MessageListActivity.class);
        click(tiles.get(1));
        // The two certification tiles start the same activity and differ only by the "home_type"
        // extra, "1" or "2".
        assertEquals("1", assertStarted(main, CertificateActivity.class).getStringExtra("home_type"));
        click(tiles.get(2));
        assertEquals("2", assertStarted(main, CertificateActivity.class).getStringExtra("home_type"));
        click(tiles.get(3));
        assertStarted(main, InductrialInjuryAuditListActivity.class);

        List<View> help = find(home, R.id.ll);
        click(help.get(0));
        assertStarted(main, QuestionActivity.class);
        click(help.get(1));
        assertStarted(main, GuidanceActivity.class);
        click(help.get(2));
        assertStarted(main, FeedbackActivity.class);

        // find skips views that are not VISIBLE, so a hidden statistics block yields an empty
        // list.
        assertTrue("statistics are for staff only", find(home, R.id.ll_tongjifenxi).isEmpty());
        click(find(home, R.id.ll_canbaoren).get(0));
        assertStarted(main, AuthenticActivity.class);
        click(find(home, R.id.ll_guanliyuan).get(0));
        assertStarted(main, StatisticSaveActivity.class);
        click(find(home, R.id.center_text).get(0));
        assertStarted(main, ConsultActivity.class);
        click(find(home, R.id.img_infor).get(0));
        assertStarted(main, MsgActivity.class);
    }

    @Test
    public void staffGetsFifthTileAndStatistics() throws Exception {
        // The staff account gets a fifth tile, whose "home_type" is "8", and the statistics block.
        MainActivity main = login("13800000001", "123456");
        View home = homeView(main);
        waitUntil(() -> texts(home, R.id.tv_home_two).size() == 5 && !find(home, R.id.ll_tongjifenxi).isEmpty());
        click(find(home, R.id.ll_item_two_zi).get(4));
        assertEquals("8", assertStarted(main, CertificateActivity.class).getStringExtra("home_type"));
        click(find(home, R.id.ll_tongjifenxi).get(0));
        assertStarted(main, StatisticAnalysisActivity.class);
    }

    @Test
    public void locatedAndPickedDistrictsDecideTitleAndNews() throws Exception {
        // This reset runs before login so that listeners left by earlier tests' screens do not
        // receive this test's fix.
        freshLocationClient();
        MainActivity main = login("13800000002", "123456");
        View home = homeView(main);
        // The test waits for the default district to load first, so the fix below arrives as a
        // change rather than as the first value.
        waitUntil(() -> "裕华区社保服务".equals(text(home, R.id.center_text)) && texts(home, R.id.tv_title).size() == 2);
        // The fields are latitude, longitude, province, city, district, street and number; the
        // finally block clears the property so that later tests never see it.
        System.setProperty("society.location", "38.04,114.48,河北省,石家庄市,长安区,中山东路,1号");
        try {
            // The fix comes after the default district has loaded, as on a device.
            ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getStaticField(LocationService.class, "client"), "start");
            waitUntil(() -> "长安区社保服务".equals(text(home, R.id.center_text)));
            // The test waits so that every update from the fix settles before the title and the
            // stored city and district are checked.
            run(500);
            assertEquals("长安区", text(home, R.id.left_text));
            assertEquals("石家庄市", SpUtils.builder(false).getString("city"));
            assertEquals("长安区", SpUtils.builder(false).getString("district"));
            // 长安区 has no news, so the news list empties and the first tile shows a toast instead
            // of starting a screen.
            waitUntil(() -> texts(home, R.id.tv_title).isEmpty());
            click(find(home, R.id.ll_item_two_zi).get(0));
            assertEquals("此地区暂无咨询信息", toast());
            assertNull(shadowOf(main).getNextStartedActivity());

            // Picking 裕华区 again restores its title, its two news items and the first tile's link
            // to the message list.
            pick(home, "石家庄市", "裕华区");
            waitUntil(() -> "裕华区社保服务".equals(text(home, R.id.center_text)) && texts(home, R.id.tv_title).size() == 2);
            assertEquals("裕华区", text(home, R.id.left_text));
            assertEquals("裕华区", SpUtils.builder(false).getString("district"));
            click(find(home, R.id.ll_item_two_zi).get(0));
            assertStarted(main, MessageListActivity.class);

            pick(home, "唐山市", "路南区");
            // Picking a district in another city must switch the title to this expected text and
            // store the new city.
            waitUntil(() -> "\u6377\u94e7\u6c11\u751f".equals(text(home, R.id.center_text)));
            assertEquals("路南区", text(home, R.id.left_text));
            assertEquals("唐山市", SpUtils.builder(false).getString("city"));
        } finally {
            System.clearProperty("society.location");
        }
    }

    @Test
    public void loginOnAnotherDeviceAsksToLogInAgain() throws Exception {
        String phone = "13766660001";
        server();
        // The reply must carry code "100" for the registration to have succeeded.
        assertTrue(post("appregister/register", "PHONENUMBER", phone, "PASSWORD", "123456",
                "MESSAGECHECK", code(phone)).contains("\"code\":\"100\""));
        // The test sets the device id this app runs under before logging in.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device-one");
        MainActivity main = login(phone, "123456");
        run(1000);
        assertNull("the same device stays logged in", dialog());

        // A login from another IMEI straight to the backend replaces this device's session, and
        // start() then relaunches the app into a new MainActivity.
        post("appregister/loginApp", "PHONENUMBER", phone, "PASSWORD", "123456", "IMEI", "device-two");
        MainActivity again = next(start());
        run(1500);
        Dialog exit = dialog();
        assertNotNull(exit);
        assertEquals("此账号已在其他设备登录，请重新登录", ((TextView) exit.findViewById(R.id.dialog_content)).getText().toString());
        click(exit.findViewById(R.id.dialog_sure));
        assertTrue(again.isFinishing());
        // Confirming the dialog clears the stored user id to "", finishes the screen and starts
        // the login screen.
        assertEquals("", SpUtils.builder(false).getString("UserId"));
        assertStarted(again, LoginActivity.class);

        // A user id the backend does not know is stored, so the next launch logs in as a missing
        // user.
        SpUtils.builder(true).put("UserId", "no-such-user").build(true);
        SplashActivity splash = start();
        clickInDialog(R.id.dialog_sure);
        MainActivity unknown = next(splash);
        // The app must report the missing user with a toast while the main screen stays open.
        waitUntil(() -> "用户不存在，请重新登录".equals(toast()));
        assertFalse(unknown.isFinishing());
    }

    // ---- helpers ----

    /**
     * The location client is static in LocationService, so it outlives earlier tests' screens: drop
     * their listeners and stop it, as a new process would start.
     */
    private static void freshLocationClient() {
        Object client = ReflectionHelpers.getStaticField(LocationService.class, "client");
        // The client is null when no earlier screen created it, and there is nothing to reset.
        if (client != null) {
            ((List<?>) ReflectionHelpers.getField(client, "listeners")).clear();
            ReflectionHelpers.callInstanceMethod(client, "stop");
        }
    }

    private static View homeView(MainActivity main) {
        // The home fragment is the fragment held in fl_content.
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
    }

    /** Opens the city picker from the title, taps the city, then its district. */
    private static void pick(View home, String city, String district) throws Exception {
        click(find(home, R.id.left_text).get(0));
        // The city list is found by walking the dialog's views, while the district dialog that the
        // tap opens exposes its list through getListView.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView cities = findList(picker.getWindow().getDecorView());
        for (int i = 0; i < cities.getAdapter().getCount(); i++) {
            if (city.equals(cities.getAdapter().getItem(i))) {
                // The loop does not stop at the first match, so every item equal to the name is
                // clicked.
                cities.performItemClick(null, i, i);
            }
        }
        AlertDialog districts = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = districts.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared through toString, because the adapter items need not be strings.
            if (district.equals(list.getAdapter().getItem(i).toString())) {
                shadowOf(districts).clickOnItem(i);
            }
        }
        run(300);
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ViewPager firstPager(View v) {
        if (v instanceof ViewPager) {
            return (ViewPager) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager found = firstPager(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so each call checks only the next
     * start; the intent is returned so the caller can check its extras.
     */
    private static Intent assertStarted(android.app.Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The shown views with this id, in layout order. */
    static List<View> find(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (View v : find(root, id)) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    static String text(View root, int id) {
        List<String> all = texts(root, id);
        // An empty string stands for a missing view, which lets wait conditions compare without a
        // null check.
        return all.isEmpty() ? "" : all.get(0);
    }

    /** A form post to the backend replacement, as another device would send it; the reply body. */
    private static String post(String path, String... kv) throws Exception {
        // Only values are URL-encoded, keys are sent as they are, and the first pair gets no "&"
        // in front.
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server().url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The "\A" delimiter reads the whole reply as one token; an empty body would make next()
        // throw.
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.next();
        }
    }

    /** Asks for an SMS code and reads it as the phone's owner would. */
    private static String code(String phone) throws Exception {
        // The check request sends only the phone number, after which the code is read back from
        // the backend replacement.
        post("appregister/check", "PHONENUMBER", phone);
        return server().smsCode(phone);
    }
}
