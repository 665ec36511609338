/*
 * Holds the user record of a login reply: a single data part of string and int fields, each
 * reached through a getter and setter that store and return the value unchanged and check nothing.
 * The wrapper's data is null until setData is called.
 */
package com.example.society.base.login;

public class LoginBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * String fields are null until set and the five int fields read 0; getters return the field
     * values with no copy or conversion.
     */
    public static class DataBean {
        private String CREATETIME;
        private String DEMO;
        private String NICKNAME;
        private String PHONENUMBER;
        private String REGISTER_ID;
        private String PASSWORD;
        /**
         * LONGITUDE and LATITUDE are held as strings, so code that needs numbers must parse them
         * and deal with null or non-numeric text itself.
         */
        private String LONGITUDE;
        private String LATITUDE;
        private String PROVINCE;
        private String CITY;
        private String DISTRICT;
        private String STREET;
        private String STREET_NUMBER;
        /**
         * MESSAGECHECK and the R_ ints default to 0, which cannot be told apart from an explicit
         * 0.
         */
        private int MESSAGECHECK;
        private int R_RESTRICT;
        private int R_CONDITION;
        private int R_CONFINE;
        private String CONTROLMANGER;
        private String HEADADDRESS;
        private int R_SUCCEED;
        /**
         * The only public field, with no getter or setter, so it is read and written directly; it
         * is a string and null until set.
         */
        public String ISCOMMUNITY;

        public int getR_SUCCEED() {
            return R_SUCCEED;
        }

        /**
         * The parameter r_SUCCEED differs from the field R_SUCCEED only in case, and Java names
         * are case-sensitive, so the plain assignment reaches the field without this;
         * setR_RESTRICT, setR_CONDITION and setR_CONFINE follow the same pattern.
         */
        public void setR_SUCCEED(int r_SUCCEED) {
            R_SUCCEED = r_SUCCEED;
        }

        public String getSTREET_NUMBER() {
            return STREET_NUMBER;
        }

        public void setSTREET_NUMBER(String STREET_NUMBER) {
            this.STREET_NUMBER = STREET_NUMBER;
        }

        public int getMESSAGECHECK() {
            return MESSAGECHECK;
        }

        public void setMESSAGECHECK(int MESSAGECHECK) {
            this.MESSAGECHECK = MESSAGECHECK;
        }

        public String getDISTRICT() {
            return DISTRICT;
        }

        public void setDISTRICT(String DISTRICT) {
            this.DISTRICT = DISTRICT;
        }

        public int getR_RESTRICT() {
            return R_RESTRICT;
        }

        public void setR_RESTRICT(int r_RESTRICT) {
            R_RESTRICT = r_RESTRICT;
        }

        public String getCONTROLMANGER() {
            return CONTROLMANGER;
        }

        public void setCONTROLMANGER(String CONTROLMANGER) {
            this.CONTROLMANGER = CONTROLMANGER;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public String getSTREET() {
            return STREET;
        }

        public void setSTREET(String STREET) {
            this.STREET = STREET;
        }

        public String getHEADADDRESS() {
            return HEADADDRESS;
        }

        public void setHEADADDRESS(String HEADADDRESS) {
            this.HEADADDRESS = HEADADDRESS;
        }

        public String getLATITUDE() {
            return LATITUDE;
        }

        public void setLATITUDE(String LATITUDE) {
            this.LATITUDE = LATITUDE;
        }

        public String getNICKNAME() {
            return NICKNAME;
        }

        public void setNICKNAME(String NICKNAME) {
            this.NICKNAME = NICKNAME;
        }

        public String getPHONENUMBER() {
            return PHONENUMBER;
        }

        public void setPHONENUMBER(String PHONENUMBER) {
            this.PHONENUMBER = PHONENUMBER;
        }

        public String getDEMO() {
            return DEMO;
        }

        public void setDEMO(String DEMO) {
            this.DEMO = DEMO;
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

        public String getLONGITUDE() {
            return LONGITUDE;
        }

        public void setLONGITUDE(String LONGITUDE) {
            this.LONGITUDE = LONGITUDE;
        }

        public String getCITY() {
            return CITY;
        }

        public void setCITY(String CITY) {
            this.CITY = CITY;
        }

        /**
         * Returns the PASSWORD string exactly as setPASSWORD stored it; nothing in this class
         * transforms it.
         */
        public String getPASSWORD() {
            return PASSWORD;
        }

        public void setPASSWORD(String PASSWORD) {
            this.PASSWORD = PASSWORD;
        }

        public int getR_CONDITION() {
            return R_CONDITION;
        }

        public void setR_CONDITION(int r_CONDITION) {
            R_CONDITION = r_CONDITION;
        }

        public int getR_CONFINE() {
            return R_CONFINE;
        }

        public void setR_CONFINE(int r_CONFINE) {
            R_CONFINE = r_CONFINE;
        }
    }
}
