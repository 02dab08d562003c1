/*
 * Loads mall goods and claims a newcomer coupon, each behind a wait dialog the user cannot
 * dismiss, and reports results through a ShoppingSearchCallback. Both requests store their dialog
 * in the shared waitDialog field, and the callbacks read that field to dismiss it, so it must be
 * assigned before each request starts. Goods rows are copied into the shared shoppingItems list,
 * which is cleared and refilled on every successful reply and passed to the listener by reference.
 * Claiming a coupon posts the stored user id as a JSON body and reports a status and text with
 * null data.
 */
package app.certificate

import android.content.Context
import app.callback.ShoppingSearchCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import base.bean.JsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchBean
import com.rennero.xlyk.app.shopping.json.ShoppingSearchJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject

class ShoppingModel {

    /**
     * The list is cleared on each successful goods reply before parsing, so a failed parse leaves
     * it empty rather than holding stale rows.
     */
    val shoppingItems = mutableListOf<ShoppingSearchBean>()

    /**
     * Reading this lateinit field before loadGoods or receiveCoupon has assigned it throws
     * UninitializedPropertyAccessException. That is why both methods set it before calling
     * execute.
     */
    lateinit var waitDialog: WaitDialog

    fun loadGoods(context: Context, listener: ShoppingSearchCallback<*>?) {
        waitDialog = WaitDialog.show("")
            .setCancelable(false)
        EasyHttp.get("app/mall/homepage/query/goods")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(ShoppingListCallback(listener, this))
    }

    /**
     * This is a nested class, not an inner one, so it reaches the list and the dialog only through
     * the explicit model reference.
     */
    class ShoppingListCallback(
        private val listener: ShoppingSearchCallback<*>?,
        private val model: ShoppingModel
    ) : SimpleCallBack<String>() {
        /**
         * The listener may be null. Every notification uses ?., so with a null listener the dialog
         * is still dismissed and the list still rebuilt.
         */
        override fun onSuccess(s: String?) {
            model.waitDialog.doDismiss()
            model.shoppingItems.clear()
            Logger.log("ShoppingListModel", "商城分类--$s")
            try {
                val shoppingListBean = GsonUtil.fromJson(s, ShoppingSearchJson::class.java)
                when {
                    shoppingListBean != null && shoppingListBean.code == 200 -> {
                        // Builds one ShoppingSearchBean per row, in server order. For example, a
                        // row with id 42 becomes shoppingId "42", and its name, image URL,
                        // description and both price bounds are copied unchanged.
                        for (i in shoppingListBean.rows.indices) {
                            val shoppingSearchBean = ShoppingSearchBean()
                            shoppingSearchBean.shoppingId = shoppingListBean.rows[i].id.toString()
                            shoppingSearchBean.shoppingTile = shoppingListBean.rows[i].spuName
                            shoppingSearchBean.shoppingIcon = shoppingListBean.rows[i].mainImageUrl
                            shoppingSearchBean.shoppingDesc = shoppingListBean.rows[i].spuDescription
                            shoppingSearchBean.shoppingMinimumPrice = shoppingListBean.rows[i].minimumPrice
                            shoppingSearchBean.shoppingMaximumPrice = shoppingListBean.rows[i].maximumPrice
                            model.shoppingItems.add(shoppingSearchBean)
                        }
                        listener?.onShoppingSearchResults("200", "", model.shoppingItems)
                    }
                    else -> {
                        listener?.onShoppingSearchResults("500", "", null)
                    }
                }
            } catch (e: Exception) {
                Logger.log("ShoppingListModel", "商城分类Json解析失败")
                listener?.onShoppingSearchResults("500", "", null)
            }
        }

        override fun onError(e: ApiException) {
            Logger.log("ShoppingListModel", "商城分类--$e")
            // Unlike the coupon flow, a transport error here sends "400" with no message and no
            // connectivity check. The dialog is dismissed only after the listener returns.
            listener?.onShoppingSearchResults("400", "", null)
            model.waitDialog.doDismiss()
        }
    }

    fun receiveCoupon(context: Context, listener: ShoppingSearchCallback<Any>) {
        waitDialog = WaitDialog.show("")
            .setCancelable(false)
        val params = HashMap<String, String>()
        params.clear()
        // The decoded value is converted with toString() before it goes into the JSON body. For
        // example, a stored id of 1024 yields {"userId":"1024"}.
        params["userId"] = MmkvStore.instance.decode("USERID").toString()
        val jsonObject = JSONObject(params)
        EasyHttp.post("app/newcomer/coupon/receive/record")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(jsonObject.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onJsonResult("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onJsonResult("400", "服务器繁忙，请稍后重试", null)
                    }
                }

                override fun onSuccess(s: String?) {
                    waitDialog.doDismiss()
                    try {
                        val couponJsonBean = GsonUtil.fromJson(s, JsonBean::class.java)
                        when {
                            // Only the success test uses the server's code. The text passed on is
                            // fixed for success and failure, never the server's msg.
                            couponJsonBean != null && couponJsonBean.code == 200 -> {
                                listener.onJsonResult("200", "领取成功", null)
                            }
                            else -> {
                                listener.onJsonResult("500", "领取失败", null)
                            }
                        }
                    } catch (e: Exception) {
                        // A malformed body reports the same failure text as a non-200 code, so the
                        // listener cannot tell the two apart.
                        listener.onJsonResult("500", "领取失败", null)
                        Logger.log("NewCouponModel", "新人优惠券领取失败JSon解析失败")
                    }
                }
            })
    }

}
