/*
 * Holds a response whose data part carries two lists of community entries: addList entries keyed
 * by community_id, and unList entries keyed by id and carrying a level. Every class in the nesting
 * implements Serializable, because Java serialization of the outer object throws
 * NotSerializableException if any object it reaches is not serializable.
 */
package com.example.society.base.community;

import java.io.Serializable;
import java.util.List;

public class CommunityListBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * Until set, addList and unList are null rather than empty, so check for null before
         * iterating either one.
         */
        public List<AddListBean> addList;
        public List<UnListBean> unList;

        public static class AddListBean implements Serializable {
            /**
             * community_id : 441900010100001
             * detail_name :
             * name :
             * phone :
             * status : 1
             * user_id :
             * distance : 3940952.37569985
             * longitude : 104.072105520034
             * latitude : 30.6588168224265
             */

            public String community_id;
            public String detail_name;
            public String name;
            public String phone;
            public String status;
            public String user_id;
            /**
             * distance, longitude and latitude are double because the sample values carry
             * fractional parts that an int would drop.
             */
            public double distance;
            public double longitude;
            public double latitude;
        }

        public static class UnListBean implements Serializable {
            /**
             * id : 441900010010001
             * name :
             * detail_name :
             * distance : 3940952.37569985
             * longitude : 104.072105520034
             * latitude : 30.6588168224265
             * level : 0
             */

            public String id;
            public String name;
            public String detail_name;
            public double distance;
            public double longitude;
            public double latitude;
            public int level;
        }
    }
}
