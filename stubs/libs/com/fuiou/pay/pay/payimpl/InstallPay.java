// Stand-in for the Fuiou payment SDK (com.fuiou.pay, vendor-distributed, not served by Maven Central):
// the InstallPay way of paying.
package com.fuiou.pay.pay.payimpl;

import com.fuiou.pay.pay.BaseFUPay;

public class InstallPay extends BaseFUPay {
    @Override
    public String bankCode() {
        return "INSTAL";
    }
}
