package com.example.society;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** Plain main() for the README's start: runs Launch through JUnit so Robolectric sets up its sandbox. */
public final class LaunchMain {
    public static void main(String[] args) {
        // Run through JUnit so the Robolectric runner builds its sandbox, which a direct call to
        // launch() would not.
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(f -> {
            System.err.println(f.getTestHeader());
            System.err.println(f.getTrace());
        });
        // Exit code 0 only when every test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
