/*
 * Wraps only a list of records, with no msg, code or status beside it; each record has eight
 * private fields behind getters and setters named after them.
 */
package com.example.society.base.my;

import java.util.List;

public class ListMsgBean {

    /**
     * Defaults to null, so callers iterating getData must check for null first or get a
     * NullPointerException.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String CATEGORY_ID;
        private String MSG_ID;
        /**
         * STATUS and ISPUBLISH are the only ints and read 0 until set, so an unset value matches a
         * real 0.
         */
        private int STATUS;
        private String MESSAGENAME;
        private String CATEGORYNAME;
        /**
         * MESSAGECONTENT is held as a String and returned as given, with no length limit or
         * trimming.
         */
        private String MESSAGECONTENT;
        private int ISPUBLISH;
        /**
         * Spelled CREATETIME with no underscore, unlike CREATE_TIME in the message records, so
         * code handling both must use each name as written.
         */
        private String CREATETIME;

        public String getCATEGORY_ID() {
            return CATEGORY_ID;
        }

        public void setCATEGORY_ID(String CATEGORY_ID) {
            this.CATEGORY_ID = CATEGORY_ID;
        }

        public String getMSG_ID() {
            return MSG_ID;
        }

        public void setMSG_ID(String MSG_ID) {
            this.MSG_ID = MSG_ID;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public String getMESSAGENAME() {
            return MESSAGENAME;
        }

        public void setMESSAGENAME(String MESSAGENAME) {
            this.MESSAGENAME = MESSAGENAME;
        }

        public String getCATEGORYNAME() {
            return CATEGORYNAME;
        }

        public void setCATEGORYNAME(String CATEGORYNAME) {
            this.CATEGORYNAME = CATEGORYNAME;
        }

        public String getMESSAGECONTENT() {
            return MESSAGECONTENT;
        }

        public void setMESSAGECONTENT(String MESSAGECONTENT) {
            this.MESSAGECONTENT = MESSAGECONTENT;
        }

        public int getISPUBLISH() {
            return ISPUBLISH;
        }

        public void setISPUBLISH(int ISPUBLISH) {
            this.ISPUBLISH = ISPUBLISH;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }
    }
}
