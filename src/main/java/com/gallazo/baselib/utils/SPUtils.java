package com.gallazo.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.gallazo.app.IMTradeApp;

import java.util.List;
import java.util.Map;

/**
 * App-wide preferences, kept in one SharedPreferences file of the application context. Beans,
 * lists and maps are stored as JSON.
 */
public class SPUtils {
    private static final String FILE_NAME = "ima_share_data";

    private static SharedPreferences sp() {
        return IMTradeApp.instance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static void saveBean(String key, Object bean) {
        putString(key, GsonUtils.toJsonString(bean));
    }

    /**
     * Null when nothing is stored under the key or the stored text does not parse.
     */
    public static <T> T getBean(String key, Class<T> clazz) {
        try {
            return GsonUtils.fromJson(getString(key, null), clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static void initList(String key, List<?> list) {
        putString(key, GsonUtils.toJsonString(list));
    }

    public static void setMap(String key, Map<String, String> map) {
        putString(key, GsonUtils.toJsonString(map));
    }

    /**
     * Null when nothing is stored under the key.
     */
    public static Map<String, String> getMap(String key) {
        String json = getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GsonUtils.fromJson(json, GsonUtils.getMapType());
    }
}
