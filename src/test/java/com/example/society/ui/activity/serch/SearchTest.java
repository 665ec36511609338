/*
 * Drives the community screens under Robolectric to check post search and community-name search.
 * The post test seeds twelve posts that all start with a word unique to a new user. It searches
 * from the second community child fragment, waits for a first page of ten, then reaches one row
 * past it so the last two load. It opens one post and finally searches for text with no matches.
 * The community test searches by name from the first child fragment, joins the first hit and hands
 * that result back to the main activity, whose header list must then show the joined community.
 */
package com.example.society.ui.activity.serch;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.next;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static com.example.society.ui.fragment.community.CommunityTestSupport.addPost;
import static com.example.society.ui.fragment.community.CommunityTestSupport.child;
import static com.example.society.ui.fragment.community.CommunityTestSupport.communityTab;
import static com.example.society.ui.fragment.community.CommunityTestSupport.loginNew;
import static com.example.society.ui.fragment.community.CommunityTestSupport.newUser;
import static com.example.society.ui.fragment.community.CommunityTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.community.CommunityListBean;
import com.example.society.base.community.DynamicListBean;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.serch.community.SearchCommunityActivity;
import com.example.society.ui.activity.serch.communityname.SearchCommunityNameActivity;
import com.example.society.ui.fragment.community.CommunityFragment;
import com.example.society.ui.fragment.community.f1.CommunityF1Fragment;
import com.example.society.ui.fragment.community.f1.adapter.CommunityF1Adapter;
import com.example.society.ui.fragment.community.f1.adapter.CommunityF1HeaderAdapter;
import com.example.society.ui.fragment.community.f2.CommunityF2Fragment;
import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching posts by a word (paged) and communities by name (then joining one). */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void searchPostsPagesAndOpensOne() throws Exception {
        String[] author = newUser();
        // Appending the first value newUser returns makes the word unique to this run, so only the
        // twelve posts made below can match it.
        String word = "广场舞" + author[0];
        // Twelve posts are more than the ten the first page holds, so two of them can only arrive
        // with a second page.
        for (int i = 0; i < 12; i++) {
            addPost(author[1], word + "第" + i + "场", "13", "");
        }
        MainActivity main = loginNew();
        CommunityF2Fragment f2 = child(communityTab(main), CommunityF2Fragment.class);
        // Tapping search with an empty box must only show the toast and start no activity.
        click(f2.getView().findViewById(R.id.tv_search));
        assertEquals("请填写您想筛选的内容", toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        ((TextView) f2.getView().findViewById(R.id.search_tv_search)).setText(word);
        click(f2.getView().findViewById(R.id.tv_search));
        // next builds the activity that the main screen started for the search.
        SearchCommunityActivity search = next(main);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        DynamicListAdapter found = (DynamicListAdapter) list.getAdapter();
        // The first page is expected to hold exactly ten of the twelve matches.
        waitUntil(() -> found.obtainData().size() == 10);
        // Reaching row ten, one past the first page, is what lets the remaining two posts load;
        // the wait then expects all twelve.
        row(list, 10);
        waitUntil(() -> found.obtainData().size() == 12);
        // Every seeded post text begins with the word, so any loaded post that doesn't start with
        // it would be a wrong match.
        for (DynamicListBean.DataBean post : found.obtainData()) {
            assertTrue(post.content.startsWith(word));
        }

        // The details screen receives the tapped post as the serializable extra dynamicDetails,
        // and its id must equal the adapter's item at index 3.
        click(row(list, 3));
        Intent details = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(CommunityInfoActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(found.obtainT(3).id, ((DynamicListBean.DataBean) details.getSerializableExtra("dynamicDetails")).id);

        ((TextView) search.findViewById(R.id.search_tv_search)).setText("没有这样的动态" + author[0]);
        click(search.findViewById(R.id.tv_search));
        waitUntil(() -> found.obtainData().isEmpty());
        assertEquals("暂无数据，点击刷新", ((TextView) row(list, 0)).getText().toString());
    }

    @Test
    public void searchCommunitiesByNameAndJoin() throws Exception {
        MainActivity main = loginNew();
        CommunityFragment tab = communityTab(main);
        CommunityF1Fragment f1 = child(tab, CommunityF1Fragment.class);
        View root = f1.getView();
        // As in the post search, an empty box only shows the toast.
        click(root.findViewById(R.id.tv_search));
        assertEquals("请填写您想筛选的内容", toast());

        ((TextView) root.findViewById(R.id.search_tv_search)).setText("方村");
        click(root.findViewById(R.id.tv_search));
        // The name search is started for a result, and building it from that same intent lets its
        // result be delivered to main afterwards.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        SearchCommunityNameActivity search = Robolectric.buildActivity(SearchCommunityNameActivity.class, intent).setup().get();
        RecyclerView list = search.findViewById(R.id.recycler_view);
        CommunityF1Adapter found = (CommunityF1Adapter) list.getAdapter();
        // At least one hit must arrive, and every loaded community name must contain the search
        // text.
        waitUntil(() -> found.obtainData().size() > 0);
        for (CommunityListBean.DataBean.UnListBean c : found.obtainData()) {
            assertTrue(c.name.contains("方村"));
        }
        // The tv_cancel button of the first row is what joins that community; the search screen
        // then finishes with RESULT_OK.
        click(row(list, 0).findViewById(R.id.tv_cancel));
        waitUntil(search::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

        // The result is passed to main by hand because the search activity was built separately;
        // the first fragment's list is then expected to reload its joined communities.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        // The joined communities sit in a nested list inside row zero of the first fragment's
        // list.
        RecyclerView header = row(root.findViewById(R.id.recycler_view), 0).findViewById(R.id.recycler_view_header);
        CommunityF1HeaderAdapter mine = (CommunityF1HeaderAdapter) header.getAdapter();
        // Exactly one entry, whose name matches the first search hit, shows the join reached the
        // fragment.
        waitUntil(() -> mine.obtainData().size() == 1);
        assertEquals(found.obtainT(0).name, mine.obtainT(0).name);
    }
}
