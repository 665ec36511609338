package com.example.society.ui.activity.home;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Test helpers for the home screens: the visible texts of a view tree, tapping by text, and picked pictures. */
public final class Screens {
    private Screens() {
    }

    /** The texts of the shown TextViews under root, in layout order (empty ones skipped). */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden parent stops the walk, so text inside it is skipped even when the child itself
        // is visible. The depth-first walk gives layout order.
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** A small picture a user could pick (640x480 PNG of one colour), written under the app's files dir. */
    public static File picture(Context context, String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // nanoTime in the name keeps files apart when the same name is used more than once in a
        // test.
        File file = new File(context.getFilesDir(), name + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Taps the view that opens the picture selector and answers it with these files, as the selector
     * hands them back (compressed). The selector ignores an opening within 800 ms of wall time.
     */
    public static void answerPicker(Activity activity, View opener, int requestCode, File... files) throws Exception {
        // This is wall-clock sleep, 50 ms past the selector's 800 ms guard. With less, the click
        // is ignored, no request is recorded, and the next line fails.
        Thread.sleep(850);
        click(opener);
        // Consumes the recorded start, so a later call sees only newer starts.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            // Path and compress path both name the file and the item is marked compressed, so code
            // reading either field gets the same picture.
            media.setCompressPath(file.getPath());
            media.setCompressed(true);
            media.setMimeType("image/png");
            list.add(media);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        run(300);
    }

    /** The bytes of an object in the backend replacement's OSS, by key or by address. */
    public static byte[] object(String keyOrUrl) throws Exception {
        String key = keyOrUrl.replaceFirst("^https?://[^/]+/", "").replaceFirst("\\?.*$", "").replaceFirst("^demo-bucket/", "");
        try (InputStream in = new URL(server().url() + "demo-bucket/" + key).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The shown TextView under root whose text is this one, or null. */
    public static TextView find(View root, String text) {
        // Uses the same visibility rule as collect. The whole text must match, and the first match
        // in depth-first order wins.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list under root that shows this text, or null. */
    public static View row(View root, String text) {
        RecyclerView list = list(root);
        // Only rows currently laid out are searched, so a row scrolled off screen gives null.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first RecyclerView, counting the root itself.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing this text (or the nearest ancestor that handles taps), as a user would. */
    public static void tap(View root, String text) throws InterruptedException {
        // Lets pending work settle before the first search.
        run(300);
        View v = find(root, text);
        RecyclerView list = list(root);
        // Scrolls half a list height at a time, at most 20 times, and stops once the list cannot
        // scroll further down.
        for (int i = 0; v == null && list != null && i < 20 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, list.getHeight() / 2);
            run(100);
            v = find(root, text);
        }
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" shown in " + texts(root));
        }
        // The matched TextView often has no listener of its own, so the first ancestor with one is
        // clicked. If none has one, the topmost parent view is clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }
}
