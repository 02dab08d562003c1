// Stand-in for the Fuiou payment SDK (com.fuiou.pay, vendor-distributed, not served by Maven Central):
// the gateway's answer to a payment.
package com.fuiou.pay.http.model;

public class AllPayRes {
    public String resp_code;
    public String resp_desc;
}
