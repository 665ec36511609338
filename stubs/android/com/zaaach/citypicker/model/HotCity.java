package com.zaaach.citypicker.model;

/**
 * Stand-in for the CityPicker hot city entry.
 */
public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        setName(name);
        setProvince(province);
        setCode(code);
    }
}
