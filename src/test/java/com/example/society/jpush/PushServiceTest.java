/*
 * Checks that starting the application by itself starts PushService exactly once with the push
 * action. It then checks that the service can be created, accepts a start command and returns no
 * binder.
 */
package com.example.society.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push: the app's start initialises JPush, which starts the declared PushService. */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

    @Test
    public void appStartStartsPushService() {
        Application app = RuntimeEnvironment.getApplication();
        // No activity is launched here, so this service start must come from Application creation,
        // which Robolectric runs before the test method.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PushService.class.getName(), started.getComponent().getClassName());
        assertEquals("cn.jiguang.user.service.action", started.getAction());
        // An empty queue afterwards shows the service was started only once.
        assertNull(shadowOf(app).getNextStartedService());
        PushService service = Robolectric.buildService(PushService.class, started).create().startCommand(0, 1).get();
        // A null binder means clients cannot bind to the service; it only runs through start
        // commands.
        assertNull(service.onBind(started));
    }
}
