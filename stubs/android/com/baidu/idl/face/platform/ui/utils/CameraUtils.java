package com.baidu.idl.face.platform.ui.utils;

import android.hardware.Camera;

/**
 * Stand-in for the Baidu face SDK camera helper.
 */
public class CameraUtils {

    public static void releaseCamera(Camera camera) {
        if (camera != null) {
            try {
                camera.release();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
