/*
 * Public-field holder for an int status, a message and one nested record carrying an int count and
 * a String.
 */
package com.example.society.base.msg;

public class MessageCountBean {

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {

        public int messageCount;
        public String messageCountTitleImg;
    }
}
