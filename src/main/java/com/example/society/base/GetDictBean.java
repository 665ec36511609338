/*
 * Reply model whose data object holds the APP_NAME and DICTIONARIES_ID strings.
 */
package com.example.society.base;

public class GetDictBean {

    /**
     * data : {"APP_NAME":"","DICTIONARIES_ID":""}
     */

    public static class DataBean {
        /**
         * With no SerializedName, these field names must match the upper-case JSON keys.
         */
        private String APP_NAME;
        private String DICTIONARIES_ID;

        public String getAPP_NAME() {
            return APP_NAME;
        }

        public String getDICTIONARIES_ID() {
            return DICTIONARIES_ID;
        }
    }
}
