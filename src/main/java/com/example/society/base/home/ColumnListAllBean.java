/*
 * Holds the response listing columns: a code, a msg and a list of entries. Each entry has a
 * numeric SORT, a zero-padded COLUMN_ID, a name, a creation time, region ids and an int STATE. All
 * fields are private behind one getter and setter each.
 */
package com.example.society.base.home;

import java.util.List;

public class ColumnListAllBean {

    /**
     * code : 1
     * msg : 操作成功
     * data : [{"SORT":3,"CITY_ID":"","COLUMN_ID":"06","CREATE_TIME":"2021-10-20 16:42:58","COLUMN_NAME":"暴恐捕杀","TOWN_ID":"","PROVINCE_ID":""},{"SORT":2,"CITY_ID":"","COLUMN_ID":"02","CREATE_TIME":"2021-10-20 16:42:29","COLUMN_NAME":"紧急通告","TOWN_ID":"","PROVINCE_ID":""},{"SORT":1,"CITY_ID":"","COLUMN_ID":"01","CREATE_TIME":"2021-10-12 16:14:40","COLUMN_NAME":"公安通告","TOWN_ID":"","PROVINCE_ID":""},{"SORT":0,"CITY_ID":"","COLUMN_ID":"03","CREATE_TIME":"2021-10-12 16:14:40","COLUMN_NAME":"重要通告","TOWN_ID":"","PROVINCE_ID":""}]
     */

    private String code;
    private String msg;
    /**
     * data is null until set. The sample list arrives already ordered by SORT from 3 down to 0,
     * and nothing in this class sorts it.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * SORT : 3
         * CITY_ID :
         * COLUMN_ID : 06
         * CREATE_TIME : 2021-10-20 16:42:58
         * COLUMN_NAME : 暴恐捕杀
         * TOWN_ID :
         * PROVINCE_ID :
         */

        private int SORT;
        private String CITY_ID;
        /**
         * COLUMN_ID stays a String so "06" keeps its leading zero. Parsed as an int it would
         * become 6 and stop matching the same id written as text elsewhere, such as the
         * zero-padded COLUMN_ID "03" in MessageListUpBean's sample.
         */
        private String COLUMN_ID;
        private String CREATE_TIME;
        private String COLUMN_NAME;
        private String TOWN_ID;
        private String PROVINCE_ID;
        /**
         * STATE is not in the sample comment above, so it reads 0 until set.
         */
        private int STATE;

        public int getSORT() {
            return SORT;
        }

        public void setSORT(int SORT) {
            this.SORT = SORT;
        }

        public int getSTATE() {
            return STATE;
        }

        public void setSTATE(int STATE) {
            this.STATE = STATE;
        }

        public String getCITY_ID() {
            return CITY_ID;
        }

        public void setCITY_ID(String CITY_ID) {
            this.CITY_ID = CITY_ID;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getCOLUMN_NAME() {
            return COLUMN_NAME;
        }

        public void setCOLUMN_NAME(String COLUMN_NAME) {
            this.COLUMN_NAME = COLUMN_NAME;
        }

        public String getTOWN_ID() {
            return TOWN_ID;
        }

        public void setTOWN_ID(String TOWN_ID) {
            this.TOWN_ID = TOWN_ID;
        }

        public String getPROVINCE_ID() {
            return PROVINCE_ID;
        }

        public void setPROVINCE_ID(String PROVINCE_ID) {
            this.PROVINCE_ID = PROVINCE_ID;
        }

        public String getCOLUMN_ID() {
            return COLUMN_ID;
        }

        public void setCOLUMN_ID(String COLUMN_ID) {
            this.COLUMN_ID = COLUMN_ID;
        }
    }
}
