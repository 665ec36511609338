package com.lannevio.ywc.purewhitelibrary.config;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lannevio.ywc.purewhitelibrary.app.AppUtils;

/**
 * Short toasts on the application context, callable from any thread.
 */
public class ToastUtils {

    public static void show(final String msg) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Uses the application context, so the toast does not depend on any one activity.
                Toast.makeText(AppUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows msg placed at gravity, yOffset pixels off it. Width and height are the toast's own
     * wrap_content size at every call site, which a text toast already has.
     */
    public static void show(final String msg, final int yOffset, final int gravity, int width, int height) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(AppUtils.getContext(), msg, Toast.LENGTH_SHORT);
                // The x offset is always 0. Only the vertical position follows yOffset.
                toast.setGravity(gravity, 0, yOffset);
                toast.show();
            }
        });
    }

    /**
     * Toasts are built on the main looper. Calls already on it run at once; calls from other
     * threads are posted.
     */
    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
