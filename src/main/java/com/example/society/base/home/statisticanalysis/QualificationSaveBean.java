/*
 * Holds a save reply: string status and message, and a data part carrying one RECORD_ID string,
 * all null until set.
 */
package com.example.society.base.home.statisticanalysis;

public class QualificationSaveBean {

    public String status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String RECORD_ID;
    }
}
