/*
 * Wraps Gson to parse JSON into a class, a reflected type or an untyped list and to serialize
 * objects, with a ready-made ConcurrentHashMap<String, String> type for parsing maps.
 */
package com.gallazo.baselib.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class GsonUtils {
    private static Gson    gson = new Gson();

    /**
     * A null string gives an empty list; otherwise elements come back as Gson's untyped values,
     * such as Double for numbers and maps for objects.
     */
    public static <T> List<T> formJsonToList(String jsonString) {
        List<T> list = new ArrayList<>();
        if(jsonString== null){
            return  list;
        }
        return new Gson().fromJson(jsonString,new TypeToken<List<Object>>(){}.getType());
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.length() < 1)
            return null;
        return gson.fromJson(json, clazz);
    }
    /**
     * Unlike the Class overload, any failure, including bad syntax, returns null instead of
     * throwing.
     */
    public static <T> T fromJson(String json, Type type) {
        try{
            return new Gson().fromJson(json, type);
        }catch (Exception e){
            return null;
        }
    }

    public static Type getMapType() {
        return new TypeToken<ConcurrentHashMap<String, String>>() {
        }.getType();
    }

    public static String toJsonString(Object obj) {
        if (obj == null)
            return "";
        return gson.toJson(obj);
    }


}
