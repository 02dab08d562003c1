/*
 * Runs two authorized GET requests behind a wait dialog, parses the JSON reply with GsonUtil and
 * reports to a VehiclePackageCallback through a status string plus message: "200" on success,
 * "500" when the reply is unparsable or its code is not 200, and "400" when the request itself
 * fails. Both methods read the Authorization header from SpUtil with the caller's context, bypass
 * the HTTP cache and dismiss the shared dialog before calling back. Package types are kept in
 * packageTypes and handed to the callback directly.
 */
package app.certificate

import android.content.Context
import app.callback.VehiclePackageCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks
import base.bean.OrderPreviewJson
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.VehiclePackageTypeJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable

class FlowRechargeModel {

    /**
     * Only requestOrderPreview stores its subscription here, so only that request can be cancelled
     * from the dialog.
     */
    private var requestSubscription: Disposable? = null
    /**
     * Overwritten by each request, so it refers to the dialog of the most recent call.
     */
    private var loadingDialog: WaitDialog? = null
    /**
     * The callback receives this same instance, so a later successful reload changes the list a
     * caller already holds.
     */
    val packageTypes: MutableList<VehiclePackageTypeBean> = mutableListOf()

    /**
     * 获取订单预览
     */
    fun requestOrderPreview(context: Context, orderType: String, businessId: String, isExpress: String, listener: VehiclePackageCallback<Any?>) {
        // Pressing back while loading cancels the running request
        loadingDialog = WaitDialog.show("").setOnBackPressedListener { dialog: WaitDialog? ->
            EasyHttp.cancelSubscription(requestSubscription)
            true
        }
        requestSubscription = EasyHttp.get("app/common/order/preview")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("orderType", orderType)
            .params("number", businessId)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(s: String) {
                    loadingDialog?.doDismiss()
                    Logger.debug("FlowRechargeModel", "订单预览--$s")
                    try {
                        val data = GsonUtil.fromJson(s, OrderPreviewJson::class.java)
                        // A null parse result fails this check and takes the "500" branch with an
                        // empty message.
                        if (data?.code == 200) {
                            listener.onOrderPreview("200", "", data)
                        } else {
                            listener.onOrderPreview("500", data?.msg?.toString() ?: "", null)
                        }
                    } catch (e: Exception) {
                        Logger.debug("FlowRechargeModel", "数据异常")
                        listener.onOrderPreview("500", "数据异常", null)
                    }
                }

                override fun onError(e: ApiException) {
                    loadingDialog?.doDismiss()
                    // Both failures report "400"; only the message tells an offline device apart
                    // from a server error.
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onOrderPreview("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onOrderPreview("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    /**
     * 请求车辆套餐类型
     */
    fun loadVehiclePackageTypes(context: Context, licensePlateNumber: String, callback: VehiclePackageCallback<*>?) {
        // This dialog cannot be dismissed by the user, so this request cannot be cancelled, unlike
        // the order preview.
        loadingDialog = WaitDialog.show("").setCancelable(false)
        EasyHttp.get("orderannualfee/fee/selectOrderAnnualFeeByLicensePlateNumber")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(s: String) {
                    loadingDialog?.doDismiss()
                    Logger.debug("FlowRechargeModel", "车辆套餐类型--$s")
                    try {
                        val json = GsonUtil.fromJson(s, VehiclePackageTypeJson::class.java)
                        if (json?.code == 200) {
                            // Clearing happens only on a code 200 reply, so failed or unparsable
                            // replies leave the previous types in place.
                            packageTypes.clear()
                            for (i in json.data.indices) {
                                // Only comboName and id are copied; for example, two entries in
                                // data produce two beans in the same order.
                                val typeBean = VehiclePackageTypeBean()
                                typeBean.comboName = TextFallbacks.emptyIfNull(json.data[i].comboName)
                                typeBean.id = TextFallbacks.emptyIfNull(json.data[i].id.toString())
                                packageTypes.add(typeBean)
                            }
                            callback?.onVehiclePackageTypes("200", "", packageTypes)
                        } else {
                            callback?.onVehiclePackageTypes("500", "获取车辆套餐失败", null)
                        }
                    } catch (e: Exception) {
                        // This also runs if building the list or the success callback throws, so
                        // the callback may be called twice.
                        callback?.onVehiclePackageTypes("500", "获取车辆套餐失败", null)
                        Logger.debug("FlowRechargeModel", "车辆套餐类型Json解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    loadingDialog?.doDismiss()
                    // The same two messages as the order preview are used, both with status "400".
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        callback?.onVehiclePackageTypes("400", "断网了，请检查网络设置", null)
                    } else {
                        callback?.onVehiclePackageTypes("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }
}
