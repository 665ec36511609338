package com.baidu.idl.face.platform;

import android.graphics.Rect;

import java.util.List;

/**
 * Stand-in for the Baidu face SDK liveness strategy.
 */
public interface ILivenessStrategy {
    void setPreviewDegree(int degree);

    void setLivenessStrategySoundEnable(boolean flag);

    void setLivenessStrategyConfig(List<LivenessTypeEnum> livenessList, Rect previewRect, Rect detectRect,
                                   ILivenessStrategyCallback callback);

    void livenessStrategy(byte[] imageData);

    void reset();
}
