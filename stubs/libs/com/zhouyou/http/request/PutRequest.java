// Stand-in for RxEasyHttp's PutRequest (com.zhouyou.http, not served by Maven Central): an HTTP
// PUT request; see BaseBodyRequest for how its body is made.
package com.zhouyou.http.request;

public class PutRequest extends BaseBodyRequest<PutRequest> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "PUT";
    }
}
