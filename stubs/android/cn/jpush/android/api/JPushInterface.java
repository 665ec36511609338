package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * Stand-in for the JPush entry point (the Android JPush SDK is not served by any reachable
 * registry): init starts the app's JCommonService subclass, found as the SDK finds it, by the
 * action its manifest entry declares; no push connection is made.
 */
public class JPushInterface {
    private static final String USER_SERVICE_ACTION = "cn.jiguang.user.service.action";

    public static void init(Context context) {
        Intent intent = new Intent(USER_SERVICE_ACTION).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
            context.startService(new Intent(intent).setClassName(info.serviceInfo.packageName, info.serviceInfo.name));
        }
    }
}
