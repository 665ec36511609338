/*
 * Holds one post with its comment tree two levels deep: the post's oneComment list holds
 * first-level comments, and each of those holds a twoComment list of replies. In the samples a
 * first-level comment's dynamic_id equals the post's id, and a reply's p_comment_id equals the id
 * of the first-level comment it sits under.
 */
package com.example.society.base.community;

import java.util.List;

public class DynamicDetailsBean {
    /**
     * status : 1
     * message :
     */

    public int status;
    public DataBean data;
    public String message;

    public static class DataBean {
        /**
         * id : 664cd5bd664f498a8292d50a51968c9e
         * content : 哈哈
         * weight : 103
         * praise_count : 2
         * content_title :
         * comment_count : 2
         * is_top : 0
         * tag_names :
         * imgs :
         * tag_ids :
         * d_create_time : 10月11日 11:50
         * user_name :
         * user_id :
         */

        public String id;
        public String content;
        public int weight;
        public int praise_count;
        public String content_title;
        public int comment_count;
        public int is_top;
        public String tag_names;
        public String imgs;
        public String tag_ids;
        /**
         * d_create_time is a String; the sample holds a preformatted month, day and time with no
         * year, unlike the full timestamps in the comment classes.
         */
        public String d_create_time;
        public String user_name;
        public String user_id;
        /**
         * oneComment is null until set, and each entry nests its own twoComment list, so rendering
         * the tree needs a loop per level.
         */
        public List<OneCommentBean> oneComment;

        public static class OneCommentBean {
            /**
             * create_time : 2021-10-11 18:52:43
             * id : bbb21954a25641579ff0a1e170eee98c
             * comment : 好
             * user_name :
             * praise_count : 0
             * p_comment_id :
             * dynamic_id : 664cd5bd664f498a8292d50a51968c9e
             */

            public String create_time;
            public String id;
            public String comment;
            public String user_name;
            public int praise_count;
            public String p_comment_id;
            public String dynamic_id;
            /**
             * TwoCommentBean has no list of its own, so the tree stops at this second level and a
             * deeper reply has no field to land in.
             */
            public List<TwoCommentBean> twoComment;

            public static class TwoCommentBean {
                /**
                 * create_time : 2021-10-11 18:57:00
                 * id : c65ee7ea003042f383af9c9e1f2495c5
                 * comment : 去玩
                 * user_name :
                 * praise_count : 0
                 * p_comment_id : bbb21954a25641579ff0a1e170eee98c
                 */

                public String create_time;
                public String id;
                public String comment;
                public String user_name;
                public int praise_count;
                public String p_comment_id;
            }
        }
    }
}
