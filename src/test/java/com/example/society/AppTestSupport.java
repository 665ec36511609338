package com.example.society;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Test support: one backend replacement per JVM, and running the main looper while requests finish. */
public final class AppTestSupport {
    private static Backend backend;

    private AppTestSupport() {
    }

    /** Starts the backend replacement once on a free port and points the app at it (society.server). */
    public static synchronized Backend server() throws Exception {
        if (backend == null) {
            backend = Backend.start(0, Paths.get(System.getProperty("society.data", "../stubs/server/data.json")));
            System.setProperty("society.server", backend.url());
        }
        return backend;
    }

    /** Lets the main looper run for about this much app time, giving background work real time too. */
    public static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** Runs the main looper until the condition holds (at most 10 s of real time). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The activity this one started last, created and resumed as the system would; null if none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Follows the chain of started activities from this one to the one shown last. */
    public static Activity current(Activity from) throws ClassNotFoundException {
        Activity next = next(from);
        return next == null ? from : current(next);
    }
}
