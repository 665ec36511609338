package com.example.society.utils;

/**
 * 功能描述: 字符串判空与身份证号显示
 */
public class TextUtils {

    /**
     * Null or zero length only; blanks and the text "null" count as content.
     */
    public static boolean isNullorEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Keeps the first and last four characters of an id card number and masks the rest with "*".
     */
    public static String toFormatidcard(String idcard) {
        // Null and anything of 8 characters or fewer are returned unmasked.
        if (isNullorEmpty(idcard) || idcard.length() <= 8) {
            return idcard;
        }
        StringBuilder builder = new StringBuilder(idcard.substring(0, 4));
        // e.g. 18 characters: keeps 4 + 4 and writes 10 '*'.
        for (int i = 4; i < idcard.length() - 4; i++) {
            builder.append('*');
        }
        return builder.append(idcard.substring(idcard.length() - 4)).toString();
    }
}
