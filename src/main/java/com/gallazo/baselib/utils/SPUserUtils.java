package com.gallazo.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.gallazo.app.IMTradeApp;

/**
 * Preferences of the logged-in user (login info, tokens), kept apart from SPUtils so they can be
 * removed on their own.
 */
public class SPUserUtils {
    private static final String FILE_NAME = "ima_user_data";

    private static SharedPreferences sp() {
        return IMTradeApp.instance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static boolean isContain(String key) {
        return sp().contains(key);
    }

    public static void removeUser(String key) {
        sp().edit().remove(key).apply();
    }
}
