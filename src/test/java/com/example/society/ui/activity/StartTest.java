/*
 * Drives the app's first screens end to end under Robolectric against the backend replacement.
 * AppTestSupport's helpers start the splash, tap views after the repeated-tap guard has passed and
 * pump the main looper until network results arrive. One backend serves the whole JVM, so anything
 * a test publishes is withdrawn in a finally block. Where a request must fail, a UrlUtils endpoint
 * is pointed at port 1 on the local host for that one step and restored in finally, so later
 * requests reach the backend again.
 */
package com.example.society.ui.activity;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.clickInDialog;
import static com.example.society.AppTestSupport.dialog;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.next;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.server;
import static com.example.society.AppTestSupport.start;
import static com.example.society.AppTestSupport.toLogin;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.example.society.R;
import com.example.society.base.login.LoginBean;
import com.example.society.network.UrlUtils;
import com.example.society.ui.activity.login.LoginActivity;
import com.example.society.ui.activity.login.res.RegisterActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.sp.SplashActivity;
import com.example.society.ui.activity.web.WebActivity;
import com.example.society.ui.fragment.certification.CertificationFragment;
import com.example.society.ui.fragment.community.CommunityFragment;
import com.example.society.ui.fragment.homenew.HomeNewFragment;
import com.google.gson.Gson;
import com.lannevio.ywc.purewhitelibrary.config.event.EventBusUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

/** The start: consent, login, register, password reset, and the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void consentAgreedOpensMainOnceAndRefusalAsksAgain() throws Exception {
        // On a fresh install, start() leaves the consent dialog showing over the splash.
        SplashActivity splash = start();
        TextView content = dialog().findViewById(R.id.dialog_content);
        SpannableString text = (SpannableString) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The consent text holds exactly two links. The first opens the web page with web=2, while
        // the login screen's agreement link below passes 1.
        assertEquals(2, links.length);
        links[0].onClick(content);
        assertEquals("2", shadowOf(splash).getNextStartedActivity().getStringExtra("web"));
        // Pausing and resuming stands in for the user coming back from the web page.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(splash);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(splash);
        assertNotNull("back from the page, the consent is still asked", dialog());

        // Refusing finishes the splash without starting anything.
        clickInDialog(R.id.dialog_clear);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // A second splash in the same test shares the first run's preferences, so this shows that
        // refusing left no consent behind.
        SplashActivity again = start();
        assertNotNull("refusing stores nothing, so the dialog comes again", dialog());
        clickInDialog(R.id.dialog_sure);
        assertTrue(next(again) instanceof MainActivity);

        // After one agreement, a third launch skips the dialog and starts MainActivity directly.
        SplashActivity third = start();
        assertNull(dialog());
        assertEquals(MainActivity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginChecksAgreementAndPasswordThenOpensMain() throws Exception {
        // Robolectric resets app state between tests, so no user is stored and toLogin reaches the
        // login screen.
        LoginActivity login = toLogin();
        ((TextView) login.findViewById(R.id.et_login_phonenumber)).setText("13800000002");
        ((TextView) login.findViewById(R.id.et_login_password)).setText("wrong1");
        // With the agreement box unticked, login is refused at once with the toast asking the user
        // to tick the agreement and privacy policy.
        click(login.findViewById(R.id.tv_denglu));
        assertEquals("请勾选用户服务协议和隐私政策", toast());

        click(login.findViewById(R.id.checkbox));
        click(login.findViewById(R.id.tv_denglu));
        // A change away from the agreement toast signals that the server's answer to the wrong
        // password has arrived; the new toast mentions the password.
        waitUntil(() -> !"请勾选用户服务协议和隐私政策".equals(toast()));
        assertFalse(login.isFinishing());
        assertTrue(toast().contains("密码"));

        // The agreement link on the login screen opens WebActivity with web=1.
        click(login.findViewById(R.id.tv_xieyi));
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("1", web.getStringExtra("web"));

        MainActivity main = login("13800000002", "123456");
        // Login stores the user as JSON under UserDatadata and its REGISTER_ID under UserId; both
        // are read back here.
        LoginBean.DataBean user = new Gson().fromJson(SpUtils.builder(false).getString("UserDatadata"), LoginBean.DataBean.class);
        assertEquals("13800000002", user.getPHONENUMBER());
        assertEquals(user.getREGISTER_ID(), SpUtils.builder(false).getString("UserId"));
        // The home tab is the one shown in fl_content right after login.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof HomeNewFragment);
    }

    @Test
    public void registerWithSmsCodeLogsInAndResetChangesPassword() throws Exception {
        LoginActivity login = toLogin();
        click(login.findViewById(R.id.tv_zhuce));
        // Registration is started for a result, so Robolectric only records the intent, and the
        // activity is built from it by hand.
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        String phone = "13911112222";
        ((TextView) register.findViewById(R.id.et_phone)).setText(phone);
        click(register.findViewById(R.id.tv_yanzhengma));
        TextView codeButton = register.findViewById(R.id.tv_yanzhengma);
        // The code button is disabled as soon as it is tapped, while the countdown runs.
        assertFalse(codeButton.isEnabled());
        // smsCode reads the code the backend replacement generated, so the test can type it in as
        // the user would.
        waitUntil(() -> server().smsCode(phone) != null && "验证码已发送".equals(toast()));
        ((TextView) register.findViewById(R.id.et_code)).setText(server().smsCode(phone));
        ((TextView) register.findViewById(R.id.et_password)).setText("abc123");
        ((TextView) register.findViewById(R.id.et_password_ag)).setText("abc124");
        // Mismatched passwords are rejected with the toast asking to complete the form or check
        // the code.
        click(register.findViewById(R.id.tv_submit));
        assertEquals("请完善信息或检查验证码是否正确", toast());

        ((TextView) register.findViewById(R.id.et_password)).setText("123456");
        ((TextView) register.findViewById(R.id.et_password_ag)).setText("123456");
        click(register.findViewById(R.id.tv_submit));
        // With 123456 a warning dialog appears, and confirming it lets the registration continue.
        assertNotNull("a weak password is warned about", dialog());
        clickInDialog(R.id.dialog_sure);
        waitUntil(register::isFinishing);
        // Result code 200 is the value fed to the login screen below so that it opens
        // MainActivity.
        assertEquals(200, shadowOf(register).getResultCode());
        assertFalse(SpUtils.builder(false).getString("UserId").isEmpty());

        // Robolectric does not deliver activity results by itself, so the result is handed to the
        // login screen here.
        shadowOf(login).receiveResult(intent, 200, null);
        assertTrue(next(login) instanceof MainActivity);

        // Forgot-password reuses RegisterActivity, told apart by its title.
        click(login.findViewById(R.id.tv_wangjimima));
        RegisterActivity reset = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(login).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("忘记密码", ((TextView) reset.findViewById(R.id.center_text)).getText().toString());
        ((TextView) reset.findViewById(R.id.et_phone)).setText(phone);
        click(reset.findViewById(R.id.tv_yanzhengma));
        waitUntil(() -> server().smsCode(phone) != null && "验证码已发送".equals(toast()));
        ((TextView) reset.findViewById(R.id.et_code)).setText(server().smsCode(phone));
        ((TextView) reset.findViewById(R.id.et_password)).setText("new123");
        ((TextView) reset.findViewById(R.id.et_password_ag)).setText("new123");
        click(reset.findViewById(R.id.tv_submit));
        waitUntil(reset::isFinishing);
        assertEquals("修改成功", toast());
        // Empties the stored preferences so that login() starts without a user and reaches the
        // login screen again.
        SpUtils.builder(true).clear().build(true);
        assertTrue(login(phone, "new123") instanceof MainActivity);
    }

    @Test
    public void registerFailuresSayWhyAndLetTheUserTryAgain() throws Exception {
        LoginActivity login = toLogin();
        click(login.findViewById(R.id.tv_zhuce));
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        TextView codeButton = register.findViewById(R.id.tv_yanzhengma);
        // A random suffix from 0000 to 9999 makes it unlikely that repeated runs against the same
        // backend data pick a number that is already registered.
        String phone = "1391113" + String.format("%04d", new Random().nextInt(10_000));
        ((TextView) register.findViewById(R.id.et_phone)).setText(phone);
        String check = UrlUtils.check;
        // Nothing answers on port 1, so the code request fails with the send-failed toast.
        UrlUtils.check = "http://127.0.0.1:1/appregister/check";
        try {
            click(codeButton);
            waitUntil(() -> "验证码发送失败".equals(toast()));
        } finally {
            UrlUtils.check = check;
        }
        assertTrue("a failed request ends the countdown", codeButton.isEnabled());
        assertEquals("获取验证码", codeButton.getText().toString());

        ((TextView) register.findViewById(R.id.et_phone)).setText("2" + phone.substring(1));
        // The number now starts with 2 instead of 1, and the app answers with the phone-format
        // toast.
        click(codeButton);
        waitUntil(() -> "手机号格式不正确".equals(toast()));

        // A fresh register screen from the same login screen, this time with a valid phone, to
        // show that the earlier failures leave the user able to try again.
        click(login.findViewById(R.id.tv_zhuce));
        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(login).getNextStartedActivityForResult().intent).setup().get();
        ((TextView) again.findViewById(R.id.et_phone)).setText(phone);
        click(again.findViewById(R.id.tv_yanzhengma));
        waitUntil(() -> server().smsCode(phone) != null);
        ((TextView) again.findViewById(R.id.et_code)).setText(server().smsCode(phone));
        ((TextView) again.findViewById(R.id.et_password)).setText("abc123");
        ((TextView) again.findViewById(R.id.et_password_ag)).setText("abc123");
        String loginApp = UrlUtils.loginApp;
        // Registration succeeds but the login that follows it fails, which shows the login-failed
        // toast.
        UrlUtils.loginApp = "http://127.0.0.1:1/appregister/loginApp";
        try {
            click(again.findViewById(R.id.tv_submit));
            waitUntil(() -> "登录失败".equals(toast()));
        } finally {
            UrlUtils.loginApp = loginApp;
        }
        // After the failed login the loading dialog is gone and the register screen stays open for
        // another try.
        assertNull("the loading is hidden again", dialog());
        assertFalse(again.isFinishing());
    }

    @Test
    public void mainTabsFollowMyRowAndEvent1004() throws Exception {
        MainActivity main = login("13800000001", "123456");
        // Index 1 selects the certification tab.
        main.relaceFragment(1);
        run(200);
        assertTrue(visible(main) instanceof CertificationFragment);
        // Posting event code 1004 on the event bus switches the main screen to the community tab.
        EventBusUtils.post(1004);
        run(200);
        assertTrue(visible(main) instanceof CommunityFragment);
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() throws Exception {
        // The entry stays in the shared backend's data until the finally block withdraws it, so
        // other tests are not offered it.
        java.util.Map<String, Object> version = backend.Admin.publishVersion(server(), "9.9.9", "修复问题");
        try {
            login("13800000002", "123456");
            TextView text = dialog().findViewById(R.id.dialog_content);
            assertTrue(text.getText().toString().contains("9.9.9"));
            // dialog_clear closes the update offer without leaving a dialog behind.
            clickInDialog(R.id.dialog_clear);
            assertNull(dialog());
        } finally {
            backend.Admin.withdrawVersion(server(), version);
        }
    }

    /**
     * Tabs are shown and hidden inside fl_content, so the visible tab is the first fragment there
     * that is not hidden; the result is null if there is none.
     */
    private static Object visible(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_content && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }
}
