package com.baidu.idl.face.platform.utils;

import android.graphics.Point;
import android.hardware.Camera;

import java.util.List;

/**
 * Stand-in for the Baidu face SDK preview size helper: the largest supported preview size that
 * fits the screen (camera sizes are landscape), else the camera's current preview size.
 */
public class CameraPreviewUtils {

    public static Point getBestPreview(Camera.Parameters parameters, Point screenResolution) {
        int maxWidth = Math.max(screenResolution.x, screenResolution.y);
        int maxHeight = Math.min(screenResolution.x, screenResolution.y);
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (size.width <= maxWidth && size.height <= maxHeight
                        && (best == null || size.width * size.height > best.width * best.height)) {
                    best = size;
                }
            }
        }
        if (best == null) {
            best = parameters.getPreviewSize();
        }
        return new Point(best.width, best.height);
    }
}
