// Stand-in for the Fuiou payment SDK (com.fuiou.pay, vendor-distributed, not served by Maven Central):
// the WxPay way of paying.
package com.fuiou.pay.pay.payimpl;

import com.fuiou.pay.pay.BaseFUPay;

public class WxPay extends BaseFUPay {
    @Override
    public String bankCode() {
        return "WECHAT";
    }
}
