/*
 * Reply model whose data is a list of authentication records.
 */
package com.example.society.base;

import com.google.gson.annotations.SerializedName;

public class UserAuthenticListBean {

    /**
     * data : [{"CONTRASTNUMBER":"","NAME":"","IDCARD":"","CREATES":""}]
     */

    public static class DataDTO {
        /**
         * SerializedName ties each upper-case JSON key to a field whose name starts with a
         * lower-case letter.
         */
        @SerializedName("CONTRASTNUMBER")
        public String cONTRASTNUMBER;
        @SerializedName("NAME")
        public String nAME;
        @SerializedName("IDCARD")
        public String iDCARD;
        @SerializedName("CREATES")
        public String cREATES;
    }
}
