/*
 * Wraps Baidu's LocationClient behind one static client. The constructor creates it only once, and
 * every instance then registers listeners on it and starts or stops it. setLocationOption replaces
 * the options of that shared client. Creating, starting and stopping are synchronized on objLock,
 * while listener and option changes are not.
 */
package com.example.society.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 功能描述: 百度定位服务. One LocationClient is shared by every instance; it is created by the
 * first instance only, so later ones never touch their context.
 */
public class LocationService {
    private static LocationClient client = null;
    private static final Object objLock = new Object();
    /**
     * Cached per instance, but only the first instance's option ever reaches the client, in its
     * constructor.
     */
    private LocationClientOption mOption;

    public LocationService(Context locationContext) {
        synchronized (objLock) {
            if (client == null) {
                client = new LocationClient(locationContext);
                client.setLocOption(getDefaultLocationClientOption());
            }
        }
    }

    /**
     * Needs an instance to have been built first, because the static client is created only in the
     * constructor. It returns false only for a null listener.
     */
    public boolean registerListener(BDAbstractLocationListener listener) {
        boolean isSuccess = false;
        if (listener != null) {
            client.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * 设置定位参数; a running client is stopped first.
     */
    public static boolean setLocationOption(LocationClientOption option) {
        boolean isSuccess = false;
        if (option != null) {
            if (client.isStarted()) {
                client.stop();
            }
            client.setLocOption(option);
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * 默认定位参数
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // Built lazily with the library's default settings; nothing else is set here.
        if (mOption == null) {
            mOption = new LocationClientOption();
        }
        return mOption;
    }

    public void start() {
        synchronized (objLock) {
            // The null and isStarted checks make repeated start calls harmless.
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            // Stopping a client that is not running does nothing.
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }
}
