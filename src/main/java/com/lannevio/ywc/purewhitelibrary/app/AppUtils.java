/*
 * Keeps the application context and a list of the activities currently alive, fed by lifecycle
 * callbacks that init registers. An activity enters the list in onActivityCreated and leaves it in
 * onActivityDestroyed, so the list holds them in creation order, and closeApp finishes each of
 * them. getContext returns null until init has run.
 */
package com.lannevio.ywc.purewhitelibrary.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the application context and the live activities; init is called by the Application.
 */
public class AppUtils {

    private static Context context;
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void init(Application application) {
        context = application.getApplicationContext();
        // Clears entries left from an earlier init before the new callbacks start adding.
        ACTIVITIES.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }
        });
    }

    public static Context getContext() {
        return context;
    }

    /** Finishes every live activity. */
    public static void closeApp() {
        // Iterates a copy so that removals made by onActivityDestroyed cannot change the list
        // while it is being walked.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
    }
}
