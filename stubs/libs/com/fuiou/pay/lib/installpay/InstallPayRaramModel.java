// Stand-in for the Fuiou payment SDK (com.fuiou.pay, vendor-distributed, not served by Maven Central):
// the card holder's data for an instalment payment.
package com.fuiou.pay.lib.installpay;

import com.fuiou.pay.http.model.AllInstalRateRes;
import com.fuiou.pay.sdk.FUPayParamModel;

public class InstallPayRaramModel {
    public FUPayParamModel fuPayParamModel;
    public String bank_cd;
    public String cardNo;
    public String mobile;
    public String name;
    public String idNo;
    /** The SMS verification code. */
    public String verCd;
    /** The instalment plan chosen. */
    public AllInstalRateRes.RateListBean rateListBean;
}
