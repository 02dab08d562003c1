// Stand-in for the Fuiou payment SDK (com.fuiou.pay, vendor-distributed, not served by Maven Central):
// the card holder's data for a quick (card) payment.
package com.fuiou.pay.lib.quickpay;

import com.fuiou.pay.sdk.FUPayParamModel;

public class QuickPayRaramModel {
    public FUPayParamModel fuPayParamModel;
    public String cardNo;
    public String mobile;
    public String name;
    public String idNo;
    /** The SMS verification code. */
    public String verCd;
}
