/*
 * Public-field holder for an int status, a message and a record list.
 */
package com.example.society.base.my;

import java.util.List;

public class ComplaintListBean {

    public List<DataBean> data;
    public String message;
    public int status;

    public static class DataBean {

        public String id;
        public String user_name;
        public String register_phone;
        public String register_id;
        public String content;
        /**
         * This inner status is a String while the outer status is an int.
         */
        public String status;
        public String update_time;
        public String reply;
    }
}
