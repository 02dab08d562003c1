// Stand-in for RxEasyHttp's CacheMode (com.zhouyou.http, not served by Maven Central): the cache
// policies the app uses. NO_CACHE always asks the server; CACHEANDREMOTE first answers from a
// fresh cached copy (if any), then asks the server and answers again.
package com.zhouyou.http.cache.model;

public enum CacheMode {
    NO_CACHE,
    CACHEANDREMOTE
}
