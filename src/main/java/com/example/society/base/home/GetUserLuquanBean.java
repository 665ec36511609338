/*
 * Holds a status, a message and a data object whose one field reads the JSON key LuquanStatus
 * through Gson's @SerializedName, so the Java field can be renamed as long as the annotation keeps
 * that key.
 */
package com.example.society.base.home;

import com.google.gson.annotations.SerializedName;

public class GetUserLuquanBean {

    /**
     * status : 1
     * message :
     * data : {"LuquanStatus":"0"}
     */

    public String status;
    public String message;
    public DataDTO data;

    public static class DataDTO {
        /**
         * LuquanStatus : 0
         */

        @SerializedName("LuquanStatus")
        public String luquanStatus;
    }
}
