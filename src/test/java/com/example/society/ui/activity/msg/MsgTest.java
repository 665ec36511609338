/*
 * One long scenario over the messages screen. Two new users are created. The second comments on
 * the first one's post and sends a count for it, and the first joins a community, which gives the
 * first user three messages. After logging in, the test checks the new-message bar, the row types
 * and content, and opening the post from the comment row. It then checks that the join message
 * moves the community tab once, clears all messages, and refreshes to see the read state set on
 * the server. The @Before step gives each test its own EventBus.
 */
package com.example.society.ui.activity.msg;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.waitUntil;
import static com.example.society.ui.fragment.community.CommunityTestSupport.addPost;
import static com.example.society.ui.fragment.community.CommunityTestSupport.child;
import static com.example.society.ui.fragment.community.CommunityTestSupport.communityTab;
import static com.example.society.ui.fragment.community.CommunityTestSupport.get;
import static com.example.society.ui.fragment.community.CommunityTestSupport.list;
import static com.example.society.ui.fragment.community.CommunityTestSupport.newUser;
import static com.example.society.ui.fragment.community.CommunityTestSupport.postsOf;
import static com.example.society.ui.fragment.community.CommunityTestSupport.post;
import static com.example.society.ui.fragment.community.CommunityTestSupport.row;
import static com.example.society.ui.fragment.community.CommunityTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.example.society.R;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.fragment.community.CommunityFragment;
import com.example.society.ui.fragment.community.f2.CommunityF2Fragment;
import com.google.gson.JsonParser;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;

/** Messages: the new-message bar, the list, a message opening its post, a join message, clearing. */
@RunWith(RobolectricTestRunner.class)
public class MsgTest {

    /** Main screens of earlier tests stay subscribed to the process-wide bus; event 1004 is for this test's one only. */
    @Before
    public void freshEventBus() throws Exception {
        // Setting the static defaultInstance field to null makes EventBus.getDefault() build a new
        // bus, so subscribers left by earlier tests receive nothing.
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void messagesOpenPostCommunityTabAndClear() throws Exception {
        // newUser returns a pair: index 0 is used as the login phone and index 1 as the userId.
        String[] me = newUser();
        String[] other = newUser();
        // Adding the phone number makes the post text unique to this user, so the later equality
        // check can only match this post.
        String content = "新买的太极扇" + me[0];
        addPost(me[1], content, "13", "content/article2.png");
        String postId = postsOf(me[1])
                .get(0).getAsJsonObject().get("id").getAsString();
        // The comment, the count and the join are one event each, which gives the three messages
        // expected below.
        post("appuser/add/comment", "userId", other[1], "dynamicId", postId, "comment", "扇子真好看");
        post("appuser/add/count", "userId", other[1], "dynamicId", postId);
        post("appuser/add/community", "userId", me[1], "communityId", "1");

        MainActivity main = login(me[0], "123456");
        CommunityFragment tab = communityTab(main);
        View f2 = child(tab, CommunityF2Fragment.class).getView();
        waitUntil(() -> f2.findViewById(R.id.ll_msg).getVisibility() == View.VISIBLE);
        assertEquals("3条新消息", text(f2, R.id.tv_content));
        click(f2.findViewById(R.id.ll_msg));
        // The bar starts the message screen for a result, and that screen is built by hand from
        // the intent.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        MsgActivity msg = Robolectric.buildActivity(MsgActivity.class, open).setup().get();
        RecyclerView rows = msg.findViewById(R.id.recycler_view);
        MsgAdapter adapter = (MsgAdapter) rows.getAdapter();
        waitUntil(() -> adapter.obtainData().size() == 3);
        assertEquals(3, adapter.obtainT(0).type);
        assertEquals(1, adapter.obtainT(1).type);
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.img_dianzan).getVisibility());
        assertEquals("扇子真好看", text(row(rows, 2), R.id.tv_content));
        assertEquals(View.VISIBLE, row(rows, 2).findViewById(R.id.iv_img).getVisibility());
        // Once the list has loaded, the server's unread count for this user is 0.
        assertEquals(0, JsonParser.parseString(get("appuser/messageCount", "userId", me[1]))
                .getAsJsonObject().getAsJsonObject("data").get("messageCount").getAsInt());

        // Row 2 is the comment message. Clicking it opens the post, and sending the result back to
        // the message screen marks that row read.
        click(row(rows, 2));
        Intent details = shadowOf(msg).getNextStartedActivityForResult().intent;
        CommunityInfoActivity info = Robolectric.buildActivity(CommunityInfoActivity.class, details).setup().get();
        // The post loads asynchronously, so this waits until its text is this user's unique
        // content.
        waitUntil(() -> content.equals(text(info.getWindow().getDecorView(), R.id.tv_content)));
        click(info.findViewById(R.id.left_img));
        shadowOf(msg).receiveResult(details, shadowOf(info).getResultCode(), null);
        assertEquals(1, adapter.obtainT(2).is_read);

        // Row 0 is the join message. Clicking it finishes the message screen and stores 1 under
        // the key "msg ".
        click(row(rows, 0));
        assertTrue(msg.isFinishing());
        assertEquals("1", SpUtils.builder(false).getString("msg "));
        ViewPager pager = tab.getView().findViewById(R.id.view_pager);
        // The first return to the front shows page 0 of the pager. The second shows page 1, so the
        // stored flag applies only once.
        restart(main);
        assertEquals("a join message shows 我的社区", 0, pager.getCurrentItem());
        restart(main);
        assertEquals("later returns show 社区动态 again", 1, pager.getCurrentItem());

        // A fresh message screen is built from the same intent so that the clear can be tested.
        MsgActivity again = Robolectric.buildActivity(MsgActivity.class, open).setup().get();
        MsgAdapter left = (MsgAdapter) ((RecyclerView) again.findViewById(R.id.recycler_view)).getAdapter();
        waitUntil(() -> left.obtainData().size() == 3);
        // Clearing empties the adapter, shows the empty-state row and leaves the server's list
        // empty.
        click(again.findViewById(R.id.right_dele));
        waitUntil(() -> left.obtainData().isEmpty());
        assertEquals("暂无数据，点击刷新", ((TextView) row(again.findViewById(R.id.recycler_view), 0)).getText().toString());
        assertEquals(0, list(get("appuser/messageList", "userId", me[1], "currentResult", "1", "showCount", "10")).size());

        // The new comment is posted only after every earlier request has been answered, so the
        // clear and its reloads are done first.
        settle();
        post("appuser/add/comment", "userId", other[1], "dynamicId", postId, "comment", "在哪买的？");
        RecyclerView againRows = again.findViewById(R.id.recycler_view);
        pull(again);
        waitUntil(() -> left.obtainData().size() == 1);
        assertEquals("未读", text(row(againRows, 0), R.id.tv_type));
        get("appuser/readMessage", "userId", me[1]);
        pull(again);
        waitUntil(() -> left.obtainT(0).is_read == 1);
        assertEquals("read elsewhere, the row that said unread says nothing", "", text(row(againRows, 0), R.id.tv_type));
    }

    /** Waits until the app has no request in flight and their answers have been handled. */
    private static void settle() throws InterruptedException {
        // The app's OkHttp client is read from the static CLIENT field. A running-call count of 0
        // means no request is in flight.
        OkHttpClient client = ReflectionHelpers.getStaticField(OkHttpUtils.class, "CLIENT");
        waitUntil(() -> client.dispatcher().runningCallsCount() == 0);
        // Answers are handled on the main looper, so 100 ms of looper time lets them finish after
        // the calls end.
        run(100);
    }

    /** Pulls the list down to refresh it. */
    private static void pull(MsgActivity msg) {
        SwipeRefreshLayout swipe = msg.findViewById(R.id.swipe_layout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
    }

    /** The main screen comes back to the front (stopped behind another screen, then started). */
    private static void restart(MainActivity main) throws InterruptedException {
        // Stopping and then starting the main screen copies a return from another screen, and 300
        // ms of looper time lets onStart work run.
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(main);
        run(300);
    }
}
