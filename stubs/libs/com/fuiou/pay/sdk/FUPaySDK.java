// Stand-in for the Fuiou payment SDK's FUPaySDK (com.fuiou.pay, vendor-distributed, not served by
// Maven Central). A plain payment stand-in: it opens no payment page and sends nothing; every pay
// call answers "not paid" through the callback on the main thread. Only a test's own call to
// testOnlyAnswerPaid(true) makes later calls answer paid (until the next app start).
package com.fuiou.pay.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class FUPaySDK {

    /** Callback code and message for the answer every pay call gets. */
    public static final String CODE_UNPAID = "UNPAID";
    public static final String MSG_UNPAID = "未支付";
    /** Callback code and message used only after a test called testOnlyAnswerPaid(true). */
    public static final String CODE_PAID = "PAID";
    public static final String MSG_PAID = "支付成功";

    private static volatile boolean testAnswerPaid;
    private static volatile boolean showFUResultView = true;

    private FUPaySDK() {
    }

    /**
     * Keeps the WeChat app id; FUPayManager.getWxAppId() returns it. Called at every app start, it
     * also puts the answer back to "not paid".
     */
    public static void initWXApi(String wxAppId) {
        FUPayManager.getInstance().setWxAppId(wxAppId);
        testAnswerPaid = false;
    }

    public static void setPayEnvType(EnvType envType) {
        FUPayManager.getInstance().setPayEnvType(envType);
    }

    /** Whether the SDK's own result page would be shown; this stand-in shows no page either way. */
    public static void setShowFUResultView(boolean show) {
        showFUResultView = show;
    }

    public static boolean isShowFUResultView() {
        return showFUResultView;
    }

    /**
     * Starts a payment of the given type for the order. Answers through callBack, posted to the
     * main looper: isSuc=false with CODE_UNPAID, unless a test set testOnlyAnswerPaid(true).
     */
    public static void startPayType(Activity activity, FUPayType payType, FUPayParamModel model,
                                    final FUPayCallBack callBack) {
        FUPayManager.getInstance().setCurPayType(payType);
        if (callBack == null) {
            return;
        }
        final boolean paid = testAnswerPaid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                callBack.payResultCallBack(true, MSG_PAID, CODE_PAID);
            } else {
                callBack.payResultCallBack(false, MSG_UNPAID, CODE_UNPAID);
            }
        });
    }

    /** Test hook: only a test calls this, to have later pay calls answer paid (true) or not (false). */
    public static void testOnlyAnswerPaid(boolean paid) {
        testAnswerPaid = paid;
    }
}
