/*
 * Reply model whose data object carries the url of the saved file.
 */
package com.example.society.base;

public class FileSaveBean {

    /**
     * data : {"url":""}
     */

    public static class DataBean {
        public String url;
    }
}
