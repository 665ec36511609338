/*
 * Wraps a single record, reached through getData, whose eleven private fields each have a getter
 * and setter named exactly after the field. It carries no msg or code, only the record itself.
 */
package com.example.society.base.my;

public class CheckImeiBean {


    /**
     * Defaults to null; getData hands back this same object, not a copy, so changes made through
     * it show in this bean.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Holds the same eleven fields as the record in MessageListUpBean, but the two nested classes
     * are separate types, so moving data between them means copying field by field.
     */
    public static class DataBean {

        private String CONTENT;
        /**
         * COUNT_PEOPLE, STICK and ISSUE are the only int fields; each reads 0 until set, so an
         * unset value cannot be told apart from a real 0.
         */
        private int COUNT_PEOPLE;
        private String COLUMN_ID;
        private int STICK;
        /**
         * ISSUE_TIME, STICK_TIME and CREATE_TIME are kept as plain Strings, stored and returned as
         * given with no parsing or format check.
         */
        private String ISSUE_TIME;
        private String MESSAGE_ID;
        private String STICK_TIME;
        private int ISSUE;
        private String IMAGE_ADDRESS;
        private String CREATE_TIME;
        private String INFO_NAME;

        public String getIMAGE_ADDRESS() {
            return IMAGE_ADDRESS;
        }

        public void setIMAGE_ADDRESS(String IMAGE_ADDRESS) {
            this.IMAGE_ADDRESS = IMAGE_ADDRESS;
        }

        public int getISSUE() {
            return ISSUE;
        }

        public void setISSUE(int ISSUE) {
            this.ISSUE = ISSUE;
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
