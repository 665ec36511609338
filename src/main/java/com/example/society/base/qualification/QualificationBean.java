/*
 * Holds a paged result: a status code and message wrap a DataBean that pairs one PageBean of
 * paging counters with a list of ListBean records. Every nested class implements Serializable, so
 * the whole tree can go through Java serialization as one object graph.
 */
package com.example.society.base.qualification;

import java.io.Serializable;
import java.util.List;

public class QualificationBean implements Serializable {

    public String message;
    public DataBean data;
    public int status;

    public static class DataBean implements Serializable{

        public PageBean page;
        public List<ListBean> list;

        public static class PageBean implements Serializable{

            public PdBean pd;
            public int currentPage;
            public int showCount;
            public int totalPage;
            public int totalResult;
            public int currentResult;
            public boolean entityOrField;

            public static class PdBean implements Serializable{

                /**
                 * The snake_case and camelCase forms of the same two keys are separate fields, so
                 * each one is filled and read on its own.
                 */
                public String user_id;
                public String id_card;
                public String userId;
                public String idCard;
            }
        }

        /**
         * One record per list entry, with location split into province, city, district, street and
         * street_number; every value except is_audit is a String.
         */
        public static class ListBean implements Serializable{

            public String name;
            public String id_card;
            public String user_url;
            public String card_url;
            public String score;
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
