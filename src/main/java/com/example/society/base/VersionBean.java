/*
 * Reply model whose data object carries the VERSION, URL and CONTENT strings.
 */
package com.example.society.base;

public class VersionBean {

    /**
     * data : {"VERSION":"","URL":"","CONTENT":""}
     */

    public static class DataBean {
        public String VERSION;
        public String URL;
        public String CONTENT;
    }
}
