// Stand-in for the Fuiou payment SDK's EnvType (com.fuiou.pay, not served by Maven Central): the
// payment environment (development, user acceptance, production).
package com.fuiou.pay.sdk;

public enum EnvType {
    DEV,
    UAT,
    PRO
}
