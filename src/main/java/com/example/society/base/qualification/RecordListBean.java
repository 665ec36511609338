/*
 * Has the same shape as QualificationBean: a status and message around a DataBean of paging
 * counters and records, with every nested class Serializable so the tree serializes as one.
 */
package com.example.society.base.qualification;

import java.io.Serializable;
import java.util.List;

public class RecordListBean implements Serializable {

    public String message;
    public DataBean data;
    public int status;


    public static class DataBean implements Serializable {

        public PageBean page;
        public List<ListBean> list;


        public static class PageBean implements Serializable {

            public PdBean pd;
            public int currentPage;
            public int showCount;
            public int totalPage;
            public int totalResult;
            public int currentResult;
            public boolean entityOrField;


            public static class PdBean implements Serializable {

                /**
                 * Only the snake_case user_id and id_card are present, unlike QualificationBean's
                 * PdBean, which also carries camelCase copies.
                 */
                public String user_id;
                public String id_card;

            }
        }

        public static class ListBean implements Serializable {

            public String name;
            public String id_card;
            public String user_url;
            public String card_url;
            public String score;
            /**
             * id is a String in list records, while QualificationDetailsBean stores it as an int,
             * so moving a value between them needs parsing.
             */
            public String id;
            public int is_audit;
            public String audit_description;
            public String update_time;
            public String not_description;
            public String video_url;
            public String city;
            public String district;
            public String face_liveness;
            public String user_id;
            public String create_time;
            public String street;
            public String province;
            public String street_number;
        }
    }
}
