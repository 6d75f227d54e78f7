/*
 * Serializes the map with Gson, writing null values as JSON null and leaving characters such as <
 * and = unescaped.
 */
package com.teltario.lyqb.ar.utils;

import com.google.gson.GsonBuilder;

import java.util.Map;

public class JSONUtils {

    public static String mapToJson(Map<String, Object> map) {
        return new GsonBuilder().disableHtmlEscaping().serializeNulls().create().toJson(map);
    }
}
