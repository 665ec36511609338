/*
 * Holds the response for one message: a code, a text msg and a data object. The data object
 * carries the message body, author name, image path, region ids, pinning fields, ordering type,
 * reader count and times. Every field is private and reached through its own getter and setter
 * pair. code is a String here, so the sample value "1" must be compared as text.
 */
package com.example.society.base.home;

public class BannerMessageDetailsBanner {


    /**
     * code : 1
     * msg : 操作成功
     * data : {"IMAGE_ADDRESS":"/data/FilesImage/44000118a8da912e18eba80ceb/449fbe563fa4a7c828b19eeb53","ISSUE_TIME":"2021-09-29 17:15","CITY_ID":"4400","STICK_TIME":"","STICK":0,"COLUMN_ID":"","USERNAME":"客户端","COUNT_PEOPLE":1,"PROVINCE_ID":"44","CONTENT":"奇瑞、吉利、腾势、东风等多款车型出现多处按键不亮、换挡块位置不正常等问题，共56.0万辆","INFO_NAME":"此列栏为工信部汽车召回信息，供参考","TOWN_ID":"000000","CREATE_TIME":"2021-09-29 17:15","SORT_TYPE":1,"MESSAGE_ID":"3"}
     */

    private String code;
    private String msg;
    /**
     * data is null until set; check it before reading any DataBean getter, or the call throws
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * IMAGE_ADDRESS : /data/FilesImage/44000118a8da912e18eba80ceb/449fbe563fa4a7c828b19eeb53
         * ISSUE_TIME : 2021-09-29 17:15
         * CITY_ID : 4400
         * STICK_TIME :
         * STICK : 0
         * COLUMN_ID :
         * USERNAME : 客户端
         * COUNT_PEOPLE : 1
         * PROVINCE_ID : 44
         * CONTENT : 奇瑞、吉利、腾势、东风等多款车型出现多处按键不亮、换挡块位置不正常等问题，共56.0万辆
         * INFO_NAME : 此列栏为工信部汽车召回信息，供参考
         * TOWN_ID : 000000
         * CREATE_TIME : 2021-09-29 17:15
         * SORT_TYPE : 1
         * MESSAGE_ID : 3
         */

        private String IMAGE_ADDRESS;
        private String ISSUE_TIME;
        private String CITY_ID;
        /**
         * STICK is an int flag and STICK_TIME its time as text; the sample pairs STICK 0 with an
         * empty STICK_TIME, so an empty string, not null, can stand for no time.
         */
        private String STICK_TIME;
        private int STICK;
        private String COLUMN_ID;
        private String USERNAME;
        /**
         * COUNT_PEOPLE is an int count; the sample holds 1, and until set it reads 0.
         */
        private int COUNT_PEOPLE;
        private String PROVINCE_ID;
        private String CONTENT;
        private String INFO_NAME;
        /**
         * TOWN_ID, CITY_ID and PROVINCE_ID are Strings, so the sample's zero-padded TOWN_ID keeps
         * its leading zeros; as a number it would collapse to 0.
         */
        private String TOWN_ID;
        private String CREATE_TIME;
        private int SORT_TYPE;
        /**
         * MESSAGE_ID is a String even though the sample holds a digit, so compare ids with equals,
         * not ==.
         */
        private String MESSAGE_ID;
        /**
         * ISSUE is not in the sample comment above, so a response without that key leaves it at 0.
         */
        private int ISSUE;

        public int getISSUE() {
            return ISSUE;
        }

        public void setISSUE(int ISSUE) {
            this.ISSUE = ISSUE;
        }

        public String getIMAGE_ADDRESS() {
            return IMAGE_ADDRESS;
        }

        public void setIMAGE_ADDRESS(String IMAGE_ADDRESS) {
            this.IMAGE_ADDRESS = IMAGE_ADDRESS;
        }

        public String getISSUE_TIME() {
            return ISSUE_TIME;
        }

        public void setISSUE_TIME(String ISSUE_TIME) {
            this.ISSUE_TIME = ISSUE_TIME;
        }

        public String getCITY_ID() {
            return CITY_ID;
        }

        public void setCITY_ID(String CITY_ID) {
            this.CITY_ID = CITY_ID;
        }

        public String getSTICK_TIME() {
            return STICK_TIME;
        }

        public void setSTICK_TIME(String STICK_TIME) {
            this.STICK_TIME = STICK_TIME;
        }

        public int getSTICK() {
            return STICK;
        }

        public void setSTICK(int STICK) {
            this.STICK = STICK;
        }

        public String getCOLUMN_ID() {
            return COLUMN_ID;
        }

        public void setCOLUMN_ID(String COLUMN_ID) {
            this.COLUMN_ID = COLUMN_ID;
        }

        public String getUSERNAME() {
            return USERNAME;
        }

        public void setUSERNAME(String USERNAME) {
            this.USERNAME = USERNAME;
        }

        public int getCOUNT_PEOPLE() {
            return COUNT_PEOPLE;
        }

        public void setCOUNT_PEOPLE(int COUNT_PEOPLE) {
            this.COUNT_PEOPLE = COUNT_PEOPLE;
        }

        public String getPROVINCE_ID() {
            return PROVINCE_ID;
        }

        public void setPROVINCE_ID(String PROVINCE_ID) {
            this.PROVINCE_ID = PROVINCE_ID;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        public String getINFO_NAME() {
            return INFO_NAME;
        }

        public void setINFO_NAME(String INFO_NAME) {
            this.INFO_NAME = INFO_NAME;
        }

        public String getTOWN_ID() {
            return TOWN_ID;
        }

        public void setTOWN_ID(String TOWN_ID) {
            this.TOWN_ID = TOWN_ID;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public int getSORT_TYPE() {
            return SORT_TYPE;
        }

        public void setSORT_TYPE(int SORT_TYPE) {
            this.SORT_TYPE = SORT_TYPE;
        }

        public String getMESSAGE_ID() {
            return MESSAGE_ID;
        }

        public void setMESSAGE_ID(String MESSAGE_ID) {
            this.MESSAGE_ID = MESSAGE_ID;
        }
    }
}
