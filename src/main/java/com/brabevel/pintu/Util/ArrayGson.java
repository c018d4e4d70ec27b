/*
 * Converts between JSON text and Java objects with Gson, building a new Gson on each call. The
 * single-object and list readers catch parse failures and return null instead of throwing; toJson
 * has no catch, so its errors reach the caller.
 */
package com.brabevel.pintu.Util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * 需要实例化为一个Gson对象
 */
public class ArrayGson {


    /***
     * 使用GSON，直接转成Bean对象
     */
    public <T> T fromJson(String json, Class<T> cls) {
        // Stays null when Gson throws, so malformed text gives null and callers must check for it.
        T data = null;
        try {
            Gson gson = new Gson();
            data = gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 使用gson，直接将对象转换为json
     */
    public String toJson(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    /***
     * 使用GSON，将Json转换成List<Bean>
     */
    public <T> ArrayList<T> fromJsonList(String json, Class<T> clz) {
        ArrayList<T> resultLists = null;
        try {
            resultLists = new ArrayList<>();
            JsonParser parser = new JsonParser();
            // The top-level value must be a JSON array; an object or bad text throws here, and the
            // catch then returns null rather than a partial list.
            JsonArray Jarray = parser.parse(json).getAsJsonArray();
            Gson gson = new Gson();
            for (JsonElement obj : Jarray) {
                // Each element is mapped on its own to clz, so the list keeps the array's order.
                T bean = gson.fromJson(obj, clz);
                resultLists.add(bean);
            }
        } catch (Exception e) {
            resultLists = null;
        }
        return resultLists;
    }

}
