/*
 * String keys and small int codes shared across the app under fixed names, so the code that stores
 * a value and the code that reads it agree on one spelling. The int codes 1 to 4 are distinct, so
 * a receiver can tell them apart by value alone.
 */
package com.example.society.config;

/**
 * 功能描述: 效果标签常量
 */

public class TagUtils {

    public static final String consult_child_title = "consult_child_title";
    public static final String consult_child_tag = "consult_child_tag";
    public static final String COMMUNITYF2PAGERADAPTER_TAG = "COMMUNITYF2PAGERADAPTER_TAG";
    public static final String CHECKCOMMUNITY_TAG = "CheckCommunity_tag";
    public static final String messageListPager_child_tag = "messageListPager_child_tag";
    public static final String messageListPager_child_title = "messageListPager_child_title";
    public static final String messageListPager_child_COLUMN_ID = "messageListPager_child_COLUMN_ID";
    public static final String MESSAGEDETAILS = "messagedetails";
    public static final String BANNERMESSAGEDETAILS = "bannermessageDetails";
    public static final String LISTAUTHENTIC_TYPE = "listauthentic_type";
    /**
     * These four ints (1, 2, 3, 4) never collide, so a switch on the code picks one case each.
     */
    public static final int INTENT_CERTIFICATE = 1;
    public static final int INTENT_FACE = 2;
    public static final int INTENT_FACE_SAVE = 3;
    public static final int GETUSERLUQUAN = 4;
    public static final String LISTAUTHENTIC_DATA = "listauthentic_data";
    public static final String QUALIFICATION_BEAN = "qualificationbean"; //个人信息 页面
    /**
     * The key text ends with a space, so only this constant matches it and retyping "zigerenzheng"
     * without the space would miss it.
     */
    public static final String ZIGERENZHENG = "zigerenzheng ";//资质认证
    /**
     * This is the string "1", not the int 1, so it equals only other strings.
     */
    public static final String TYPEONE = "1";
    /**
     * Like ZIGERENZHENG, the stored text ends with a space, so it differs from the plain "msg".
     */
    public static final String MSG = "msg ";
    public static final String WEB = "web";
    public static final String COLUMNLISTALL = "columnlistall";
    /**
     * LOGIN_ALLDATA ("UserData") and USERDATADATA ("UserDatadata") are separate keys, so a value
     * stored under one is not found under the other.
     */
    public static final String LOGIN_ALLDATA = "UserData";
    public static final String USERID = "UserId";
    public static final String OCRTOKEN = "OcrToken";
    /**
     * Unlike its neighbours this field is not final, so any code can reassign it and every later
     * reader sees the new key.
     */
    public static String community_id = "community_id";
    public static final String ID_CARD = "id_card";
    public static final String PHOTO_PHOTO = "photo_photo";
    public static final String Statistic_Analysis_pos = "statisticanalysis_pos";
    public static final String Statistic_Analysis_data = "statisticanalysis_data";
    public static final String AUTHENTIC_ID = "authenticId";
    public static final String JURISDICTION = "JURISDICTION";//权限关键字
    public static final String HELP = "help";
    public static final String USERDATADATA = "UserDatadata";
    public static final String AREA = "area";
    public static final String CITY = "city";
    public static final String PROVINCE = "province";
    public static final String DISTRICT = "district";
    public static final String mAllQUS = "mAllQus";
    public static final String mAllCITIES = "mAllCities";
    public static final String HOME_TYPE = "home_type";
    public static final String LATITUDE = "latitude";
    /**
     * The stored text is spelled differently from the field name and ends with a space, so only
     * this constant matches it.
     */
    public static final String LONGITUDE = "logitude ";
}
