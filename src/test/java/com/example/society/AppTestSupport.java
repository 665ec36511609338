package com.example.society;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.society.ui.activity.login.LoginActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.sp.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Test support: one backend replacement per JVM, and running the main looper while requests finish. */
public final class AppTestSupport {
    /**
     * Shared by all tests in the JVM, so what one test adds stays for the next unless withdrawn.
     */
    private static Backend backend;

    private AppTestSupport() {
    }

    /** Starts the backend replacement once on a free port and points the app at it (society.server). */
    public static synchronized Backend server() {
        if (backend == null) {
            try {
                // Port 0 takes a free port. The default data path is relative to the working
                // directory.
                backend = Backend.start(0, Paths.get(System.getProperty("society.data", "../stubs/server/data.json")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Set only after start, when the real port is known.
            System.setProperty("society.server", backend.url());
        }
        return backend;
    }

    /** Lets the main looper run for about this much app time, giving background work real time too. */
    public static void run(long millis) throws InterruptedException {
        // Each 50 ms of looper time is paired with 5 ms of real sleep so other threads progress.
        // run(600) is 12 steps.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** Runs the main looper until the condition holds (at most 30 s of real time). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline is in real time, while looper time advances on each pass.
        long end = System.currentTimeMillis() + 30_000;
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
        // Only explicit intents work here, since getComponent() must be set.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Follows the chain of started activities from this one to the one shown last. */
    public static Activity current(Activity from) throws ClassNotFoundException {
        Activity next = next(from);
        // Each step consumes a started intent, so a second call does not see it again.
        return next == null ? from : current(next);
    }

    /** Taps a view as a user would, after the app's repeated-tap guard has passed. */
    public static void click(View view) throws InterruptedException {
        // 600 ms before the tap lets the repeated-tap guard pass. 100 ms after runs what the tap
        // posted.
        run(600);
        view.performClick();
        run(100);
    }

    /** Taps the view with this id in the dialog shown last. */
    public static void clickInDialog(int id) throws InterruptedException {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The launcher's start on a fresh install: the splash, its fade, and the consent dialog. */
    public static SplashActivity start() throws Exception {
        server();
        // Cleared so next() sees no intents left by earlier tests.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 2500 ms covers the splash fade before the consent dialog.
        run(2500);
        return splash;
    }

    /** From the launcher (through the consent on a first start) to the login screen a user with none stored reaches. */
    public static LoginActivity toLogin() throws Exception {
        SplashActivity splash = start();
        // The consent shows only on a first start.
        if (dialog() != null) {
            clickInDialog(R.id.dialog_sure);
        }
        MainActivity main = next(splash);
        return next(main);
    }

    /** Logs in through the login screen and returns the main screen it opens. */
    public static MainActivity login(String phone, String password) throws Exception {
        LoginActivity login = toLogin();
        ((TextView) login.findViewById(R.id.et_login_phonenumber)).setText(phone);
        ((TextView) login.findViewById(R.id.et_login_password)).setText(password);
        // The agreement box must be ticked, or login is refused.
        click(login.findViewById(R.id.checkbox));
        click(login.findViewById(R.id.tv_denglu));
        // The login screen finishes on success.
        waitUntil(() -> login.isFinishing());
        MainActivity main = next(login);
        run(500);
        return main;
    }
}
