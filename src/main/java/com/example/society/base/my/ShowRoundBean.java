/*
 * Holds a list of picture records; both the outer class and its record are Serializable, each
 * record keeping seven private fields behind getters and setters named after them.
 */
package com.example.society.base.my;

import java.io.Serializable;
import java.util.List;

/**
 * 海报轮播数据bean
 */

public class ShowRoundBean implements Serializable {


    /**
     * getData returns this list in the order it was set; nothing here sorts by PICSORT, so callers
     * wanting that order sort it themselves.
     */
    private List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable, because serializing the outer bean writes each list element, and a
     * non-serializable element raises NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * PICSORT and PICSTATUS are ints that read 0 until set, so an unset record sorts and
         * filters like one holding 0.
         */
        private int PICSORT;
        private int PICSTATUS;
        private String PICPATH;
        private String ROUND_ID;
        private String CREATETIME;
        private String PICNAME;
        private String MESSAGE_ID;

        public int getPICSORT() {
            return PICSORT;
        }

        public void setPICSORT(int PICSORT) {
            this.PICSORT = PICSORT;
        }

        public int getPICSTATUS() {
            return PICSTATUS;
        }

        public void setPICSTATUS(int PICSTATUS) {
            this.PICSTATUS = PICSTATUS;
        }

        public String getPICPATH() {
            return PICPATH;
        }

        public void setPICPATH(String PICPATH) {
            this.PICPATH = PICPATH;
        }

        public String getMESSAGE_ID() {
            return MESSAGE_ID;
        }

        public void setMESSAGE_ID(String MESSAGE_ID) {
            this.MESSAGE_ID = MESSAGE_ID;
        }

        public String getROUND_ID() {
            return ROUND_ID;
        }

        public void setROUND_ID(String ROUND_ID) {
            this.ROUND_ID = ROUND_ID;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public String getPICNAME() {
            return PICNAME;
        }

        public void setPICNAME(String PICNAME) {
            this.PICNAME = PICNAME;
        }
    }
}
