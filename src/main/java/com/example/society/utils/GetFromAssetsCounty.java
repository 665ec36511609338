/*
 * Reads an asset as UTF-8 text and joins its lines with no separators, so line breaks are lost. On
 * any error the stack trace is printed and whatever was read up to that point is returned.
 */
package com.example.society.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 功能描述: 读取assets文件为字符串 (UTF-8)
 */
public class GetFromAssetsCounty {

    public static String getFromAssets(Context context, String fileName) {
        StringBuilder result = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8));
            String line;
            // readLine strips line terminators, which is why the lines end up joined.
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }
}
