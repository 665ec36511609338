/*
 * Reply model whose data is a list of complaints. Each complaint has its content, creation time,
 * registering phone number and reply.
 */
package com.example.society.base.home;

public class ComplainlistBean {

    /**
     * data : [{"content":"","create_time":"","register_phone":"","reply":""}]
     */

    public static class DataBean {
        /**
         * Getters only; the field names mirror the snake_case JSON keys exactly.
         */
        private String content;
        private String create_time;
        private String register_phone;
        private String reply;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getRegister_phone() {
            return register_phone;
        }

        public String getReply() {
            return reply;
        }
    }
}
