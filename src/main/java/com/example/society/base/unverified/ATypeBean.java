/*
 * Holds a list of entries, each a typeName and type string, under a message and status.
 */
package com.example.society.base.unverified;

import java.util.List;

public class ATypeBean {

    public String message;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String typeName;
        public String type;

    }
}
