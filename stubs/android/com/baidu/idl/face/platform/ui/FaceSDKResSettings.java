package com.baidu.idl.face.platform.ui;

/**
 * Stand-in for the Baidu face SDK resource table; the stand-in has no prompt sounds or images.
 */
public class FaceSDKResSettings {

    public static void initializeResId() {
    }
}
