/*
 * Loads paged sale bills and order previews from the server over EasyHttp and reports each result
 * to an InstallCallback as a status string ("200", "400" or "500"), a message and data.
 * loadSaleList sends a JSON body of filters and copies each returned row into InstallBean objects
 * kept in installList. installList grows across pages until a call with clear set to true gets a
 * successful response. Each request's Disposable is kept in a field so that a back press on its
 * WaitDialog can cancel it, and loadSaleList also cancels the previous list request before it
 * starts a new one.
 */
package app.model

import android.content.Context
import app.callback.InstallCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import base.bean.OrderPreviewJson
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.my.bean.InstallBean
import com.rennero.xlyk.app.my.json.InstallJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class BillModel {
    /**
     * Holds the latest list subscription, so the next loadSaleList call or a back press on its
     * dialog can cancel it.
     */
    var listRequest: Disposable? = null//取消当前请求
    private var listDialog: WaitDialog? = null//弹出加载框
    /**
     * Cancelled only by a back press on the preview dialog; a new loadOrderPreview call does not
     * cancel it.
     */
    var previewRequest: Disposable? = null//取消当前请求
    private var previewDialog: WaitDialog? = null//弹出加载框
    /**
     * The same instance is handed to the listener on every success, so callers see a list that
     * later pages keep appending to.
     */
    val installList = mutableListOf<InstallBean>()
    /**
     * 安装账单列表
     */
    fun loadSaleList(
        ctx: Context,
        pageNum: String,
        pageSize: String,
        monthlyStatement: String,
        billType: String,
        clear: Boolean,
        showDialog: Boolean,
        listener: InstallCallback<Any>
    ) {
        // Disposing the earlier request stops its callbacks, so a late response from an older page
        // cannot append to installList after a newer one.
        EasyHttp.cancelSubscription(listRequest)//取消当前列表请求
        if (showDialog) {
            listDialog = WaitDialog.show("")
                .setOnBackPressedListener {
                    cancelListRequest(it)
                    return@setOnBackPressedListener true
                }
        }
        val map = HashMap<String, String>()
        map.clear()
        // billType is always sent as "1"; the billType argument goes into isCombo instead.
        map["billType"] = "1"
        map["isCombo"] = billType
        map["companyIds"] = MmkvStore.getString("companyIds").toString()
        map["createTime"] = monthlyStatement
        // The filters travel as a JSON body, while pageNum and pageSize are sent as separate
        // request params.
        val jsonObject = JSONObject(map as Map<*, *>)
        listRequest = EasyHttp.post("orderbill/bill/saleList")
            .headers("Authorization", SpUtil.getString2(ctx, "Authorization", ""))
            .params("pageNum", pageNum)
            .params("pageSize", pageSize)
            .upJson(jsonObject.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)//强制请求网络
            .execute(object : SimpleCallBack<String>() {
                // Both branches report "400" and pick the offline text when no network is
                // available; the dialog is dismissed only if this call showed one.
                override fun onError(e: ApiException) {
                    if (showDialog) {
                        if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                            listener.onResultWithList("400", "断网了，请检查网络设置", null, null)
                        } else {
                            listener.onResultWithList("400", "请稍后重试", null, null)
                        }
                        listDialog?.doDismiss()
                    }else{
                        if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                            listener.onResultWithList("400", "断网了，请检查网络设置", null, null)
                        } else {
                            listener.onResultWithList("400", "请稍后重试", null, null)
                        }
                    }
                }

                override fun onSuccess(response: String?) {
                    Logger.log("InstallModel", "安装账单--$response")
                    // Dismissing before parsing means the dialog closes even when parsing later
                    // fails.
                    if (showDialog) listDialog?.doDismiss()
                    try {
                        val bean = GsonUtil.fromJson2(response, InstallJson::class.java)
                        val codeInt = bean?.code
                        if (codeInt != null && codeInt == 200){
                            // Clearing happens only after a 200 code, so a failed refresh leaves
                            // the earlier rows in place.
                            if (clear) {
                                installList.clear()
                            }
                            val rows = bean!!.rows
                            // For example, with clear false, 10 rows already held and a page of 10
                            // rows, the listener receives 20 items.
                            for (i in 0 until rows.size) {
                                val installBean = InstallBean()
                                installBean.licensePlateNumber = rows[i].licensePlateNumber
                                installBean.linkNo = rows[i].linkNo
                                installBean.comboName = rows[i].comboName
                                installBean.totalAmount = rows[i].totalAmount
                                installBean.validPeriodYear = rows[i].validPeriodYear.toString()
                                installBean.updateDate = rows[i].updateDate
                                installBean.frameNumber = rows[i].frameNumber //车身识别码
                                installBean.id = rows[i].id.toString() //账单id Id
                                installBean.payStatus = rows[i].payStatus.toString()
                                installList.add(installBean)
                            }
                            // Passes both the parsed response and the accumulated list.
                            listener.onResultWithList("200", "", bean, installList)
                        }else{
                            // A null response or any code other than 200 is reported as "500" with
                            // no data.
                            listener.onResultWithList("500", "", null, null)
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while parsing or copying rows also becomes "500";
                        // InstallBeans added before the exception stay in installList.
                        listener.onResultWithList("500", "", null, null)
                        Logger.log("InstallModel", "安装账单Json解析失败")
                    }
                }
            })
    }

    /**
     * 订单预览
     */
    fun loadOrderPreview(
        ctx: Context,
        orderType:String,
        businessId:String,
        isExpress: String,
        listener: InstallCallback<Any>
    ) {
        // A dialog is always shown here, and any previous previewDialog reference is replaced.
        previewDialog = WaitDialog.show("")
            .setOnBackPressedListener {
                cancelPreviewRequest(it)
                return@setOnBackPressedListener true
            }
        // businessId is sent under the ids param.
        previewRequest = EasyHttp.get("app/common/order/preview")
            .headers("Authorization", SpUtil.getString2(ctx, "Authorization", ""))
            .params("orderType", orderType)
            .params("ids", businessId)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)//强制请求网络
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(response: String?) {
                    previewDialog?.doDismiss()
                    Logger.log("MyBalanceModel", "订单预览--$response")
                    try {
                        val bean = GsonUtil.fromJson2(response, OrderPreviewJson::class.java)
                        val codeInt = bean?.code
                        if (codeInt != null && codeInt == 200){
                            listener?.onResult("200", "", bean)
                        }else{
                            // A non-200 code is reported as "500" with the server's msg as the
                            // message.
                            listener?.onResult("500", (bean?.msg).toString(), null)
                        }
                    } catch (e: Exception) {
                        Logger.log("MyBalanceModel", "数据异常")
                        listener?.onResult("500", "数据异常", null)
                    }
                }

                // The dialog is dismissed first, then "400" is reported with offline or busy text
                // depending on network availability.
                override fun onError(e: ApiException) {
                    previewDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onResult("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onResult("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }
    /**
     * The Boolean result is not used by the back-press lambda, which returns true itself.
     */
    private fun cancelListRequest(it: WaitDialog): Boolean {
        EasyHttp.cancelSubscription(listRequest)//取消当前请求
        return true
    }
    private fun cancelPreviewRequest(it: WaitDialog): Boolean {
        EasyHttp.cancelSubscription(previewRequest)//取消当前请求
        return true
    }
}
