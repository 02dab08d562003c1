/*
 * Fetches the after-sales list for a keyword and a company-id list over an authorized GET, copies
 * each returned record into an AfterSalesListBean, and hands the result to the listener as a
 * status string, a message and the list. The model keeps one list that every successful response
 * clears and refills, and the listener receives that same list object. Status "200" means the
 * response parsed with code 200. "500" means a non-200 code or a parse failure, and "400" a
 * transport error, worded by whether the device has a network connection.
 */
package app.certificate

import android.content.Context
import app.callback.AfterSalesListCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import com.rennero.xlyk.app.home.bean.AfterSalesListBean
import com.rennero.xlyk.app.home.json.AfterSalesListJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class AfterSalesListModel {
    /**
     * Reused across calls: the listener gets this same instance, so a later successful query
     * empties and refills a list the caller may still hold.
     */
    val afterSalesList: MutableList<AfterSalesListBean> = ArrayList()

    fun queryAfterSalesList(
        ctx: Context, plate: String, isPlate: Boolean, companyIdList: String,
        listener: AfterSalesListCallback<Any>
    ) {
        EasyHttp.get("app/homepage/order/after/info/list")
            .params("keyWord", plate)
            .params("companyIdList", companyIdList)
            .headers("Authorization", SpUtil.getString2(ctx, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(data: String?) {
                    Logger.log("AfterSalesListModel", "售后动态列表--$data")
                    try {
                        val json = GsonUtil.fromJson2(data, AfterSalesListJson::class.java)
                        if (json?.code == 200) {
                            afterSalesList.clear()
                            val len = json.data.size
                            for (i in 0 until len) {
                                val bean = AfterSalesListBean()
                                // Each field is built by string templating of a nullable element,
                                // so a missing value becomes the literal text "null"; for example,
                                // a record without licensePlateNumber gives plate "null".
                                bean.afterId = "${json.data[i]?.id}"
                                bean.plate = "${json.data[i]?.licensePlateNumber}"
                                bean.faultDescription = "${json.data[i]?.faultDescription}"
                                bean.remark = "${json.data[i]?.remark}"
                                bean.handleBy = "${json.data[i]?.handleBy}"
                                bean.createTime = "${json.data[i]?.createTime}"
                                bean.orderStatus = "${json.data[i]?.orderStatus}"
                                afterSalesList.add(bean)
                            }
                            listener.onAfterSalesList("200", "", afterSalesList)
                        } else {
                            listener.onAfterSalesList("500", "搜索失败", null)
                        }
                    } catch (e: Exception) {
                        listener.onAfterSalesList("500", "搜索失败", null)
                    }
                }

                override fun onError(e: ApiException) {
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener.onAfterSalesList("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onAfterSalesList("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

}
