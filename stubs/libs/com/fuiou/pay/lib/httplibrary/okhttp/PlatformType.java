// Stand-in for the Fuiou payment SDK (com.fuiou.pay, vendor-distributed, not served by Maven Central):
// which kind of endpoint a request goes to.
package com.fuiou.pay.lib.httplibrary.okhttp;

public enum PlatformType {
    FUIOU,
    WEB_CMB
}
