package com.lannevio.ywc.purewhitelibrary.config.event;

/**
 * EventBus event identified by a code.
 */
public class BaseEvent {

    /**
     * Subscribers tell events apart by this code.
     */
    private final int code;

    public BaseEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
