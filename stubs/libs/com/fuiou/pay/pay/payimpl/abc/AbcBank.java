// Stand-in for the Fuiou payment SDK (com.fuiou.pay, vendor-distributed, not served by Maven Central):
// online banking with ABC.
package com.fuiou.pay.pay.payimpl.abc;

import com.fuiou.pay.pay.BaseFUPay;

public class AbcBank extends BaseFUPay {
    @Override
    public String bankCode() {
        return "ABC";
    }
}
