/*
 * Loads the reviews of one product by spuId and turns each returned row into a
 * ShoppingEvaluateBean whose fields are all strings. The beans collect in a list owned by the
 * model, which is cleared at the start of every successful response and then handed to the
 * ShoppingEvaluateCallback with "200". A bad body or a parse error gives "500", while a request
 * failure gives "400" with a message that depends on whether the device has a network connection.
 */
package app.shopping.model

import android.content.Context
import app.shopping.callback.ShoppingEvaluateCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.shopping.bean.ShoppingEvaluateBean
import com.rennero.xlyk.app.shopping.json.ShoppingEvaluateListJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class ShoppingEvaluateModel {

    private var loadingDialog: WaitDialog? = null

    /**
     * The callback receives this same list instance, so the next successful load clears and
     * refills it.
     */
    private val evaluates: MutableList<ShoppingEvaluateBean> = ArrayList()

    fun loadEvaluates(context: Context, spuId: String, callback: ShoppingEvaluateCallback<*>?) {
        val request =
            EasyHttp.get("mall/comment/view/list")
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .params("spuId", spuId)
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
        request.execute(object : SimpleCallBack<String?>() {
            override fun onSuccess(responseStrInfo: String?) {
                loadingDialog?.doDismiss()
                // Cleared before parsing, so a response that is then rejected or fails to parse
                // leaves the list empty.
                evaluates.clear()
                Logger.log("ShoppingEvaluateModel", "商品评价--$responseStrInfo")
                try {
                    val json = GsonUtil.fromJson2(responseStrInfo, ShoppingEvaluateListJson::class.java)
                    if (json?.code == null || json.code != 200) {
                        callback?.onShoppingEvaluations("500", "商品评价查询失败", null)
                    } else {
                        for (index in json.rows.indices) {
                            val shoppingEvaluateBean = ShoppingEvaluateBean()
                            // String templates turn a null row or field into the text "null"
                            // rather than an empty string.
                            shoppingEvaluateBean.userHead = "${json.rows[index]?.avatar}"
                            shoppingEvaluateBean.userName = "${json.rows[index]?.nickName}"
                            shoppingEvaluateBean.time = "${json.rows[index]?.createTime}" // 创建时间
                            shoppingEvaluateBean.shoppingContent = "${json.rows[index]?.spuName}"
                            shoppingEvaluateBean.shoppingScore = "${json.rows[index]?.score}"
                            shoppingEvaluateBean.evaluateContent = "${json.rows[index]?.content}"
                            shoppingEvaluateBean.shoppingImg = "${json.rows[index]?.resources}"
                            shoppingEvaluateBean.shoppingNumberViews = "${json.rows[index]?.id}"
                            shoppingEvaluateBean.shoppingLikeCount = "${json.rows[index]?.id}"
                            shoppingEvaluateBean.skuAttrRelation = "${json.rows[index]?.skuAttrRelation}"
                            // Records the row's position in the response, starting at 0.
                            shoppingEvaluateBean.shoppingImgFlage = "$index"

                            evaluates.add(shoppingEvaluateBean)
                        }
                        callback?.onShoppingEvaluations("200", "", evaluates)
                    }
                } catch (e: java.lang.Exception) {
                    callback?.onShoppingEvaluations("500", "商品评价查询失败", null)
                    Logger.log("ShoppingEvaluateModel", "商品评价列表Json解析失败")
                }
            }

            override fun onError(e: ApiException) {
                loadingDialog?.doDismiss()
                // Only the message differs between the offline case and the online case; both
                // report "400" with no data.
                if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                    callback?.onShoppingEvaluations("400", "断网了，请检查网络设置", null)
                } else {
                    callback?.onShoppingEvaluations("400", "服务器繁忙，请稍后重试", null)
                }
            }
        })
    }
}
