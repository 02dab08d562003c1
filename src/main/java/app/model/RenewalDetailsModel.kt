/*
 * Loads annual bill pages and order previews with EasyHttp and keeps the bill rows for the screen.
 * loadAnnualBill cancels the previous bill request and may show the non-cancelable screenDialog.
 * It then hands the response to AnnualBillCallBack, which dismisses that dialog and fills
 * renewalDetails through getRenewalDetails. previewOrder shows its own dialog, where the back key
 * cancels the pending request, and answers through onResult. Both keep the returned Disposable so
 * that a later call or the back key can stop a request still in flight.
 */
package app.model

import android.content.Context
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import base.bean.OrderPreviewJson
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.my.bean.RenewalDetailsBean
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import callback.ListResultCallback
import io.reactivex.disposables.Disposable

class RenewalDetailsModel {

    /**
     * Being lateinit, reading it before any load with showLoading true throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenDialog: WaitDialog

    private var annualBillRequest: Disposable? = null

    /**
     * Owned here but filled by AnnualBillCallBack and handed to the listener by reference, it
     * holds every page loaded since the last load with clearList true.
     */
    private val renewalDetails: MutableList<RenewalDetailsBean> = mutableListOf()

    private var previewRequest: Disposable? = null

    private var previewDialog: WaitDialog? = null

    /**订单预览*/
    fun previewOrder(
        context: Context, orderType: String,
        businessId: String, isExpress: String,
        listener: ListResultCallback<Any>
    ) {
        // Pressing back while this dialog is shown cancels whatever request previewRequest holds
        // at that moment.
        previewDialog = WaitDialog.show("")
            .setOnBackPressedListener { dialog ->
                EasyHttp.cancelSubscription(previewRequest)
                true
            }

        // businessId is sent as the ids parameter, and orderType as is.
        previewRequest = EasyHttp.get("app/common/order/preview")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("orderType", orderType)
            .params("ids", businessId)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(s: String) {
                    previewDialog?.doDismiss()
                    Logger.log("MyBalanceModel", "订单预览--$s")
                    try {
                        val orderPreviewJson =
                            GsonUtil.fromJson2(s, OrderPreviewJson::class.java)
                        val code = orderPreviewJson?.code
                        if (code == null || code != 200) {
                            // On a server failure the server's msg is forwarded; a null result or
                            // msg becomes the text "null".
                            listener?.onResult("500", orderPreviewJson?.msg.toString(), null)
                        } else {
                            listener?.onResult("200", "", orderPreviewJson)
                        }
                    } catch (e: Exception) {
                        Logger.log("MyBalanceModel", "数据异常")
                        listener?.onResult("500", "数据异常", null)
                    }
                }

                override fun onError(e: ApiException) {
                    previewDialog?.doDismiss()
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        listener.onResult("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onResult("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }


    /**年费明细*/
    fun loadAnnualBill(
        context: Context, pageNum: String, pageSize: String,
        monthEndTime: String, companyIdList: String, annualState: String,
        licensePlateNumber: String, clearList: Boolean, showLoading: Boolean,
        listener: ListResultCallback<Any>
    ) {
        // Cancelling the previous request first means only the latest filter or page can write
        // into renewalDetails, so an older response cannot mix its rows with newer ones.
        EasyHttp.cancelSubscription(annualBillRequest)

        // screenDialog is replaced only when showLoading is true; the callback dismisses it under
        // the same flag.
        if (showLoading) screenDialog = WaitDialog.show("").setCancelable(false)

        // Filters travel as the query parameters month, companyId, payStatus and plates; clearList
        // and showLoading stay local and steer the callback.
        annualBillRequest = EasyHttp.get("dashboard/app/annualBill")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("month", monthEndTime)
            .params("companyId", companyIdList)
            .params("payStatus", annualState)
            .params("plates", licensePlateNumber)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(
                AnnualBillCallBack(
                    showLoading = showLoading,
                    model = this,
                    listener = listener,
                    clearList = clearList
                )
            )
    }

    /**
     * Returns the live list, not a copy; AnnualBillCallBack clears and appends to it through this
     * getter.
     */
    fun getRenewalDetails(): MutableList<RenewalDetailsBean> = renewalDetails
}
