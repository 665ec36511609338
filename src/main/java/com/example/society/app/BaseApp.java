/*
 * Starts the app. onCreate initialises the two helper libraries with this Application, starts
 * JPush, creates the LocationService kept in a public field, and configures the Baidu face SDK's
 * licence and liveness list. The static getLocalVersion reads the installed versionName and
 * returns an empty string when the lookup fails.
 */
package com.example.society.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.example.society.config.Config;
import com.example.society.utils.LocationService;
import com.example.tbslibrary.app.TbsAppUtils;
import com.lannevio.ywc.purewhitelibrary.app.AppUtils;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Application: sets up the shared context holders, JPush, the location service and the face SDK.
 */
public class BaseApp extends Application {
    /**
     * Created once per process in onCreate and null before it runs.
     */
    public LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        TbsAppUtils.init(this);
        AppUtils.init(this);
        JPushInterface.init(this);
        // Built with the application context, so it is not tied to any activity.
        locationService = new LocationService(getApplicationContext());
        initFace();
    }

    /**
     * Face SDK: licence, and the head-down liveness action FaceActivity runs.
     */
    private void initFace() {
        // Licence id and file name come from Config; the face config is read from the same manager
        // after this call.
        FaceSDKManager.getInstance().initialize(this, Config.licenseID, Config.licenseFileName);
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        // Liveness checking asks for exactly one action, head down.
        livenessList.add(LivenessTypeEnum.HeadDown);
        config.setLivenessTypeList(livenessList);
    }

    /**
     * versionName of the installed app.
     */
    public static String getLocalVersion(Context context) {
        // Stays empty if the package cannot be found.
        String localVersion = "";
        try {
            localVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }
}
