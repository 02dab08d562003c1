// Stand-in for the Fuiou payment SDK's FUPayManager (com.fuiou.pay, not served by Maven Central):
// holds the settings FUPaySDK was given.
package com.fuiou.pay.sdk;

public final class FUPayManager {

    private static final FUPayManager INSTANCE = new FUPayManager();

    private String wxAppId = "";
    private EnvType payEnvType = EnvType.PRO;
    private FUPayType curPayType = FUPayType.ALL_PAY;

    private FUPayManager() {
    }

    public static FUPayManager getInstance() {
        return INSTANCE;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public EnvType getPayEnvType() {
        return payEnvType;
    }

    void setPayEnvType(EnvType payEnvType) {
        this.payEnvType = payEnvType;
    }

    public FUPayType getCurPayType() {
        return curPayType;
    }

    void setCurPayType(FUPayType curPayType) {
        this.curPayType = curPayType;
    }
}
