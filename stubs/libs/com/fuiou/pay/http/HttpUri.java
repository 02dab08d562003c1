// Stand-in for the Fuiou payment SDK (com.fuiou.pay, vendor-distributed, not served by Maven Central):
// the pay gateway calls the app's pay requests name.
package com.fuiou.pay.http;

public enum HttpUri {
    ALL_ORDER,
    ALL_PAY,
    ALL_QUERY,
    ALL_QUICK_BIN,
    ALL_QUICK_BIND,
    ALL_QUICK_ORDER,
    ALL_QUICK_SMS,
    ALL_INSTAL_RATE,
    ALL_INSTAL_SMS,
    QUERY_INSTALL_BIND,
    QUERY_MOREINSTALL_CARD_LIST,
    QUERY_MORE_CARD_LIST,
    QUERY_USER_CARD_LIST,
    QUERY_SIGN
}
