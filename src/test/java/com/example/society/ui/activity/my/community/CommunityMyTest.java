/*
 * Drives the signed-in user's own-posts screen end to end and checks that the screen and the
 * server agree. A new user reaches it through the My tab and sees the empty-state row. Two posts
 * added on the server are loaded by tapping that row. Tapping a post opens its details, and a long
 * press deletes one.
 */
package com.example.society.ui.activity.my.community;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.next;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static com.example.society.ui.fragment.community.CommunityTestSupport.addPost;
import static com.example.society.ui.fragment.community.CommunityTestSupport.newUser;
import static com.example.society.ui.fragment.community.CommunityTestSupport.postsOf;
import static com.example.society.ui.fragment.community.CommunityTestSupport.row;
import static com.example.society.ui.fragment.community.CommunityTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.community.DynamicListBean;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.example.society.ui.fragment.my.MyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My posts from the 我的 tab: none yet, then the list, opening one and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class CommunityMyTest {

    @Test
    public void myPostsEmptyListOpenAndDelete() throws Exception {
        // newUser gives the login phone first and the user id second, and posts are added and
        // counted by the id.
        String[] me = newUser();
        MainActivity main = login(me[0], "123456");
        click(main.findViewById(R.id.rb_my));
        run(300);
        Fragment my = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().get();
        click(my.getView().findViewById(R.id.ll_community_my));
        CommunityMyActivity mine = next(main);
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        DynamicListAdapter posts = (DynamicListAdapter) list.getAdapter();
        // With no posts the adapter still holds one item, the tap-to-refresh prompt, so a count of
        // 1 means the empty state and not a post.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        TextView none = (TextView) row(list, 0);
        assertEquals("暂无数据，点击刷新", none.getText().toString());

        // The posts go straight to the server, so the screen shows them only after the prompt is
        // tapped.
        addPost(me[1], "第一条：早市的菜很新鲜", "11", "");
        addPost(me[1], "第二条：傍晚一起散步", "11", "");
        click(none);
        waitUntil(() -> posts.obtainData().size() == 2);

        click(row(list, 1));
        // The details screen is started for a result, and the post travels as the serializable
        // extra, so its id must match the adapter's second item.
        Intent details = shadowOf(mine).getNextStartedActivityForResult().intent;
        assertEquals(CommunityInfoActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(posts.obtainT(1).id, ((DynamicListBean.DataBean) details.getSerializableExtra("dynamicDetails")).id);

        // Both items are read before the long press because the delete shifts the adapter's
        // positions.
        DynamicListBean.DataBean gone = posts.obtainT(0);
        DynamicListBean.DataBean kept = posts.obtainT(1);
        row(list, 0).performLongClick();
        assertEquals(gone.content, toast());
        waitUntil(() -> postsOf(me[1]).size() == 1);
        // The server count drops first, and the pause lets the list reload before the adapter is
        // checked.
        run(500);
        assertEquals(1, posts.obtainData().size());
        assertEquals(kept.id, posts.obtainT(0).id);
        assertEquals(kept.content, text(row(list, 0), R.id.expand_textview));
    }
}
