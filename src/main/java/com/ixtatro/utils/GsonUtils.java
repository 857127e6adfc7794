/*
 * Builds Gson instances that write null fields, leave characters such as < and & unescaped, and
 * optionally indent output.
 */
package com.ixtatro.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtils {
    public static Gson createGson(boolean prettyPrint) {
        GsonBuilder builder = new GsonBuilder()
                .serializeNulls();

        if (prettyPrint)
            builder.setPrettyPrinting();

        return builder.disableHtmlEscaping().create();
    }
}
