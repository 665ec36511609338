/*
 * Holds one page of records under a message and status: DataBean pairs a PageBean of paging
 * counters with a list of ListBean entries.
 */
package com.example.society.base.unverified;

import java.util.List;

public class UnverifiedBean {


    public String message;
    public DataBean data;
    public int status;

    public static class DataBean {

        public PageBean page;
        public List<ListBean> list;

        /**
         * Unlike the qualification beans, this PageBean has no pd object or entityOrField flag,
         * and none of these classes implement Serializable.
         */
        public static class PageBean {

            public int currentPage;
            public int showCount;
            public int totalPage;
            public int totalResult;
            public int currentResult;
        }

        public static class ListBean {

            public int id;
            public String name;
            public String card;
            public String dictionaries_id;
            public String dictionaries_name;
            public int authentication_type;
            public String create_time;
            public String update_time;

        }
    }
}
