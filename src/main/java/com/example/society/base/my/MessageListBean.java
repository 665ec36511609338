/*
 * Wraps a response with String msg and code and a list of records; each record has twelve private
 * fields behind getters and setters named after them. The record holds the same eleven fields as
 * MessageListUpBean's record plus COLUMN_NAME, and the classes are unrelated types, so converting
 * between them is done field by field.
 */
package com.example.society.base.my;

import java.util.List;

public class MessageListBean {

    private String msg;
    /**
     * A String, so compare it with equals; defaults to null.
     */
    private String code;
    /**
     * getData returns this same list, so edits through it change this bean; defaults to null.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * ISSUE, STICK and COUNT_PEOPLE are ints that read 0 until set; no range is enforced, so
         * negative values pass through unchanged.
         */
        private int ISSUE;
        private String IMAGE_ADDRESS;
        /**
         * ISSUE_TIME, STICK_TIME and CREATE_TIME are Strings with no parsing, so sorting them
         * compares text, where "9" sorts after "10".
         */
        private String ISSUE_TIME;
        private String MESSAGE_ID;
        private int STICK;
        private String STICK_TIME;
        private String COLUMN_ID;
        private String CONTENT;
        private String INFO_NAME;
        private String CREATE_TIME;
        private String COLUMN_NAME;
        private int COUNT_PEOPLE;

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

        public String getSTICK_TIME() {
            return STICK_TIME;
        }

        public void setSTICK_TIME(String STICK_TIME) {
            this.STICK_TIME = STICK_TIME;
        }

        /**
         * Returns null when no name was set; the record also keeps COLUMN_ID separately, and
         * nothing here keeps the two consistent.
         */
        public String getCOLUMN_NAME() {
            return COLUMN_NAME;
        }

        public void setCOLUMN_NAME(String COLUMN_NAME) {
            this.COLUMN_NAME = COLUMN_NAME;
        }

        public String getMESSAGE_ID() {
            return MESSAGE_ID;
        }

        public void setMESSAGE_ID(String MESSAGE_ID) {
            this.MESSAGE_ID = MESSAGE_ID;
        }

        public String getISSUE_TIME() {
            return ISSUE_TIME;
        }

        public void setISSUE_TIME(String ISSUE_TIME) {
            this.ISSUE_TIME = ISSUE_TIME;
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

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getINFO_NAME() {
            return INFO_NAME;
        }

        public void setINFO_NAME(String INFO_NAME) {
            this.INFO_NAME = INFO_NAME;
        }
    }
}
