package com.example.tbslibrary.app;

import android.app.Application;

/**
 * Holds the running Application for code that has no Context at hand.
 */
public class TbsAppUtils {
    /**
     * Null until init runs, so getApplication returns null before then.
     */
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
