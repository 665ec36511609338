package com.lannevio.ywc.purewhitelibrary.config.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lannevio.ywc.purewhitelibrary.app.AppUtils;

/**
 * SharedPreferences wrapper: builder(true) edits (put/clear, then build), builder(false) reads.
 * Booleans and Strings are stored as such; numbers as their text and other objects as Gson JSON.
 * Missing keys read as "" and false.
 */
public class SpUtils {

    private static final String NAME = "purewhite_sp";
    private static final Gson GSON = new Gson();

    private final SharedPreferences preferences;
    /**
     * Set only for builder(true). With builder(false), put, clear and build have no editor to use.
     */
    private SharedPreferences.Editor editor;

    private SpUtils(boolean edit) {
        preferences = AppUtils.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        if (edit) {
            editor = preferences.edit();
        }
    }

    public static SpUtils builder(boolean edit) {
        return new SpUtils(edit);
    }

    public static Gson getGson() {
        return GSON;
    }

    public SpUtils put(String key, Object value) {
        // Booleans are tested first so they keep their type; every other value is stored as a
        // String.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value == null || value instanceof String) {
            // A null value is stored through putString(key, null), which removes the key.
            editor.putString(key, (String) value);
        } else if (value instanceof Number) {
            // Numbers are stored as text, e.g. 3 becomes "3", and read back with getString.
            editor.putString(key, String.valueOf(value));
        } else {
            // Other objects are stored as Gson JSON, e.g. an object with field a = 1 becomes
            // {"a":1}.
            editor.putString(key, GSON.toJson(value));
        }
        return this;
    }

    public SpUtils clear() {
        editor.clear();
        return this;
    }

    /** commit true writes synchronously, false in the background. */
    public void build(boolean commit) {
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
