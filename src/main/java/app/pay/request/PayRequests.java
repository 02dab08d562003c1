/*
 * Builds and sends the payment-related HTTP requests (installment rate, SMS and card lookups,
 * order creation, payment, order query, card binding queries and a form post to a bank web URL)
 * and hands each response to a typed callback. Most methods read the merchant code, order date and
 * order id from a FUPayParamModel, chain putContent calls onto PayHttp.createParams(), finish with
 * realPutRootInfo(mchntCd, orderId), and send through PayHttp.request against PayUrls.getEnvUrl().
 * Each response callback turns result.message into a model class through parseJsonWith, which uses
 * the shared gson field, and sets it as result.data before invoking the optional PayCallback.
 * Several methods also show a progress dialog through ActivityManager in onStart and dismiss it
 * when onResponse runs.
 */
package app.pay.request;

import android.text.TextUtils;

import com.fuiou.pay.http.HttpUri;
import com.fuiou.pay.http.model.AllInstalListRes;
import com.fuiou.pay.http.model.AllInstalRateRes;
import com.fuiou.pay.http.model.AllInstalSmsRes;
import com.fuiou.pay.http.model.AllOrderRes;
import com.fuiou.pay.http.model.AllPayRes;
import com.fuiou.pay.http.model.AllQueryRes;
import com.fuiou.pay.http.model.AllQuickBinRes;
import com.fuiou.pay.http.model.AllQuickBindRes;
import com.fuiou.pay.http.model.AllQuickOrderRes;
import com.fuiou.pay.lib.httplibrary.okhttp.HttpParams;
import com.fuiou.pay.lib.httplibrary.okhttp.PlatformType;
import com.fuiou.pay.lib.installpay.InstallPayRaramModel;
import com.fuiou.pay.lib.quickpay.QuickPayRaramModel;
import com.fuiou.pay.pay.BaseFUPay;
import com.fuiou.pay.pay.payimpl.InstallPay;
import com.fuiou.pay.pay.payimpl.QuickPay;
import com.fuiou.pay.pay.payimpl.WxPay;
import com.fuiou.pay.pay.payimpl.abc.AbcBank;
import com.fuiou.pay.pay.payimpl.boc.BocBank;
import com.fuiou.pay.pay.payimpl.ccb.CcbBank;
import com.fuiou.pay.pay.payimpl.cmb.CmbBank;
import com.fuiou.pay.pay.payimpl.icbc.IcbcBank;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.sdk.FUPayParamModel;
import com.fuiou.pay.utils.ActivityManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.network.ApiResult;
import app.network.HttpClient;
import app.network.ResponseCallback;
import app.payment.PayUrls;

import org.json.JSONException;
import org.json.JSONObject;

public class PayRequests {
    /**
     * Public and static, so code outside this class can read or replace it; getInstance() fills it
     * lazily on the first call.
     */
    public static PayRequests instance;

    /**
     * Synchronized so that concurrent first calls cannot each construct an instance; every caller
     * then shares one object and its gson field.
     */
    public static synchronized PayRequests getInstance() {
        if (instance == null) {
            instance = new PayRequests();
        }
        return instance;
    }

    /**
     * The Gson instance used by parseJson for every response in this class.
     */
    public Gson gson = new Gson();

    /**
     * 分期利率查询
     *
     * @param model
     * @param callback
     */
    public void queryInstalRate(InstallPayRaramModel model, final PayCallback<AllInstalRateRes> callback) {
        // The order identity comes from the nested FUPayParamModel; if it is null the method
        // returns before any request is sent, and the callback is never invoked.
        FUPayParamModel fuPayParamModel = model.fuPayParamModel;
        if (fuPayParamModel == null) {
            return;
        }

        HttpUri httpUri = HttpUri.ALL_INSTAL_RATE;
        HttpParams httpParams = PayHttp.createParams();
        // Sends the bank code from the model with a fixed version of 1.0.0; realPutRootInfo is the
        // last call in the chain and receives the same merchant code and order id that were put as
        // content.
        httpParams
                .putContent("mchnt_cd", fuPayParamModel.mchntCd)
                .putContent("order_date", fuPayParamModel.orderDate)
                .putContent("order_id", fuPayParamModel.orderId)
                .putContent("bank_cd", model.bank_cd)
                .putContent("ver", "1.0.0")
                .realPutRootInfo(fuPayParamModel.mchntCd, fuPayParamModel.orderId);
        // Every PayHttp.request in this class uses PayUrls.getEnvUrl() as the base, so switching
        // environments there redirects all of these calls.
        PayHttp.request(PayUrls.getEnvUrl(), httpUri,
                httpParams,
                new ResponseCallback() {

                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onResponse(ApiResult result) {
                        // The body is parsed only when the result is flagged cached and the
                        // message is non-empty; otherwise result.data keeps whatever value it
                        // arrived with.
                        if (result.cached && !TextUtils.isEmpty(result.message)) {
                            // parseJsonWith returns null for malformed JSON, so a cached response
                            // with a bad body reaches the callback with null data.
                            result.data = parseJsonWith(PayRequests.this, result.message, AllInstalRateRes.class);
                        }
                        // A null callback is allowed; the request is still sent, but the result is
                        // dropped.
                        if (callback != null) {
                            callback.callBack(result);
                        }
                    }
                });
    }

    /**
     * 发送分期短信
     *
     * @param isVersion2
     * @param model
     * @param callback
     */
    public void sendInstalSms(boolean isVersion2, InstallPayRaramModel model, final PayCallback<AllInstalSmsRes> callback) {
        // Returns silently, without calling back, when the nested order parameters are missing.
        FUPayParamModel fuPayParamModel = model.fuPayParamModel;
        if (fuPayParamModel == null) {
            return;
        }

        HttpUri httpUri = HttpUri.ALL_INSTAL_SMS;
        HttpParams httpParams = PayHttp.createParams();
        // instal_num is read from model.rateListBean, so an installment rate must have been
        // selected first. cert_type is fixed at "0", and ver is "2.0.0" when isVersion2 is true
        // and "1.0.0" otherwise.
        httpParams
                .putContent("mchnt_cd", fuPayParamModel.mchntCd)
                .putContent("order_date", fuPayParamModel.orderDate)
                .putContent("order_id", fuPayParamModel.orderId)
                .putContent("card_no", model.cardNo)
                .putContent("instal_num", model.rateListBean.instal_num)
                .putContent("user_name", model.name)
                .putContent("cert_type", "0")
                .putContent("cert_no", model.idNo)
                .putContent("mobile_no", model.mobile)
                .putContent("ver", isVersion2 ? "2.0.0" : "1.0.0")
                .realPutRootInfo(fuPayParamModel.mchntCd, fuPayParamModel.orderId);
        PayHttp.request(PayUrls.getEnvUrl(), httpUri,
                httpParams, new ResponseCallback() {

                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onResponse(ApiResult result) {
                        if (result.cached && !TextUtils.isEmpty(result.message)) {
                            result.data = parseJsonWith(PayRequests.this, result.message, AllInstalSmsRes.class);
                        }
                        if (callback != null) {
                            callback.callBack(result);
                        }
                    }
                });
    }

    /**
     * Shortcut that sends the installment SMS request with the 1.0.0 version.
     */
    public void requestInstalSms(InstallPayRaramModel model,
                                 final PayCallback<AllInstalSmsRes> callback) {
        sendInstalSms(false, model, callback);
    }


    /**
     * 查询分期绑卡
     *
     * @param isVersion2
     * @param model
     * @param callback
     */
    public void queryInstalBind(boolean isVersion2, InstallPayRaramModel model,
                                final PayCallback<AllQuickBindRes> callback) {
        // Looks up the card number's binding on the installment endpoint; if the order parameters
        // are missing it returns with no callback.
        FUPayParamModel fuPayParamModel = model.fuPayParamModel;
        if (fuPayParamModel == null) {
            return;
        }

        HttpUri httpUri = HttpUri.QUERY_INSTALL_BIND;
        HttpParams httpParams = PayHttp.createParams();
        httpParams
                .putContent("mchnt_cd", fuPayParamModel.mchntCd)
                .putContent("order_date", fuPayParamModel.orderDate)
                .putContent("order_id", fuPayParamModel.orderId)
                .putContent("card_no", model.cardNo)
                .putContent("ver", isVersion2 ? "2.0.0" : "1.0.0")
                .realPutRootInfo(fuPayParamModel.mchntCd, fuPayParamModel.orderId);
        PayHttp.request(PayUrls.getEnvUrl(), httpUri,
                httpParams, new ResponseCallback() {

                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onResponse(ApiResult result) {
                        // Unlike queryInstalRate, a cached response with an empty message clears
                        // result.data to null, so the callback never sees stale data. An uncached
                        // result is passed through unchanged.
                        if (result.cached) {
                            if (!TextUtils.isEmpty(result.message)) {
                                result.data = parseJsonWith(PayRequests.this, result.message, AllQuickBindRes.class);
                            } else {
                                result.data = null;
                            }
                        }
                        if (callback != null) {
                            callback.callBack(result);
                        }
                    }
                });
    }


    /**
     * Always sends version 2.0.0 and no card fields. Only the order identity is needed to list the
     * installment cards.
     */
    public void queryInstalCardList(InstallPayRaramModel model,
                                    final PayCallback<AllInstalListRes> callback) {
        FUPayParamModel fuPayParamModel = model.fuPayParamModel;
        if (fuPayParamModel == null) {
            return;
        }

        HttpUri httpUri = HttpUri.QUERY_MOREINSTALL_CARD_LIST;
        HttpParams httpParams = PayHttp.createParams();
        httpParams
                .putContent("mchnt_cd", fuPayParamModel.mchntCd)
                .putContent("order_date", fuPayParamModel.orderDate)
                .putContent("order_id", fuPayParamModel.orderId)
                .putContent("ver", "2.0.0")
                .realPutRootInfo(fuPayParamModel.mchntCd, fuPayParamModel.orderId);
        PayHttp.request(PayUrls.getEnvUrl(), httpUri, httpParams,
                new ResponseCallback() {

                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onResponse(ApiResult result) {
                        if (result.cached && !TextUtils.isEmpty(result.message)) {
                            result.data = parseJsonWith(PayRequests.this, result.message, AllInstalListRes.class);
                        }
                        if (callback != null) {
                            callback.callBack(result);
                        }
                    }
                });
    }


    /**
     * Has no null check. Every order field is read directly from the model, so the caller must
     * pass a populated FUPayParamModel.
     */
    public void createOrder(boolean isVersion2, FUPayParamModel model, final PayCallback<AllOrderRes> callback) {
        HttpUri httpUri = HttpUri.ALL_ORDER;
        HttpParams httpParams = PayHttp.createParams();
        // client_type "2" and trx_trm_tp "02" are constants, and trx_trm_no and trx_devc_inf are
        // sent as empty strings rather than omitted. The version follows isVersion2.
        httpParams.putContent("mchnt_cd", model.mchntCd)
                .putContent("order_date", model.orderDate)
                .putContent("order_amt", model.orderAmt)
                .putContent("order_id", model.orderId)
                .putContent("page_notify_url", model.pageNotifyUrl)
                .putContent("back_notify_url", model.backNotifyUrl)
                .putContent("goods_name", model.goodsName)
                .putContent("goods_detail", model.goodsDetail)
                .putContent("fee_type", model.feeType)
                .putContent("order_tm_start", model.orderTmStart)
                .putContent("order_tm_end", model.orderTmEnd)
                .putContent("app_id", model.app_id)
                .putContent("sub_mchnt_cd", model.subMchntCd)
                .putContent("client_type", "2")
                .putContent("trx_trm_tp", "02")
                .putContent("trx_trm_no", "")
                .putContent("trx_devc_inf", "")
                .putContent("ver", isVersion2 ? "2.0.0" : "1.0.0")
                .putContent("user_id", model.userId)
                .realPutRootInfo(model.mchntCd, model.orderId);
        PayHttp.request(PayUrls.getEnvUrl(), httpUri, httpParams, new ResponseCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog opens when the request starts and is closed at the top of onResponse,
                // so it is dismissed before parsing or calling back, even when the callback is
                // null.
                ActivityManager.getInstance().showDialog();
            }

            @Override
            public void onResponse(ApiResult result) {
                // Dismissing first keeps the dialog from staying open if parsing yields null or
                // the callback throws.
                ActivityManager.getInstance().dismissDialog();
                if (result.cached) {
                    if (!TextUtils.isEmpty(result.message)) {
                        result.data = parseJsonWith(PayRequests.this, result.message, AllOrderRes.class);
                    } else {
                        result.data = null;
                    }
                }
                if (callback != null) {
                    callback.callBack(result);
                }
            }
        });
    }

    /**
     * 支付
     *
     * @param isVersion2
     * @param basePay
     * @param fuPayParamModel
     * @param quickPayRaramModel
     * @param installPayRaramModel
     * @param callback
     */
    public void pay(boolean isVersion2, BaseFUPay basePay, FUPayParamModel fuPayParamModel, QuickPayRaramModel quickPayRaramModel, InstallPayRaramModel installPayRaramModel, final PayCallback<AllPayRes> callback) {
        // Both the pay implementation and the order parameters are required; without them nothing
        // is sent and the callback is not called.
        if (basePay == null || fuPayParamModel == null) {
            return;
        }

        HttpUri httpUri = HttpUri.ALL_PAY;
        HttpParams httpParams = PayHttp.createParams();
        // order_pay_type is taken from basePay.bankCode(). The remaining type-specific fields go
        // into a nested JSON string under order_json instead of being separate content entries.
        httpParams
                .putContent("mchnt_cd", fuPayParamModel.mchntCd)
                .putContent("order_date", fuPayParamModel.orderDate)
                .putContent("order_id", fuPayParamModel.orderId)
                .putContent("sub_mchnt_cd", fuPayParamModel.subMchntCd)
                .putContent("order_pay_type", basePay.bankCode())
                .putContent("ver", isVersion2 ? "2.0.0" : "1.0.0");
        JSONObject jsonObject = null;
        try {
            // The JSON object is created before the branches, so a pay type that matches no branch
            // still sends "{}" as order_json.
            jsonObject = new JSONObject();

            // The instanceof branches are tested in order and only the first match adds fields.
            // The card-based types send card number, mobile and SMS code from their own parameter
            // model, and skip them when that model is null.
            if (basePay instanceof QuickPay) {//快捷
                if (quickPayRaramModel != null) {
                    jsonObject.put("card_no", quickPayRaramModel.cardNo);
                    jsonObject.put("mobile", quickPayRaramModel.mobile);
                    jsonObject.put("sms_code", quickPayRaramModel.verCd);
                }
            } else if (basePay instanceof InstallPay) {//分期
                if (installPayRaramModel != null) {
                    jsonObject.put("card_no", installPayRaramModel.cardNo);
                    jsonObject.put("mobile", installPayRaramModel.mobile);
                    jsonObject.put("sms_code", installPayRaramModel.verCd);
                }
            } else if (basePay instanceof AbcBank || basePay instanceof CcbBank || basePay instanceof BocBank || basePay instanceof CmbBank || basePay instanceof IcbcBank) {//网银支付
                jsonObject.put("app_scheme", fuPayParamModel.appScheme);
            } else if (basePay instanceof WxPay) {//微信支付
                // The app id is added only when it is non-empty. For example, an empty id leaves
                // the object empty, and order_json is sent as "{}".
                if (!TextUtils.isEmpty(FUPayManager.getInstance().getWxAppId())) {
                    jsonObject.put("appid", FUPayManager.getInstance().getWxAppId());
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // order_json is added last and realPutRootInfo is called after it, so the root info is set
        // once all content is in place.
        httpParams.putContent("order_json", jsonObject.toString()).realPutRootInfo(fuPayParamModel.mchntCd, fuPayParamModel.orderId);
        PayHttp.request(PayUrls.getEnvUrl(), httpUri,
                httpParams, new ResponseCallback() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Shows the blocking dialog for the payment call; onResponse dismisses it
                        // first thing.
                        ActivityManager.getInstance().showDialog();
                    }

                    @Override
                    public void onResponse(ApiResult result) {
                        ActivityManager.getInstance().dismissDialog();
                        
                        // Starts from an empty AllPayRes so the callback always receives a
                        // non-null data object, even for uncached or empty responses.
                        AllPayRes data = new AllPayRes();
                        if (result.cached && !TextUtils.isEmpty(result.message)) {
                            data = (AllPayRes) parseJsonWith(PayRequests.this, result.message, AllPayRes.class);
                        }

                        // Covers malformed JSON, where parseJsonWith returns null and the cast
                        // would otherwise leave data null.
                        if (data == null) {
                            data = new AllPayRes();
                        }
                        // The response code and description are always overwritten from the
                        // transport result's errorCode and errorMessage, replacing any values
                        // parsed from the body.
                        data.resp_code = result.errorCode;
                        data.resp_desc = result.errorMessage;

                        result.data = data;
                        if (callback != null) {
                            callback.callBack(result);
                        }
                    }
                });
    }

    /**
     * 订单查询
     *
     * @param fuPayParamModel
     * @param callback
     */
    public void queryOrder(FUPayParamModel fuPayParamModel,
                           final PayCallback<AllQueryRes> callback) {
        // There is no null check on the model. order_pay_type is the code of FUPayManager's
        // current pay type, so a pay type must be set before the query runs. The version is fixed
        // at 1.0.0.
        HttpUri httpUri = HttpUri.ALL_QUERY;
        HttpParams httpParams = PayHttp.createParams();
        httpParams
                .putContent("mchnt_cd", fuPayParamModel.mchntCd)
                .putContent("order_date", fuPayParamModel.orderDate)
                .putContent("order_id", fuPayParamModel.orderId)
                .putContent("order_pay_type", FUPayManager.getInstance().getCurPayType().code)
                .putContent("ver", "1.0.0")
                .realPutRootInfo(fuPayParamModel.mchntCd, fuPayParamModel.orderId);
        PayHttp.request(PayUrls.getEnvUrl(), httpUri,
                httpParams, new ResponseCallback() {

                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onResponse(ApiResult result) {
                        // Same parsing rule as queryInstalRate: uncached or empty responses leave
                        // result.data unchanged.
                        if (result.cached && !TextUtils.isEmpty(result.message)) {
                            result.data = parseJsonWith(PayRequests.this, result.message, AllQueryRes.class);
                        }
                        if (callback != null) {
                            callback.callBack(result);
                        }
                    }
                });
    }

    /**
     * 分期查询银行信息
     *
     * @param isVersion2
     * @param model
     * @param callback
     */
    public void queryInstalQuickBin(boolean isVersion2, InstallPayRaramModel model, final PayCallback<AllQuickBinRes> callback) {
        // Uses the same ALL_QUICK_BIN endpoint and response type as queryQuickBin, but reads the
        // card number from the installment model.
        FUPayParamModel fuPayParamModel = model.fuPayParamModel;
        if (fuPayParamModel == null) {
            return;
        }

        HttpUri httpUri = HttpUri.ALL_QUICK_BIN;
        HttpParams httpParams = PayHttp.createParams();
        httpParams
                .putContent("mchnt_cd", fuPayParamModel.mchntCd)
                .putContent("order_date", fuPayParamModel.orderDate)
                .putContent("order_id", fuPayParamModel.orderId)
                .putContent("card_no", model.cardNo)
                .putContent("ver", isVersion2 ? "2.0.0" : "1.0.0")
                .realPutRootInfo(fuPayParamModel.mchntCd, fuPayParamModel.orderId);
        PayHttp.request(PayUrls.getEnvUrl(), httpUri,
                httpParams, new ResponseCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onResponse(ApiResult result) {
                        // A cached but empty response sets data to null; an uncached result passes
                        // through unchanged.
                        if (result.cached) {
                            if (!TextUtils.isEmpty(result.message)) {
                                result.data = parseJsonWith(PayRequests.this, result.message, AllQuickBinRes.class);
                            } else {
                                result.data = null;
                            }
                        }

                        if (callback != null) {
                            callback.callBack(result);
                        }
                    }
                });
    }


    /**
     * 查询银行信息
     *
     * @param isVersion2
     * @param quickPayRaramModel
     * @param callback
     */
    public void queryQuickBin(boolean isVersion2, QuickPayRaramModel quickPayRaramModel, final PayCallback<AllQuickBinRes> callback) {
        // Card bank lookup for the quick-pay flow; missing order parameters end the call without a
        // callback.
        FUPayParamModel fuPayParamModel = quickPayRaramModel.fuPayParamModel;
        if (fuPayParamModel == null) {
            return;
        }

        HttpUri httpUri = HttpUri.ALL_QUICK_BIN;
        HttpParams httpParams = PayHttp.createParams();
        httpParams
                .putContent("mchnt_cd", fuPayParamModel.mchntCd)
                .putContent("order_date", fuPayParamModel.orderDate)
                .putContent("order_id", fuPayParamModel.orderId)
                .putContent("card_no", quickPayRaramModel.cardNo)
                .putContent("ver", isVersion2 ? "2.0.0" : "1.0.0")
                .realPutRootInfo(fuPayParamModel.mchntCd, fuPayParamModel.orderId);
        PayHttp.request(PayUrls.getEnvUrl(), httpUri
                , httpParams
                , new ResponseCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onResponse(ApiResult result) {
                        if (result.cached) {
                            if (!TextUtils.isEmpty(result.message)) {
                                result.data = parseJsonWith(PayRequests.this, result.message, AllQuickBinRes.class);
                            } else {
                                result.data = null;
                            }
                        }

                        if (callback != null) {
                            callback.callBack(result);
                        }
                    }
                });
    }

    /**
     * 查询快捷绑卡
     *
     * @param isVersion2
     * @param quickPayRaramModel
     * @param callback
     */
    public void queryQuickBind(boolean isVersion2, QuickPayRaramModel quickPayRaramModel, final PayCallback<AllQuickBindRes> callback) {
        // Binding lookup for a quick-pay card on ALL_QUICK_BIND, keyed by card number; it returns
        // with no callback when the order parameters are missing.
        FUPayParamModel fuPayParamModel = quickPayRaramModel.fuPayParamModel;
        if (fuPayParamModel == null) {
            return;
        }

        HttpUri httpUri = HttpUri.ALL_QUICK_BIND;
        HttpParams httpParams = PayHttp.createParams();
        httpParams
                .putContent("mchnt_cd", fuPayParamModel.mchntCd)
                .putContent("order_date", fuPayParamModel.orderDate)
                .putContent("order_id", fuPayParamModel.orderId)
                .putContent("card_no", quickPayRaramModel.cardNo)
                .putContent("ver", isVersion2 ? "2.0.0" : "1.0.0")
                .realPutRootInfo(fuPayParamModel.mchntCd, fuPayParamModel.orderId);
        PayHttp.request(PayUrls.getEnvUrl(), httpUri,
                httpParams, new ResponseCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onResponse(ApiResult result) {
                        // The cached-empty case clears data to null, so callers can test
                        // result.data for a parsed binding.
                        if (result.cached) {
                            if (!TextUtils.isEmpty(result.message)) {
                                result.data = parseJsonWith(PayRequests.this, result.message, AllQuickBindRes.class);
                            } else {
                                result.data = null;
                            }
                        }

                        if (callback != null) {
                            callback.callBack(result);
                        }
                    }
                });
    }


    public void requestQuickOrder(QuickPayRaramModel quickPayRaramModel,
                                  final PayCallback<AllQuickOrderRes> callback) {
        // Sends the cardholder's identity (name, cert_type "0", id number, mobile) and always adds
        // credit_cvndate from PayUrls.getPublicKey(), with a fixed version of 1.0.0.
        FUPayParamModel fuPayParamModel = quickPayRaramModel.fuPayParamModel;
        if (fuPayParamModel == null) {
            return;
        }

        HttpUri httpUri = HttpUri.ALL_QUICK_ORDER;
        HttpParams httpParams = PayHttp.createParams();
        httpParams
                .putContent("mchnt_cd", fuPayParamModel.mchntCd)
                .putContent("order_date", fuPayParamModel.orderDate)
                .putContent("order_id", fuPayParamModel.orderId)
                .putContent("card_no", quickPayRaramModel.cardNo)
                .putContent("mobile_no", quickPayRaramModel.mobile)
                .putContent("user_name", quickPayRaramModel.name)
                .putContent("cert_type", "0")
                .putContent("cert_no", quickPayRaramModel.idNo)
                .putContent("credit_cvndate", PayUrls.getPublicKey())
                .putContent("ver", "1.0.0")
                .realPutRootInfo(fuPayParamModel.mchntCd, fuPayParamModel.orderId);
        PayHttp.request(PayUrls.getEnvUrl(), httpUri,
                httpParams, new ResponseCallback() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Shows the dialog while the quick order request is in flight; onResponse
                        // dismisses it before parsing.
                        ActivityManager.getInstance().showDialog();
                    }

                    @Override
                    public void onResponse(ApiResult result) {
                        ActivityManager.getInstance().dismissDialog();
                        if (result.cached) {
                            if (!TextUtils.isEmpty(result.message)) {
                                // The response is parsed as AllQuickOrderRes, the same type used
                                // by querySign and sendQuickSms.
                                result.data = parseJsonWith(PayRequests.this, result.message, AllQuickOrderRes.class);
                            } else {
                                result.data = null;
                            }
                        }

                        if (callback != null) {
                            callback.callBack(result);
                        }
                    }
                });
    }

    /**
     * 查询绑卡信息
     *
     * @param quickPayRaramModel
     * @param callback
     */
    public void querySign(QuickPayRaramModel quickPayRaramModel, final PayCallback<AllQuickOrderRes> callback) {
        // Sends the same identity fields as requestQuickOrder to QUERY_SIGN, but with version
        // 2.0.0 and no credit_cvndate.
        FUPayParamModel fuPayParamModel = quickPayRaramModel.fuPayParamModel;
        if (fuPayParamModel == null) {
            return;
        }

        HttpUri httpUri = HttpUri.QUERY_SIGN;
        HttpParams httpParams = PayHttp.createParams();
        httpParams
                .putContent("mchnt_cd", fuPayParamModel.mchntCd)
                .putContent("order_date", fuPayParamModel.orderDate)
                .putContent("order_id", fuPayParamModel.orderId)
                .putContent("card_no", quickPayRaramModel.cardNo)
                .putContent("mobile_no", quickPayRaramModel.mobile)
                .putContent("user_name", quickPayRaramModel.name)
                .putContent("cert_type", "0")
                .putContent("cert_no", quickPayRaramModel.idNo)
                .putContent("ver", "2.0.0")
                .realPutRootInfo(fuPayParamModel.mchntCd, fuPayParamModel.orderId);
        PayHttp.request(PayUrls.getEnvUrl(), httpUri,
                httpParams, new ResponseCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        ActivityManager.getInstance().showDialog();
                    }

                    @Override
                    public void onResponse(ApiResult result) {
                        ActivityManager.getInstance().dismissDialog();
                        if (result.cached) {
                            if (!TextUtils.isEmpty(result.message)) {
                                // A null result.data after a cached response means either an empty
                                // body or JSON that failed to parse.
                                result.data = parseJsonWith(PayRequests.this, result.message, AllQuickOrderRes.class);
                            } else {
                                result.data = null;
                            }
                        }

                        if (callback != null) {
                            callback.callBack(result);
                        }
                    }
                });
    }


    /**
     * 发送快捷短信
     *
     * @param isVersion2
     * @param showDialog         是否上送 credit_cvndate
     * @param quickPayRaramModel
     * @param callback
     */
    public void sendQuickSms(boolean isVersion2, boolean showDialog, QuickPayRaramModel quickPayRaramModel,
                             final PayCallback<AllQuickOrderRes> callback) {
        FUPayParamModel fuPayParamModel = quickPayRaramModel.fuPayParamModel;
        if (fuPayParamModel == null) {
            return;
        }

        HttpUri httpUri = HttpUri.ALL_QUICK_SMS;
        HttpParams httpParams = PayHttp.createParams();
        // The flag only controls whether credit_cvndate is added, and that field is put before the
        // shared fields. The progress dialog below is shown whether the flag is true or false.
        if (showDialog) {
            httpParams
                    .putContent("credit_cvndate", PayUrls.getPublicKey());
        }
        // The version follows isVersion2. The identity fields match those of querySign, with
        // cert_type fixed at "0".
        httpParams
                .putContent("mchnt_cd", fuPayParamModel.mchntCd)
                .putContent("order_date", fuPayParamModel.orderDate)
                .putContent("order_id", fuPayParamModel.orderId)
                .putContent("card_no", quickPayRaramModel.cardNo)
                .putContent("mobile_no", quickPayRaramModel.mobile)
                .putContent("user_name", quickPayRaramModel.name)
                .putContent("cert_type", "0")
                .putContent("cert_no", quickPayRaramModel.idNo)
                .putContent("ver", isVersion2 ? "2.0.0" : "1.0.0")
                .realPutRootInfo(fuPayParamModel.mchntCd, fuPayParamModel.orderId);
        PayHttp.request(PayUrls.getEnvUrl(), httpUri,
                httpParams, new ResponseCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        ActivityManager.getInstance().showDialog();
                    }

                    @Override
                    public void onResponse(ApiResult result) {
                        // Dismisses the dialog before any parsing, matching the other
                        // dialog-showing requests.
                        ActivityManager.getInstance().dismissDialog();
                        if (result.cached) {
                            if (!TextUtils.isEmpty(result.message)) {
                                result.data = parseJsonWith(PayRequests.this, result.message, AllQuickOrderRes.class);
                            } else {
                                result.data = null;
                            }
                        }

                        if (callback != null) {
                            callback.callBack(result);
                        }
                    }
                });
    }

    /**
     * Shortcut for the 1.0.0 SMS request with credit_cvndate included.
     */
    public void requestQuickSms(QuickPayRaramModel quickPayRaramModel,
                                final PayCallback<AllQuickOrderRes> callback) {
        sendQuickSms(false, true, quickPayRaramModel, callback);
    }

    /**
     * An empty or null URL returns at once without calling back. This is the only method that
     * posts to an arbitrary URL instead of going through PayHttp.request.
     */
    public void postCmbWebUrl(String url, String data, final PayCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        HttpParams httpParams = PayHttp.createParams();
        // Concatenating with "" turns a null data into the literal string "null" instead of
        // passing null to the params.
        httpParams.put("epccGwMsg", data + "");
        httpParams.tag = "cmbWebUrl";
        // Signing is disabled and the platform type is set to WEB_CMB for this post. The tag
        // "cmbWebUrl" labels the request.
        httpParams.enableSign = false;
        httpParams.platformType = PlatformType.WEB_CMB;
        // No onStart override and no dialog. The raw ApiResult goes to the callback without any
        // JSON parsing into result.data.
        HttpClient.getInstance().post(url, httpParams, new ResponseCallback() {
            @Override
            public void onResponse(ApiResult result) {
                if (callback != null) {
                    callback.callBack(result);
                }
            }
        });
    }


    /**
     * Takes the order identity as plain strings instead of a model, always sends version 2.0.0,
     * and shows the dialog for the duration of the call.
     */
    public void queryMoreCardList(String mchntCd, String orderDate, String orderId, final PayCallback<AllOrderRes> callback) {
        HttpUri httpUri = HttpUri.QUERY_MORE_CARD_LIST;
        HttpParams httpParams = PayHttp.createParams();
        httpParams
                .putContent("mchnt_cd", mchntCd)
                .putContent("order_date", orderDate)
                .putContent("order_id", orderId)
                .putContent("ver", "2.0.0")
                .realPutRootInfo(mchntCd, orderId);
        PayHttp.request(PayUrls.getEnvUrl(), httpUri,
                httpParams, new ResponseCallback() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        ActivityManager.getInstance().showDialog();
                    }

                    @Override
                    public void onResponse(ApiResult result) {
                        ActivityManager.getInstance().dismissDialog();
                        if (result.cached) {
                            if (!TextUtils.isEmpty(result.message)) {
                                // The card list response is parsed into AllOrderRes, the same
                                // class used for createOrder.
                                result.data = parseJsonWith(PayRequests.this, result.message, AllOrderRes.class);
                            } else {
                                result.data = null;
                            }
                        }
                        if (callback != null) {
                            callback.callBack(result);
                        }
                    }
                });
    }

    /**
     * Same request shape and AllOrderRes parsing as queryMoreCardList; only the endpoint differs.
     */
    public void queryUserCardList(String mchntCd, String orderDate, String orderId, final PayCallback<AllOrderRes> callback) {
        HttpUri httpUri = HttpUri.QUERY_USER_CARD_LIST;
        HttpParams httpParams = PayHttp.createParams();
        httpParams
                .putContent("mchnt_cd", mchntCd)
                .putContent("order_date", orderDate)
                .putContent("order_id", orderId)
                .putContent("ver", "2.0.0")
                .realPutRootInfo(mchntCd, orderId);
        PayHttp.request(PayUrls.getEnvUrl(), httpUri,
                httpParams, new ResponseCallback() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        ActivityManager.getInstance().showDialog();
                    }

                    @Override
                    public void onResponse(ApiResult result) {
                        ActivityManager.getInstance().dismissDialog();
                        if (result.cached) {
                            if (!TextUtils.isEmpty(result.message)) {
                                // A cached response with an empty message yields null data, and an
                                // uncached one passes through unchanged.
                                result.data = parseJsonWith(PayRequests.this, result.message, AllOrderRes.class);
                            } else {
                                result.data = null;
                            }
                        }
                        if (callback != null) {
                            callback.callBack(result);
                        }
                    }
                });
    }

    /**
     * Returns null on malformed JSON. For a null input, Gson's fromJson also returns null rather
     * than throwing.
     */
    public final <T> T parseJson(String json, Class<T> classType) {
        T bean = null;
        try {
            bean = gson.fromJson(json, classType);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Static bridge used by the anonymous callbacks. The raw Class parameter makes the return type
     * Object, which callers either assign straight to result.data or cast, as pay() does for
     * AllPayRes.
     */
    public static Object parseJsonWith(PayRequests requests, String json, Class classType) {
        return requests.parseJson(json, classType);
    }

}
