// Stand-in for the Fuiou payment SDK (com.fuiou.pay, vendor-distributed, not served by Maven Central):
// one way of paying; bankCode() is the code sent as order_pay_type.
package com.fuiou.pay.pay;

public abstract class BaseFUPay {
    public abstract String bankCode();
}
