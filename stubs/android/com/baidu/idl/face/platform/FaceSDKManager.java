package com.baidu.idl.face.platform;

import android.content.Context;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the Baidu face SDK entry point. There is no face detection here and the licence is
 * never passed: initialize() only records whether the licence file is an asset of the context, and
 * the liveness strategy answers every run with a licence failure, never OK.
 */
public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private final FaceConfig faceConfig = new FaceConfig();
    private boolean licenseFileFound;

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFileName) {
        licenseFileFound = false;
        try {
            InputStream in = context.getAssets().open(licenseFileName);
            in.close();
            licenseFileFound = true;
        } catch (IOException e) {
            // no licence file: the licence stays unpassed
        }
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public ILivenessStrategy getLivenessStrategyModule() {
        return new LicenseFailedStrategy(licenseFileFound ? "人脸识别授权校验失败" : "人脸识别授权文件缺失");
    }

    /** Reports the licence failure once per run, on the first frame. */
    private static class LicenseFailedStrategy implements ILivenessStrategy {
        private final String message;
        private ILivenessStrategyCallback callback;
        private boolean reported;

        LicenseFailedStrategy(String message) {
            this.message = message;
        }

        @Override
        public void setPreviewDegree(int degree) {
        }

        @Override
        public void setLivenessStrategySoundEnable(boolean flag) {
        }

        @Override
        public void setLivenessStrategyConfig(List<LivenessTypeEnum> livenessList, Rect previewRect, Rect detectRect,
                                              ILivenessStrategyCallback callback) {
            this.callback = callback;
        }

        @Override
        public void livenessStrategy(byte[] imageData) {
            if (reported || callback == null) {
                return;
            }
            reported = true;
            callback.onLivenessCompletion(FaceStatusEnum.Error_DetectTimeout, message, new HashMap<String, String>());
        }

        @Override
        public void reset() {
            reported = false;
        }
    }
}
