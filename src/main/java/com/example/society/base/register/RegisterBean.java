/*
 * Wraps one DataBean of registration values behind a getter and setter; the nested bean keeps four
 * strings, each exposed through its own get and set pair.
 */
package com.example.society.base.register;

public class RegisterBean {

    /**
     * Stays null until setData is called, so getData can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Field and accessor names keep their upper-case spelling, so this value is read through
         * getPHONENUMBER.
         */
        private String PHONENUMBER;
        private String PASSWORD;
        private String MESSAGECHECK;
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
