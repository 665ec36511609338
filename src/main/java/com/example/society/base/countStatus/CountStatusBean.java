/*
 * Wraps a single data object holding one account's location fields (province, city, district,
 * street), phone number, creation time and two integer flags, CONTROLMANGER and MESSAGECHECK.
 * Unlike most beans here it has no status or message fields, and its fields are private behind
 * plain getter and setter pairs.
 */
package com.example.society.base.countStatus;

public class CountStatusBean {

    /**
     * data is null until set, so callers must check it before calling any DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names are upper case to mirror the keys in the sample above, so a mapper that matches
     * by field name would stop filling a renamed field. The accessors keep the same upper-case
     * spelling after get and set.
     */
    public static class DataBean {
        /**
         * DISTRICT :
         * PHONENUMBER :
         * CONTROLMANGER : 1
         * CITY :
         * PASSWORD :
         * STREET_NUMBER :
         * MESSAGECHECK : 1
         * PROVINCE :
         * REGISTER_ID :
         * STREET :
         * CREATETIME : 2021-10-07 14:52
         */

        private String DISTRICT;
        private String PHONENUMBER;
        /**
         * CONTROLMANGER and MESSAGECHECK are int and read 0 until set, while the sample holds 1,
         * so a 0 cannot be told apart from an unset value.
         */
        private int CONTROLMANGER;
        private String CITY;
        private String PASSWORD;
        private String STREET_NUMBER;
        private int MESSAGECHECK;
        private String PROVINCE;
        private String REGISTER_ID;
        private String STREET;
        /**
         * CREATETIME is text at minute precision, as in the sample, not a parsed date.
         */
        private String CREATETIME;

        public String getDISTRICT() {
            return DISTRICT;
        }

        public void setDISTRICT(String DISTRICT) {
            this.DISTRICT = DISTRICT;
        }

        public String getPHONENUMBER() {
            return PHONENUMBER;
        }

        public void setPHONENUMBER(String PHONENUMBER) {
            this.PHONENUMBER = PHONENUMBER;
        }

        public int getCONTROLMANGER() {
            return CONTROLMANGER;
        }

        public void setCONTROLMANGER(int CONTROLMANGER) {
            this.CONTROLMANGER = CONTROLMANGER;
        }

        public String getCITY() {
            return CITY;
        }

        public void setCITY(String CITY) {
            this.CITY = CITY;
        }

        public String getPASSWORD() {
            return PASSWORD;
        }

        public void setPASSWORD(String PASSWORD) {
            this.PASSWORD = PASSWORD;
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

        public String getPROVINCE() {
            return PROVINCE;
        }

        public void setPROVINCE(String PROVINCE) {
            this.PROVINCE = PROVINCE;
        }

        public String getREGISTER_ID() {
            return REGISTER_ID;
        }

        public void setREGISTER_ID(String REGISTER_ID) {
            this.REGISTER_ID = REGISTER_ID;
        }

        public String getSTREET() {
            return STREET;
        }

        public void setSTREET(String STREET) {
            this.STREET = STREET;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }
    }
}
