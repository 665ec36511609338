/*
 * Holds a paged list reply as plain public fields with no logic: a status code and message at the
 * top, and a data part that pairs paging counters with a list of record entries. Nothing is
 * initialized, so data, page and list stay null and every int stays 0 until whatever fills the
 * object sets them.
 */
package com.example.society.base.home.injury;

import java.util.List;

public class InjuryListBean {

    public DataBean data;
    public int status;
    public String message;

    public static class DataBean {

        public PageBean page;
        public List<ListBean> list;

        public static class PageBean {

            public int totalPage;
            public int showCount;
            public int currentPage;
            public int totalResult;
            public int currentResult;
        }

        public static class ListBean {

            public int id;
            public String name;
            public String user_id;
            public String user_url;
            /**
             * is_audit and authentication_type are ints, so an absent value reads as 0 rather than
             * as missing.
             */
            public int is_audit;
            public String description;
            public String province;
            public String city;
            public String card_url;
            public String id_card;
            public String description_urls;
            public String update_time;
            public String create_time;
            public String district;
            public int authentication_type;
            public String street;
            public String street_number;
            public String audit_description;
        }
    }
}
