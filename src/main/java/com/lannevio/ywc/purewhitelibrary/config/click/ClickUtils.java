package com.lannevio.ywc.purewhitelibrary.config.click;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Repeated-tap filter: a view's click passes unless the same view passed less than
 * INTERVAL ms before.
 */
public class ClickUtils {

    /**
     * Example: taps at 0, 300 and 600 ms. The first passes, the second is dropped and not
     * recorded, and the third passes because 600 - 0 >= 500.
     */
    private static final long INTERVAL = 500;
    /**
     * Weak keys let views that are gone be collected without ever being removed here.
     */
    private static final Map<View, Long> LAST_CLICK = new WeakHashMap<>();

    public static boolean clickable(View v) {
        // elapsedRealtime is monotonic, so changes to the wall clock do not affect the interval.
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICK.get(v);
        if (last != null && now - last < INTERVAL) {
            return false;
        }
        LAST_CLICK.put(v, now);
        return true;
    }
}
