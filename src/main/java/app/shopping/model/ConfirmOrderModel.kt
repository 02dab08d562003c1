/*
 * Loads and submits shopping orders, turning server JSON into a flat row list and reporting each
 * outcome to a ConfirmOrderCallback. The cart load and the buy-now load both append to the shared
 * confirmOrderBeans list, writing a header row (state 1), one row per item (state 2) and a footer
 * row (state 3) for each product group. The two submit methods show a WaitDialog and post the
 * order. On a 200 reply they pass the returned data as the order-pay ID to queryOrderPayDetails,
 * which dismisses the dialog and reports the details. The waitDialog field is assigned only by
 * those two submit methods, so queryOrderPayDetails needs one of them to run first.
 */
package app.shopping.model

import android.content.Context
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import base.bean.JsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.shopping.bean.ConfirmOrderBean
import com.rennero.xlyk.app.shopping.json.ConfirmOrderJson
import com.rennero.xlyk.app.shopping.json.DefaultsAddressJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONArray
import org.json.JSONObject
class ConfirmOrderModel {
    /**
     * Rows pile up across loads, because both load callbacks only add to this list and nothing
     * here clears it. A second load therefore appends its rows after the first load's rows, and
     * callers receive this same list object.
     */
    val confirmOrderBeans = java.util.ArrayList<ConfirmOrderBean>()
    /**
     * Assigned only in submitSpecificOrder and submitCartOrder. It is dismissed on their failure
     * paths or in queryOrderPayDetails, and reading it before either submit runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var waitDialog: WaitDialog

    /**
     * 加载待确定订单->购物车
     * @param stringCartId 购物车ID
     */
    fun loadCartOrderData(
        context: Context,
        stringCartId: String,
        callback: app.shopping.callback.ConfirmOrderCallback<*>?,
    ) {
        //去掉首尾字符
        val replace = stringCartId.toString().substring(1, stringCartId.length - 1)
        //split:将字符串分割为子字符串并返回包含子字符串的列表。
        val split = replace.split(",").toTypedArray()
        // The bracketed list text becomes string IDs. For example, "[12,15]" loses its first and
        // last characters to give "12,15", which splits into ["12", "15"].
        val list: ArrayList<String> = ArrayList<String>(listOf(*split))
        val jsonArray = JSONArray()
        for (x in list.indices) {
            val jsonObject1 = JSONObject()
            // Each ID is written as a JSON string. "12" becomes {"shoppingId":"12"}, so the
            // example body is {"shoppingCartParams":[{"shoppingId":"12"},{"shoppingId":"15"}]}.
            jsonObject1.put("shoppingId", list[x])
            jsonArray.put(jsonObject1)
        }
        val shoppingCartParams = "{\"shoppingCartParams\":$jsonArray}"
        Logger.log("ConfirmOrderModel", shoppingCartParams)
        // The reply goes to a CartOrderCallback bound to this instance, so the parsed rows land in
        // this model's confirmOrderBeans.
        EasyHttp.post("app/mall/order/data").headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(shoppingCartParams).cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(CartOrderCallback(callback, this))
    }

    /**
     * 购物车下单回调
     */
    class CartOrderCallback(
        private val callback: app.shopping.callback.ConfirmOrderCallback<*>?,
        private val model: ConfirmOrderModel,
    ) : SimpleCallBack<String>() {
        /**
         * Flattens each productData group into header, item and footer rows, then hands the whole
         * list to onConfirmOrder. For example, groups of 2 and 1 items yield 4 + 3 = 7 rows.
         */
        override fun onSuccess(t: String) {
            Logger.log("ConfirmOrderModel", "确定订单--$t")
            try {
                val parse = GsonUtil.fromJson2(t, ConfirmOrderJson::class.java)
                // A null parse also counts as not 200. In that case parse!! throws before the
                // callback runs, and the catch below reports "500" with "操作失败" instead of the
                // server message.
                if (parse?.code != 200) {
                    if (callback != null) {
                        callback!!.onConfirmOrder("500", parse!!.msg, null, null)
                    }
                } else {
                    // These are declared outside the group loop, so they carry over between
                    // groups. A group with no items gets a footer holding the previous group's
                    // last ID and freight, or "" and 0.0 if it is the first group.
                    var stringId = ""
                    var freight = 0.0
                    // Each group starts with a state-1 header row that carries only the group
                    // title.
                    for (i in parse.data.productData.indices) {
                        val bean1 = ConfirmOrderBean()
                        bean1.title = parse.data.productData[i].title
                        bean1.state = 1
                        model.confirmOrderBeans.add(bean1)
                        // Reset for every group, so the footer's delivery method never comes from
                        // an earlier group.
                        var stringDeliveryMethod: String? = ""
                        for (k in parse.data.productData[i].value.subItem.indices) {
                            val bean = ConfirmOrderBean()
                            bean.state = 2
                            bean.title = parse.data.productData[i].title
                            // java.lang.String.valueOf turns a null id into the text "null" rather
                            // than failing.
                            bean.id = java.lang.String.valueOf(parse.data.productData[i].value.subItem[k]?.id)
                            bean.skuName = parse.data.productData[i].value.subItem[k]?.skuName
                            bean.spuName = parse.data.productData[i].value.subItem[k]?.spuName
                            bean.price = parse.data.productData[i].value.subItem[k]?.price
                            bean.price = parse.data.productData[i].value.subItem[k]?.price
                            bean.amount =
                                java.lang.String.valueOf(parse.data.productData[i].value.subItem[k]?.amount)
                            bean.skuDefaultImg = parse.data.productData[i].value.subItem[k]?.skuDefaultImg
                            bean.deliveryMethod = parse.data.productData[i].value.subItem[k]?.deliveryMethod
                            bean.expressFee = parse.data.productData[i].value.subItem[k]?.expressFee
                            model.confirmOrderBeans.add(bean)
                            // Overwritten on every item, so after the inner loop these three
                            // values describe the group's last item, and the footer copies them.
                            stringDeliveryMethod = parse.data.productData[i].value.subItem[k].deliveryMethod
                            stringId = java.lang.String.valueOf(parse.data.productData[i].value.subItem[k].id)
                            // If this item is null, !! throws here, and control jumps to the catch
                            // with the rows added so far left in the list.
                            freight = parse.data.productData[i].value.subItem[k]!!.expressFee
                        }
                        val bean3 = ConfirmOrderBean()
                        bean3.state = 3
                        bean3.title = parse.data.productData[i].title
                        bean3.id = stringId
                        bean3.deliveryMethod = stringDeliveryMethod
                        bean3.expressFee = freight
                        // The String?.equals extension is null-safe, so a null delivery method
                        // just skips this branch. Only a last item with delivery method "4" sets
                        // the footer's isInstall to "0"; otherwise isInstall is left untouched.
                        if (stringDeliveryMethod.equals("4")) {
                            bean3.isInstall = "0"
                        }
                        // The footer's final expressFee is the group-level value from
                        // value.expressFee. It replaces the last item's freight assigned a few
                        // lines up.
                        bean3.expressFee = parse.data.productData[i].value.expressFee
                        model.confirmOrderBeans.add(bean3)
                    }
                    if (callback != null) {
                        // The list is passed by reference, so later loads that append to it also
                        // change what this receiver holds.
                        callback.onConfirmOrder("200", "", model.confirmOrderBeans, parse)
                    }
                }
            } catch (e: java.lang.Exception) {
                if (callback != null) {
                    callback!!.onConfirmOrder("500", "操作失败", null, null)
                }
                Logger.log("ConfirmOrderModel", "确定订单Json解析失败")
            }
        }

        /**
         * A transport or API failure is reported the same way as a parse failure, and the error is
         * logged.
         */
        override fun onError(e: ApiException) {
            if (callback != null) {
                callback!!.onConfirmOrder("500", "操作失败", null, null)
            }
            Logger.log("ConfirmOrderModel", "--$e")
        }

    }

    /**
     * 加载待确定订单->点击立即购买
     * @param stringSkuId         SKUID
     * @param shoppingNum 购物车产品数量
     */
    fun loadSkuOrderData(
        context: Context,
        stringSkuId: String,
        shoppingNum: String,
        callback: app.shopping.callback.ConfirmOrderCallback<*>?,
    ) {
        // stringSkuId is spliced in verbatim, so it must already be a JSON value. For example,
        // "[]" gives {"placeOrderNowModels":[]}.
        val placeOrderNowModels = "{\"placeOrderNowModels\":$stringSkuId}"

        Logger.log("ConfirmOrderModel", placeOrderNowModels)
        // The reply is handled by SkuOrderCallback, which fills this instance's row list.
        EasyHttp.post("app/mall/order/data/skus")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(placeOrderNowModels).cacheKey("").cacheMode(
                CacheMode.NO_CACHE
            ).execute(SkuOrderCallback(callback, this))
    }

    /**
     * 立即购买回调
     */
    class SkuOrderCallback(
        private val callback: app.shopping.callback.ConfirmOrderCallback<*>?,
        private val model: ConfirmOrderModel,
    ) : SimpleCallBack<String>() {
        /**
         * Builds the same header, item and footer rows as the cart flow, but keys rows by skuId,
         * takes the image from spuMainImageUrl and reports through onConfirmOrderRefresh. Here the
         * footer keeps the last item's freight, since there is no group-level fee override.
         */
        override fun onSuccess(t: String) {
            Logger.log("ConfirmOrderModel", "确定订单--$t")
            try {
                val parse = GsonUtil.fromJson2(t, ConfirmOrderJson::class.java)
                // As in the cart callback, a null parse reaches parse!! and is reported through
                // the catch as "操作失败".
                if (parse?.code != 200) {
                    if (callback != null) {
                        callback!!.onConfirmOrderRefresh("500", parse!!.msg, null, null)
                    }
                } else {
                    // Shared across groups, so a group with no items reuses the previous group's
                    // last skuId and freight in its footer.
                    var skuId = ""
                    var freight = 0.0
                    for (i in parse.data.productData.indices) {
                        val bean1 = ConfirmOrderBean()
                        bean1.title = parse.data.productData[i].title
                        bean1.state = 1
                        model.confirmOrderBeans.add(bean1)
                        var skuDeliveryMethod: String? = ""
                        for (k in parse.data.productData[i].value.subItem.indices) {
                            val bean = ConfirmOrderBean()
                            bean.state = 2
                            bean.title = parse.data.productData[i].title
                            bean.skuId = java.lang.String.valueOf(parse.data.productData[i].value.subItem[k]?.skuId)
                            bean.skuName = parse.data.productData[i].value.subItem[k]?.skuName
                            bean.spuName = parse.data.productData[i].value.subItem[k]?.spuName
                            bean.price = parse.data.productData[i].value.subItem[k]?.price
                            bean.price = parse.data.productData[i].value.subItem[k]?.price
                            bean.amount =
                                java.lang.String.valueOf(parse.data.productData[i].value.subItem[k]?.amount)
                            bean.skuDefaultImg = parse.data.productData[i].value.subItem[k]?.spuMainImageUrl
                            bean.expressFee = parse.data.productData[i].value.subItem[k]?.expressFee
                            bean.deliveryMethod = parse.data.productData[i].value.subItem[k]?.deliveryMethod
                            model.confirmOrderBeans.add(bean)
                            skuDeliveryMethod = parse.data.productData[i].value.subItem[k].deliveryMethod
                            // Updated per item, so the footer built after the loop reflects only
                            // the group's last item.
                            skuId = java.lang.String.valueOf(parse.data.productData[i].value.subItem[k]?.skuId)
                            freight = parse.data.productData[i].value.subItem[k]!!.expressFee
                        }
                        val bean3 = ConfirmOrderBean()
                        bean3.title = parse.data.productData[i].title
                        bean3.state = 3
                        bean3.skuId = skuId
                        bean3.expressFee = freight
                        bean3.deliveryMethod = skuDeliveryMethod
                        // Only delivery method "4" on the group's last item marks the footer with
                        // isInstall "0".
                        if (skuDeliveryMethod.equals("4")) {
                            bean3.isInstall = "0"
                        }
                        model.confirmOrderBeans.add(bean3)
                    }
                    // The same shared list is passed on a success, together with the parsed
                    // response.
                    if (callback != null) {
                        callback.onConfirmOrderRefresh(
                            "200",
                            "",
                            model.confirmOrderBeans,
                            parse
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
                if (callback != null) {
                    callback!!.onConfirmOrderRefresh("500", "操作失败", null, null)
                }
                Logger.log("ConfirmOrderModel", "立即下单失败Json解析失败")
            }
        }

        override fun onError(e: ApiException) {
            if (callback != null) {
                callback.onConfirmOrderRefresh("500", "操作失败", null, null)
            }
            Logger.log("ConfirmOrderModel", "--$e")
        }
    }

    /**
     * 加载默认地址
     *
     */
    fun loadDefaultAddress(
        context: Context,
        callback: app.shopping.callback.ConfirmOrderCallback<*>?,
    ) {
        // The user ID read from MmkvStore is appended to the path. The GET carries the same
        // Authorization header as the other requests.
        EasyHttp.get("app/mall/receive/address/defaults/" + MmkvStore.getInstance().getString("USERID"))
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("").cacheMode(CacheMode.NO_CACHE).execute(DefaultAddressCallback(callback))
    }

    /**
     *  获取默认地址
     */
    class DefaultAddressCallback(private val callback: app.shopping.callback.ConfirmOrderCallback<*>?) :
        SimpleCallBack<String>() {
        /**
         * Passes the whole parsed DefaultsAddressJson on 200. Any other code, including a null
         * parse, reports "500" with an empty message, and parse is never dereferenced on that
         * path.
         */
        override fun onSuccess(t: String) {
            Logger.log("ConfirmOrderModel", "获取默认地址--$t")
            try {
                val parse = GsonUtil.fromJson2(t, DefaultsAddressJson::class.java)
                if (parse?.code != 200) {
                    if (callback != null) {
                        callback.onDefaultAddress("500", "", null)
                    }
                } else {
                    if (callback != null) {
                        callback.onDefaultAddress("200", "", parse)
                    }
                }
            } catch (e: java.lang.Exception) {
                if (callback != null) {
                    callback.onDefaultAddress("500", "", null)
                }
                Logger.log("ConfirmOrderModel", "修改商品数量Json解析失败")
            }
        }

        /**
         * Transport failures report "500" with "操作失败" and, unlike the other callbacks here, log
         * nothing.
         */
        override fun onError(e: ApiException) {
            if (callback != null) {
                callback.onDefaultAddress("500", "操作失败", null)
            }
        }
    }

    /**
     * 提交特定订单
     * @param stringSkuId SKUID
     * @param addressId 地址ID
     * @param couponId 优惠券ID
     * @param plate 车牌号
     * @param frameNumber 车架号
     */
    fun submitSpecificOrder(
        context: Context,
        stringSkuId: String,
        shoppingNum: String,
        addressId: String,
        couponId: String,
        plate: String,
        frameNumber: String,
        callback: app.shopping.callback.ConfirmOrderCallback<*>?,
    ) {
        // JSONObject.quote wraps each value in double quotes and escapes it. The other parameters
        // are spliced raw, so they must already be valid JSON values.
        val carNumberStr = JSONObject.quote(plate)
        val carFrameNumberStr = JSONObject.quote(frameNumber)
        // The dialog cannot be cancelled and stays up until a failure path below dismisses it, or
        // until queryOrderPayDetails receives its reply.
        waitDialog = WaitDialog.show("").setCancelable(false)
        val placeOrderNowModels: String
        // If either value is the literal text "null", both vehicle fields are dropped. For
        // example, plate "null" with frame "X1" sends only placeOrderNowModels, addressId and
        // couponId.
        placeOrderNowModels = if (plate == "null" || frameNumber == "null") {
            "{\"placeOrderNowModels\":" + stringSkuId + ",\"addressId\":" + addressId + "," +
                    "\"couponId\":" + couponId + "}"
        } else {
            ("{\"placeOrderNowModels\":" + stringSkuId + ",\"addressId\":" + addressId + "," +
                    "\"couponId\":" + couponId + ",\"licensePlateNumber\":" + carNumberStr + "," +
                    "\"frameNumber\":" + carFrameNumberStr + "}")
        }
        Logger.log("ConfirmOrderModel", placeOrderNowModels)
        EasyHttp.post("app/mall/order/submit/for/specifics")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(placeOrderNowModels).cacheKey("").cacheMode(CacheMode.NO_CACHE).execute(
                object : SimpleCallBack<String>() {
                    override fun onSuccess(t: String) {
                        Logger.log("ConfirmOrderModel", "提交订单--$t")
                        try {
                            val parse = GsonUtil.fromJson2(
                                t,
                                JsonBean::class.java
                            )
                            // A non-200 submit reply closes the dialog and reports through
                            // onOrderDetails. A null parse reaches parse!! and falls through to
                            // the catch.
                            if (parse?.code != 200) {
                                waitDialog.doDismiss()
                                if (callback != null) {
                                    callback.onOrderDetails("500", parse!!.msg, null)
                                }
                            } else {
                                // The dialog stays open here. The server's data field, rendered as
                                // text, becomes the orderPayId for the follow-up query, which
                                // closes the dialog.
                                queryOrderPayDetails(java.lang.String.valueOf(parse.data), context, callback)
                            }
                        } catch (e: java.lang.Exception) {
                            waitDialog.doDismiss()
                            if (callback != null) {
                                callback.onOrderDetails("500", "操作失败", null)
                            }
                            Logger.log("ConfirmOrderModel", "提交订单Json解析失败")
                        }
                    }

                    // Both branches send "400". The network check only chooses between the offline
                    // message and the retry message.
                    override fun onError(e: ApiException) {
                        waitDialog.doDismiss()
                        if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                            if (callback != null) {
                                callback.onOrderDetails("400", "断网了，请检查网络设置", null)
                            }
                        } else {
                            if (callback != null) {
                                callback.onOrderDetails("400", "请稍后重试", null)
                            }
                        }
                    }
                })
    }

    /**
     * 根据订单ID查询订单详情
     * @param orderPayId 订单ID
     */
    fun queryOrderPayDetails(
        orderPayId: String,
        context: Context,
        callback: app.shopping.callback.ConfirmOrderCallback<*>?,
    ) {
        // Both submit flows end here, so each outcome is sent to both onOrderDetailsLoaded and
        // onOrderDetails. Each listener can act on whichever one it handles.
        EasyHttp.get("pay/getOrderPayDetails").cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("orderPayId", orderPayId).cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                // The dialog closes before parsing, so it goes away even if the JSON below fails
                // to parse.
                override fun onSuccess(t: String) {
                    waitDialog.doDismiss()
                    Logger.log("ConfirmOrderModel", "根据订单ID查询订单详情--$t")
                    try {
                        val orderDetailsJson =
                            GsonUtil.fromJson2(t, OrderDetailsJson::class.java)
                        // A null result also counts as not 200. Both listeners then get "500" with
                        // "提交订单失败" and no details.
                        if (orderDetailsJson?.code != 200) {
                            if (callback != null) {
                                callback.onOrderDetailsLoaded("500", "提交订单失败", null)
                            }
                            if (callback != null) {
                                callback.onOrderDetails("500", "提交订单失败", null)
                            }
                        } else {
                            if (callback != null) {
                                callback.onOrderDetailsLoaded("200", "", orderDetailsJson)
                            }
                            if (callback != null) {
                                callback.onOrderDetails("200", "", orderDetailsJson)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // On a parse exception the two listeners get different messages:
                        // onOrderDetailsLoaded gets "请稍后重试", while onOrderDetails gets an empty
                        // message.
                        if (callback != null) {
                            callback.onOrderDetailsLoaded("500", "请稍后重试", null)
                        }
                        if (callback != null) {
                            callback.onOrderDetails("500", "", null)
                        }
                        Logger.log("ConfirmOrderModel", "根据订单ID查询订单详情JSON解析出错")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    // On transport failure onOrderDetailsLoaded gets "400" but
                    // onOrderDetails gets "500", with the same message.
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        if (callback != null) {
                            callback.onOrderDetailsLoaded("400", "断网了，请检查网络设置", null)
                        }
                        if (callback != null) {
                            callback.onOrderDetails("500", "断网了，请检查网络设置", null)
                        }
                    } else {
                        if (callback != null) {
                            callback.onOrderDetailsLoaded("400", "请稍后重试", null)
                        }
                        if (callback != null) {
                            callback.onOrderDetails("500", "请稍后重试", null)
                        }
                    }
                }
            })
    }

    /**
     * 提交订单
     * @param stringCartId 购物车ID
     * @param addressId 地址ID
     * @param couponId 优惠券ID
     */
    fun submitCartOrder(
        context: Context,
        stringCartId: String,
        addressId: String,
        couponId: String,
        callback: app.shopping.callback.ConfirmOrderCallback<*>?,
    ) {
        // Unlike loadCartOrderData, this passes stringCartId through unchanged, so it must already
        // be the JSON array text. addressId and couponId are spliced raw as well.
        val shoppingCartParams = ("{\"shoppingCartParams\":" + stringCartId
                + ",\"addressId\":" + addressId + ",\"couponId\":" + couponId + "}")
        Logger.log("ConfirmOrderModel", shoppingCartParams)
        // The dialog opens before the request and remains up on success until queryOrderPayDetails
        // closes it.
        waitDialog = WaitDialog.show("").setCancelable(false)
        Logger.log("ConfirmOrderModel", shoppingCartParams)
        EasyHttp.post("app/mall/order/submit")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(shoppingCartParams).cacheKey("").cacheMode(CacheMode.NO_CACHE).execute(
                object : SimpleCallBack<String>() {
                    override fun onSuccess(t: String) {
                        Logger.log("ConfirmOrderModel", "提交订单--$t")
                        try {
                            val parse = GsonUtil.fromJson2(
                                t,
                                JsonBean::class.java
                            )
                            // The cart submit reports only through onOrderDetailsLoaded. The
                            // specific-order submit uses onOrderDetails for the same
                            // cases.
                            if (parse?.code != 200) {
                                waitDialog.doDismiss()
                                if (callback != null) {
                                    callback.onOrderDetailsLoaded(
                                        "500",
                                        parse!!.msg,
                                        null
                                    )
                                }
                            } else {
                                // The data field, rendered as text, is used as the orderPayId.
                                // Results then go to both onOrderDetailsLoaded and onOrderDetails.
                                queryOrderPayDetails(java.lang.String.valueOf(parse.data), context, callback)
                            }
                        } catch (e: java.lang.Exception) {
                            waitDialog.doDismiss()
                            if (callback != null) {
                                callback.onOrderDetailsLoaded("500", "操作失败", null)
                            }
                            Logger.log("ConfirmOrderModel", "提交订单Json解析失败")
                        }
                    }

                    // The dialog is closed first. The status is "400" in both branches, and the
                    // network check only picks the message.
                    override fun onError(e: ApiException) {
                        waitDialog.doDismiss()
                        if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                            if (callback != null) {
                                callback.onOrderDetailsLoaded("400", "断网了，请检查网络设置", null)
                            }
                        } else {
                            if (callback != null) {
                                callback.onOrderDetailsLoaded("400", "请稍后重试", null)
                            }
                        }
                    }
                })
    }
}
