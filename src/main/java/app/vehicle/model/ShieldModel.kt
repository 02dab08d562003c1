/*
 * Fetches block-information records for a plate and the detail of one after-sales order, using
 * EasyHttp GET requests that send the stored Authorization value and skip the cache. Results go to
 * an AfterSalesCallback as a status string, a message and data. queryBlockInformation hands its
 * response to BlockInfoCallback, which rebuilds the model's three public lists from the parsed
 * rows and passes those same lists to onBlockInformation. getAfterSalesDetail shows a wait dialog
 * whose back press cancels the request, and dismisses the dialog before reporting to onAfterSales.
 * Status "200" carries parsed data, "500" marks a failed parse or non-200 reply, and "400" marks
 * an after-sales transport error.
 */
package app.vehicle.model

import android.content.Context
import app.vehicle.callback.AfterSalesCallback
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.home.json.AfterSalesDetailsJson
import com.rennero.xlyk.app.vehicle.bean.BlockInformationDetailsBean
import com.rennero.xlyk.app.vehicle.bean.CarStatisticsBean
import com.rennero.xlyk.app.vehicle.json.BlockInformationDetailsJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import text.StringUtils
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks
import io.reactivex.disposables.Disposable

class ShieldModel {
    private val carStatistics: MutableList<CarStatisticsBean> = java.util.ArrayList()
    /**
     * Holds every row of the last successful response, in response order; handledBlockInformation
     * and unhandledBlockInformation split those same rows into two subsets that do not overlap.
     */
    var allBlockInformation: MutableList<BlockInformationDetailsBean> = java.util.ArrayList()
    var handledBlockInformation: MutableList<BlockInformationDetailsBean> = java.util.ArrayList()
    var unhandledBlockInformation: MutableList<BlockInformationDetailsBean> = java.util.ArrayList()
    /**
     * Keeps the Disposable returned by execute for the latest block query; each call overwrites
     * it.
     */
    private var blockRequest: Disposable? = null
    /**
     * Keeps the latest after-sales request; the wait dialog's back-press listener reads this field
     * at the moment of the press.
     */
    private var afterSalesRequest: Disposable? = null
    private var waitDialog: WaitDialog? = null

    /**
     * Only starts an asynchronous query, so the lists are not filled when this returns; read them
     * in onBlockInformation instead.
     */
    fun queryBlockInformation(
        context: Context,
        plate: String,
        startTime: String,
        endTime: String,
        callback: AfterSalesCallback<*>?
    ) {
        // The key of the time parameter depends only on startTime. With start S and end E the
        // request sends passTimeArray=S,E. With an empty startTime the key itself is empty, while
        // the value is still the comma-joined pair ",E".
        val timeRange =
            if (StringUtils.isEmpty(startTime)) "" else "passTimeArray"

        // The Authorization header comes from SpUtil with an empty-string default, and NO_CACHE
        // forces a network fetch on every call.
        blockRequest = EasyHttp.get("carMonitorFault/list/viewListAppByPlate")
            .cacheKey("")
            .params("plate", plate)
            .params(timeRange, "$startTime,$endTime")
            .headers(
                "Authorization",
                SpUtil.getString2(context, "Authorization", "")
            )
            .cacheMode(CacheMode.NO_CACHE)
            .execute(BlockInfoCallback(callback, this))
    }

    /**
     * Holds the model so the response can be written into its lists. If callback is null, rows are
     * still parsed and stored but nothing is reported.
     */
    private class BlockInfoCallback(
        private val callback: AfterSalesCallback<*>?,
        private val model: ShieldModel
    ) : SimpleCallBack<String>() {
        override fun onSuccess(t: String?) {
            // The lists are cleared before parsing, so a failed parse or a non-200 reply leaves
            // all three empty, while onError leaves the previous result in place. The callback
            // receives these same list objects, so a later response also empties lists that a
            // caller is still holding.
            model.allBlockInformation.clear()
            model.handledBlockInformation.clear()
            model.unhandledBlockInformation.clear()
            Logger.d(
                "ShieldSignalDetailsActivity",
                "疑似屏蔽信息详情--$t"
            )
            try {
                val json =
                    GsonUtil.fromJson2<BlockInformationDetailsJson>(
                        t,
                        BlockInformationDetailsJson::class.java
                    )
                // A null parse result and any code other than 200 both report "500" with no lists.
                if (json == null || json.code != 200) {
                    callback?.onBlockInformation("500", "", null, null, null)
                } else {
                    // The first pass copies every row into a new bean. Fields converted with
                    // toString() become the text "null" when the row value is null; the other
                    // fields are assigned as they are.
                    var j = 0
                    val jsonLength = json.rows.size
                    while (j < jsonLength) {
                        val info = BlockInformationDetailsBean()
                        info.orderStatus = json.rows?.get(j)?.orderStatus.toString()
                        info.handleStatus = json.rows?.get(j)?.handleStatus.toString()
                        info.id = json.rows?.get(j)?.id.toString()
                        info.highSpeedCheckpoint = json.rows?.get(j)?.highSpeedBayonet
                        info.typeBayonet = json.rows?.get(j)?.highSpeedBayonetType
                        info.installEquipment = json.rows?.get(j)?.companyName
                        info.daysFailure = json.rows?.get(j)?.devInstallCompany.toString()
                        info.platformStatus = json.rows?.get(j)?.platformStatus
                        info.region = json.rows?.get(j)?.region
                        info.transitTime = json.rows?.get(j)?.passTime
                        info.feedbackType = json.rows?.get(j)?.feedbackType
                        info.feedbackDescription = json.rows?.get(j)?.feedbackDesc
                        info.notOutCompany = json.rows?.get(j)?.notOutCompany.toString()
                        info.devInstallCompany = json.rows?.get(j)?.devInstallCompany.toString()
                        info.linkId = json.rows?.get(j)?.linkId.toString()
                        model.allBlockInformation.add(info)
                        j++
                    }
                    j = 0
                    val jsonLength2 = json.rows.size
                    // The second and third passes test handleStatus, after emptyIfNull, with
                    // opposite conditions, so each row lands in exactly one of the two subset
                    // lists. For rows with handleStatus "1", "" and "2", the handled list gets the
                    // first and last rows and the unhandled list gets the middle one.
                    while (j < jsonLength2) {
                        if (TextFallbacks.instance
                                .emptyIfNull(json.rows[j].handleStatus) != ""
                        ) {
                            // A fresh bean is built here instead of reusing the one in
                            // allBlockInformation, so changing an entry in one list does not
                            // change the other.
                            val info = BlockInformationDetailsBean()
                            info.orderStatus = json.rows?.get(j)?.orderStatus.toString()
                            info.handleStatus = json.rows?.get(j)?.handleStatus.toString()
                            info.id = json.rows?.get(j)?.id.toString()
                            info.highSpeedCheckpoint = json.rows?.get(j)?.highSpeedBayonet
                            info.typeBayonet = json.rows?.get(j)?.highSpeedBayonetType
                            info.installEquipment = json.rows?.get(j)?.companyName
                            info.daysFailure = json.rows?.get(j)?.devInstallCompany.toString()
                            info.platformStatus = json.rows?.get(j)?.platformStatus
                            info.region = json.rows?.get(j)?.region
                            info.transitTime = json.rows?.get(j)?.passTime
                            info.feedbackType = json.rows?.get(j)?.feedbackType
                            info.feedbackDescription = json.rows?.get(j)?.feedbackDesc
                            info.notOutCompany = json.rows?.get(j)?.notOutCompany.toString()
                            info.devInstallCompany = json.rows?.get(j)?.devInstallCompany.toString()
                            info.linkId = json.rows?.get(j)?.linkId.toString()
                            model.handledBlockInformation.add(info)
                        }
                        j++
                    }
                    j = 0
                    val jsonLength3 = json.rows.size
                    while (j < jsonLength3) {
                        if (TextFallbacks.instance
                                .emptyIfNull(json.rows[j].handleStatus) == ""
                        ) {
                            val info = BlockInformationDetailsBean()
                            info.orderStatus = json.rows?.get(j)?.orderStatus.toString()
                            info.handleStatus = json.rows?.get(j)?.handleStatus.toString()
                            info.id = json.rows?.get(j)?.id.toString()
                            info.highSpeedCheckpoint = json.rows?.get(j)?.highSpeedBayonet
                            info.typeBayonet = json.rows?.get(j)?.highSpeedBayonetType
                            info.installEquipment = json.rows?.get(j)?.companyName
                            info.daysFailure = json.rows?.get(j)?.devInstallCompany.toString()
                            info.platformStatus = json.rows?.get(j)?.platformStatus
                            info.region = json.rows?.get(j)?.region
                            info.transitTime = json.rows?.get(j)?.passTime
                            info.feedbackType = json.rows?.get(j)?.feedbackType
                            info.feedbackDescription = json.rows?.get(j)?.feedbackDesc
                            info.notOutCompany = json.rows?.get(j)?.notOutCompany.toString()
                            info.devInstallCompany = json.rows?.get(j)?.devInstallCompany.toString()
                            info.linkId = json.rows?.get(j)?.linkId.toString()
                            model.unhandledBlockInformation.add(info)
                        }
                        j++
                    }
                    // "200" is reported only after all three passes finish, so the lists arrive
                    // complete.
                    callback?.onBlockInformation(
                        "200",
                        "",
                        model.allBlockInformation,
                        model.handledBlockInformation,
                        model.unhandledBlockInformation
                    )
                }
            } catch (e: Exception) {
                // The lists may be partly filled at this point, because the catch does not clear
                // them again.
                callback?.onBlockInformation("500", "", null, null, null)
                Logger.d(
                    "ShieldSignalDetailsActivity",
                    "疑似屏蔽信息详情JSON解析失败"
                )
            }
        }

        override fun onError(e: ApiException) {
            // A transport failure reports "500" just as a parse failure does, so the status alone
            // does not tell them apart.
            callback?.onBlockInformation("500", "", null, null, null)
        }
    }

    /**
     * Loads one after-sales order by id, placed in the request path, and on success passes the
     * whole parsed AfterSalesDetailsJson to onAfterSales.
     */
    fun getAfterSalesDetail(
        context: Context,
        id: String,
        callback: AfterSalesCallback<*>?
    ) {
        // The dialog is shown before the request starts. The back-press listener cancels whatever
        // request afterSalesRequest holds at the moment of the press.
        waitDialog = WaitDialog.show("")
            .setOnBackPressedListener {
                EasyHttp.cancelSubscription(afterSalesRequest)
                true
            }
        afterSalesRequest = EasyHttp.get("app/homepage/order/after/detail/$id")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute<String?>(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) { //获取售后状态信息成功，走这里
                    // The dialog is dismissed first, so it closes whatever the parse outcome.
                    waitDialog?.doDismiss()
                    Logger.d(
                        "ShieldDetailsModel",
                        "售后单状态--$s"
                    )
                    try {
                        val json = GsonUtil.fromJson2<AfterSalesDetailsJson>(
                            s, AfterSalesDetailsJson::class.java
                        )
                        // Unlike the block query, the parsed object is passed on as is, without
                        // being copied into beans.
                        if (json == null || json.code != 200) {
                            callback?.onAfterSales("500", "", null)
                        } else {
                            callback?.onAfterSales("200", "", json)
                        }
                    } catch (e: Exception) {
                        callback?.onAfterSales("500", "", null)
                        Logger.d(
                            "ShieldDetailsModel",
                            "售后单状态JSON解析失败"
                        )
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    // Both branches report "400" and differ only in the message. Which message is
                    // used depends on whether the application context sees a usable network: one
                    // tells the user the network is down and to check settings, the other says the
                    // server is busy and to retry later.
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        callback?.onAfterSales("400", "断网了，请检查网络设置", null)
                    } else {
                        callback?.onAfterSales("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }
}
