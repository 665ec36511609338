/*
 * Reply model for statistic analysis. Its data holds five area-level ids, from province down to
 * village, and a list of entries that each pair an OFFICE with a PENSION_TYPE.
 */
package com.example.society.base.home.statisticanalysis;

import java.io.Serializable;
import java.util.List;

public class StatisticAnalysisBean {

    /**
     * data : {"PROVINCE_ID":"","CITY_ID":"","TOWN_ID":"","COUNTRY_ID":"","VILLAGE_ID":"","list":[{"OFFICE":"","PENSION_TYPE":""}]}
     */

    public static class DataBean implements Serializable {
        /**
         * DataBean is Serializable, so a whole instance can be put into an Intent extra or a
         * Bundle.
         */
        private String PROVINCE_ID;
        private String CITY_ID;
        private String TOWN_ID;
        private String COUNTRY_ID;
        private String VILLAGE_ID;
        /**
         * Null when the reply has no list key.
         */
        private List<ListBean> list;

        public String getPROVINCE_ID() {
            return PROVINCE_ID;
        }

        public String getCITY_ID() {
            return CITY_ID;
        }

        public String getTOWN_ID() {
            return TOWN_ID;
        }

        public String getCOUNTRY_ID() {
            return COUNTRY_ID;
        }

        public String getVILLAGE_ID() {
            return VILLAGE_ID;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * ListBean must stay Serializable, or serialising the parent DataBean fails on its list
         * elements with NotSerializableException.
         */
        public static class ListBean implements Serializable {
            private String OFFICE;
            private String PENSION_TYPE;

            public String getOFFICE() {
                return OFFICE;
            }

            public String getPENSION_TYPE() {
                return PENSION_TYPE;
            }
        }
    }
}
