/*
 * Constants for the storage bucket, the folder prefixes that object keys begin with, and the token
 * server and endpoint addresses, which are read once when the class loads.
 */
package com.example.society.oss;

public class OSSConfig {
    //上传bucket名及文件夹名
    public static final String OSS_BUCKET = "demo-bucket";
    public static final String OSS_FILE_PATH = "uploadFiles/uploaDynamic/";
    public static final String OSS_FACE_PATH = "uploadFiles/live/";
    public static final String OSS_IDCARD_PATH = "uploadFiles/uploadIdcard/";
    public static final String OSS_INJURYINSURANCE_PATH = "uploadFiles/injuryInsurance/";
    public static final String OSS_UPLOADVIDEO_PATH = "uploadFiles/uploadVideo/";

    /**
     * When the society.server system property is set, the token server is that value with sts
     * appended; otherwise the fixed default address is used.
     */
    public static final String OSS_STS_SERVER= System.getProperty("society.server") != null ? System.getProperty("society.server") + "sts" : "http://sts.example:7080";

    //青岛region endpoint地址
    public static final String OSS_STS_ENDPOINT=System.getProperty("society.server", "https://oss-cn-qingdao.aliyuncs.com");

}
