/*
 * Holds one response with msg, code, score, a top-level FICEURL and one DataBean, plus flat
 * location and identity strings. Values reach the object in two ways. Most go through getter and
 * setter pairs. idEvidenceBase, recordId, planId, idEvidenceCap and AUTHENTIC_ID are public fields
 * with no accessors, so they are used by direct field access. The class and DataBean both
 * implement Serializable, so the whole object, nested data included, can pass through Java
 * serialization.
 */
package com.example.society.base.certification;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any change to the field list changes the computed one and
 * breaks reading of older serialized forms.
 */
public class NewUploadBean implements Serializable {

    private String msg;
    private String FICEURL;
    private String score;
    private DataBean data;
    /**
     * Public fields read and written directly; no code in this class touches them, so any value
     * they hold is set from outside it.
     */
    public String idEvidenceBase;
    public String recordId;
    public String planId;

    public String idEvidenceCap;
    private String code;
    private String CITY;

    private String FACADEID;

    private String IDCARD;
    private String TYPE;
    private String COUNTY;
    private String REGISTER_ID;
    private String PROVINCE;
    private String GRANTDETAIL_ID;
    /**
     * AUTHENTIC_ID is public here but private in DataBean, where it has accessors; the two are
     * independent values.
     */
    public String AUTHENTIC_ID;
    /**
     * A primitive boolean, so it is false until set and cannot represent an absent value.
     */
    private boolean IS_SHOW;

    private String PENSION_TYPE;

    /**
     * The only field with a lower-case snake_case name; its accessors keep that spelling as
     * getFace_liveness and setFace_liveness.
     */
    private String face_liveness;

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

    /**
     * score is kept as a String, so numeric comparison needs parsing; as text, "80" sorts before
     * "9".
     */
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

    /**
     * The getter for this boolean uses the is prefix, giving isIS_SHOW; there is no getIS_SHOW.
     */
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
     * Record nested under data. It repeats the fields of ListAuthenticBean.DataBean except
     * TOTALTEST, adds IDENTIFICATION_ID, and exposes planId and FICEURL as public fields without
     * accessors.
     */
    public static class DataBean implements Serializable {

        /**
         * These are separate from the outer planId and FICEURL of NewUploadBean, so getFICEURL()
         * and getData().FICEURL can hold different values.
         */
        public String planId;
        public String FICEURL;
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
        /**
         * These ints default to 0, so an unset IDENTIFICATION_ID or STATUS reads the same as an
         * explicit 0.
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

        public int getIDENTIFICATION_ID() {
            return IDENTIFICATION_ID;
        }

        /**
         * No range check is made, so negative or zero ids are stored as given.
         */
        public void setIDENTIFICATION_ID(int IDENTIFICATION_ID) {
            this.IDENTIFICATION_ID = IDENTIFICATION_ID;
        }
    }
}
