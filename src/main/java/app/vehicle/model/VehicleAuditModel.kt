/*
 * Wraps three vehicle-approval HTTP calls: withdrawing a pending vehicle, deleting unapproved
 * ones, and querying approval details by plate. Each call sends the stored Authorization token and
 * bypasses the cache. Each reports back through a VehicleAuditCallback with a status string: "200"
 * when the server code is 200, "500" for any other code or a body that fails to parse, and "400"
 * for transport errors. Withdraw and delete show a wait dialog whose back press cancels the stored
 * subscription, and both keep that dialog in one shared field that their callbacks dismiss. Detail
 * results are rebuilt into the model's own vehicles list, which the callback receives directly.
 */
package app.vehicle.model

import android.content.Context
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.vehicle.callback.VehicleAuditCallback
import base.bean.JsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.vehicle.bean.VehicleAuditDetailsBean
import com.rennero.xlyk.app.vehicle.json.DataVehicleAuditDetails
import com.rennero.xlyk.app.vehicle.json.NewApplyContentInfoJson
import com.rennero.xlyk.app.vehicle.json.UnapprovedJson
import com.rennero.xlyk.app.vehicle.json.VehicleAuditDetailsJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import request.RequestSubscription

class VehicleAuditModel {
    var pendingDialog: WaitDialog? = null
    var auditDialog: WaitDialog? = null

    /**
     * Kept so the back-press handler can cancel the in-flight withdraw request.
     */
    private var withdrawSubscription: RequestSubscription? = null
    private var deleteSubscription: RequestSubscription? = null
    /**
     * Shared by withdrawVehicle and deleteUnapproved; it holds whichever dialog was shown last, so
     * either callback dismisses that one.
     */
    private var waitDialog:  WaitDialog? = null

    /**
     * 取消待审核的车辆
     */
    fun withdrawVehicle(context: Context, id: String, reason: String, callback: VehicleAuditCallback<String>?) {
        // Pressing back while the dialog is up cancels withdrawSubscription, so the request built
        // just below must be stored there before it can be cancelled.
        waitDialog =  WaitDialog.show("").setOnBackPressedListener { cancelWithdrawRequest(this, it) }
        withdrawSubscription = EasyHttp.put("app/vehicle/manager/withdraw")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .headers("Content-type", "application/json")
            .params("id", id)
            .params("reason", reason)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object :SimpleCallBack<String>(){
                override fun onSuccess(s: String) {
                    waitDialog?.doDismiss()
                    Logger.d("VehicleDetailsEchoModel", "取消待审核的车辆--$s")
                    try {
                        val mDataBean: JsonBean? = GsonUtil.fromJson2(s, JsonBean::class.java)
                        if (mDataBean != null && mDataBean.code == 200) {
                            callback?.onFailure("200", mDataBean.msg)
                        } else {
                            // If the body parses to null, the !! throws and the catch below
                            // reports the fixed withdraw-failure message instead of a server msg.
                            callback?.onFailure("500", mDataBean!!.msg)
                        }
                    } catch (e: Exception) {
                       callback?.onFailure("500", "取消待审核车辆失败")
                    }
                }
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    // Transport errors are told apart only by connectivity: offline gives the
                    // network message, anything else the server-busy one, both with "400".
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        callback?.onFailure("400", "断网了，请检查网络设置")
                    } else {
                        callback?.onFailure("400", "服务器繁忙，请稍后重试")
                    }
                    Logger.d("VehicleDetailsEchoModel", "取消待审核的车辆$e")
                }
            })
    }

    /**
     *  删除审批车辆
     */
    fun deleteUnapproved(context: Context, id: String, callback: VehicleAuditCallback<String>?) {
        waitDialog = WaitDialog.show("").setOnBackPressedListener { cancelDeleteRequest(this, it) }
        // The response goes to UnapprovedDeleteCallBack, which is handed this model so it can
        // reach the shared waitDialog.
        deleteSubscription = EasyHttp.delete("app/vehicle/manager/del/unaudited/car/")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("ids", id)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE).execute<String>(UnapprovedDeleteCallBack(callback, this))
    }

    /**
     * 查询审批详情
     */
    fun queryVehicleDetails(context: Context, plate: String, callback: VehicleAuditCallback<List<VehicleAuditDetailsBean>>?) {
        // No wait dialog is shown and no subscription is stored here, so a back press can't cancel
        // this query.
        EasyHttp.get("usercar/car/apply/details/new")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("plate", plate)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute<String>(VehicleAuditDetailsCallBack(callback, this))
    }

    /**
     * 取消待审批车辆请求
     */
    private fun cancelWithdrawRequest(viewModel: VehicleAuditModel, dialog: WaitDialog): Boolean {
        // Reads the subscription from the model passed in, which at the only call site is this
        // same instance.
        EasyHttp.cancelSubscription(viewModel.withdrawSubscription)
        return true
    }
    /**
     * 取消删除审批车辆请求
     */
    private fun cancelDeleteRequest(viewModel: VehicleAuditModel, dialog: WaitDialog): Boolean {
        EasyHttp.cancelSubscription(viewModel.deleteSubscription)
        return true
    }

    /**
     *  删除审批车辆请求回调
     */
    private class UnapprovedDeleteCallBack(var callback: VehicleAuditCallback<String>?, var model: VehicleAuditModel) : SimpleCallBack<String>() {
        override fun onSuccess(s: String) {
            model.waitDialog?.doDismiss()
            Logger.d("VehicleDetailsEchoModel", "删除审批车辆--$s")
            try {
                val mNormalBean: UnapprovedJson? = GsonUtil.fromJson2(s, UnapprovedJson::class.java)
                if (mNormalBean != null && mNormalBean.code == 200) {
                    callback?.onSuccess("200", mNormalBean.msg)
                } else {
                    callback?.onSuccess("500", "删除审批车辆失败")
                }
            } catch (e: Exception) {
                callback?.onSuccess("500", "删除审批车辆失败")
                Logger.d("VehicleDetailsEchoModel", "删除审批车辆JSON解析出错")
            }
        }

        override fun onError(e: ApiException) {
            Logger.d("VehicleDetailsEchoModel", "删除审批车辆错误$e")
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                callback?.onSuccess("400", "断网了，请检查网络设置")
            } else {
                callback?.onSuccess("400", "服务器繁忙，请稍后重试")
            }
            // Here the dialog is dismissed after the callback, while onSuccess dismisses it before
            // parsing.
            model.waitDialog?.doDismiss()
        }
    }

    /**
     * 查询审批详情请求回调
     */
    private class VehicleAuditDetailsCallBack(var callback: VehicleAuditCallback<List<VehicleAuditDetailsBean>>?, var model: VehicleAuditModel) : SimpleCallBack<String>() {
        override fun onSuccess(s: String) {
            Logger.d("VehicleListModel", "车辆审批回显状态--$s")
            try {
                val mBean: VehicleAuditDetailsJson? = GsonUtil.fromJson2(s, VehicleAuditDetailsJson::class.java)
                if (mBean != null && mBean.code == 200) {
                    val mData: List<DataVehicleAuditDetails?>? = mBean.data
                    // Null data counts as an empty list, so the callback still gets "200" with
                    // an empty vehicles list.
                    model.vehicles.clear()
                    val size = if (mData == null) 0 else mData.size
                    for (i in 0 until size) {
                        val bean = VehicleAuditDetailsBean()
                        // toString on a nullable id means a null item or null id becomes the text
                        // "null" rather than throwing.
                        bean.id = mData!![i]?.id.toString()
                        bean.applyCar = mData[i]?.applyCar
                        bean.applicant = mData[i]?.applicant
                        bean.applyTime=mData[i]?.createTime
                        bean.applyState = mData[i]?.applyState
                        bean.reason = mData[i]?.reason
                        val applyContent: String? = mData[i]?.applyContentInfo
                        // applyContentInfo is itself a JSON string, parsed once per item; if that
                        // yields null the five fields below stay null, and any exception here
                        // aborts the whole result with "500".
                        val mDataBean: NewApplyContentInfoJson? = GsonUtil.fromJson2(applyContent, NewApplyContentInfoJson::class.java)
                        bean.carDriverMobile = mDataBean?.carDriverMobile
                        bean.carDriver = mDataBean?.carDriver
                        bean.remark = mDataBean?.remark
                        bean.drivingLicensePic = mDataBean?.drivingLicensePic
                        bean.registrationPic = mDataBean?.registrationPic
                        model.vehicles.add(bean)
                    }
                    // The callback gets the model's own vehicles list, not a copy, so a later
                    // successful query clears and refills what the caller holds.
                    callback?.onAuditDetails("200", "", model.vehicles)
                } else {
                    // A non-200 code or a null body gives "500" with an empty message and a null
                    // list, leaving vehicles untouched.
                    callback?.onAuditDetails("500", "", null)
                }
            } catch (e: Exception) {
                // An exception midway through the loop leaves vehicles cleared and only partly
                // refilled, while the caller gets a null list.
                callback?.onAuditDetails("500", "", null)
                Logger.d("VehicleListModel", "车辆审批回显JSON解析失败")
            }
        }

        /**
         * Transport errors neither log nor change vehicles; only the message differs by
         * connectivity.
         */
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                callback?.onAuditDetails("400", "断网了，请检查网络设置", null)
            } else {
                callback?.onAuditDetails("400", "服务器繁忙，请稍后重试", null)
            }
        }
    }

    /**
     * This list is filled by VehicleAuditDetailsCallBack, which clears it before each successful result.
     */
    val vehicles  = mutableListOf<VehicleAuditDetailsBean>()
}
