/*
 * Holds a code and a msg, a nested DataBean of six String fields, and a set of further top-level
 * String fields. Gson's @SerializedName maps each hyphenated key, such as CACHE-CONTROL, onto a
 * field whose name drops the hyphen, because a hyphen cannot appear in a Java identifier. Fields
 * without the annotation use their own name as the key under Gson's default naming. Both the outer
 * class and DataBean implement Serializable, so a whole instance can be written with Java
 * serialization or passed wherever a Serializable is required.
 */
package com.example.society.base.certification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and instances serialized before the change then fail to
 * read back.
 */
public class UploadIDBean implements Serializable {

    private DataBean data;
    /**
     * code is a String, so checking it means comparing text. For example, "200".equals(getCode())
     * returns false instead of throwing when code is null.
     */
    private String code;
    private String msg;
    /**
     * The annotation value, not the field name, is the JSON key. Renaming CACHECONTROL leaves the
     * mapping intact, while changing the quoted string breaks it, and with no alternate names
     * declared the unhyphenated spelling in input is not matched.
     */
    @SerializedName("CACHE-CONTROL")
    private String CACHECONTROL;
    /**
     * COOKIE, CONNECTION, HOST, REGISTER_ID, ACCEPT and TYPE carry no annotation, so by default
     * their JSON keys are exactly these upper-case names.
     */
    private String COOKIE;
    @SerializedName("ACCEPT-ENCODING")
    private String ACCEPTENCODING;
    @SerializedName("POSTMAN-TOKEN")
    private String POSTMANTOKEN;
    @SerializedName("USER-AGENT")
    private String USERAGENT;
    private String CONNECTION;
    private String HOST;
    @SerializedName("X-REAL-IP")
    private String XREALIP;
    @SerializedName("REMOTE-HOST")
    private String REMOTEHOST;
    @SerializedName("CONTENT-LENGTH")
    private String CONTENTLENGTH;
    /**
     * REGISTER_ID also exists inside DataBean. The two are separate fields filled from separate
     * keys, so either may be null while the other holds a value.
     */
    private String REGISTER_ID;
    @SerializedName("CONTENT-TYPE")
    private String CONTENTTYPE;
    private String ACCEPT;
    @SerializedName("X-FORWARDED-FOR")
    private String XFORWARDEDFOR;
    private String TYPE;

    public String getACCEPTENCODING() {
        return ACCEPTENCODING;
    }

    public void setACCEPTENCODING(String ACCEPTENCODING) {
        this.ACCEPTENCODING = ACCEPTENCODING;
    }

    public String getPOSTMANTOKEN() {
        return POSTMANTOKEN;
    }

    public void setPOSTMANTOKEN(String POSTMANTOKEN) {
        this.POSTMANTOKEN = POSTMANTOKEN;
    }

    public String getUSERAGENT() {
        return USERAGENT;
    }

    public void setUSERAGENT(String USERAGENT) {
        this.USERAGENT = USERAGENT;
    }

    public String getCONNECTION() {
        return CONNECTION;
    }

    public void setCONNECTION(String CONNECTION) {
        this.CONNECTION = CONNECTION;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public String getCACHECONTROL() {
        return CACHECONTROL;
    }

    public void setCACHECONTROL(String CACHECONTROL) {
        this.CACHECONTROL = CACHECONTROL;
    }

    public String getCOOKIE() {
        return COOKIE;
    }

    public void setCOOKIE(String COOKIE) {
        this.COOKIE = COOKIE;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public String getHOST() {
        return HOST;
    }

    public void setHOST(String HOST) {
        this.HOST = HOST;
    }

    public String getXREALIP() {
        return XREALIP;
    }

    public void setXREALIP(String XREALIP) {
        this.XREALIP = XREALIP;
    }

    public String getREMOTEHOST() {
        return REMOTEHOST;
    }

    public void setREMOTEHOST(String REMOTEHOST) {
        this.REMOTEHOST = REMOTEHOST;
    }

    public String getCONTENTLENGTH() {
        return CONTENTLENGTH;
    }

    public void setCONTENTLENGTH(String CONTENTLENGTH) {
        this.CONTENTLENGTH = CONTENTLENGTH;
    }

    public String getREGISTER_ID() {
        return REGISTER_ID;
    }

    public void setREGISTER_ID(String REGISTER_ID) {
        this.REGISTER_ID = REGISTER_ID;
    }

    public String getCONTENTTYPE() {
        return CONTENTTYPE;
    }

    public void setCONTENTTYPE(String CONTENTTYPE) {
        this.CONTENTTYPE = CONTENTTYPE;
    }

    public String getACCEPT() {
        return ACCEPT;
    }

    public void setACCEPT(String ACCEPT) {
        this.ACCEPT = ACCEPT;
    }

    public String getXFORWARDEDFOR() {
        return XFORWARDEDFOR;
    }

    public void setXFORWARDEDFOR(String XFORWARDEDFOR) {
        this.XFORWARDEDFOR = XFORWARDEDFOR;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    /**
     * Must implement Serializable because the outer class holds it in data. Without it,
     * serializing an outer instance whose data is non-null would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * All six fields are Strings that start as null, and each has only a plain accessor, so a
         * missing key simply leaves its field null.
         */
        private String AUTHENTIC_ID;
        private String CREATES;
        private String NAME;
        private String IDCARD;
        private String FACADEID;
        private String REGISTER_ID;

        public String getAUTHENTIC_ID() {
            return AUTHENTIC_ID;
        }

        public void setAUTHENTIC_ID(String AUTHENTIC_ID) {
            this.AUTHENTIC_ID = AUTHENTIC_ID;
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

        public String getIDCARD() {
            return IDCARD;
        }

        public void setIDCARD(String IDCARD) {
            this.IDCARD = IDCARD;
        }

        public String getFACADEID() {
            return FACADEID;
        }

        public void setFACADEID(String FACADEID) {
            this.FACADEID = FACADEID;
        }

        public String getREGISTER_ID() {
            return REGISTER_ID;
        }

        public void setREGISTER_ID(String REGISTER_ID) {
            this.REGISTER_ID = REGISTER_ID;
        }
    }
}
