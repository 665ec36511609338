package com.example.society.base;

/**
 * 体检报告: one element of the bare JSON array of appuser/physical/list.
 */
public class PhysicalBean {

    /**
     * physicalLine : 报告下载地址
     * name :
     * physicalDate :
     */

    public String physicalLine;
    public String name;
    /**
     * The date is kept as the raw string the server sends.
     */
    public String physicalDate;
}
