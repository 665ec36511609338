/*
 * Escapes a request header value so that only printable ASCII characters remain in it.
 */
package com.example.society.utils;

/**
 * 功能描述: 请求头中文转码
 */
public class StringUtils {

    /**
     * Writes every character outside printable ASCII as \\uXXXX.
     */
    public static String encodeHeadInfo(String headInfo) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0, length = headInfo.length(); i < length; i++) {
            char c = headInfo.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                builder.append(String.format("\\u%04x", (int) c));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
