/*
 * Holds a flat list of named entries, each with its own id, a parent_id and an int level, under a
 * message and status.
 */
package com.example.society.base.unverified;

import java.util.List;

public class FindCommunityBean {

    public String message;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String name;
        public String parent_id;
        public int level;
        public String id;

    }
}
