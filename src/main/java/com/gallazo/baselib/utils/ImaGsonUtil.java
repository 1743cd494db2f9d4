package com.gallazo.baselib.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class ImaGsonUtil {
    public static final String CODE_0 = "0";
    public static final String MSG = "msg";
    public static final String STATUS = "status";
    public static final String DATA = "data";
    public static final Gson gson = new Gson();
    private static final String TAG = "ImaGsonUtil";

    /**
     * Unlike fromJsonString, this unquotes a string member, e.g. {"a":"x"} with path "a" gives x.
     * Null or empty content, a missing key, a null member, an object, an array that is not one
     * value, or bad syntax gives "".
     */
    public static String fromJSJsonString(String content, String path) {
        try {

            JsonObject obj = gson.fromJson(content, JsonObject.class);

            JsonElement file = obj == null ? null : obj.get(path);

            if (file == null || file.toString().equals("{}")) {
                return "";
            }

            return file.getAsString();
        } catch (JsonSyntaxException | UnsupportedOperationException | IllegalStateException e) {
            return "";
        }

    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.length() < 1)
            return null;
        return gson.fromJson(json, clazz);
    }


    /**
     * Returns the member's raw JSON text, e.g. {"a":"x"} gives "x" with quotes. {"a":{}}, a
     * missing key or null or empty content gives "".
     */
    public static String fromJsonString(String content, String path) {
        try {

            JsonObject obj = gson.fromJson(content, JsonObject.class);

            JsonElement file = obj == null ? null : obj.get(path);


            if (file == null || file.toString().equals("{}")) {
                return "";
            }

            return file.toString();

        } catch (JsonSyntaxException e) {
            return "";
        }

    }


    /**
     * Re-serializes compactly. Syntax errors are not caught here.
     */
    public static String fromJsonString(String content) {


        JsonObject obj = gson.fromJson(content, JsonObject.class);


        return obj.toString();
    }

    public static String toJsonString(Object obj) {
        if (obj == null)
            return "";
        return gson.toJson(obj);
    }

    /**
     * Same result as toJsonString.
     */
    public static String toJsonString2(Object obj) {


        return toJsonString(obj);
    }
}
