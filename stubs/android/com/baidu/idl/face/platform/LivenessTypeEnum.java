package com.baidu.idl.face.platform;

/**
 * Stand-in for the Baidu face SDK liveness actions (the one the app uses).
 */
public enum LivenessTypeEnum {
    HeadDown
}
