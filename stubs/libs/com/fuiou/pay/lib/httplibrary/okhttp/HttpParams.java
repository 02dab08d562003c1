// Stand-in for the Fuiou payment SDK (com.fuiou.pay, vendor-distributed, not served by Maven Central):
// the fields of one gateway request. putContent adds to the request's content; put and
// realPutRootInfo add top-level fields. Nothing is sent from here.
package com.fuiou.pay.lib.httplibrary.okhttp;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {
    public final Map<String, Object> content = new LinkedHashMap<>();
    public final Map<String, String> root = new LinkedHashMap<>();
    public String tag;
    public boolean enableSign = true;
    public PlatformType platformType = PlatformType.FUIOU;

    public HttpParams putContent(String key, Object value) {
        content.put(key, value);
        return this;
    }

    public HttpParams put(String key, String value) {
        root.put(key, value);
        return this;
    }

    /** Adds the merchant code and order id at the top level. */
    public HttpParams realPutRootInfo(String mchntCd, String orderId) {
        root.put("mchnt_cd", mchntCd);
        root.put("order_id", orderId);
        return this;
    }
}
