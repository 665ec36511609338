/*
 * Wraps a response with String msg and code and a list of records, each holding eleven private
 * fields behind getters and setters named after them. The record matches CheckImeiBean's record
 * field for field, and MessageListBean's minus COLUMN_NAME, yet all three are separate classes.
 */
package com.example.society.base.my;

import java.util.List;

public class MessageListUpBean {

    private String msg;
    /**
     * code is a String, so a check against a value uses equals; == compares references and can
     * fail for equal text.
     */
    private String code;
    /**
     * Defaults to null; getData returns this same list, not a copy.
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
         * ISSUE, STICK and COUNT_PEOPLE are the only ints, each 0 until set, so an unset value
         * cannot be told from a real 0.
         */
        private int ISSUE;
        private String ISSUE_TIME;
        private String MESSAGE_ID;
        private int STICK;
        private String STICK_TIME;
        private String COLUMN_ID;
        private String CONTENT;
        /**
         * Stored and returned as given; getIMAGE_ADDRESS returns null when it was never set.
         */
        private String IMAGE_ADDRESS;
        /**
         * An int, so a count above Integer.MAX_VALUE cannot be held here.
         */
        private int COUNT_PEOPLE;
        private String CREATE_TIME;
        private String INFO_NAME;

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
