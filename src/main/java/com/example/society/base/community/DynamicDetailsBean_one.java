/*
 * Holds one post with community name, tag data and a two-level comment tree: comments holds
 * CommentsBeanX items, and each of those has its own comments list of CommentsBean replies.
 * Per-user flags are kept as Strings such as "0": is_praise_dynamic on the post and
 * is_praise_comment on each first-level comment. Replies link upward through p_comment_id, which
 * in the sample equals the id of the first-level comment above them.
 */
package com.example.society.base.community;

import java.util.List;

public class DynamicDetailsBean_one {
    /***
     * status : 1
     * message :
     */

    public int status;
    public DataBean data;
    public String message;

    public static class DataBean {
        /**
         * id : e0eb97f6fd20409695a452fd781fa2fc
         * content : 一组组图片
         * weight : 1
         * praise_count : 2
         * community_name : 加油
         * user_img :
         * content_title :
         * comment_count : 0
         * is_top : 0
         * tag_names : 小学生
         * is_praise_dynamic : 0
         * transpond_count : 0
         * imgs :
         * tag_ids : 1532fc8696324cb38cf6251cf07f6a2d
         * user_id :
         * user_name :
         */

        public String id;
        public String content;
        public int weight;
        public int praise_count;
        public String community_name;
        public String user_img;
        public String content_title;
        public int comment_count;
        public int is_top;
        public String tag_names;
        /**
         * The flag is a String, so compare its text with equals; == on a String compares
         * references.
         */
        public String is_praise_dynamic;
        public int transpond_count;
        public String imgs;
        public String tag_ids;
        public String user_id;
        public String user_name;
        public List<CommentsBeanX> comments;
        /**
         * create_time comes after the comments list and is not in the sample comment above; until
         * set it stays null.
         */
        public String create_time;

        public static class CommentsBeanX {
            /**
             * create_time : 2021-10-21 15:27:43
             * id : 630d4194d4eb46e8bd455ded55036e8e
             * comment : 好棒
             * user_name :
             * user_img :
             * praise_count : 3
             * is_praise_comment : 0
             * dynamic_id : e0eb97f6fd20409695a452fd781fa2fc
             */

            public String create_time;
            public String id;
            public String comment;
            public String user_name;
            public String user_img;
            public int praise_count;
            public String is_praise_comment;
            public String dynamic_id;
            /**
             * The inner list is typed CommentsBean, not CommentsBeanX, so replies have
             * p_comment_id but no dynamic_id and no further comments list.
             */
            public List<CommentsBean> comments;

            public static class CommentsBean {
                /**
                 * create_time : 2021-10-22 16:42:34
                 * id : 7e174ae9476c4c6085a9d1199074da72
                 * comment : 看看
                 * user_name :
                 * user_img :
                 * praise_count : 0
                 * p_comment_id : 630d4194d4eb46e8bd455ded55036e8e
                 */

                public String create_time;
                public String id;
                public String comment;
                public String user_name;
                public String user_img;
                public int praise_count;
                public String p_comment_id;
            }
        }
    }
}
