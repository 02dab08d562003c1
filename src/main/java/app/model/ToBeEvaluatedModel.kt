/*
 * Loads one page of items waiting for evaluation and flattens each order row into one
 * ToBeEvaluatedBean per item, collecting them across pages in the model's list. loadToBeEvaluated
 * sends an uncached GET with the Authorization header plus pageNum and pageSize, and
 * ToBeEvaluatedCallback parses the reply. When refresh is true the list is emptied first;
 * otherwise the new items are appended after the earlier pages. The listener gets "200" with the
 * whole collected list, "500" with null on bad or unparsable data, or "400" with a message on
 * transport errors.
 */
package app.model

import android.content.Context
import app.listener.OrderEvaluationCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks
import com.rennero.xlyk.app.my.bean.ToBeEvaluatedBean
import com.rennero.xlyk.app.my.json.ToBeEvaluatedJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class ToBeEvaluatedModel {
    /**
     * This list is created once per model and shared by every callback the model starts, so it
     * holds every page loaded since the last refresh.
     */
    val toBeEvaluatedList: MutableList<ToBeEvaluatedBean> = ArrayList()

    /**
     * 待评价列表
     */
    fun loadToBeEvaluated(
        context: Context,
        pageNum: String,
        pageSize: String,
        refresh: Boolean,
        listener: OrderEvaluationCallback<Any>,
    ) {
        EasyHttp.get("app/mall/comments/waiting/list").headers(
            "Authorization",
            SpUtil.getString2(context, "Authorization", "")
        )
            .params("pageNum", pageNum)
            .params("pageSize", pageSize)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(ToBeEvaluatedCallback(listener, refresh, this))
    }

    class ToBeEvaluatedCallback(
        private val listener: OrderEvaluationCallback<Any>,
        private val refresh: Boolean,
        private val model: ToBeEvaluatedModel,
    ) : SimpleCallBack<String>() {
        override fun onSuccess(s: String?) {
            // The list is cleared before parsing, so a refresh whose response then fails still
            // leaves the list empty.
            if (refresh) {
                model.toBeEvaluatedList.clear()
            }
            Logger.log("ToBeEvaluatedModel", "待评价列表--$s")
            try {
                val toBeEvaluatedJson = GsonUtil.fromJson2(s, ToBeEvaluatedJson::class.java)
                if (toBeEvaluatedJson == null || toBeEvaluatedJson.code != 200) {
                    listener.onResult("500", "", null)
                } else {
                    val rows = toBeEvaluatedJson.rows
                    for (rowIndex in 0 until rows.size) {
                        // The row's orderItem is turned into text and passed through
                        // TextFallbacks.emptyIfNull. A non-empty result takes this branch;
                        // otherwise the row's items are read from orderAfterSupportList.
                        if (TextFallbacks.emptyIfNull("${rows[rowIndex]?.orderItem}") != "") {
                            // Each element becomes its own bean carrying the row's orderNoSub, so
                            // a row with 3 order items adds 3 beans that share one orderNoSub. A
                            // null row or a missing list gives itemCount 0 and adds nothing.
                            val itemCount = toBeEvaluatedJson.rows[rowIndex]?.orderItem?.size ?: 0
                            for (itemIndex in 0 until itemCount) {
                                val orderItem = toBeEvaluatedJson.rows[rowIndex]?.orderItem?.get(itemIndex)
                                val toBeEvaluatedBean = ToBeEvaluatedBean()
                                // The string templates turn a null field into the text "null". A
                                // missing image, name, description or id therefore reaches the
                                // bean as "null", not as null.
                                toBeEvaluatedBean.shoppingImg = "${orderItem?.skuDefaultImg}"
                                toBeEvaluatedBean.shoppingName = "${orderItem?.itemName}"
                                toBeEvaluatedBean.shoppingDesc = "${orderItem?.skuAttrRelation}"
                                toBeEvaluatedBean.spuId = "${orderItem?.spuId}"
                                toBeEvaluatedBean.skuId = "${orderItem?.skuId}"
                                toBeEvaluatedBean.orderNoSub = toBeEvaluatedJson.rows[rowIndex]?.orderNoSub
                                model.toBeEvaluatedList.add(toBeEvaluatedBean)
                            }
                        } else {
                            // 售后商品评价列表
                            val itemCount = toBeEvaluatedJson.rows[rowIndex]?.orderAfterSupportList?.size ?: 0
                            for (itemIndex in 0 until itemCount) {
                                val orderItem =
                                    toBeEvaluatedJson.rows[rowIndex]?.orderAfterSupportList?.get(itemIndex)
                                val toBeEvaluatedBean = ToBeEvaluatedBean()
                                // After-support entries map spuDefaultImg and productServiceName
                                // onto the same bean fields that the order-item branch fills from
                                // skuDefaultImg and itemName.
                                toBeEvaluatedBean.shoppingImg = "${orderItem?.spuDefaultImg}"
                                toBeEvaluatedBean.shoppingName = "${orderItem?.productServiceName}"
                                toBeEvaluatedBean.shoppingDesc = "${orderItem?.skuAttrRelation}"
                                toBeEvaluatedBean.spuId = "${orderItem?.spuId}"
                                toBeEvaluatedBean.skuId = "${orderItem?.skuId}"
                                toBeEvaluatedBean.orderNoSub = toBeEvaluatedJson.rows[rowIndex]?.orderNoSub
                                model.toBeEvaluatedList.add(toBeEvaluatedBean)
                            }
                        }
                    }
                    // The listener receives the model's list itself, holding this page plus any
                    // earlier pages not cleared by a refresh.
                    listener.onResult("200", "", model.toBeEvaluatedList)
                }
            } catch (e: Exception) {
                Logger.log("ToBeEvaluatedModel", "待评价列表Json解析失败")
                // Beans added before the exception stay in the list, even though the listener is
                // told "500".
                listener.onResult("500", "", null)
            }
        }

        /**
         * Logs the exception, then reports "400" with either an offline message or a server-busy
         * message, depending on current connectivity.
         */
        override fun onError(e: ApiException) {
            Logger.log("ToBeEvaluatedModel", "待评价错误--$e")
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                listener.onResult("400", "断网了，请检查网络设置", null)
            } else {
                listener.onResult("400", "服务器繁忙，请稍后重试", null)
            }
        }
    }
}
