// Stand-in for RxEasyHttp's GetRequest (com.zhouyou.http, not served by Maven Central): an HTTP GET
// request; params go in the query string.
package com.zhouyou.http.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest(HttpUrl resolvedUrl) {
        return newBuilder(withQuery(resolvedUrl)).get().build();
    }
}
