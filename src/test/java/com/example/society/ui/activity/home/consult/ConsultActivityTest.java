/*
 * Tapping the home screen's centre title opens consult with three tabs. The first tab loads three
 * items followed by the end footer, with the refresh spinner stopped, and a tapped row shows its
 * title as a toast. The second tab loads two items, and the third has none and shows its empty
 * view. Each tab's fragment is found by the int argument it was created with.
 */
package com.example.society.ui.activity.home.consult;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.next;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.society.R;
import com.example.society.ui.activity.home.consult.consultchild.ConsultChildFragment;
import com.example.society.ui.activity.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Consult: the home title opens the tabs; each tab lists its items, a tab without items says so. */
@RunWith(RobolectricTestRunner.class)
public class ConsultActivityTest {

    @Test
    public void tabsListTheirItems() throws Exception {
        MainActivity main = login("13800000002", "123456");
        // The main screen's centre title is the entry to consult, not a static label.
        click(main.findViewById(R.id.center_text));
        ConsultActivity consult = next(main);
        TabLayout tabs = consult.findViewById(R.id.title_tab_layout);
        assertEquals(3, tabs.getTabCount());

        ConsultChildFragment first = child(consult, 0);
        waitUntil(() -> first.getadapter().obtainData().size() == 3);
        RecyclerView list = first.getView().findViewById(R.id.recycler_view);
        run(200);
        assertEquals("城乡居民基本养老保险政策咨询", ((TextView) list.getChildAt(0).findViewById(R.id.shop_title)).getText().toString());
        // With three items, child 3 is the "no more data" footer that follows them.
        assertEquals("没有更多数据了", ((TextView) list.getChildAt(3)).getText().toString());
        assertFalse(((SwipeRefreshLayout) first.getView().findViewById(R.id.swipe_layout)).isRefreshing());
        // Tapping the second row shows a toast with that row's title.
        click(list.getChildAt(1));
        assertEquals("工伤保险待遇政策咨询", toast());

        tabs.getTabAt(1).select();
        run(300);
        // child() is called inside the lambda, so each poll looks up the fragment again after the
        // tab change.
        waitUntil(() -> child(consult, 1).getadapter().obtainData().size() == 2);
        assertEquals("社保卡办理进度咨询", child(consult, 1).getadapter().obtainT(0).getItemtitle());

        tabs.getTabAt(2).select();
        run(300);
        RecyclerView empty = child(consult, 2).getView().findViewById(R.id.recycler_view);
        // One child means only the empty view is bound for this tab.
        waitUntil(() -> empty.getChildCount() == 1);
        assertTrue(child(consult, 2).getadapter().obtainData().isEmpty());
        assertEquals("暂无数据，点击刷新", ((TextView) empty.getChildAt(0)).getText().toString());
    }

    /**
     * Matches on the "consult_child_tag" argument; a tab whose fragment was never created ends in
     * an AssertionError.
     */
    private static ConsultChildFragment child(ConsultActivity consult, int tag) {
        for (androidx.fragment.app.Fragment f : consult.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConsultChildFragment && f.getArguments().getInt("consult_child_tag") == tag) {
                return (ConsultChildFragment) f;
            }
        }
        throw new AssertionError("no tab " + tag);
    }
}
