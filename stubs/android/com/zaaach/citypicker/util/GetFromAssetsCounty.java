package com.zaaach.citypicker.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the CityPicker asset reader: the whole asset file as UTF-8 text, "" if it cannot
 * be read.
 */
public class GetFromAssetsCounty {

    public static String getFromAssets(Context context, String fileName) {
        StringBuilder result = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return result.toString();
    }
}
