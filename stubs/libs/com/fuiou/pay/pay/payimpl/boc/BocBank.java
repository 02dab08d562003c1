// Stand-in for the Fuiou payment SDK (com.fuiou.pay, vendor-distributed, not served by Maven Central):
// online banking with BOC.
package com.fuiou.pay.pay.payimpl.boc;

import com.fuiou.pay.pay.BaseFUPay;

public class BocBank extends BaseFUPay {
    @Override
    public String bankCode() {
        return "BOC";
    }
}
