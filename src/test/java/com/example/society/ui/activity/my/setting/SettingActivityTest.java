/*
 * Drives the settings screens against the test server, starting from a freshly created user. The
 * first test changes the name, then the phone with an SMS code, and checks that both reach the My
 * tab. The second changes the password, logs out through the confirm dialog, and logs back in with
 * the new password after a fresh start. The settings screen is opened either with next or with
 * follow, which yields a controller so the test can destroy it and return to the main screen.
 */
package com.example.society.ui.activity.my.setting;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.clickInDialog;
import static com.example.society.AppTestSupport.dialog;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.next;
import static com.example.society.AppTestSupport.server;
import static com.example.society.AppTestSupport.start;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static com.example.society.ui.fragment.my.MyFragmentTest.freshUser;
import static com.example.society.ui.fragment.my.MyFragmentTest.myTab;
import static com.example.society.ui.fragment.my.MyFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.society.R;
import com.example.society.ui.activity.login.LoginActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.my.setting.name.ChangeNameActivity;
import com.example.society.ui.activity.my.setting.password.ChangePasswordActivity;
import com.example.society.ui.activity.my.setting.phone.ChangePhoneActivity;
import com.example.society.ui.activity.sp.SplashActivity;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Random;

/** Settings: change name, change phone with an SMS code, change password, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void nameAndPhoneChangesReachTheMyTab() throws Exception {
        String phone = freshUser("123456");
        MainActivity main = myTab(login(phone, "123456"));
        click(main.findViewById(R.id.img_setting));
        // follow keeps the controller, which is needed at the end to tear the settings screen
        // down.
        ActivityController<SettingActivity> setting = follow(main, SettingActivity.class);
        assertEquals("设置", text(setting.get(), R.id.center_text));

        click(setting.get().findViewById(R.id.ll_change_name));
        ChangeNameActivity name = next(setting.get());
        // An empty name is refused with a toast and the screen stays open.
        click(name.findViewById(R.id.tv_submit));
        assertEquals("请填写修改昵称", toast());
        assertFalse(name.isFinishing());
        type(name, R.id.et_change_name, "老王");
        // The counter shows typed length over the maximum, so two characters give 2/12.
        assertEquals("2/12", text(name, R.id.tv_xiugai));
        click(name.findViewById(R.id.tv_submit));
        waitUntil(name::isFinishing);
        // The My tab is expected to show the saved name once the name screen has closed.
        waitUntil(() -> "老王".equals(text(main, R.id.tv_name)));

        click(setting.get().findViewById(R.id.ll_change_phone));
        ChangePhoneActivity change = next(setting.get());
        // Builds an eleven-digit number with a random four-digit tail so reruns rarely collide,
        // e.g. 42 is padded to 0042.
        String newPhone = "1581212" + String.format("%04d", new Random().nextInt(10_000));
        type(change, R.id.et_change_phone, newPhone);
        click(change.findViewById(R.id.tv_verification));
        // The code button is disabled as soon as a code is requested.
        assertFalse(change.findViewById(R.id.tv_verification).isEnabled());
        waitUntil(() -> server().smsCode(newPhone) != null);
        String code = server().smsCode(newPhone);
        // Picks a code sure to differ from the real one: 000001 when the real code is 000000,
        // otherwise 000000.
        type(change, R.id.ed_verification, code.equals("000000") ? "000001" : "000000");
        click(change.findViewById(R.id.tv_submit));
        waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse("a wrong code is refused by the server", change.isFinishing());
        type(change, R.id.ed_verification, code);
        click(change.findViewById(R.id.tv_submit));
        waitUntil(change::isFinishing);

        click(setting.get().findViewById(R.id.left_img));
        assertTrue(setting.get().isFinishing());
        // Pausing, stopping and destroying the settings screen hands control back to the main
        // screen, where the new phone must appear.
        setting.pause().stop().destroy();
        waitUntil(() -> newPhone.equals(text(main, R.id.tv_phone)));
    }

    @Test
    public void passwordChangeThenLogoutBackToLogin() throws Exception {
        String phone = freshUser("123456");
        MainActivity main = myTab(login(phone, "123456"));
        click(main.findViewById(R.id.img_setting));
        SettingActivity setting = next(main);

        click(setting.findViewById(R.id.ll_change_password));
        Intent intent = shadowOf(setting).getNextStartedActivityForResult().intent;
        // The password screen is started for a result with a key/value extra, and the test builds
        // it from that same intent.
        assertEquals("value", intent.getStringExtra("key"));
        ChangePasswordActivity password = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        type(password, R.id.et_old_password, "123456");
        type(password, R.id.et_new_password, "654321");
        type(password, R.id.et_verify_password, "654322");
        click(password.findViewById(R.id.tv_submit));
        // A confirmation that differs from the new password is refused at once, with no wait for
        // the server.
        assertEquals("passwords that differ", "请填写完整信息", toast());
        type(password, R.id.et_old_password, "111111");
        type(password, R.id.et_verify_password, "654321");
        click(password.findViewById(R.id.tv_submit));
        // The old password is checked by the server, hence the wait for the toast.
        waitUntil(() -> "原密码错误".equals(toast()));
        assertFalse(password.isFinishing());
        type(password, R.id.et_old_password, "123456");
        click(password.findViewById(R.id.tv_submit));
        waitUntil(password::isFinishing);

        click(setting.findViewById(R.id.tv_exit));
        assertEquals("确定退出登录吗", ((TextView) dialog().findViewById(R.id.dialog_content)).getText().toString());
        // The cancel button closes the dialog and leaves the user signed in.
        clickInDialog(R.id.dialog_clear);
        assertNull(dialog());
        assertFalse(setting.isFinishing());
        click(setting.findViewById(R.id.tv_exit));
        clickInDialog(R.id.dialog_sure);
        assertTrue(setting.isFinishing());
        assertTrue("the whole app closes", main.isFinishing());
        // Confirming the logout clears the stored user id.
        assertTrue(SpUtils.builder(false).getString("UserId").isEmpty());

        SplashActivity splash = start();
        assertNotNull("consent is asked again", dialog());
        // The splash screen is started anew, and its consent dialog must be accepted before the
        // main screen opens.
        clickInDialog(R.id.dialog_sure);
        MainActivity again = next(splash);
        // Without a stored user the main screen goes on to the login screen.
        assertTrue(next(again) instanceof LoginActivity);
        assertTrue(login(phone, "654321") instanceof MainActivity);
    }

    /**
     * Reads the next plain start, not one for a result, and checks its target class. It then
     * builds that activity from the same intent and returns the controller so the caller can drive
     * its lifecycle.
     */
    private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
