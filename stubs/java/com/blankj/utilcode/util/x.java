// Stand-in for the utility library's JSON helpers, on Gson.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class x {

    private static final Gson GSON = new Gson();

    /** @return the value read from json, null for an empty text */
    public static <T> T b(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String d(Object value) {
        return GSON.toJson(value);
    }
}
