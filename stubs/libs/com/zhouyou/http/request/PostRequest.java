// Stand-in for RxEasyHttp's PostRequest (com.zhouyou.http, not served by Maven Central): an HTTP
// POST request; see BaseBodyRequest for how its body is made.
package com.zhouyou.http.request;

public class PostRequest extends BaseBodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "POST";
    }
}
