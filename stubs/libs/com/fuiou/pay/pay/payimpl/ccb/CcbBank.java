// Stand-in for the Fuiou payment SDK (com.fuiou.pay, vendor-distributed, not served by Maven Central):
// online banking with CCB.
package com.fuiou.pay.pay.payimpl.ccb;

import com.fuiou.pay.pay.BaseFUPay;

public class CcbBank extends BaseFUPay {
    @Override
    public String bankCode() {
        return "CCB";
    }
}
