/*
 * Model of one province from the area JSON: its name, its code and its cities in sub. Each city
 * holds a name, BIANMA, pinyin and its district names as plain strings.
 */
package com.example.society.base;

import java.util.List;

/**
 * 省 (assets/area_hebei.json): name, code, sub = 市列表; 市: name, BIANMA, pinyin, sub = 区县名称.
 */
public class AddressBean {

    private String name;
    private String code;
    /**
     * Null when the JSON has no sub key, so callers must check before iterating.
     */
    private List<SubBean> sub;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<SubBean> getSub() {
        return sub;
    }

    public static class SubBean {
        private String name;
        /**
         * The field name matches the upper-case JSON key exactly.
         */
        private String BIANMA;
        private String pinyin;
        private List<String> sub;

        public String getName() {
            return name;
        }

        public String getBIANMA() {
            return BIANMA;
        }

        public String getPinyin() {
            return pinyin;
        }

        public List<String> getSub() {
            return sub;
        }
    }
}
