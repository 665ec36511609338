package com.example.society.config;

/**
 * 功能描述: 总线广播唯一码 常量
 */

public class EventConstans {
    //人脸采集，广播 用的
    public static final int CERTIFICATION = 1001;//人脸采集，广播 用的
    /**
     * Each event code must stay unique across this class, because receivers switch on the int
     * alone.
     */
    public static final int USERDATA = 1002;
    public static final int CHECKCOMMUNITY = 1003;
    public static final int MSG = 1004;
    /**
     * Sent after a community login so that listeners refresh their data.
     */
    public static final int UPDATE = 1005;//社区登陆后更新的标记

}
