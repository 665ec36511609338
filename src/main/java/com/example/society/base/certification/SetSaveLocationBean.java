/*
 * Holds ten String fields for saving a location: a TYPE, the LONGITUDE and LATITUDE pair, an
 * address from PROVINCE down to STREET_NUMBER, and IDCARD and REGISTER_ID. It is flat, with no
 * nested data object, and has only plain accessors. Every field therefore starts as null and stays
 * null unless its setter is called.
 */
package com.example.society.base.certification;

public class SetSaveLocationBean {

    /**
     * TYPE has no counterpart in SaveLocationBean.DataBean, and NAME, CREATES and the other id
     * fields there have none here, so copying between the two classes is not one-to-one.
     */
    private String TYPE;
    /**
     * Coordinates are text here too, so a number must be turned into a String before setLONGITUDE.
     * For example, String.valueOf(116.4) yields "116.4".
     */
    private String LONGITUDE;
    private String LATITUDE;
    private String PROVINCE;
    private String CITY;
    private String DISTRICT;
    private String STREET;
    private String STREET_NUMBER;
    private String IDCARD;
    private String REGISTER_ID;

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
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

    public String getDISTRICT() {
        return DISTRICT;
    }

    public void setDISTRICT(String DISTRICT) {
        this.DISTRICT = DISTRICT;
    }

    public String getSTREET() {
        return STREET;
    }

    public void setSTREET(String STREET) {
        this.STREET = STREET;
    }

    public String getSTREET_NUMBER() {
        return STREET_NUMBER;
    }

    public void setSTREET_NUMBER(String STREET_NUMBER) {
        this.STREET_NUMBER = STREET_NUMBER;
    }

    public String getIDCARD() {
        return IDCARD;
    }

    public void setIDCARD(String IDCARD) {
        this.IDCARD = IDCARD;
    }

    public String getREGISTER_ID() {
        return REGISTER_ID;
    }

    public void setREGISTER_ID(String REGISTER_ID) {
        this.REGISTER_ID = REGISTER_ID;
    }
}
