// Stand-in for the Fuiou payment SDK's FUPayParamModel (com.fuiou.pay, not served by Maven
// Central): the order a payment is for, with the fields the app fills in and reads.
package com.fuiou.pay.sdk;

public class FUPayParamModel {
    public String mchntCd;
    public String subMchntCd;
    public String orderId;
    public String orderDate;
    /** Amount in fen. */
    public long orderAmt;
    public String order_token;
    public String goodsName;
    public String goodsDetail;
    public String feeType;
    public String pageNotifyUrl;
    public String backNotifyUrl;
    public String orderTmStart;
    public String orderTmEnd;
    public String app_id;
    public String userId;
    public String appScheme;
    /** Whether the SDK's order-query dialog stays hidden. */
    public boolean isHideQueryDialog;
}
