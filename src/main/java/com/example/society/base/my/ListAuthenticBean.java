/*
 * Wraps a response with String msg and code and a list of records, each holding nine private
 * fields behind getters and setters named after them.
 */
package com.example.society.base.my;

import java.util.List;

public class ListAuthenticBean {

    private String msg;
    private String code;
    /**
     * Defaults to null; getData returns this same list rather than a copy.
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

    /**
     * Carries six String fields also found in FindInsuredByIDBean's record plus an int STATUS in
     * both, so values can be copied across one getter and setter at a time.
     */
    public static class DataBean {

        private String IDENTITYID;
        /**
         * STATUS and TYPE are the only int fields and read 0 until set; the other seven are
         * Strings stored as given.
         */
        private int STATUS;
        private String IDCARD;
        private String AUTHENTIC_ID;
        private String INSURED_ID;
        private String REGISTER_ID;
        private String CREATES;
        /**
         * TYPE has no range check, so any int set is returned unchanged.
         */
        private int TYPE;
        private String NAME;

        public String getIDENTITYID() {
            return IDENTITYID;
        }

        public void setIDENTITYID(String IDENTITYID) {
            this.IDENTITYID = IDENTITYID;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public String getIDCARD() {
            return IDCARD;
        }

        public void setIDCARD(String IDCARD) {
            this.IDCARD = IDCARD;
        }

        public String getAUTHENTIC_ID() {
            return AUTHENTIC_ID;
        }

        public void setAUTHENTIC_ID(String AUTHENTIC_ID) {
            this.AUTHENTIC_ID = AUTHENTIC_ID;
        }

        public String getINSURED_ID() {
            return INSURED_ID;
        }

        public void setINSURED_ID(String INSURED_ID) {
            this.INSURED_ID = INSURED_ID;
        }

        public String getREGISTER_ID() {
            return REGISTER_ID;
        }

        public void setREGISTER_ID(String REGISTER_ID) {
            this.REGISTER_ID = REGISTER_ID;
        }

        public String getCREATES() {
            return CREATES;
        }

        public void setCREATES(String CREATES) {
            this.CREATES = CREATES;
        }

        public int getTYPE() {
            return TYPE;
        }

        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }
    }
}
