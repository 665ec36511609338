/*
 * Holds the response for a list of messages: a code, a msg and a list whose entries carry the same
 * field set as the single message in BannerMessageDetailsBanner, including ISSUE. Both classes
 * implement Serializable so the whole list can be written by Java serialization, which would throw
 * NotSerializableException if DataBean did not. Fields are private, with one getter and setter
 * each.
 */
package com.example.society.base.home;

import java.io.Serializable;
import java.util.List;

public class MessageListUpBean implements Serializable {
    /**
     * code : 1
     * msg : 操作成功
     */

    private String code;
    private String msg;
    /**
     * data is null until set, so callers have to handle a missing list separately from an empty
     * one.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * IMAGE_ADDRESS :
         * ISSUE_TIME : 2021-10-21 18:12
         * CITY_ID :
         * STICK_TIME : 2021-10-21 18:13
         * STICK : 1
         * COLUMN_ID : 03
         * USERNAME :
         * COUNT_PEOPLE : 0
         * PROVINCE_ID :
         * CONTENT : <p>社区重点宣传！</p>
         * INFO_NAME : (重要)银湖-系统更新I(勿扰)
         * TOWN_ID :
         * CREATE_TIME : 2021-10-21 18:11
         * SORT_TYPE : 1
         * MESSAGE_ID : 6
         * ISSUE : 0
         */

        private String IMAGE_ADDRESS;
        private String ISSUE_TIME;
        private String CITY_ID;
        private String STICK_TIME;
        /**
         * STICK is an int flag. This sample pairs STICK 1 with a filled STICK_TIME, while the
         * single-message sample pairs STICK 0 with an empty one.
         */
        private int STICK;
        /**
         * The sample COLUMN_ID "03" is zero-padded text in the same form as ColumnListAllBean's
         * COLUMN_ID, so keep it a String and compare with equals.
         */
        private String COLUMN_ID;
        private String USERNAME;
        private int COUNT_PEOPLE;
        private String PROVINCE_ID;
        /**
         * CONTENT can hold HTML markup, as the paragraph tag in the sample shows, so showing it as
         * plain text prints the tags.
         */
        private String CONTENT;
        private String INFO_NAME;
        private String TOWN_ID;
        private String CREATE_TIME;
        /**
         * SORT_TYPE, COUNT_PEOPLE, STICK and ISSUE are int and read 0 until set; the sample holds
         * ISSUE 0 and SORT_TYPE 1.
         */
        private int SORT_TYPE;
        /**
         * MESSAGE_ID is a String even though the sample holds a number, so compare ids with
         * equals; a text sort would also place "10" before "6".
         */
        private String MESSAGE_ID;
        private int ISSUE;

        public int getISSUE() {
            return ISSUE;
        }

        public void setISSUE(int ISSUE) {
            this.ISSUE = ISSUE;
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

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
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

        public String getPROVINCE_ID() {
            return PROVINCE_ID;
        }

        public void setPROVINCE_ID(String PROVINCE_ID) {
            this.PROVINCE_ID = PROVINCE_ID;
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

        public int getCOUNT_PEOPLE() {
            return COUNT_PEOPLE;
        }

        public void setCOUNT_PEOPLE(int COUNT_PEOPLE) {
            this.COUNT_PEOPLE = COUNT_PEOPLE;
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

        public String getUSERNAME() {
            return USERNAME;
        }

        public void setUSERNAME(String USERNAME) {
            this.USERNAME = USERNAME;
        }
    }
}
