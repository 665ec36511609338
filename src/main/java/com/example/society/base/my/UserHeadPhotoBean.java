/*
 * Wraps one record of five private fields, reached through getData, each with a getter and setter
 * named after it.
 */
package com.example.society.base.my;

public class UserHeadPhotoBean {

    /**
     * Defaults to null; getData returns this same object.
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
        /**
         * HEADADDRESS is a String stored as given; getHEADADDRESS returns null if it was never
         * set.
         */
        private String HEADADDRESS;
        /**
         * MESSAGECHECK is an int here but a String in EditPsdBean's record, so a value crosses
         * between them only through a conversion such as Integer.parseInt or String.valueOf.
         */
        private int MESSAGECHECK;
        private String REGISTER_ID;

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

        public String getHEADADDRESS() {
            return HEADADDRESS;
        }

        public void setHEADADDRESS(String HEADADDRESS) {
            this.HEADADDRESS = HEADADDRESS;
        }

        public int getMESSAGECHECK() {
            return MESSAGECHECK;
        }

        public void setMESSAGECHECK(int MESSAGECHECK) {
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
