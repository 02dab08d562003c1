/*
 * Fetches pages of the user's reviewed comments and flattens each comment into one EvaluatedBean
 * per product or service it covers, kept in evaluatedList. Results go to an EvaluatedCallback as a
 * status string, a message and the list. Pages accumulate in the same list unless clear is set,
 * and the request is not stored, so it cannot be cancelled.
 */
package app.model

import android.content.Context
import app.callback.EvaluatedCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks
import com.rennero.xlyk.app.my.bean.EvaluatedBean
import com.rennero.xlyk.app.my.json.EvaluatedJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class EvaluatedModel {
    /**
     * Grows across pages and is handed to the listener as the same instance on every success.
     */
    private val evaluatedList = mutableListOf<EvaluatedBean>()
    /**
     * 已评价列表
     */
    fun loadEvaluatedList(
        ctx: Context,
        pageNum: String,
        pageSize: String,
        clear: Boolean,
        listener: EvaluatedCallback<Any>
    ) {
        // Overlapping calls are not cancelled, so two calls can both append to evaluatedList.
        EasyHttp.get("app/mall/comments/reviewed/list")
            .headers("Authorization", SpUtil.getString2(ctx, "Authorization", ""))
            .params("pageNum", pageNum)
            .params("pageSize", pageSize)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)//强制请求网络
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    Logger.log("EvaluatedModel", "已评价列表错误--$e")
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onResult("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onResult("400", "服务器繁忙，请稍后重试", null)
                    }
                }

                override fun onSuccess(response: String?) {
                    Logger.log("EvaluatedModel", "已评价列表--$response")
                    // Clearing happens before the code is checked, so a failed refresh with clear
                    // set leaves the list empty.
                    if (clear) {
                        evaluatedList.clear()
                    }
                    try {
                        val bean = GsonUtil.fromJson2(response, EvaluatedJson::class.java)
                        val codeInt = bean?.code
                        if (codeInt != null && codeInt ==200){
                            val rows = bean!!.rows
                            // Comment-level fields (time, score, content and images) are copied
                            // into every bean made from the row. For example, a row with 3 order
                            // items gives 3 beans that share the same score and content.
                            for (index in 0 until rows.size){
                                // Rows with order items are shop orders, the others are after-sale services
                                if (!rows[index]?.orderItem.isNullOrEmpty()){
                                    // A null orderItem list counts as size 0.
                                    val size = rows[index]?.orderItem?.size?:0
                                    for (subIndex in 0 until size){
                                        val evaluatedBean = EvaluatedBean()
                                        evaluatedBean.time = TextFallbacks.emptyIfNull(rows[index]?.commentsTime)
                                        evaluatedBean.score = rows[index]?.score
                                        evaluatedBean.evaluationContent = TextFallbacks.emptyIfNull(rows[index]?.content)
                                        evaluatedBean.evaluateImg = TextFallbacks.emptyIfNull(rows[index]?.resources)
                                        evaluatedBean.shoppingImg = TextFallbacks.emptyIfNull(rows[index]?.orderItem?.get(subIndex)?.skuDefaultImg?.toString())
                                        evaluatedBean.shoppingTitle = TextFallbacks.emptyIfNull(rows[index]?.orderItem?.get(subIndex)?.itemName)
                                        evaluatedBean.shoppingContent = TextFallbacks.emptyIfNull(rows[index]?.orderItem?.get(subIndex)?.skuAttrRelation)
                                        // Holds the row's index within this page only, so beans
                                        // from the same row share it and the values start again at
                                        // 0 on each page.
                                        evaluatedBean.shoppingImgFlage = index.toString()
                                        evaluatedList.add(evaluatedBean)
                                    }
                                }else{
                                    // A row with neither order items nor after-sale entries adds
                                    // no beans.
                                    val size = rows[index]?.orderAfterSupportList?.size?:0
                                    for (subIndex in 0 until size){
                                        val evaluatedBean = EvaluatedBean()
                                        evaluatedBean.time = TextFallbacks.emptyIfNull(rows[index]?.commentsTime)
                                        evaluatedBean.score = rows[index]?.score
                                        evaluatedBean.evaluationContent = TextFallbacks.emptyIfNull(rows[index]?.content)
                                        evaluatedBean.evaluateImg = TextFallbacks.emptyIfNull(rows[index]?.resources)
                                        evaluatedBean.shoppingImg = TextFallbacks.emptyIfNull(rows[index]?.orderAfterSupportList?.get(subIndex)?.spuDefaultImg?.toString())
                                        evaluatedBean.shoppingTitle = TextFallbacks.emptyIfNull(rows[index]?.orderAfterSupportList?.get(subIndex)?.productServiceName)
                                        evaluatedBean.shoppingContent = TextFallbacks.emptyIfNull(rows[index]?.orderAfterSupportList?.get(subIndex)?.skuAttrRelation)
                                        evaluatedBean.shoppingImgFlage = index.toString()
                                        evaluatedList.add(evaluatedBean)
                                    }
                                }
                            }
                            // On success, the whole accumulated list is passed, not just this
                            // page.
                            listener.onResult("200", "", evaluatedList)
                        }else{
                            listener.onResult("500", "", null)
                        }
                    } catch (e: Exception) {
                        // Beans added before a parsing exception stay in evaluatedList, even
                        // though "500" is reported.
                        Logger.log("EvaluatedModel", "已评价列表Json解析失败")
                        listener.onResult("500", "", null)
                    }
                }
            })
    }

}
