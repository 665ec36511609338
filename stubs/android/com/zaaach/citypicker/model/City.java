package com.zaaach.citypicker.model;

/**
 * Stand-in for the CityPicker city entry (a modified fork: flag 1 is a city, flag 2 a district of
 * belongCity). Plain fields, so lists of it go through Gson.
 */
public class City {
    private String name;
    private String province;
    private String pinyin;
    private String code;
    private int flag;
    private String belongCity;

    public City() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getBelongCity() {
        return belongCity;
    }

    public void setBelongCity(String belongCity) {
        this.belongCity = belongCity;
    }
}
