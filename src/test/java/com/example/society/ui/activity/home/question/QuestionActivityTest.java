/*
 * Logs in, waits for the home view, taps the FAQ tile and builds the question screen from the
 * activity it started. It then checks the adapter of the expandable list. There must be three
 * groups in a fixed order, and the last group's first child must be its answer. Every group must
 * start out expanded.
 */
package com.example.society.ui.activity.home.question;

import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.next;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.example.society.R;
import com.example.society.ui.activity.home.Screens;
import com.example.society.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** FAQ: the home's first help tile lists the questions in order, each open on its answer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class QuestionActivityTest {

    @Test
    public void helpTileListsQuestionsWithAnswers() throws Exception {
        MainActivity main = login("13800000002", "123456");
        View home = main.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
        waitUntil(() -> home.findViewById(R.id.tv_name) != null);
        Screens.tap(home, "常见问题");
        QuestionActivity faq = next(main);
        ExpandableListView list = faq.findViewById(R.id.main_expandablelistview);
        // The adapter is attached only once the questions have loaded, so a null adapter means the
        // data has not come yet.
        waitUntil(() -> list.getExpandableListAdapter() != null);
        // After the adapter shows up, 200 ms of extra looper time lets the group expansion settle
        // before it is checked.
        run(200);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(3, adapter.getGroupCount());
        assertEquals("人脸识别总是失败怎么办？", adapter.getGroup(0));
        assertEquals("多久需要认证一次？", adapter.getGroup(2));
        assertEquals("领取养老保险待遇的人员每年需完成一次待遇资格认证。", adapter.getChild(2, 0));
        // The bound of 3 matches the group count asserted above, so every group is checked.
        for (int i = 0; i < 3; i++) {
            assertTrue(list.isGroupExpanded(i));
        }
    }
}
