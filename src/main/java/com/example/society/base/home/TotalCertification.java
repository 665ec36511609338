/*
 * Holds a code, a msg and a data object whose count is a String, as in the sample "820", so
 * arithmetic on it needs Integer.parseInt first.
 */
package com.example.society.base.home;

public class TotalCertification {


    /**
     * code :
     * msg :
     * data : {"count":"820"}
     */

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * count : 820
         */

        public String count;
    }
}
