// Stand-in for RxEasyHttp's GsonDiskConverter (com.zhouyou.http, not served by Maven Central): keeps
// cached answers on disk as JSON written by Gson.
package com.zhouyou.http.cache.converter;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonDiskConverter implements IDiskConverter {

    private final Gson gson = new Gson();

    @Override
    public String toDisk(Object data) {
        return gson.toJson(data);
    }

    @Override
    public Object fromDisk(String text, Type type) {
        return gson.fromJson(text, type);
    }
}
