/*
 * Loads product details and the cart total, and runs a phone-verification flow against a backend
 * through EasyHttp. Every outcome goes to a CommodityDetailsCallback as a string status ("200"
 * success, "400" request error, "500" bad code or parse failure) plus a message or data.
 * getGoodsDetail sorts the product's images into banner and detail lists and builds
 * recommendations, all kept in member lists that are cleared and refilled on each successful
 * response. equalsVerificationCode validates input, opens a blocking wait dialog, checks the code
 * and on success hands off to bindPhone, which closes that same dialog through the shared
 * waitDialog field. Only the GET calls send the stored Authorization header, and no request uses
 * the cache.
 */
package app.shopping.model

import android.content.Context
import app.shopping.callback.CommodityDetailsCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.PhoneValidator
import app.util.SpUtil
import base.bean.JsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.shopping.bean.CommodityDetailsBannerBean
import com.rennero.xlyk.app.shopping.bean.CommodityDetailsImgBean
import com.rennero.xlyk.app.shopping.bean.RecommendingGoodsBean
import com.rennero.xlyk.app.shopping.json.CommodityDetailsJson
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.login.json.PhoneCodeJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject
import text.StringUtils
import toast.ToastUtils

class ShoppingModel {

    //商品详情
    fun getGoodsDetail(context: Context, shoppingId: String, listener: CommodityDetailsCallback<*>?) {
        // The shoppingId is inserted straight into the URL path, so it must already be a valid
        // path segment.
        EasyHttp.get("app/mall/homepage/query/goods/info/${shoppingId}")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(s: String) {
                    // The lists are cleared before the response code is checked, so even a non-200
                    // reply empties the lists a listener received from an earlier call.
                    imgList.clear()
                    recommendList.clear()
                    bannerList.clear()
                    Logger.log("ShoppingListModel", "商品详情--$s")
                    try {
                        val json = GsonUtil.fromJson2(s, CommodityDetailsJson::class.java)
                        val code = json?.code
                        // A missing or non-200 code reports "500" with every data argument null,
                        // the same shape used for parse and network failures.
                        if (code == null || code != 200) {
                            listener?.onCommodityDetails("500", "", null, null, null, null)
                        } else {
                            //Banner图片类型

                            for (i in json.data.spuImageList.indices) {
                                // This first pass takes only type 1, so all type-1 images come
                                // before type-2 images in the banner whatever their order in
                                // spuImageList. For types [2,1,3,1], the banner is index 1, index
                                // 3, index 0, and the detail list holds index 2.
                                if (json.data.spuImageList[i].imgType == 1) {
                                    val bannerBean = CommodityDetailsBannerBean()
                                    bannerBean.bannerUrl = json.data.spuImageList[i].imgUrl
                                    bannerList.add(bannerBean)
                                }
                            }

                            //类型2追加到Banner，类型3加入详情图
                            for (i in json.data.spuImageList.indices) {
                                // Images of any type other than 1, 2 or 3 are ignored.
                                when (json.data.spuImageList[i].imgType) {
                                    2 -> {
                                        val bannerBean = CommodityDetailsBannerBean()
                                        bannerBean.bannerUrl = json.data.spuImageList[i].imgUrl
                                        bannerList.add(bannerBean)
                                    }

                                    3 -> {
                                        val detailsBean = CommodityDetailsImgBean()
                                        detailsBean.shoppingDetailImg = json.data.spuImageList[i].imgUrl
                                        imgList.add(detailsBean)
                                    }
                                }
                            }

                            // A failure while building recommendations is swallowed here, so the
                            // callback still gets "200" with whatever recommendations were added
                            // before the failure.
                            try {
                                if (json.data.recommendingGoods != null) {
                                    for (i in json.data.recommendingGoods.indices) {
                                        val goodsBean = RecommendingGoodsBean()
                                        goodsBean.shoppingIcon = json.data?.recommendingGoods?.get(i)?.mainImageUrl
                                        goodsBean.shoppingName = json.data.recommendingGoods[i].spuName
                                        goodsBean.shoppingDesc = json.data.recommendingGoods[i].spuDescription
                                        goodsBean.shoppingMinPrice = json.data.recommendingGoods[i].minimumPrice
                                        goodsBean.shoppingMaxPrice = json.data.recommendingGoods[i].maximumPrice
                                        // The string template turns saleTotal into text, whatever
                                        // its declared type.
                                        goodsBean.shoppingTotalSales = "${json.data.recommendingGoods[i].saleTotal}"
                                        recommendList.add(goodsBean)
                                    }
                                }
                            } catch (e: Exception) {

                            }


                            // The member lists themselves are passed, not copies, so a later
                            // getGoodsDetail call clears and refills the same objects the listener
                            // holds.
                            listener?.onCommodityDetails("200", "", json, bannerList, imgList, recommendList)
                        }
                    } catch (e: Exception) {
                        Logger.log("ShoppingListModel", "商品详情Json解析失败")
                        listener?.onCommodityDetails("500", "", null, null, null, null)
                    }
                }

                // Transport or HTTP-level failures report the same "500" shape as a bad response
                // code.
                override fun onError(e: ApiException) {
                    Logger.log("ShoppingListModel", "商品详情--$e")
                    listener?.onCommodityDetails("500", "", null, null, null, null)
                }
            })
    }

    //购物车总数量
    fun getCartAmount(context: Context, userId: String, listener: CommodityDetailsCallback<*>?) {
        EasyHttp.get("app/mall/shopping/cart/amount")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("userId", userId)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(s: String) {
                    Logger.log("ShoppingListModel", "购物车总数量--$s")
                    try {
                        val json = GsonUtil.fromJson2(s, JsonBean::class.java)
                        val code = json?.code
                        if (code == null || code != 200) {
                            // Both failure and success go through onFailure, and the status
                            // argument tells them apart.
                            listener?.onFailure("500", "")
                        } else {
                            // On success the count is sent as text in the message slot. For
                            // example, data 3 gives onFailure("200", "3").
                            listener?.onFailure("200", "${json.data}")
                        }
                    } catch (e: Exception) {
                        Logger.log("ShoppingListModel", "购物车总数量Json解析失败")
                        listener?.onFailure("500", "")
                    }
                }

                override fun onError(e: ApiException) {
                    Logger.log("ShoppingListModel", "购物车总数量--$e")
                    listener?.onFailure("500", "")
                }
            })
    }

    //校验手机验证码
    fun equalsVerificationCode(context: Context, phone: String, phoneCode: String, listener: CommodityDetailsCallback<Any>) {
        // Invalid input only shows a toast and returns, so the listener gets no callback and no
        // dialog is opened.
        if (StringUtils.empty(phone)) {
            ToastUtils.show("请输入手机号码")
            return
        }

        if (!PhoneValidator.instance.isValidMobile(phone)) {
            ToastUtils.show("手机号格式错误")
            return
        }

        if (StringUtils.empty(phoneCode)) {
            ToastUtils.show("请输入手机验证码")
            return
        }

        //启动Loading载入框
        waitDialog = WaitDialog.show("").setCancelable(false)

        // The wait dialog shown just before is kept in the shared field. It is closed here on
        // failure, or by bindPhone once the code is accepted.
        val map = HashMap<String, String>()
        map.clear()
        map["captchaPhone"] = phone
        map["captchaCode"] = phoneCode
        val jsonObject = JSONObject(map as Map<*, *>)
        // The phone and code are sent as a JSON body {captchaPhone, captchaCode}, without the
        // Authorization header.
        EasyHttp.post("equalsVerificationCode")
            .upJson(jsonObject.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(s: String) {
                    Logger.log("LocationModel", "校验手机验证码--$s")
                    try {
                        val json = GsonUtil.fromJson2(s, PhoneCodeJson::class.java)
                        val code = json?.code
                        if (code == null || code != 200) {
                            waitDialog?.doDismiss()
                            listener?.onNoData("500", "验证码错误")
                        } else {
                            // The dialog is left open here, and bindPhone dismisses it when its
                            // own request finishes.
                            bindPhone(context, phone, listener)
                        }
                    } catch (e: Exception) {
                        waitDialog?.doDismiss()
                        listener?.onNoData("500", "验证码错误")
                        Logger.log("LocationModel", "获取验证码JSon解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    // Both branches report "400", and the connectivity check only changes the
                    // message, so offline users are told to check their network.
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        listener?.onNoData("400", "断网了，请检查网络设置")
                    } else {
                        listener?.onNoData("400", "请稍后重试")
                    }
                }
            })
    }

    //绑定手机号
    fun bindPhone(context: Context, phone: String, listener: CommodityDetailsCallback<Any>) {
        // The phone is bound with a GET query parameter under the stored Authorization token, once
        // equalsVerificationCode has accepted the code.
        EasyHttp.get("system/user/profile/bindPhone")
            .params("phone", phone)
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(s: String) {
                    Logger.log("LocationModel", "绑定手机号--$s")
                    // The dialog is dismissed before parsing, so it closes whether the reply
                    // succeeds, fails or cannot be parsed.
                    waitDialog?.doDismiss()
                    try {
                        val json = GsonUtil.fromJson2(s, PhoneCodeJson::class.java)
                        val code = json?.code
                        if (code == null || code != 200) {
                            listener?.onNoData("500", "绑定手机号失败")
                        } else {
                            listener?.onNoData("200", "操作成功")
                        }
                    } catch (e: Exception) {
                        listener?.onNoData("500", "绑定手机号失败")
                        Logger.log("LocationModel", "获取验证码JSon解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        listener?.onNoData("400", "断网了，请检查网络设置")
                    } else {
                        listener?.onNoData("400", "请稍后重试")
                    }
                }
            })
    }

    //发送验证码
    fun sendCaptcha(context: Context, captchaPhone: String, listener: CommodityDetailsCallback<Any>) {
        // The same empty-then-format checks as equalsVerificationCode apply, and again no callback
        // fires on invalid input.
        if (StringUtils.empty(captchaPhone)) {
            ToastUtils.show("请输入手机号码")
            return
        }

        if (!PhoneValidator.instance.isValidMobile(captchaPhone)) {
            ToastUtils.show("手机号格式错误")
            return
        }

        //启动Loading载入框
        waitDialog = WaitDialog.show("").setCancelable(false)

        //启动发送验证码提醒框
        val callReminderDialog = WaitDialog.show("")

        // Two dialogs are open at this point: the shared waitDialog and the local
        // callReminderDialog. Both are dismissed on success and on error.
        val map = HashMap<String, String>()
        map.clear()
        map["captchaPhone"] = captchaPhone
        // resetType is fixed to "phone" for this request, next to the target number.
        map["resetType"] = "phone"
        val jsonObject = JSONObject(map as Map<*, *>)
        EasyHttp.post("sendCaptcha")
            .upJson(jsonObject.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(s: String) {
                    waitDialog?.doDismiss()
                    Logger.log("LocationModel", "获取验证码--$s")
                    callReminderDialog.doDismiss()
                    try {
                        val json = GsonUtil.fromJson2(s, PhoneCodeJson::class.java)
                        val code = json?.code
                        if (code == null || code != 200) {
                            // Results of this request go through onEmpty, while the verification
                            // and binding results use onNoData, so listeners must handle each
                            // separately.
                            listener?.onEmpty("500", "验证码发送失败")
                        } else {
                            listener?.onEmpty("200", "验证码已发送")
                        }
                    } catch (e: Exception) {
                        listener?.onEmpty("500", "验证码发送失败")
                        Logger.log("LocationModel", "获取验证码JSon解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    callReminderDialog.doDismiss()
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        listener?.onEmpty("400", "断网了，请检查网络设置")
                    } else {
                        listener?.onEmpty("400", "请稍后重试")
                    }
                }
            })
    }

    /**
     * This is shared by equalsVerificationCode, bindPhone and sendCaptcha so their response
     * callbacks can close the dialog. Each new verification or send call replaces the reference.
     */
    private var waitDialog: WaitDialog? = null
    /**
     * These three lists live on the model instance and are reused by every getGoodsDetail call,
     * not created per request.
     */
    private val imgList = ArrayList<CommodityDetailsImgBean>()               //商品详情图
    private val bannerList = ArrayList<CommodityDetailsBannerBean>()         //商品Banner图
    private val recommendList = ArrayList<RecommendingGoodsBean>()           //相关推荐商品
    private val titles = ArrayList<String>()
}
