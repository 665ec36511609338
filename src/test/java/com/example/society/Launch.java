/*
 * Runs the app once the way a launcher would and reports what the user ends up seeing. It brings
 * up the backend replacement, resolves the launcher activity through the package manager, drives
 * it for three seconds of app time, then follows the started activities to the last one. It prints
 * that activity's class and every non-empty visible text, repeats the dump for a dialog that is
 * still showing, and draws whichever root was dumped last into a PNG.
 */
package com.example.society;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Not a unit test (no Test suffix): the README's start. Starts the backend replacement, launches the
 * manifest's launcher activity as a launcher would, lets it run, prints the screen it shows (activity and
 * visible texts, a dialog's too) and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        // Starts the backend and sets society.server before any activity is built.
        AppTestSupport.server();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Resolves the activity declared with MAIN and LAUNCHER in the manifest, the same way a
        // home screen would.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        AppTestSupport.run(3000);
        // The splash may have started further activities during the three seconds; this walks to
        // the last one started.
        Activity shown = AppTestSupport.current(activity);
        System.out.println("screen: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        dump(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            // When a dialog is showing, root moves to the dialog's window, so the screenshot shows
            // the dialog instead of the activity behind it.
            root = dialog.getWindow().getDecorView();
            dump(root);
        }
        File out = new File(System.getProperty("shot.file", "launch.png")).getAbsoluteFile();
        // Native graphics mode, from the class annotation, is what makes draw produce real pixels
        // in this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out);
    }

    private static void dump(View v) {
        // A view that is not VISIBLE prunes its whole subtree, so invisible and gone views and
        // their children print nothing.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
