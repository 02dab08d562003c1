// Stand-in for the Fuiou payment SDK (com.fuiou.pay, vendor-distributed, not served by Maven Central):
// online banking with ICBC.
package com.fuiou.pay.pay.payimpl.icbc;

import com.fuiou.pay.pay.BaseFUPay;

public class IcbcBank extends BaseFUPay {
    @Override
    public String bankCode() {
        return "ICBC";
    }
}
