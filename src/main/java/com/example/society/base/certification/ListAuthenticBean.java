/*
 * Carries a msg, a code and a list of DataBean records, each holding identity, location and result
 * fields for one entry. Both the outer class and DataBean implement Serializable, so a whole
 * instance, list included, can go through Java object serialization. The getters and setters only
 * store and return values.
 */
package com.example.society.base.certification;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes it, and older serialized instances then fail to deserialize
 * with InvalidClassException.
 */
public class ListAuthenticBean implements Serializable {

    private String msg;
    private String code;
    /**
     * Serializing this field succeeds only if the list object assigned is itself Serializable, as
     * ArrayList is; the List interface type does not ensure that.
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

    /**
     * Differs from FaceBean.DataBean in three ways: LIVINGNUMBER and CONTRASTNUMBER are Strings,
     * there is no IDENTIFICATION_ID, and TOTALTEST is added as an int that reads 0 when never set.
     */
    public static class DataBean  implements Serializable {

        private String FACADEID;
        private String AUTHENTIC_ID;
        private String IDCARD;
        private String REGISTER_ID;
        private String IDENTITYID;
        private String CREATES;
        private String PROVINCE;
        private String CITY;
        private String DISTRICT;
        private String NAME;
        private String LIVINGNUMBER;
        private String   CONTRASTNUMBER;
        private int  STATUS;
        private int   TOTALTEST;

        public String getDISTRICT() {
            return DISTRICT;
        }

        public void setDISTRICT(String DISTRICT) {
            this.DISTRICT = DISTRICT;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public int getTOTALTEST() {
            return TOTALTEST;
        }

        public void setTOTALTEST(int TOTALTEST) {
            this.TOTALTEST = TOTALTEST;
        }

        /**
         * Returns the value as text; turning it into a number for comparison is left to the
         * caller.
         */
        public String getLIVINGNUMBER() {
            return LIVINGNUMBER;
        }

        public void setLIVINGNUMBER(String LIVINGNUMBER) {
            this.LIVINGNUMBER = LIVINGNUMBER;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public String getFACADEID() {
            return FACADEID;
        }

        public void setFACADEID(String FACADEID) {
            this.FACADEID = FACADEID;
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

        public String getIDENTITYID() {
            return IDENTITYID;
        }

        public void setIDENTITYID(String IDENTITYID) {
            this.IDENTITYID = IDENTITYID;
        }

        public String getCREATES() {
            return CREATES;
        }

        public void setCREATES(String CREATES) {
            this.CREATES = CREATES;
        }

        public String getREGISTER_ID() {
            return REGISTER_ID;
        }

        public void setREGISTER_ID(String REGISTER_ID) {
            this.REGISTER_ID = REGISTER_ID;
        }

        public String getPROVINCE() {
            return PROVINCE;
        }

        public void setPROVINCE(String PROVINCE) {
            this.PROVINCE = PROVINCE;
        }

        public String getCITY() {
            return CITY;
        }

        public void setCITY(String CITY) {
            this.CITY = CITY;
        }

        public String getCONTRASTNUMBER() {
            return CONTRASTNUMBER;
        }

        public void setCONTRASTNUMBER(String CONTRASTNUMBER) {
            this.CONTRASTNUMBER = CONTRASTNUMBER;
        }
    }
}
