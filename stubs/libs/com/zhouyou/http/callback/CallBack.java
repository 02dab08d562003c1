// Stand-in for RxEasyHttp's CallBack (com.zhouyou.http, not served by Maven Central): what a
// request reports, always on the main thread. T is the type onSuccess gets: String gives the body
// as text, CacheResult<String> the body with where it came from, any other type the body parsed
// from JSON with Gson.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class CallBack<T> {

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
