package com.zaaach.citypicker.model;

/**
 * Stand-in for the CityPicker located city entry.
 */
public class LocatedCity extends City {

    public LocatedCity() {
    }

    public LocatedCity(String name, String province, String code) {
        setName(name);
        setProvince(province);
        setCode(code);
    }
}
