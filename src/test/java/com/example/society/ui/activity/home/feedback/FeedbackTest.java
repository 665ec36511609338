/*
 * Two tests cover feedback. The first sends a uniquely marked text from the home tile's form,
 * after checking that the form's link opens the feedback list. It then finds that text at the top
 * of the My tab's feedback list, marked unanswered, next to a seeded complaint that has a reply.
 * It also checks the complaint list for the sender's phone, a hidden answer field for the new
 * entry and the shown reply for the seeded one. The second test shows that a blank-only text is
 * not sent and that the other user's feedback list shows its empty view.
 */
package com.example.society.ui.activity.home.feedback;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.next;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.example.society.R;
import com.example.society.ui.activity.home.Screens;
import com.example.society.ui.activity.feedback.FeedbackListActivity;
import com.example.society.ui.activity.home.feedback.complainlist.ComplainlistActivity;
import com.example.society.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Feedback: the home tile's form, the My tab's feedback list and the complaint list. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackSentFromHomeTileIsListedWithTheStoredPhone() throws Exception {
        MainActivity main = login("13800000002", "123456");
        Screens.tap(main.findViewById(R.id.fl_content), "意见反馈");
        FeedbackActivity form = next(main);
        assertEquals("意见反馈", ((TextView) form.findViewById(R.id.center_text)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.fankui).getVisibility());

        click(form.findViewById(R.id.fankui));
        // The link only starts FeedbackListActivity; the form stays open and its next started
        // activity is read from the shadow.
        assertEquals(FeedbackListActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // The nanoTime suffix keeps the text unique, so entries from earlier runs cannot satisfy
        // the checks.
        String content = "扫码后页面打不开 " + System.nanoTime();
        ((TextView) form.findViewById(R.id.ed_feedback)).setText(content);
        click(form.findViewById(R.id.tv_submit));
        waitUntil(form::isFinishing);
        assertEquals("提交成功", toast());

        main.findViewById(R.id.rb_my).performClick();
        run(300);
        click(main.findViewById(R.id.ll_yijianfankui));
        FeedbackListActivity list = next(main);
        waitUntil(() -> Screens.texts(list.findViewById(R.id.recycler_view)).contains(content));
        List<String> rows = Screens.texts(list.findViewById(R.id.recycler_view));
        // The new entry comes first, and its status text follows its content.
        assertEquals(content, rows.get(0));
        assertEquals("未反馈", rows.get(1));
        assertTrue("the seeded answered complaint shows its reply", rows.contains("已反馈"));
        assertTrue(rows.contains("请在光线充足处正对镜头，摘下眼镜后重试；仍不通过可申请人工审核。"));

        // The complaint list is built directly rather than reached through the screens.
        ComplainlistActivity complaints = Robolectric.buildActivity(ComplainlistActivity.class).setup().get();
        waitUntil(() -> Screens.texts(complaints.findViewById(R.id.recycler_view)).contains(content));
        View row = Screens.row(complaints.findViewById(R.id.recycler_view), content);
        // The row shows the phone the sender logged in with.
        assertEquals("13800000002", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tv_answer).getVisibility());
        assertTrue(Screens.texts(complaints.findViewById(R.id.recycler_view)).contains("回答：请在光线充足处正对镜头，摘下眼镜后重试；仍不通过可申请人工审核。"));
    }

    @Test
    public void blankFeedbackIsNotSentAndAnEmptyListSaysSo() throws Exception {
        MainActivity main = login("13800000001", "123456");
        Screens.tap(main.findViewById(R.id.fl_content), "意见反馈");
        FeedbackActivity form = next(main);
        ((TextView) form.findViewById(R.id.ed_feedback)).setText("   ");
        // The last toast is kept, so any answer to a sent request would change it.
        String before = toast();
        click(form.findViewById(R.id.tv_submit));
        // One second gives a request time to complete and finish the form, if one were sent.
        run(1000);
        assertFalse(form.isFinishing());
        assertEquals("nothing is sent, so no answer is shown", before, toast());

        click(form.findViewById(R.id.fankui));
        FeedbackListActivity list = next(form);
        // The first user has no feedback, so the list shows its tap-to-refresh empty view.
        waitUntil(() -> Screens.texts(list.findViewById(R.id.recycler_view)).contains("暂无数据，点击刷新"));
    }
}
