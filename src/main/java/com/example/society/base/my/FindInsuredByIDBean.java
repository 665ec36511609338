/*
 * Wraps a response with String msg and code fields and a list of records, each record holding
 * thirty private fields behind getters and setters named exactly after them. Only STATUS is an
 * int; every other field, including the numeric-looking ones, is a String, so any arithmetic or
 * numeric comparison needs the caller to parse first. Accessors appear in an order unrelated to
 * the field declarations, so find them by name rather than by position.
 */
package com.example.society.base.my;

import java.util.List;

public class FindInsuredByIDBean {

    private String msg;
    /**
     * code is a String, unlike the int status of the msg package beans, so it must be compared
     * with equals rather than ==, which compares references.
     */
    private String code;
    /**
     * Defaults to null; getData returns this same list, so adding or removing through it changes
     * this bean's contents.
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
     * Shares AUTHENTIC_ID, INSURED_ID, REGISTER_ID, IDCARD, NAME, CREATES and an int STATUS with
     * the record in ListAuthenticBean, but the two classes are not related, so values are copied
     * field by field.
     */
    public static class DataBean {

        /**
         * AGE is a String; turning it into a number with Integer.parseInt throws
         * NumberFormatException when the field is null or holds text such as "3a".
         */
        private String AGE;
        private String AUTHENTIC_ID;
        private String BANK;
        private String BANKNUMBER;
        private String BATCHS;
        private String CITY;
        private String COUNTY;
        private String CREATES;
        /**
         * DEDUCT, like GETMONEY, is a String; any arithmetic on them needs parsing first, and
         * passing a null field to new BigDecimal(value) throws NullPointerException.
         */
        private String DEDUCT;
        private String DISTRICT;
        private String FACADEID;
        private String GETMONEY;
        private String GRANTDETAIL_ID;
        private String GROUPS;
        private String IDCARD;
        private String INSURED_ID;
        /**
         * LATITUDE and LONGITUDE are Strings; Double.parseDouble("30.5") gives 30.5, but the same
         * call on a null field throws NullPointerException.
         */
        private String LATITUDE;
        private String LONGITUDE;
        private String NAME;
        private String NATURE;
        private String PAYTYPE;
        /**
         * PAYYEARMONTH is stored and returned as given, with no format check.
         */
        private String PAYYEARMONTH;
        private String PROVINCE;
        private String REGISTER_ID;
        /**
         * The only int field in the record; it reads 0 until set, so an unset STATUS looks the
         * same as a real 0.
         */
        private int STATUS;
        private String STREET;
        private String STREET_NUMBER;
        private String SUPPLY;
        private String TOWN;
        private String VILLAGE;

        public String getGROUPS() {
            return GROUPS;
        }

        public void setGROUPS(String GROUPS) {
            this.GROUPS = GROUPS;
        }

        /**
         * Held as a String, which keeps any leading zeros or letters that an int would drop or
         * reject.
         */
        public String getIDCARD() {
            return IDCARD;
        }

        public void setIDCARD(String IDCARD) {
            this.IDCARD = IDCARD;
        }

        public String getSTREET_NUMBER() {
            return STREET_NUMBER;
        }

        public void setSTREET_NUMBER(String STREET_NUMBER) {
            this.STREET_NUMBER = STREET_NUMBER;
        }

        public String getLONGITUDE() {
            return LONGITUDE;
        }

        public void setLONGITUDE(String LONGITUDE) {
            this.LONGITUDE = LONGITUDE;
        }

        public String getCREATES() {
            return CREATES;
        }

        public void setCREATES(String CREATES) {
            this.CREATES = CREATES;
        }

        public String getBANKNUMBER() {
            return BANKNUMBER;
        }

        public void setBANKNUMBER(String BANKNUMBER) {
            this.BANKNUMBER = BANKNUMBER;
        }

        /**
         * getGETMONEY reads the GETMONEY field; the doubled GET is the accessor prefix plus the
         * field name as written.
         */
        public String getGETMONEY() {
            return GETMONEY;
        }

        public void setGETMONEY(String GETMONEY) {
            this.GETMONEY = GETMONEY;
        }

        public String getDISTRICT() {
            return DISTRICT;
        }

        public void setDISTRICT(String DISTRICT) {
            this.DISTRICT = DISTRICT;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public String getGRANTDETAIL_ID() {
            return GRANTDETAIL_ID;
        }

        public void setGRANTDETAIL_ID(String GRANTDETAIL_ID) {
            this.GRANTDETAIL_ID = GRANTDETAIL_ID;
        }

        public String getSUPPLY() {
            return SUPPLY;
        }

        public void setSUPPLY(String SUPPLY) {
            this.SUPPLY = SUPPLY;
        }

        public String getREGISTER_ID() {
            return REGISTER_ID;
        }

        public void setREGISTER_ID(String REGISTER_ID) {
            this.REGISTER_ID = REGISTER_ID;
        }

        public String getCOUNTY() {
            return COUNTY;
        }

        public void setCOUNTY(String COUNTY) {
            this.COUNTY = COUNTY;
        }

        public String getAGE() {
            return AGE;
        }

        public void setAGE(String AGE) {
            this.AGE = AGE;
        }

        public String getBANK() {
            return BANK;
        }

        public void setBANK(String BANK) {
            this.BANK = BANK;
        }

        public String getBATCHS() {
            return BATCHS;
        }

        public void setBATCHS(String BATCHS) {
            this.BATCHS = BATCHS;
        }

        public String getPAYYEARMONTH() {
            return PAYYEARMONTH;
        }

        public void setPAYYEARMONTH(String PAYYEARMONTH) {
            this.PAYYEARMONTH = PAYYEARMONTH;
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

        public String getPAYTYPE() {
            return PAYTYPE;
        }

        public void setPAYTYPE(String PAYTYPE) {
            this.PAYTYPE = PAYTYPE;
        }

        public String getSTREET() {
            return STREET;
        }

        public void setSTREET(String STREET) {
            this.STREET = STREET;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getVILLAGE() {
            return VILLAGE;
        }

        public void setVILLAGE(String VILLAGE) {
            this.VILLAGE = VILLAGE;
        }

        public String getNATURE() {
            return NATURE;
        }

        public void setNATURE(String NATURE) {
            this.NATURE = NATURE;
        }

        public String getCITY() {
            return CITY;
        }

        public void setCITY(String CITY) {
            this.CITY = CITY;
        }

        public String getDEDUCT() {
            return DEDUCT;
        }

        public void setDEDUCT(String DEDUCT) {
            this.DEDUCT = DEDUCT;
        }

        public String getTOWN() {
            return TOWN;
        }

        public void setTOWN(String TOWN) {
            this.TOWN = TOWN;
        }

        public String getFACADEID() {
            return FACADEID;
        }

        public void setFACADEID(String FACADEID) {
            this.FACADEID = FACADEID;
        }

        public String getPROVINCE() {
            return PROVINCE;
        }

        public void setPROVINCE(String PROVINCE) {
            this.PROVINCE = PROVINCE;
        }

        public String getLATITUDE() {
            return LATITUDE;
        }

        public void setLATITUDE(String LATITUDE) {
            this.LATITUDE = LATITUDE;
        }
    }
}
