/*
 * Opens a post's detail screen from the community feed and exercises it as a second user would. A
 * new author posts under tag 14 with two pictures. A second new user selects the fifth tab of the
 * feed and opens CommunityInfoActivity from the post's row. The test then likes the post, tries an
 * empty comment and posts a real one. It replies to that comment, which nests under it instead of
 * adding a row, and likes the comment. Finally it opens the second picture in ImageZoomActivity
 * and leaves with RESULT_OK.
 */
package com.example.society.ui.activity.communityinfo;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.next;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static com.example.society.ui.fragment.community.CommunityTestSupport.addPost;
import static com.example.society.ui.fragment.community.CommunityTestSupport.child;
import static com.example.society.ui.fragment.community.CommunityTestSupport.communityTab;
import static com.example.society.ui.fragment.community.CommunityTestSupport.indexOf;
import static com.example.society.ui.fragment.community.CommunityTestSupport.loginNew;
import static com.example.society.ui.fragment.community.CommunityTestSupport.newUser;
import static com.example.society.ui.fragment.community.CommunityTestSupport.page;
import static com.example.society.ui.fragment.community.CommunityTestSupport.row;
import static com.example.society.ui.fragment.community.CommunityTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.society.R;
import com.example.society.ui.activity.communityinfo.adapter.DiscussAdapter;
import com.example.society.ui.activity.communityinfo.zoom.ImageZoomActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.fragment.community.f2.CommunityF2Fragment;
import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Post details from the feed: the post, its pictures, liking, commenting and replying. */
@RunWith(RobolectricTestRunner.class)
public class CommunityInfoTest {

    @Test
    public void detailsLikeCommentReplyAndZoom() throws Exception {
        String[] author = newUser();
        // Appending author[0] makes the text unique to this run, so indexOf finds this post and no
        // earlier one.
        String content = "楼道灯坏了，谁能帮忙换一下？" + author[0];
        addPost(author[1], content, "14", "content/article1.png,content/article2.png");
        MainActivity main = loginNew();
        CommunityF2Fragment f2 = child(communityTab(main), CommunityF2Fragment.class);
        TabLayout tags = f2.getView().findViewById(R.id.title_tab_layout);
        // Tabs are added only after the tag list loads; the fifth tab is the one whose page is
        // looked up as 14.
        waitUntil(() -> tags.getTabCount() == 5);
        tags.getTabAt(4).select();
        RecyclerView list = page(f2, "14").getView().findViewById(R.id.recycler_view);
        DynamicListAdapter feed = (DynamicListAdapter) list.getAdapter();
        // The feed loads asynchronously, so the test waits until the post appears before locating
        // its row.
        waitUntil(() -> indexOf(feed, content) >= 0);
        click(row(list, indexOf(feed, content)));
        CommunityInfoActivity info = next(main);
        View root = info.getWindow().getDecorView();
        // Details load after the screen opens; the tag label and a zero like count confirm it is
        // the new post.
        waitUntil(() -> content.equals(text(root, R.id.tv_content)));
        assertEquals("志愿服务", text(root, R.id.tv_clock));
        assertEquals("0", text(root, R.id.tv_like));

        click(info.findViewById(R.id.tv_like));
        // The like count changes only after the server answers, hence the wait.
        waitUntil(() -> "1".equals(text(root, R.id.tv_like)));

        EditText input = info.findViewById(R.id.et_comment);
        // An empty comment is refused with a toast.
        click(info.findViewById(R.id.tv_send));
        assertEquals("请填写评论内容", toast());
        input.setText("我明天上午过来换");
        click(info.findViewById(R.id.tv_send));
        RecyclerView comments = info.findViewById(R.id.recycler_view);
        DiscussAdapter discuss = (DiscussAdapter) comments.getAdapter();
        // The comment becomes the only top-level entry, and the input is cleared after sending.
        waitUntil(() -> discuss.obtainData().size() == 1);
        assertEquals("我明天上午过来换", discuss.obtainT(0).comment);
        assertEquals("", input.getText().toString());

        // Tapping a comment row switches the input to reply mode, shown by the hint prefix.
        click(row(comments, 0));
        assertTrue(input.getHint().toString().startsWith("回复"));
        input.setText("谢谢邻居");
        click(info.findViewById(R.id.tv_send));
        // The reply nests in the first comment's comments list. The top-level count stays 1 while
        // tv_info counts both, giving 2.
        waitUntil(() -> discuss.obtainT(0).comments != null && discuss.obtainT(0).comments.size() == 1);
        assertEquals(1, discuss.obtainData().size());
        RecyclerView replies = row(comments, 0).findViewById(R.id.recycler_view);
        assertEquals("谢谢邻居", text(row(replies, 0), R.id.content));
        assertEquals("2", text(root, R.id.tv_info));

        // Liking a comment updates its praise_count and the number shown on its row.
        click(row(comments, 0).findViewById(R.id.tv_like_diss));
        waitUntil(() -> discuss.obtainT(0).praise_count == 1);
        assertEquals("1", text(row(comments, 0), R.id.tv_like_diss));

        // The two picture paths given to addPost give two thumbnails. Tapping index 1 opens the
        // zoom pager at page 1 of 2.
        RecyclerView pictures = info.findViewById(R.id.rv_img);
        assertEquals(2, pictures.getAdapter().getItemCount());
        click(row(pictures, 1));
        ImageZoomActivity zoom = next(info);
        // The pager has no id of its own, so it is taken as the first child of the content view.
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) zoom.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // The back button finishes the details screen with RESULT_OK.
        click(info.findViewById(R.id.left_img));
        assertTrue(info.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
    }
}
