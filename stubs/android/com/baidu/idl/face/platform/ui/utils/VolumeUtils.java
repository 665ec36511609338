package com.baidu.idl.face.platform.ui.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Stand-in for the Baidu face SDK volume helper: reports media volume changes to the callback.
 */
public class VolumeUtils {
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    public interface VolumeCallback {
        void volumeChanged();
    }

    public static BroadcastReceiver registerVolumeReceiver(Context context, final VolumeCallback callback) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (VOLUME_CHANGED_ACTION.equals(intent.getAction()) && callback != null) {
                    callback.volumeChanged();
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(VOLUME_CHANGED_ACTION));
        return receiver;
    }

    public static void unRegisterVolumeReceiver(Context context, BroadcastReceiver receiver) {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
