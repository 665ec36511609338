/*
 * Sets the window's system UI flags in one chain: obtianBarConfig returns a fresh config that
 * collects an activity and a flag value, and build writes the flags to that activity's decor view.
 */
package com.lannevio.ywc.purewhitelibrary.config.bar;

import android.app.Activity;

/**
 * Status bar setup: BarUtils.obtianBarConfig().with(activity).setStatusBar(flags).build().
 */
public class BarUtils {

    public static BarConfig obtianBarConfig() {
        return new BarConfig();
    }

    public static class BarConfig {

        private Activity activity;
        private int statusBar;

        public BarConfig with(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** System UI visibility flags of the window, e.g. 6 = hide navigation | fullscreen. */
        public BarConfig setStatusBar(int statusBar) {
            this.statusBar = statusBar;
            return this;
        }

        /**
         * with must have been called first; without setStatusBar the flags stay 0, which clears
         * every system UI flag.
         */
        public void build() {
            activity.getWindow().getDecorView().setSystemUiVisibility(statusBar);
        }
    }
}
