/*
 * Holds a status, a message and a list of tags, each with an id, a name, an integer level and an
 * integer weight; in the sample the two tags have level 0 and level 1.
 */
package com.example.society.base.community;

import java.util.List;

public class CommunityTagAllListBean {
    /**
     * status : 1
     * message :
     * data : [{"id":"1564fd25711c4b2cacdc207ae263b10a","name":"坚持就要勇敢站起来","level":0,"weight":0},{"id":"41ac6e9aa271439e8957d6aa7c16425b","name":"绿水青山就是金山银山","level":1,"weight":0}]
     */

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 1564fd25711c4b2cacdc207ae263b10a
         * name : 坚持就要勇敢站起来
         * level : 0
         * weight : 0
         */

        public String id;
        public String name;
        public int level;
        public int weight;
    }
}
