/*
 * Wraps one record of four String fields, each with a getter and setter named exactly after its
 * field.
 */
package com.example.society.base.my;

public class EditPsdBean {


    /**
     * Defaults to null; getData returns this same instance.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean {

        private String PHONENUMBER;
        private String PASSWORD;
        private String REGISTER_ID;
        /**
         * MESSAGECHECK is a String here but an int in UserHeadPhotoBean's record, so a value
         * cannot move between the two without conversion.
         */
        private String MESSAGECHECK;

        public String getPHONENUMBER() {
            return PHONENUMBER;
        }

        public void setPHONENUMBER(String PHONENUMBER) {
            this.PHONENUMBER = PHONENUMBER;
        }

        public String getPASSWORD() {
            return PASSWORD;
        }

        public void setPASSWORD(String PASSWORD) {
            this.PASSWORD = PASSWORD;
        }

        public String getMESSAGECHECK() {
            return MESSAGECHECK;
        }

        public void setMESSAGECHECK(String MESSAGECHECK) {
            this.MESSAGECHECK = MESSAGECHECK;
        }

        public String getREGISTER_ID() {
            return REGISTER_ID;
        }

        public void setREGISTER_ID(String REGISTER_ID) {
            this.REGISTER_ID = REGISTER_ID;
        }
    }
}
