// Stand-in for the Fuiou payment SDK's FUPayType (com.fuiou.pay, not served by Maven Central): the
// ways of paying the app chooses from, each with the code sent as order_pay_type.
package com.fuiou.pay.sdk;

public enum FUPayType {
    ALL_PAY("ALL"),
    WX_MINI_PROGRAM("WX_MINI_PROGRAM"),
    ALIPAYJL("ALIPAYJL");

    public final String code;

    FUPayType(String code) {
        this.code = code;
    }
}
