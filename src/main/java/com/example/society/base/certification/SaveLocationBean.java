/*
 * Holds a location record as one nested object: the outer class has only a data field, and
 * DataBean inside it keeps fifteen String fields, among them IDCARD, NAME, an address split from
 * PROVINCE down to STREET_NUMBER, and LONGITUDE and LATITUDE. Every member is a plain getter or
 * setter, so nothing is checked, converted or derived here. A caller reads a value by first
 * calling getData() and then the wanted getter on the result.
 */
package com.example.society.base.certification;

public class SaveLocationBean {

    /**
     * Stays null until setData is called, so getData().getCITY() throws NullPointerException on a
     * fresh instance or when no data object was ever set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance. Other classes in this
     * package have a nested class with the same name, so write it as SaveLocationBean.DataBean
     * when more than one is in scope.
     */
    public static class DataBean {

        /**
         * Field names use upper case and underscores, and the accessors repeat that spelling
         * (getSTREET_NUMBER). Any code that maps fields or accessors by name depends on that
         * spelling staying as it is.
         */
        private String IDENTITYID;
        private String IDCARD;
        private String STREET_NUMBER;
        /**
         * Kept as text, not as a number. A caller that needs arithmetic must parse it, for example
         * Double.parseDouble("116.4") gives 116.4, and must handle a null or non-numeric string
         * itself.
         */
        private String LONGITUDE;
        private String INSURED_ID;
        private String AUTHENTIC_ID;
        private String STREET;
        private String CREATES;
        private String NAME;
        private String DISTRICT;
        private String CITY;
        private String FACADEID;
        private String PROVINCE;
        private String REGISTER_ID;
        /**
         * Paired with LONGITUDE above, but the two are independent strings, so nothing keeps them
         * set together or checks that either is in range.
         */
        private String LATITUDE;

        public String getIDENTITYID() {
            return IDENTITYID;
        }

        public void setIDENTITYID(String IDENTITYID) {
            this.IDENTITYID = IDENTITYID;
        }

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

        public String getINSURED_ID() {
            return INSURED_ID;
        }

        public void setINSURED_ID(String INSURED_ID) {
            this.INSURED_ID = INSURED_ID;
        }

        public String getAUTHENTIC_ID() {
            return AUTHENTIC_ID;
        }

        public void setAUTHENTIC_ID(String AUTHENTIC_ID) {
            this.AUTHENTIC_ID = AUTHENTIC_ID;
        }

        public String getSTREET() {
            return STREET;
        }

        public void setSTREET(String STREET) {
            this.STREET = STREET;
        }

        public String getCREATES() {
            return CREATES;
        }

        public void setCREATES(String CREATES) {
            this.CREATES = CREATES;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getDISTRICT() {
            return DISTRICT;
        }

        public void setDISTRICT(String DISTRICT) {
            this.DISTRICT = DISTRICT;
        }

        public String getCITY() {
            return CITY;
        }

        public void setCITY(String CITY) {
            this.CITY = CITY;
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

        public String getREGISTER_ID() {
            return REGISTER_ID;
        }

        public void setREGISTER_ID(String REGISTER_ID) {
            this.REGISTER_ID = REGISTER_ID;
        }

        public String getLATITUDE() {
            return LATITUDE;
        }

        public void setLATITUDE(String LATITUDE) {
            this.LATITUDE = LATITUDE;
        }
    }
}
