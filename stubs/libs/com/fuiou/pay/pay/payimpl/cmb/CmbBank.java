// Stand-in for the Fuiou payment SDK (com.fuiou.pay, vendor-distributed, not served by Maven Central):
// online banking with CMB.
package com.fuiou.pay.pay.payimpl.cmb;

import com.fuiou.pay.pay.BaseFUPay;

public class CmbBank extends BaseFUPay {
    @Override
    public String bankCode() {
        return "CMB";
    }
}
