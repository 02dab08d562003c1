// Stand-in for RxEasyHttp's IDiskConverter (com.zhouyou.http, not served by Maven Central): turns a
// cached answer into the text kept on disk and back.
package com.zhouyou.http.cache.converter;

import java.lang.reflect.Type;

public interface IDiskConverter {
    String toDisk(Object data);

    Object fromDisk(String text, Type type);
}
