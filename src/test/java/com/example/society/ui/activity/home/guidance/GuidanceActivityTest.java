/*
 * Logs in as one user and waits for the home fragment in fl_content to have its tv_name view. It
 * then taps the help tile by its visible text and builds the guide screen from the activity the
 * main screen started. It waits for the guide to fill its title and checks the title. It also
 * checks that the content text begins with the expected sentence and has no paragraph tags left in
 * it.
 */
package com.example.society.ui.activity.home.guidance;

import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.next;
import static com.example.society.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.example.society.R;
import com.example.society.ui.activity.home.Screens;
import com.example.society.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Guide: the home's second help tile shows the first guide, its HTML as text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class GuidanceActivityTest {

    @Test
    public void helpTileShowsTheGuide() throws Exception {
        MainActivity main = login("13800000002", "123456");
        View home = main.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
        // The tap looks for the tile by its text, so it has to wait until the home view holds
        // tv_name; an earlier tap could miss the tile.
        waitUntil(() -> home.findViewById(R.id.tv_name) != null);
        Screens.tap(home, "新手指导");
        GuidanceActivity guide = next(main);
        TextView title = guide.findViewById(R.id.center_text);
        // The title is empty until the guide has been filled in, so comparing it any earlier would
        // fail against empty text.
        waitUntil(() -> title.getText().length() > 0);
        assertEquals("养老待遇资格认证办理指南", title.getText().toString());
        String content = ((TextView) guide.findViewById(R.id.tv_content)).getText().toString();
        // Passing the content as the message puts the actual text in the failure report.
        assertTrue(content, content.startsWith("办理对象：领取养老保险待遇的人员。"));
        assertTrue("HTML is rendered, not shown", !content.contains("<p>"));
    }
}
