/*
 * Tests publishing from two entry points. A new user who joined community 1 publishes from the
 * feed's button with a fixed device location, one tag, a chosen community and two pictures, and
 * the stored post and its images are read back from the server. An admin publishes from the
 * My-community header row, where the community is fixed and a notice tag pins the post. A second
 * notice checks that a tag selected and then deselected is not sent. The location comes from a
 * system property that the After method clears.
 */
package com.example.society.ui.activity.publish;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.next;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.server;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static com.example.society.ui.fragment.community.CommunityTestSupport.child;
import static com.example.society.ui.fragment.community.CommunityTestSupport.communityTab;
import static com.example.society.ui.fragment.community.CommunityTestSupport.me;
import static com.example.society.ui.fragment.community.CommunityTestSupport.newUser;
import static com.example.society.ui.fragment.community.CommunityTestSupport.postsOf;
import static com.example.society.ui.fragment.community.CommunityTestSupport.picture;
import static com.example.society.ui.fragment.community.CommunityTestSupport.post;
import static com.example.society.ui.fragment.community.CommunityTestSupport.row;
import static com.example.society.ui.fragment.community.CommunityTestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.adapter.baioqian.TagFlowLayout;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.publish.checkcommunity.CheckCommunityActivity;
import com.example.society.ui.fragment.community.f1.CommunityF1Fragment;
import com.example.society.ui.fragment.community.f1.adapter.CommunityF1HeaderAdapter;
import com.example.society.ui.fragment.community.f2.CommunityF2Fragment;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

/** Publishing: a post from the feed (text, a tag, a community, the place, two pictures) and an admin's pinned notice. */
@RunWith(RobolectricTestRunner.class)
public class PublishCommunityTest {

    @After
    public void noFix() {
        // The property is global to the JVM, so it is cleared after each test to keep other tests
        // from seeing a fixed location.
        System.clearProperty("society.location");
    }

    @Test
    public void publishWithTagCommunityPlaceAndPictures() throws Exception {
        // Holds comma-separated latitude, longitude and address parts, and the fifth part is what
        // the address row shows.
        System.setProperty("society.location", "38.02,114.53,河北省,石家庄市,裕华区,槐安路,1号");
        String[] user = newUser();
        // Joining community 1 on the server makes it the only row in the community chooser.
        post("appuser/add/community", "userId", user[1], "communityId", "1");
        MainActivity main = login(user[0], "123456");
        CommunityF2Fragment f2 = child(communityTab(main), CommunityF2Fragment.class);
        click(f2.getView().findViewById(R.id.fab));
        PublishCommunityActivity publish = next(main);

        click(publish.findViewById(R.id.right_fabu));
        // Publishing with no content is refused with a toast.
        waitUntil(() -> "请填写动态内容".equals(toast()));
        assertFalse("an empty post stays on the screen", publish.isFinishing());

        TagFlowLayout tags = publish.findViewById(R.id.mult_flow_layout);
        // The tag bar fills from the server with four tags.
        waitUntil(() -> tags.getChildCount() == 4);
        // Tag 0 stays selected, and the stored post expects 11 as its only tag id.
        click(tags.getChildAt(0));
        // A tag chosen and deselected again is not sent.
        click(tags.getChildAt(1));
        click(tags.getChildAt(1));

        click(publish.findViewById(R.id.tv_sehqu));
        Intent choose = shadowOf(publish).getNextStartedActivityForResult().intent;
        // The chooser is built from the captured intent, and its result is handed back to the
        // publish screen by hand.
        CheckCommunityActivity check = Robolectric.buildActivity(CheckCommunityActivity.class, choose).setup().get();
        RecyclerView communities = check.findViewById(R.id.recycler_view);
        waitUntil(() -> communities.getAdapter().getItemCount() == 1);
        click(row(communities, 0));
        assertTrue(check.isFinishing());
        // Passes the chooser's result code and data to the publish screen, which then shows the
        // chosen community.
        shadowOf(publish).receiveResult(choose, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        assertEquals("东苑社区", text(publish.getWindow().getDecorView(), R.id.tv_sehqu));

        click(publish.findViewById(R.id.tv_address));
        // Tapping the address row fills it with the district field of the location property.
        assertEquals("裕华区", ((TextView) publish.findViewById(R.id.tv_address)).getText().toString());

        RecyclerView grid = publish.findViewById(R.id.rv_publish_new_dynamic);
        // The first grid cell opens the picture picker for a result.
        click(row(grid, 0));
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        LocalMedia first = picture(publish, "a.png");
        LocalMedia second = picture(publish, "b.png");
        // A picture under the compression size, as a device below Android Q returns it: its own path only.
        second.setCompressPath(null);
        second.setCompressed(false);
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(first, second))));
        run(200);
        // Picking two pictures gives three cells, one more than the pictures themselves.
        assertEquals(3, grid.getAdapter().getItemCount());

        String content = "今天社区义诊，量血压的人很多" + user[0];
        ((TextView) publish.findViewById(R.id.et_neirong)).setText(content);
        click(publish.findViewById(R.id.right_fabu));
        waitUntil(publish::isFinishing);
        assertEquals("发布成功", toast());
        // The publish screen returns OK to its caller once the post is sent.
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());

        // A new user has only this post, so it is the first entry.
        JsonObject stored = postsOf(user[1])
                .get(0).getAsJsonObject();
        assertEquals(content, stored.get("content").getAsString());
        assertEquals("东苑社区", stored.get("community_name").getAsString());
        assertEquals("11", stored.get("tag_ids").getAsString());
        // An ordinary post is stored unpinned.
        assertEquals("0", stored.get("is_top").getAsString());
        // The image field holds comma-separated URLs, one per picture.
        String[] urls = stored.get("imgs").getAsString().split(",");
        assertEquals(2, urls.length);
        for (String url : urls) {
            assertTrue(url, url.startsWith(server().url()));
            try (InputStream in = new URL(url).openStream()) {
                // Each upload must equal the first picture's compressed file byte for byte,
                // including the one sent from its own path.
                assertArrayEquals(Files.readAllBytes(Paths.get(first.getCompressPath())), in.readAllBytes());
            }
        }
    }

    @Test
    public void adminPublishesPinnedNoticeFromMyCommunity() throws Exception {
        MainActivity main = login("13800000001", "123456");
        CommunityF1Fragment f1 = child(communityTab(main), CommunityF1Fragment.class);
        // The first feed row holds a nested header list of the user's communities.
        RecyclerView header = row(f1.getView().findViewById(R.id.recycler_view), 0).findViewById(R.id.recycler_view_header);
        CommunityF1HeaderAdapter mine = (CommunityF1HeaderAdapter) header.getAdapter();
        waitUntil(() -> mine.obtainData().size() > 0);
        assertEquals("东苑社区", mine.obtainT(0).name);
        View row = row(header, 0);
        // This user administers the first community, so its row shows the admin label and a
        // publish button.
        assertEquals("管理员", text(row, R.id.tv_type));
        click(row.findViewById(R.id.tv_fubu));
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        // Built from the intent the main screen started for a result, with the community already
        // set.
        PublishCommunityActivity publish = Robolectric.buildActivity(PublishCommunityActivity.class, intent).setup().get();
        View root = publish.getWindow().getDecorView();
        assertEquals("东苑社区", text(root, R.id.tv_sehqu));
        // The community comes from the header row, so the chooser cannot be opened.
        assertFalse("the community is fixed", root.findViewById(R.id.tv_sehqu).isClickable());
        assertEquals(View.VISIBLE, root.findViewById(R.id.et_biaoti).getVisibility());

        TagFlowLayout notices = publish.findViewById(R.id.mult_flow_layout1);
        // Two notice tags load for the admin.
        waitUntil(() -> notices.getChildCount() == 2);
        click(notices.getChildAt(0));
        // The nanosecond suffix keeps the title unique across runs.
        String title = "停水通知" + System.nanoTime();
        ((TextView) publish.findViewById(R.id.et_biaoti)).setText(title);
        ((TextView) publish.findViewById(R.id.et_neirong)).setText("明天上午8点至12点东苑小区停水检修，请提前储水。");
        click(publish.findViewById(R.id.right_fabu));
        waitUntil(publish::isFinishing);
        // The result is passed back to the main screen, as the system would do on return.
        shadowOf(main).receiveResult(intent, shadowOf(publish).getResultCode(), null);

        // The first entry of this user's posts is taken as the notice just published.
        JsonObject stored = postsOf(me()).get(0).getAsJsonObject();
        assertEquals(title, stored.get("content_title").getAsString());
        // Choosing the first notice tag pins the post and sends tag id 1.
        assertEquals("1", stored.get("is_top").getAsString());
        assertEquals("1", stored.get("tag_ids").getAsString());
        assertEquals("东苑社区", stored.get("community_name").getAsString());

        click(row(header, 0).findViewById(R.id.tv_fubu));
        Intent again = shadowOf(main).getNextStartedActivityForResult().intent;
        PublishCommunityActivity second = Robolectric.buildActivity(PublishCommunityActivity.class, again).setup().get();
        TagFlowLayout notices2 = second.findViewById(R.id.mult_flow_layout1);
        waitUntil(() -> notices2.getChildCount() == 2);
        click(notices2.getChildAt(0));
        // Two taps select and then deselect the same notice tag, so no tag id is sent.
        click(notices2.getChildAt(0));
        ((TextView) second.findViewById(R.id.et_neirong)).setText("东苑小区今晚恢复供水。");
        click(second.findViewById(R.id.right_fabu));
        waitUntil(second::isFinishing);
        // Both notices are pinned and may carry the same second, so the post is found by its text.
        for (com.google.gson.JsonElement p : postsOf(me())) {
            if ("东苑小区今晚恢复供水。".equals(p.getAsJsonObject().get("content").getAsString())) {
                assertEquals("a notice tag deselected again is not sent", "", p.getAsJsonObject().get("tag_ids").getAsString());
                return;
            }
        }
        // Reached only when no stored post carries the second notice's text.
        throw new AssertionError("the second notice is stored");
    }
}
