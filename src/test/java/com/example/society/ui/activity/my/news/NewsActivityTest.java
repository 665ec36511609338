/*
 * Builds two screens straight from their classes, since no other screen opens them. It checks
 * their fixed titles and that the shebao page loads one set page with JavaScript on. It also
 * checks that each back arrow finishes its screen.
 */
package com.example.society.ui.activity.my.news;

import static com.example.society.AppTestSupport.click;
import static com.example.society.ui.fragment.my.MyFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;

import com.example.society.R;
import com.example.society.ui.activity.web.WebShebaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The pages nothing in the app starts, as their code sets them: NewsActivity and WebShebaoActivity. */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Test
    public void newsShowsItsTitleAndShebaoItsFixedPage() throws Exception {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        assertEquals("消息", text(news, R.id.center_text));
        // The back arrow on the news screen finishes it at once.
        click(news.findViewById(R.id.left_img));
        assertTrue(news.isFinishing());

        WebShebaoActivity shebao = Robolectric.buildActivity(WebShebaoActivity.class).setup().get();
        assertEquals("社保缴纳", text(shebao, R.id.center_text));
        WebView web = shebao.findViewById(R.id.web_view);
        // The page is fixed in the screen's own code and needs no intent extra.
        assertEquals("https://www.findhro.com/jisuanqi-shijiazhuang.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, shebao.findViewById(R.id.left_img).getVisibility());
        click(shebao.findViewById(R.id.left_img));
        // Nothing has been navigated inside the web view, so there is no page to go back to and
        // the arrow finishes the screen instead.
        assertTrue("no history: the back arrow closes it", shebao.isFinishing());
    }
}
