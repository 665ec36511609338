package com.baidu.idl.face.platform;

import java.util.HashMap;

/**
 * Stand-in for the Baidu face SDK liveness callback.
 */
public interface ILivenessStrategyCallback {
    void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap);
}
