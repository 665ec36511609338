/*
 * Holds a code, a msg and a list of FAQ entries whose fields are all Strings. ORDER is text too,
 * so sorting by it compares characters and puts "10" before "9" unless it is parsed first.
 */
package com.example.society.base.home;

import java.util.List;

public class QuestionBean {

    /**
     * code :
     * msg :
     * data : [{"ORDER":"","NAME":"","FAQ_ID":"","CONTENT":"","CREATETIME":""}]
     */

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * ORDER :
         * NAME :
         * FAQ_ID :
         * CONTENT :
         * CREATETIME :
         */

        public String ORDER;
        public String NAME;
        public String FAQ_ID;
        public String CONTENT;
        public String CREATETIME;
    }
}
