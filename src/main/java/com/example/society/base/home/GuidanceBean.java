/*
 * Holds a code, a msg and a list of guidance entries, each with a name, id, content, ISSUE and
 * creation time. Every field is kept as a String, so any numeric or date use needs parsing first.
 */
package com.example.society.base.home;

import java.util.List;

public class GuidanceBean {

    /**
     * code :
     * msg :
     * data : [{"NAME":"","GUIDANCE_ID":"","CONTENT":"","ISSUE":"","CREATE_TIME":""}]
     */

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * NAME :
         * GUIDANCE_ID :
         * CONTENT :
         * ISSUE :
         * CREATE_TIME :
         */

        public String NAME;
        public String GUIDANCE_ID;
        public String CONTENT;
        public String ISSUE;
        public String CREATE_TIME;
    }
}
