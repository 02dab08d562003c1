// Stand-in for RxEasyHttp's DeleteRequest (com.zhouyou.http, not served by Maven Central): an HTTP
// DELETE request; params go in the query string.
package com.zhouyou.http.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class DeleteRequest extends BaseRequest<DeleteRequest> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest(HttpUrl resolvedUrl) {
        return newBuilder(withQuery(resolvedUrl)).delete().build();
    }
}
