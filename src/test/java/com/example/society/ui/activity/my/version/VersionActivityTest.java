/*
 * Checks version handling with the installed version name forced below the server's. Logging in
 * shows an update dialog naming the server's newer version, while the My tab and the version
 * screen show the installed one. From the version screen the test follows the password row and the
 * two agreement rows. It loads each agreement page from the test server to check its title.
 */
package com.example.society.ui.activity.my.version;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.clickInDialog;
import static com.example.society.AppTestSupport.dialog;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.next;
import static com.example.society.AppTestSupport.server;
import static com.example.society.ui.fragment.my.MyFragmentTest.myTab;
import static com.example.society.ui.fragment.my.MyFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.society.R;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.my.setting.password.ChangePasswordActivity;
import com.example.society.ui.activity.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Version: the server's newer version offered on start, the installed version on the version screen, its agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class VersionActivityTest {

    @Test
    public void newerServerVersionIsOfferedAndVersionScreenShowsInstalledOne() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Forcing the installed version to 0.9.0 makes the server's 1.0.0 newer, so the update
        // dialog appears on login.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionName = "0.9.0";
        MainActivity main = login("13800000002", "123456");
        assertEquals("发现新版本 V1.0.0\n首个正式版本", ((TextView) dialog().findViewById(R.id.dialog_content)).getText().toString());
        // The cancel button dismisses the update offer without further steps.
        clickInDialog(R.id.dialog_clear);
        assertNull(dialog());

        myTab(main);
        assertEquals("V：0.9.0", text(main, R.id.tv_version));
        click(main.findViewById(R.id.ll_versions));
        VersionActivity version = next(main);
        assertEquals("版本信息", text(version, R.id.center_text));
        assertEquals("当前版本号 V：0.9.0", text(version, R.id.tv_version));

        click(version.findViewById(R.id.ll_change_password));
        Intent password = shadowOf(version).getNextStartedActivityForResult().intent;
        assertEquals(ChangePasswordActivity.class.getName(), password.getComponent().getClassName());
        // Rows and page names pair by index: row i sends the web extra i+1, so row 0 gives "1" and
        // the service page, and row 1 gives "2" and the privacy page.
        int[] rows = {R.id.fuwuxieyi, R.id.ll_zhengce};
        String[] pages = {"service", "privacy"};
        for (int i = 0; i < rows.length; i++) {
            click(version.findViewById(rows[i]));
            Intent web = shadowOf(version).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), web.getStringExtra("web"));
            WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
            String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
            assertEquals(server().url() + "download/" + pages[i] + ".html", url);
            // The page is fetched from the test server, and the title the screen shows must occur
            // in its HTML.
            String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains(text(page, R.id.center_text)));
        }
    }
}
