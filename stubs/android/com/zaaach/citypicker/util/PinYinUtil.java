package com.zaaach.citypicker.util;

import java.util.Locale;

/**
 * Stand-in for the CityPicker pinyin helper. There is no pinyin table here: ASCII is lower-cased
 * and other characters are kept as they are, which gives a stable sort key.
 */
public class PinYinUtil {

    public static String getPingYin(String inputString) {
        if (inputString == null) {
            return null;
        }
        return inputString.toLowerCase(Locale.ROOT);
    }
}
