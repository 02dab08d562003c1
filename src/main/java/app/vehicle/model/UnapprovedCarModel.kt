/*
 * Wraps three authenticated requests for vehicles awaiting approval: withdrawing one, deleting a
 * batch, and listing them. Each method reads the Authorization token from SpUtil, sends the
 * request through EasyHttp with caching off, parses the reply with GsonUtil and reports through
 * UnapprovedCallback with a string code. The code is "200" when the server's code is 200, "500"
 * for another server code or a parse error, and "400" for transport errors, whose message depends
 * on whether the network is reachable. Withdraw and delete show a WaitDialog whose back press
 * cancels the matching request, while the list request runs without a dialog.
 */
package app.vehicle.model

import android.content.Context
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks
import app.vehicle.callback.UnapprovedCallback
import base.bean.JsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.vehicle.bean.IdBean
import com.rennero.xlyk.app.vehicle.bean.UnapprovedBean
import com.rennero.xlyk.app.vehicle.json.UnapprovedJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class UnapprovedCarModel {

    /**
     * Each dialog field holds the dialog shown by the latest withdrawCar or deleteUnapprovedCars
     * call, and that request's success and error callbacks dismiss it.
     */
    var withdrawDialog: WaitDialog? = null
    var deleteDialog: WaitDialog? = null
    /**
     * Handles of the in-flight requests, kept so that the back-press handlers and
     * queryUnapprovedCars can cancel them through EasyHttp.
     */
    private var listSubscription: Disposable? = null
    private var deleteSubscription: Disposable? = null
    private var withdrawSubscription: Disposable? = null
    /**
     * Scratch list rebuilt on every delete call from the given IdBean list; only its string form
     * is sent to the server.
     */
    private val selectedIds: MutableList<String> = ArrayList()
    /**
     * Last successfully loaded list, cleared and refilled only when a list reply has code 200, so
     * a failed query leaves the previous entries in place; this same instance is handed to
     * onUnapproved.
     */
    var unapprovedCars: MutableList<UnapprovedBean> = ArrayList()
    /**
     * 撤销
     * @param id 车辆id
     * @param reason 撤销原因
     * @param callback 回调接口
     **/
    fun withdrawCar(context: Context, id:String,reason:String,callback: UnapprovedCallback<*>?) {
        // Pressing back while the dialog is showing cancels the withdraw request instead of
        // waiting for its reply.
        withdrawDialog = WaitDialog.show("").setOnBackPressedListener { dialog -> //点击返回,是否需要拦截事件
            return@setOnBackPressedListener cancelWithdrawRequest(dialog)
        }
        withdrawSubscription=EasyHttp.put("app/vehicle/manager/withdraw")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .headers("Content-type", "application/json")
            .params("id",id)
            .params("reason",reason)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(s: String) {
                    withdrawDialog?.doDismiss()
                    Logger.d("UnapprovedListModel", "取消待审核的车辆--$s")
                    try {
                        val result = GsonUtil.fromJson2(
                            s, JsonBean::class.java
                        )
                        // Every outcome of this request goes through onFailure, and the caller
                        // tells a successful withdraw apart only by the code "200"; a reply that
                        // parses to null takes the else branch, where result!! throws and the
                        // catch reports "500" with the generic message.
                        if (result?.code == 200) {
                            callback?.onFailure("200", result.msg)
                        } else {
                            callback?.onFailure("500", result!!.msg)
                        }
                    } catch (e: Exception) {
                        callback?.onFailure("500", "取消待审核车辆失败")
                        Logger.d("UnapprovedListModel", "取消待审核的车辆JSON解析出错")
                    }
                }

                override fun onError(e: ApiException) {
                    withdrawDialog?.doDismiss()
                    /**
                     * 没有网络
                     */
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        callback?.onFailure("400", "断网了，请检查网络设置")
                    } else {
                        callback?.onFailure("400", "服务器繁忙，请稍后重试")
                    }
                    Logger.d("UnapprovedListModel", "取消待审核的车辆$e")
                }
            })
    }
    /**
     * Back-press handler for the withdraw dialog: it cancels withdrawSubscription and returns true
     * to the dialog's listener.
     */
    private fun cancelWithdrawRequest(dialog: WaitDialog): Boolean {
        EasyHttp.cancelSubscription(withdrawSubscription)
        return true
    }
    /**
     * 删除未审批的车辆
     * @param idList  车辆id列表
     **/
    fun deleteUnapprovedCars(context: Context, idList: List<IdBean>,callback: UnapprovedCallback<*>?){
        deleteDialog = WaitDialog.show("").setOnBackPressedListener { dialog -> //点击返回,是否需要拦截事件
            return@setOnBackPressedListener cancelDeleteRequest(dialog)
        }
        /**先清空车辆id*/
        selectedIds.clear()
        /**再重新赋值*/
        for (i in idList.indices) {
            // Only the id of each IdBean is kept, in input order and with duplicates, and the list
            // is sent as its toString with the outer brackets cut off: ids "7" and "9" give "[7,
            // 9]" and then "7, 9", separated by comma and space, while an empty list gives "[]"
            // and sends an empty string.
            selectedIds.add(idList.get(i).id)
        }

        /**删除审批车辆*/
        deleteSubscription = EasyHttp.delete("app/vehicle/manager/del/unaudited/car/")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("ids", selectedIds.toString().substring(1, selectedIds.toString().length - 1)  )
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                // Unlike withdraw, every outcome of delete is reported through onSuccess, and the
                // code string carries the result.
                override fun onSuccess(s: String) {
                    deleteDialog?.doDismiss()
                    Logger.d("UnapprovedListModel", "删除审批车辆--$s")
                    try {
                        val unapproveddata = GsonUtil.fromJson2(
                            s, UnapprovedJson::class.java
                        )
                        // A reply that parses to null fails this check and is reported as "500"
                        // with the fixed failure message.
                        if (unapproveddata?.code == 200) {
                            callback?.onSuccess("200", unapproveddata.msg)
                        } else {
                            callback?.onSuccess("500", "删除审批车辆失败")
                        }
                    } catch (e: Exception) {
                        callback?.onSuccess("500", "删除审批车辆失败")
                        Logger.d("UnapprovedListModel", "删除审批车辆JSON解析出错" )
                    }
                }

                // The dialog is dismissed only after the callback has run.
                override fun onError(e: ApiException) {
                    Logger.d("UnapprovedListModel", "删除审批车辆错误$e")
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        callback?.onSuccess("400", "断网了，请检查网络设置")
                    } else {
                        callback?.onSuccess("400", "服务器繁忙，请稍后重试")
                    }
                    deleteDialog?.doDismiss()
                }
            })
    }

    /**
     * Back-press handler for the delete dialog: it cancels deleteSubscription and returns true to
     * the dialog's listener.
     */
    private fun cancelDeleteRequest(dialog: WaitDialog): Boolean {
        EasyHttp.cancelSubscription(deleteSubscription)
        return true
    }
    /**
     * 获取未审批的车辆列表
     **/
    fun queryUnapprovedCars(context: Context,queryParam:String,flag:Boolean,callback: UnapprovedCallback<*>?) {
        // Disposes any list request still in flight before starting a new one, so the replies of
        // earlier queries are not processed.
        EasyHttp.cancelSubscription(listSubscription)
        listSubscription = EasyHttp.get("app/vehicle/manager/unaudited/car/list")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("queryParam",queryParam)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    Logger.d("UnapprovedListModel", "未审批车辆列表--$s")
                    try {
                        val unapprovedList = GsonUtil.fromJson2(
                            s,
                            UnapprovedJson::class.java
                        )
                        if (unapprovedList?.code == 200) {
                            unapprovedCars.clear()
                            for (i in unapprovedList.data.indices) {
                                // Each server entry is copied into a fresh bean with isCheck reset
                                // to false, so selection state never carries over between loads;
                                // text fields pass through TextFallbacks.emptyIfNull, while
                                // backlogType is copied as it is.
                                val approvedBean= UnapprovedBean()
                                approvedBean.applyCar=TextFallbacks.emptyIfNull(unapprovedList.data[i]?.applyCar)
                                approvedBean.applicant=TextFallbacks.emptyIfNull(unapprovedList.data[i]?.applicant)
                                approvedBean.applyTime=TextFallbacks.emptyIfNull(unapprovedList.data[i]?.applyTime)
                                approvedBean.reason=TextFallbacks.emptyIfNull(unapprovedList.data[i]?.reason.toString())
                                approvedBean.applyState=TextFallbacks.emptyIfNull(unapprovedList.data[i]?.applyState)
                                approvedBean.isCheck=false
                                approvedBean.id=TextFallbacks.emptyIfNull(unapprovedList.data[i]?.id.toString())
                                approvedBean.backlogType=unapprovedList.data[i]?.backlogType
                                unapprovedCars.add(approvedBean)
                            }
                            // The callback receives the model's own list rather than a copy, so
                            // later queries change what the caller holds.
                            callback?.onUnapproved("200","",unapprovedCars)
                        } else {
                            callback?.onUnapproved("500","查询失败",null)
                        }
                    } catch (e: Exception) {
                        callback?.onUnapproved("500","查询失败",null)
                        Logger.d("UnapprovedListModel", "未审批车辆列表json解析出错" )
                    }
                }
                // No dialog is involved here, and unapprovedCars stays as it was before the query.
                override fun onError(e: ApiException) {
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        callback?.onUnapproved("400","断网了，请检查网络设置",null)
                    } else {
                        callback?.onUnapproved("400","服务器繁忙，请稍后重试",null)
                    }
                    Logger.d("UnapprovedListModel", "未审批车辆列表错误$e")
                }
            })
    }
}
