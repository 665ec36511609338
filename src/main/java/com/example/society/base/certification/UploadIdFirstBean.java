/*
 * Holds values at two levels: top-level fields such as code, msg, score, IDCARD and address parts,
 * and a nested DataBean with a wider set of identity, address, count and status values. Most
 * fields are private Strings with plain accessors, but several differ. idEvidenceBase and address
 * are public, IS_SHOW is a boolean, and DataBean keeps STATUS and IDENTIFICATION_ID as int and its
 * IS_SHOW and PENSION_TYPE as public fields with no accessors. Names such as IDCARD, REGISTER_ID,
 * CITY and GRANTDETAIL_ID exist at both levels as separate fields, so setting one level leaves the
 * other unchanged.
 */
package com.example.society.base.certification;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM computes one from the class shape. Changing the fields
 * makes previously serialized instances fail to deserialize.
 */
public class UploadIdFirstBean implements Serializable {

    /**
     * Public and without accessors, so it is read and written only as a field. Code that works
     * through getters and setters, such as java.beans introspection, will not see it.
     */
    public String idEvidenceBase;
    /**
     * Public yet also reached through getAddress and setAddress below. Both routes act on the same
     * field, so a direct write is visible through the getter.
     */
    public String address;
    private String face_liveness;
    private DataBean data;
    private String code;
    private String msg;
    private String FICEURL;
    /**
     * score is a String, so it must be parsed before any numeric comparison. For example,
     * Double.parseDouble("0.87") is 0.87, while null throws NullPointerException and non-numeric
     * text throws NumberFormatException.
     */
    private String score;
    private String IDCARD;
    private String FACADEID;
    private String CITY;
    private String PROVINCE;
    private String REGISTER_ID;
    private String COUNTY;
    private String PENSION_TYPE;
    private String GRANTDETAIL_ID;
    private String TYPE;
    private String AUTHENTIC_ID;
    /**
     * A primitive boolean starts as false, so an unset flag cannot be told apart from an explicit
     * false. Its getter is isIS_SHOW, following the is-prefix form used for boolean properties.
     */
    private boolean IS_SHOW;

    public String getAUTHENTIC_ID() {
        return AUTHENTIC_ID;
    }

    public void setAUTHENTIC_ID(String AUTHENTIC_ID) {
        this.AUTHENTIC_ID = AUTHENTIC_ID;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFace_liveness() {
        return face_liveness;
    }

    public void setFace_liveness(String face_liveness) {
        this.face_liveness = face_liveness;
    }

    public String getCOUNTY() {
        return COUNTY;
    }

    public void setCOUNTY(String COUNTY) {
        this.COUNTY = COUNTY;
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

    public String getFICEURL() {
        return FICEURL;
    }

    public void setFICEURL(String FICEURL) {
        this.FICEURL = FICEURL;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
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

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getIDCARD() {
        return IDCARD;
    }

    public void setIDCARD(String IDCARD) {
        this.IDCARD = IDCARD;
    }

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

    public String getGRANTDETAIL_ID() {
        return GRANTDETAIL_ID;
    }

    public void setGRANTDETAIL_ID(String GRANTDETAIL_ID) {
        this.GRANTDETAIL_ID = GRANTDETAIL_ID;
    }

    public String getPENSION_TYPE() {
        return PENSION_TYPE;
    }

    public void setPENSION_TYPE(String PENSION_TYPE) {
        this.PENSION_TYPE = PENSION_TYPE;
    }

    public boolean isIS_SHOW() {
        return IS_SHOW;
    }

    public void setIS_SHOW(boolean IS_SHOW) {
        this.IS_SHOW = IS_SHOW;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable because the outer class holds it in data. Without it, serializing an
     * outer instance whose data is non-null would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Public with no getter or setter, and separate from the outer private IS_SHOW. Setting
         * one leaves the other unchanged, and it defaults to false.
         */
        public boolean IS_SHOW;
        private String IDCARD;
        private String AUTHENTIC_ID;
        private String CREATES;
        private String REGISTER_ID;
        private String PROVINCE;
        private String CITY;
        private String NAME;
        private String IDENTITYID;
        /**
         * CONTRASTNUMBER and LIVINGNUMBER are kept as Strings, not ints, so any arithmetic needs
         * parsing first. For example, Integer.parseInt("3") is 3.
         */
        private String CONTRASTNUMBER;
        /**
         * ADDRESS here and address at the top level are different fields. Java names are
         * case-sensitive, so neither class's accessors reach the other's value.
         */
        private String ADDRESS;
        private String COUNTY;
        /**
         * COUNTY and DISTRICT are both kept, each with its own accessors, and nothing fills one
         * from the other.
         */
        private String DISTRICT;
        private String LIVINGNUMBER;
        /**
         * planId alone uses camel case, with accessors getPlanId and setPlanId, unlike the
         * upper-case names around it.
         */
        private String planId;
        /**
         * STATUS and IDENTIFICATION_ID are int, so they read 0 until set and can never be null. A
         * 0 may therefore mean either an unset field or a real zero.
         */
        private int STATUS;
        private String FACADEID;
        private String GRANTDETAIL_ID;
        private int IDENTIFICATION_ID;
        /**
         * Public with no accessors, and distinct from the outer PENSION_TYPE, which is private and
         * reached through getPENSION_TYPE.
         */
        public String PENSION_TYPE;

        /**
         * Returns the primitive directly, so callers always get a number and never need a null
         * check.
         */
        public int getIDENTIFICATION_ID() {
            return IDENTIFICATION_ID;
        }

        public void setIDENTIFICATION_ID(int IDENTIFICATION_ID) {
            this.IDENTIFICATION_ID = IDENTIFICATION_ID;
        }

        public String getGRANTDETAIL_ID() {
            return GRANTDETAIL_ID;
        }

        public void setGRANTDETAIL_ID(String GRANTDETAIL_ID) {
            this.GRANTDETAIL_ID = GRANTDETAIL_ID;
        }

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public String getCOUNTY() {
            return COUNTY;
        }

        public void setCOUNTY(String COUNTY) {
            this.COUNTY = COUNTY;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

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
        public String getLIVINGNUMBER() {
            return LIVINGNUMBER;
        }

        public void setLIVINGNUMBER(String LIVINGNUMBER) {
            this.LIVINGNUMBER = LIVINGNUMBER;
        }
        /**
         * Like IDENTIFICATION_ID, this returns 0 for an instance where setSTATUS was never called.
         */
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
