/*
 * Static settings for face recognition: the license file name in assets, the license ID, API key,
 * secret key and face group ID, all reassignable at run time.
 */
package com.example.society.config;

/**
 * 功能描述: 配置文件
 */
public class Config {


    // 在百度人脸识别官网创建应用，获取授权文件，apikey,secretkey,groupid

    public static String licenseFileName = "idl-license.face-android"; // assets目录下授权文件名， 请用您在官网申请的授权文件替换
    public static String licenseID = "society-face-android";  // 请用您的授权ID替换
    public static String apiKey = "替换为你的apiKey(ak)";  // 请用您的apiKey替换
    public static String secretKey = "替换为你的secretKey(sk)";  // 请用您的secretKey替换
    public static String groupID = "替换为你的人脸组groupID";  // 请用您创建的groupID替换

}
