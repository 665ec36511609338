package com.baidu.idl.face.platform;

/**
 * Stand-in for the Baidu face SDK status codes (the constants the app uses).
 */
public enum FaceStatusEnum {
    OK,
    Detect_PitchOutOfUpMaxRange,
    Detect_PitchOutOfDownMaxRange,
    Detect_PitchOutOfLeftMaxRange,
    Detect_PitchOutOfRightMaxRange,
    Liveness_HeadDown,
    Liveness_OK,
    Liveness_Completion,
    Error_Timeout,
    Error_DetectTimeout,
    Error_LivenessTimeout
}
