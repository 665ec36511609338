/*
 * Holds one person's record in data, with an int code and a text msg. Only AUTHENTIC_ID also has a
 * getter and setter; the other public fields are read directly.
 */
package com.example.society.base.home;

public class StatisticFaceBean {

    /**
     * data : {"AUTHENTIC_ID":"","IDENTITYID":"","PROVINCE":"","DISTRICT":"","REGISTER_ID":"","STATUS":0,"FACADEID":"","CITY":"","CREATES":"","NAME":"","PHONENUMBER":"","IDCARD":""}
     * code : 0
     * msg :
     */

    public DataBean data;
    /**
     * code is an int here, while several other beans keep code as a String, so compare it with
     * numbers, not text.
     */
    public int code;
    public String msg;

    public static class DataBean {
        /**
         * AUTHENTIC_ID :
         * IDENTITYID :
         * PROVINCE :
         * DISTRICT :
         * REGISTER_ID :
         * STATUS : 0
         * FACADEID :
         * CITY :
         * CREATES :
         * NAME :
         * PHONENUMBER :
         * IDCARD :
         */

        public String AUTHENTIC_ID;
        public String IDENTITYID;
        public String PROVINCE;
        public String DISTRICT;
        public String REGISTER_ID;
        /**
         * STATUS is an int; the sample holds 0, which is also what it reads until set, so the two
         * cannot be told apart.
         */
        public int STATUS;
        public String FACADEID;
        public String CITY;
        public String CREATES;
        public String NAME;
        public String PHONENUMBER;
        public String IDCARD;

        public String getAUTHENTIC_ID() {
            return AUTHENTIC_ID;
        }

        public void setAUTHENTIC_ID(String AUTHENTIC_ID) {
            this.AUTHENTIC_ID = AUTHENTIC_ID;
        }
    }
}
