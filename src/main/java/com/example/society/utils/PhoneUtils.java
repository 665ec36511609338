/*
 * Returns one device identifier, read through the library's application context, so callers need
 * no Context of their own.
 */
package com.example.society.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.lannevio.ywc.purewhitelibrary.app.AppUtils;

/**
 * 功能描述: 设备标识
 */
public class PhoneUtils {

    /**
     * IMEI when the system hands it out, otherwise ANDROID_ID.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceID() {
        Context context = AppUtils.getContext();
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A refused read (SecurityException) and a null or empty id both fall through to
            // ANDROID_ID below; any other exception propagates to the caller.
            String deviceId = manager.getDeviceId();
            if (!TextUtils.isNullorEmpty(deviceId)) {
                return deviceId;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
