/*
 * Holds a list of post summaries, each with content, author, community, tags and counters. Both
 * classes implement Serializable so the whole list can go through Java serialization.
 */
package com.example.society.base.community;

import java.io.Serializable;
import java.util.List;

public class DynamicListBean implements Serializable {
    /**
     * status : 1
     * message :
     */

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean implements Serializable{
        /**
         * id : 9796da4cfe684d62806ea6a0da3a8514
         * content : 白老板v地
         * user_img :
         * community_name : 加油
         * content_title :
         * praise_count : 1
         * comment_count : 0
         * is_top : 0
         * tag_names : 亚特兰蒂斯
         * imgs :
         * tag_ids : be233b15367b4961886a6f5b50ad4570,1738b35cbdf4439ca27eec7323bf4d99
         * user_name :
         * create_time : 2021-10-11 14:09:32
         * user_id :
         * is_praise : 1
         * weight : 5
         */

        public String id;
        public String content;
        public String user_img;
        public String community_name;
        public String content_title;
        /**
         * praise_count, comment_count, is_top and is_praise are Strings here, so arithmetic or
         * numeric comparison needs parsing first, for example with Integer.parseInt.
         */
        public String praise_count;
        public String comment_count;
        public String is_top;
        public String tag_names;
        public String imgs;
        /**
         * The sample holds two tag ids joined by a comma, so one field can name several tags and
         * has to be split on commas.
         */
        public String tag_ids;
        public String user_name;
        public String create_time;
        public String user_id;
        public String is_praise;
        public int weight;
        /**
         * transpond_count is absent from the sample comment above; as an int it reads 0 until set.
         */
        public int transpond_count;

    }
}
