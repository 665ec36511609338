/*
 * Reply model whose data is a list of rows, each with a name1 label and the value1, value3, value4
 * and value5 strings.
 */
package com.example.society.base.home.statisticanalysis;

public class ToStatisticsBean {

    /**
     * data : [{"name1":"","value1":"","value3":"","value4":"","value5":""}]
     */

    public static class DataBean {
        /**
         * There is no value2 field, so any value2 key in the reply is not kept on the object.
         */
        private String name1;
        private String value1;
        private String value3;
        private String value4;
        private String value5;

        public String getName1() {
            return name1;
        }

        public String getValue1() {
            return value1;
        }

        public String getValue3() {
            return value3;
        }

        public String getValue4() {
            return value4;
        }

        public String getValue5() {
            return value5;
        }
    }
}
