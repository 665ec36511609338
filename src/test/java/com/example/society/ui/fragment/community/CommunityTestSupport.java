package com.example.society.ui.fragment.community;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.server;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.fragment.community.f2.CommunityF2Fragment;
import com.example.society.ui.fragment.community.f2.child.CommunityF2ChlidFragment;
import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Helpers of the community tests: fresh users, the community tab, and rows of lists. */
public final class CommunityTestSupport {
    /**
     * The seed differs between runs, so phones stay new against a backend that keeps earlier
     * users; the counter keeps them apart within a run. Below 5,000,000 plus the calls made, the
     * number fits the 8 digits of newUser().
     */
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 5_000_000));

    private CommunityTestSupport() {
    }

    /** Registers a fresh user (code, then register) on the backend replacement: {phone, user id}; password 123456. */
    public static String[] newUser() throws Exception {
        // 137 plus 8 digits makes an 11-digit phone, e.g. counter 1234568 gives "13701234568".
        String phone = "137" + String.format("%08d", SEQ.incrementAndGet());
        post("appregister/check", "PHONENUMBER", phone, "TYPE", "0");
        // The check call makes the backend replacement record an SMS code, which is read back here
        // for registration.
        String body = post("appregister/register", "PHONENUMBER", phone, "PASSWORD", "123456", "MESSAGECHECK", server().smsCode(phone));
        // REGISTER_ID of the reply is the new user's id.
        return new String[]{phone, JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("REGISTER_ID").getAsString()};
    }

    /** The logged-in user's id. */
    public static String me() {
        return SpUtils.builder(false).getString("UserId");
    }

    /** A query to the backend replacement, as another user's app would send it; returns the body. */
    public static String get(String path, String... kv) throws Exception {
        HttpUrl.Builder url = HttpUrl.get(server().url() + path).newBuilder();
        // kv holds key, value, key, value; an odd length throws ArrayIndexOutOfBoundsException at
        // kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) {
            url.addQueryParameter(kv[i], kv[i + 1]);
        }
        // The response is closed by try-with-resources after the body is read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url.build()).build()).execute()) {
            return response.body().string();
        }
    }

    /** The data array of a list reply. */
    public static JsonArray list(String body) {
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("data");
    }

    /** The user's posts as the backend replacement lists them (first page, newest first). */
    public static JsonArray postsOf(String userId) {
        // The checked exception is wrapped so this can be called where none may be thrown, such as
        // a lambda.
        try {
            return list(get("appuser/dynamicListByUser", "userId", userId, "currentResult", "1", "showCount", "10"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Posts a post of this user straight to the backend replacement. */
    public static void addPost(String userId, String content, String tagId, String imgs) throws Exception {
        post("appuser/add/dynamic", "userId", userId, "content", content, "isTop", "0", "tagId", tagId, "imgs", imgs);
    }

    /** A form post to the backend replacement, as another user's app would send it; returns the body. */
    public static String post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request request = new Request.Builder().url(server().url() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Taps the community tab of the main screen. */
    public static CommunityFragment communityTab(MainActivity main) throws Exception {
        click(main.findViewById(R.id.rb_community));
        // The tab's fragment is added after the click; the short run lets it attach before the
        // lookup.
        run(300);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityFragment) {
                return (CommunityFragment) f;
            }
        }
        throw new AssertionError("no community tab");
    }

    /** Registers a fresh user and logs it in through the login screen. */
    public static MainActivity loginNew() throws Exception {
        return login(newUser()[0], "123456");
    }

    /**
     * The first child fragment of this class; an AssertionError if there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T child(Fragment parent, Class<T> cls) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The feed page of one tag ("" = 全部) in 社区动态. */
    public static CommunityF2ChlidFragment page(CommunityF2Fragment f2, String tagId) {
        for (Fragment f : f2.getChildFragmentManager().getFragments()) {
            // Pages differ only by their tag id argument.
            if (f instanceof CommunityF2ChlidFragment && tagId.equals(f.getArguments().getString("COMMUNITYF2PAGERADAPTER_TAG"))) {
                return (CommunityF2ChlidFragment) f;
            }
        }
        throw new AssertionError("no page " + tagId);
    }

    /** The row of the post with this content in a feed adapter, -1 if none. */
    public static int indexOf(DynamicListAdapter feed, String content) {
        for (int i = 0; i < feed.obtainData().size(); i++) {
            if (content.equals(feed.obtainT(i).content)) {
                return i;
            }
        }
        return -1;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A small PNG file under the app's files dir, as the picker hands it over. */
    public static LocalMedia picture(Context context, String name) throws IOException {
        File file = new File(context.getFilesDir(), name);
        // Each call overwrites the file of this name.
        Files.write(file.toPath(), Base64.getDecoder().decode(PNG));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // By default the media looks compressed, with the compress path on the same file; callers
        // undo this for the uncompressed case.
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        media.setMimeType("image/png");
        return media;
    }

    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /** The view of a list row (adapter position), after a layout pass. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        // Pending adapter updates run first. Measuring and laying out by hand binds the rows,
        // since the list gets no layout pass on its own; only rows within 4000 px get a holder,
        // others fail.
        run(100);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }
}
