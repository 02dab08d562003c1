// Stand-in for the Fuiou payment SDK's FUPayCallBack (com.fuiou.pay, not served by Maven Central):
// the result of one pay call.
package com.fuiou.pay.sdk;

public interface FUPayCallBack {
    void payResultCallBack(boolean isSuc, String msg, String code);
}
