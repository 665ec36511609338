/*
 * Runs the community tab end to end under Robolectric against the backend replacement, each test
 * logging in its own user so that its joins and applications are its own. Every test follows the
 * same path. It opens the tab with communityTab, finds the child fragment and its adapters, and
 * waits for the data that loads asynchronously. It then lays out and taps rows through row(), and
 * checks the started intents, the dialogs, the toasts and the SpUtils preferences. The first two
 * tests work on CommunityF1Fragment (joining, exiting and applying for admin), and the third works
 * on the posts by tag in CommunityF2Fragment.
 */
package com.example.society.ui.fragment.community;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.clickInDialog;
import static com.example.society.AppTestSupport.dialog;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static com.example.society.ui.fragment.community.CommunityTestSupport.child;
import static com.example.society.ui.fragment.community.CommunityTestSupport.communityTab;
import static com.example.society.ui.fragment.community.CommunityTestSupport.loginNew;
import static com.example.society.ui.fragment.community.CommunityTestSupport.indexOf;
import static com.example.society.ui.fragment.community.CommunityTestSupport.newUser;
import static com.example.society.ui.fragment.community.CommunityTestSupport.page;
import static com.example.society.ui.fragment.community.CommunityTestSupport.picture;
import static com.example.society.ui.fragment.community.CommunityTestSupport.post;
import static com.example.society.ui.fragment.community.CommunityTestSupport.row;
import static com.example.society.ui.fragment.community.CommunityTestSupport.text;
import static com.example.society.AppTestSupport.login;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.society.R;
import com.example.society.base.community.CommunityListBean;
import com.example.society.base.community.DynamicListBean;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.activity.communityinfo.zoom.ImageZoomActivity;
import com.example.society.ui.activity.idcard.IdcardAddActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.fragment.community.f2.CommunityF2Fragment;
import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.example.society.ui.fragment.community.f1.CommunityF1Fragment;
import com.example.society.ui.fragment.community.f1.adapter.CommunityF1Adapter;
import com.example.society.ui.fragment.community.f1.adapter.CommunityF1HeaderAdapter;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The community tab: my communities and the ones to join (open, join, exit), posts by tag. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @Test
    public void communitiesOpenJoinAndExit() throws Exception {
        // A newly registered user has joined nothing yet, which is why the test expects the
        // first-use prompt and an empty header of joined communities.
        MainActivity main = loginNew();
        CommunityFragment tab = communityTab(main);
        CommunityF1Fragment f1 = child(tab, CommunityF1Fragment.class);
        View root = f1.getView();
        View prompt = root.findViewById(R.id.ll);
        // The test expects the prompt to show and a tap on its image to hide it, leaving "1"
        // stored under the "shequ" preference.
        waitUntil(() -> prompt.getVisibility() == View.VISIBLE);
        click(root.findViewById(R.id.img));
        waitUntil(() -> prompt.getVisibility() == View.GONE);
        assertEquals("1", SpUtils.builder(false).getString("shequ"));

        RecyclerView list = root.findViewById(R.id.recycler_view);
        // This adapter holds the communities the user can still join, and its data arrives from
        // the backend after the view exists.
        CommunityF1Adapter unList = (CommunityF1Adapter) list.getAdapter();
        waitUntil(() -> unList.obtainData().size() > 0);
        String name = unList.obtainT(0).name;
        // Adapter position 0 of this list holds the header of joined communities, so data item 0
        // is shown at position 1.
        View joinRow = row(list, 1);
        assertEquals(name, ((TextView) joinRow.findViewById(R.id.tv_title)).getText().toString());
        // On a join row, tv_cancel is the join button.
        click(joinRow.findViewById(R.id.tv_cancel));
        RecyclerView header = row(list, 0).findViewById(R.id.recycler_view_header);
        CommunityF1HeaderAdapter mine = (CommunityF1HeaderAdapter) header.getAdapter();
        // Exactly one entry is expected because the user was fresh before the join.
        waitUntil(() -> mine.obtainData().size() == 1);
        assertEquals(name, mine.obtainT(0).name);
        View mineRow = row(header, 0);
        // A member who is not yet an admin sees the apply-for-admin label on tv_type.
        assertEquals("申请管理员", ((TextView) mineRow.findViewById(R.id.tv_type)).getText().toString());

        // On a joined row, tv_cancel asks to exit, and the confirm dialog names the community.
        click(mineRow.findViewById(R.id.tv_cancel));
        assertEquals("确定退出" + name + "吗", ((TextView) dialog().findViewById(R.id.dialog_content)).getText().toString());
        clickInDialog(R.id.dialog_sure);
        waitUntil(() -> mine.obtainData().isEmpty());
        // After the exit, the community must be offered for joining again.
        assertTrue(unList.obtainData().stream().anyMatch(c -> name.equals(c.name)));
    }

    /** Native graphics: the screen decodes the picked picture into its ImageView. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void adminApplicationWithIdcardPicture() throws Exception {
        String[] user = newUser();
        // The user joins community 2 directly through the backend, so the header already holds it
        // when the tab first loads.
        post("appuser/add/community", "userId", user[1], "communityId", "2");
        MainActivity main = login(user[0], "123456");
        CommunityF1Fragment f1 = child(communityTab(main), CommunityF1Fragment.class);
        RecyclerView list = f1.getView().findViewById(R.id.recycler_view);
        RecyclerView header = row(list, 0).findViewById(R.id.recycler_view_header);
        CommunityF1HeaderAdapter mine = (CommunityF1HeaderAdapter) header.getAdapter();
        waitUntil(() -> mine.obtainData().size() == 1);
        // Tapping tv_type starts the application screen for a result, and the intent carries the
        // joined community as "addListBean".
        click(row(header, 0).findViewById(R.id.tv_type));
        Intent apply = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("2", ((CommunityListBean.DataBean.AddListBean) apply.getSerializableExtra("addListBean")).community_id);
        // Robolectric only records the start, so the test builds the activity itself from the
        // recorded intent.
        IdcardAddActivity idcard = Robolectric.buildActivity(IdcardAddActivity.class, apply).setup().get();
        ((TextView) idcard.findViewById(R.id.et_name)).setText("王管理");
        click(idcard.findViewById(R.id.tv_submit));
        // Submitting without a picture must leave the screen open; the test waits 500 ms so that
        // any asynchronous send would have had time to finish it.
        run(500);
        assertFalse("no picture yet: nothing is sent", idcard.isFinishing());

        click(idcard.findViewById(R.id.img_idcard));
        // Tapping the ID-card image starts the picture picker for a result, and the test answers
        // that request with picker results.
        Intent picker = shadowOf(idcard).getNextStartedActivityForResult().intent;
        // A picture under the compression size, as a device below Android Q returns it: its own path only.
        LocalMedia small = picture(idcard, "small.png");
        // Clearing the compress path and flag leaves only the file's own path, which the screen
        // must accept.
        small.setCompressPath(null);
        small.setCompressed(false);
        shadowOf(idcard).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(small))));
        // A second result delivers picture() as it is built by default, with its compress path
        // set.
        shadowOf(idcard).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture(idcard, "idcard.png")))));
        click(idcard.findViewById(R.id.tv_submit));
        waitUntil(idcard::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(idcard).getResultCode());

        // Feeding RESULT_OK back to the main screen for the apply intent makes the header reload,
        // where the application now shows status "0".
        shadowOf(main).receiveResult(apply, Activity.RESULT_OK, null);
        waitUntil(() -> "0".equals(mine.obtainT(0).status));
        View row = row(header, 0);
        assertEquals("审核中", text(row, R.id.tv_type));
        // Clearing the queue lets the later null check see only what this tap starts.
        shadowOf(main).clearNextStartedActivities();
        click(row.findViewById(R.id.tv_type));
        assertEquals("审核中", toast());
        // While the application is under review, the tap only shows a toast and starts no second
        // application.
        assertNull("under review: no second application", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void postsByTagTabsAndPictures() throws Exception {
        MainActivity main = loginNew();
        CommunityFragment tab = communityTab(main);
        // The community tab opens with its ViewPager on item 1.
        assertEquals(1, ((ViewPager) tab.getView().findViewById(R.id.view_pager)).getCurrentItem());
        CommunityF2Fragment f2 = child(tab, CommunityF2Fragment.class);
        TabLayout tags = f2.getView().findViewById(R.id.title_tab_layout);
        // Five tag tabs are expected once the tags have loaded, and tab 0 is the page for every
        // post.
        waitUntil(() -> tags.getTabCount() == 5);
        assertEquals("全部", text(tags.getTabAt(0).getCustomView(), R.id.text_view));
        assertEquals("政策咨询", text(tags.getTabAt(2).getCustomView(), R.id.text_view));

        // page() matches each child page by its tag-id argument, and "" is the all-posts page.
        DynamicListAdapter all = (DynamicListAdapter) ((RecyclerView) page(f2, "").getView().findViewById(R.id.recycler_view)).getAdapter();
        waitUntil(() -> all.obtainData().size() > 0);
        tags.getTabAt(2).select();
        // The test expects tag id "12" behind tab 2.
        RecyclerView list = page(f2, "12").getView().findViewById(R.id.recycler_view);
        DynamicListAdapter feed = (DynamicListAdapter) list.getAdapter();
        waitUntil(() -> feed.obtainData().size() > 0);
        for (DynamicListBean.DataBean post : feed.obtainData()) {
            assertTrue(post.tag_names, post.tag_names.contains("政策咨询"));
        }
        // The all-posts feed must hold a post without this tag, which shows that the tag page
        // actually filters.
        assertTrue(all.obtainData().stream().anyMatch(p -> !p.tag_names.contains("政策咨询")));

        // If no post matches, indexOf returns -1 and row() then fails with "no row -1".
        int pinned = indexOf(feed, "本周六上午9点在社区服务站集中为老人办理养老待遇资格认证，请携带身份证。");
        View row = row(list, pinned);
        // tv_zhiding is the pinned marker, which must show for this post.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_zhiding).getVisibility());
        assertEquals("本周六社区集中办理资格认证", text(row, R.id.tv_title_name));
        RecyclerView pictures = row.findViewById(R.id.recycler_view);
        assertEquals(1, pictures.getAdapter().getItemCount());
        // Tapping the only picture starts ImageZoomActivity, passing the picture list under
        // "dataBean".
        click(row(pictures, 0));
        Intent zoom = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageZoomActivity.class.getName(), zoom.getComponent().getClassName());
        assertTrue(((List<?>) zoom.getSerializableExtra("dataBean")).get(0).toString().endsWith("content/article1.png"));

        // Tapping the row itself opens the post's details, with the DataBean carried under
        // "dynamicDetails".
        click(row);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CommunityInfoActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(feed.obtainT(pinned).id, ((DynamicListBean.DataBean) details.getSerializableExtra("dynamicDetails")).id);
    }
}
