/*
 * Maps a response with a msg, a code and one DataBean. It uses Gson's @SerializedName to bind
 * hyphenated keys such as "CONTENT-TYPE" and "X-REAL-IP" to fields, since a Java name cannot hold
 * a hyphen. It also keeps flat top-level strings that repeat names found in DataBean, namely
 * FACADEID, IDCARD, AUTHENTIC_ID, REGISTER_ID, PROVINCE and CITY. The top-level copy and the
 * DataBean copy are separate fields, and no code here keeps them in step. Every method is a plain
 * getter or setter with no checks.
 */
package com.example.society.base.certification;

import com.google.gson.annotations.SerializedName;

/**
 * Gson matches fields without an annotation under their exact Java name, so renaming one, for
 * example HOST, changes the JSON key it reads and writes.
 */
public class FaceBean {

    private String msg;
    private DataBean data;
    private String code;
    /**
     * The annotation sets the JSON key, not the field name, so acceptEncoding is bound to
     * "ACCEPT-ENCODING" even though its Java name is camel case.
     */
    @SerializedName("ACCEPT-ENCODING")
    private String acceptEncoding;
    @SerializedName("POSTMAN-TOKEN")
    private String POSTMANTOKEN;
    @SerializedName("CACHE-CONTROL")
    private String CACHECONTROL;
    private String HOST;
    @SerializedName("X-FORWARDED-FOR")
    private String XFORWARDEDFOR;
    @SerializedName("X-REAL-IP")
    private String XREALIP;
    @SerializedName("REMOTE-HOST")
    private String REMOTEHOST;
    @SerializedName("USER-AGENT")
    private String USERAGENT;
    /**
     * ACCEPT and CONNECTION need no annotation, because their keys contain no hyphen and equal the
     * field names.
     */
    private String ACCEPT;
    private String CONNECTION;
    @SerializedName("CONTENT-LENGTH")
    private String CONTENTLENGTH;
    @SerializedName("CONTENT-TYPE")
    private String CONTENTTYPE;
    private String FACADEID;
    private String IDCARD;

    /**
     * COUNTY and TYPE have no counterpart in DataBean, while AUTHENTIC_ID, REGISTER_ID, PROVINCE
     * and CITY also appear there as independent fields.
     */
    private String AUTHENTIC_ID;
    private String COUNTY;
    private String REGISTER_ID;
    private String PROVINCE;
    private String CITY;
    private String TYPE;


    /**
     * Accessor names follow the Java field names, not the JSON keys, so getAcceptEncoding returns
     * the value read from "ACCEPT-ENCODING".
     */
    public String getAcceptEncoding() {
        return acceptEncoding;
    }

    public void setAcceptEncoding(String acceptEncoding) {
        this.acceptEncoding = acceptEncoding;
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

    /**
     * Null when the payload has no data object, so getData().getSTATUS() needs a null check first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * code is a String, so compare it with equals; == compares references and can fail for equal
     * text.
     */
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public String getAUTHENTIC_ID() {
        return AUTHENTIC_ID;
    }

    public void setAUTHENTIC_ID(String AUTHENTIC_ID) {
        this.AUTHENTIC_ID = AUTHENTIC_ID;
    }

    public String getCOUNTY() {
        return COUNTY;
    }

    public void setCOUNTY(String COUNTY) {
        this.COUNTY = COUNTY;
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

    public String getPROVINCE() {
        return PROVINCE;
    }

    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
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

    public String getCITY() {
        return CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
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
     * Unlike the String-only fields around it, this nested payload holds two doubles and two ints.
     * Gson leaves these at 0.0 and 0 when their keys are missing, so an absent value cannot be
     * told apart from a real zero.
     */
    public static class DataBean {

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
        /**
         * LIVINGNUMBER and CONTRASTNUMBER are doubles here, while ListAuthenticBean and
         * NewUploadBean keep the same names as Strings. Gson accepts a numeric JSON string for a
         * double, but a non-numeric one fails the whole parse with JsonSyntaxException.
         */
        private double LIVINGNUMBER;
        private double   CONTRASTNUMBER;
        /**
         * Gson binds 1.0 to these ints as 1, but a fractional value such as 1.5, or one outside
         * the int range, fails the parse.
         */
        private int IDENTIFICATION_ID;
        private int  STATUS;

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

        public double getLIVINGNUMBER() {
            return LIVINGNUMBER;
        }

        public void setLIVINGNUMBER(double LIVINGNUMBER) {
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

        public double getCONTRASTNUMBER() {
            return CONTRASTNUMBER;
        }

        public void setCONTRASTNUMBER(double CONTRASTNUMBER) {
            this.CONTRASTNUMBER = CONTRASTNUMBER;
        }

        public int getIDENTIFICATION_ID() {
            return IDENTIFICATION_ID;
        }

        public void setIDENTIFICATION_ID(int IDENTIFICATION_ID) {
            this.IDENTIFICATION_ID = IDENTIFICATION_ID;
        }
    }
}
