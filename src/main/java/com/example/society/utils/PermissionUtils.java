/*
 * Opens a vendor-specific permission editor for this app or, when that screen cannot be started,
 * the system app details page. Each goto method builds its own intent and passes it to start.
 * start adds the new-task flag and catches a failed launch. getAppDetailSettingIntent is public so
 * callers can start the fallback page themselves.
 */
package com.example.society.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 功能描述: 跳转各厂商权限设置页, 失败时跳转应用详情页
 */
public class PermissionUtils {

    /**
     * 小米
     */
    public static void gotoMiuiPermission(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        start(context, intent);
    }

    /**
     * 魅族
     */
    public static void gotoMeizuPermission(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", context.getPackageName());
        start(context, intent);
    }

    /**
     * 华为
     */
    public static void gotoHuaweiPermission(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
        start(context, intent);
    }

    /**
     * 应用详情页
     */
    public static Intent getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }

    private static void start(Context context, Intent intent) {
        // The new-task flag lets a non-Activity context, such as the Application, start these
        // screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback launch is not wrapped in a try, so an exception here reaches the
            // caller.
            context.startActivity(getAppDetailSettingIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
