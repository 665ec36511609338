/*
 * Logs in, scrolls the home list until its "more" link exists, and opens the news screen, whose
 * title and three column tabs are checked. The first column is then taken through its first page
 * of 10, a load-more that adds one item and the end footer, a refresh that brings the list back to
 * page 1, and a tap that opens a message's details. The third column is finally selected to show
 * its empty footer. The helpers find a column fragment by the int argument it was created with and
 * read tab and footer texts.
 */
package com.example.society.ui.activity.home.MessageList;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.next;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.society.R;
import com.example.society.ui.activity.home.MessageList.child.MessageListPagerChildFragment;
import com.example.society.ui.activity.home.MessageList.messageDetails.MessageDetailsActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** News: the column tabs, a column's pages, refresh, an empty column and a message's details. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    @Test
    public void columnsPageRefreshAndOpenAMessage() throws Exception {
        MainActivity main = login("13800000002", "123456");
        View home = main.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
        RecyclerView homeList = home.findViewById(R.id.recycler_view);
        // The "more" link sits in a row at the end of the home list and only exists once that row
        // is bound, so each poll scrolls to the last position to make the adapter create it.
        waitUntil(() -> {
            homeList.scrollToPosition(homeList.getAdapter().getItemCount() - 1);
            return home.findViewById(R.id.tv_more) != null;
        });
        click(home.findViewById(R.id.tv_more));
        MessageListActivity news = next(main);
        TabLayout tabs = news.findViewById(R.id.title_tab_layout);
        waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("资讯", ((TextView) news.findViewById(R.id.center_text)).getText().toString());
        assertEquals("政策法规", tabText(tabs, 0));
        assertEquals("通知公告", tabText(tabs, 1));
        assertEquals("办事动态", tabText(tabs, 2));

        MessageListPagerChildFragment policy = child(news, 0);
        RecyclerView list = policy.getView().findViewById(R.id.recycler_view);
        // Page 1 of the policy column holds 10 items; scrolling to the end then asks for page 2,
        // and a size of 11 shows that page added one item.
        waitUntil(() -> policy.getAdapter().obtainData().size() == 10);
        assertEquals("城乡居民基本养老保险基础养老金调整政策解读", policy.getAdapter().obtainT(0).getINFO_NAME());

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> policy.getAdapter().obtainData().size() == 11);
        run(200);
        // A second scroll reaches the footer that replaces the load-more row once no more data
        // comes.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        run(200);
        assertEquals("没有更多数据了", lastText(list));

        list.scrollToPosition(0);
        run(200);
        SwipeRefreshLayout swipe = policy.getView().findViewById(R.id.swipe_layout);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        waitUntil(() -> !swipe.isRefreshing());
        // The list is replaced, not appended to, so the count goes from 11 back to 10.
        assertEquals("a refresh starts again at page 1", 10, policy.getAdapter().obtainData().size());
        // After the scroll to position 0, child 0 is the first message, the same item checked at
        // page load.
        click(list.getChildAt(0).findViewById(R.id.ll));
        MessageDetailsActivity details = next(news);
        assertEquals("城乡居民基本养老保险基础养老金调整政策解读",
                ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("裕华区人社局", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());

        // Selecting the tab lets the pager create the third column, and run(300) lets it attach
        // before child() searches for it.
        tabs.getTabAt(2).select();
        run(300);
        MessageListPagerChildFragment empty = child(news, 2);
        RecyclerView emptyList = empty.getView().findViewById(R.id.recycler_view);
        // A single child means only the empty view is shown.
        waitUntil(() -> emptyList.getChildCount() == 1);
        assertTrue(empty.getAdapter().obtainData().isEmpty());
        assertEquals("暂无数据，点击刷新", lastText(emptyList));
        assertFalse(((SwipeRefreshLayout) empty.getView().findViewById(R.id.swipe_layout)).isRefreshing());
    }

    /**
     * Columns are matched by the "messageListPager_child_tag" argument, not by position in the
     * fragment list; a column the pager has not created yet ends in an AssertionError.
     */
    private static MessageListPagerChildFragment child(MessageListActivity news, int tag) {
        for (androidx.fragment.app.Fragment f : news.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageListPagerChildFragment && f.getArguments().getInt("messageListPager_child_tag") == tag) {
                return (MessageListPagerChildFragment) f;
            }
        }
        throw new AssertionError("no column " + tag);
    }

    private static String tabText(TabLayout tabs, int i) {
        // Tabs use a custom view, so the label is read from its text_view rather than from the
        // tab's own text.
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.text_view)).getText().toString();
    }

    private static String lastText(RecyclerView list) {
        // Expects the last bound child to be the footer, a plain TextView; any other row type
        // would fail the cast.
        return ((TextView) list.getChildAt(list.getChildCount() - 1)).getText().toString();
    }
}
