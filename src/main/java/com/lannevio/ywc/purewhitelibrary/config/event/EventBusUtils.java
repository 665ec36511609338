package com.lannevio.ywc.purewhitelibrary.config.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts BaseEvents on the default EventBus.
 */
public class EventBusUtils {

    public static void post(int code) {
        // A new event per post, delivered to the subscribers of BaseEvent registered on the
        // default bus.
        EventBus.getDefault().post(new BaseEvent(code));
    }
}
