/*
 * Fetches shopping-mall data with EasyHttp GET requests and reports each result to a
 * ShoppingClassifyCallback. Every request sends the Authorization value stored through SpUtil and
 * disables caching. Each reply is parsed with GsonUtil, and a status string goes back with the
 * result: "200" for success, "500" for a non-200 code or a parse failure, and "400" for a
 * transport error in loadClassifies. The category and search methods clear a list kept on this
 * instance, refill it, and hand that same list object to the callback. A later call of the same
 * method therefore empties and rebuilds the list an earlier caller received.
 */
package app.shopping.model

import android.content.Context
import app.shopping.callback.ShoppingClassifyCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.SpUtil
import base.bean.JsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.shopping.bean.ShoppingClassifyBean
import com.rennero.xlyk.app.shopping.bean.ShoppingOneClassifyBean
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchBean
import com.rennero.xlyk.app.shopping.json.CouponDescJson
import com.rennero.xlyk.app.shopping.json.ShoppingClassifyJson
import com.rennero.xlyk.app.shopping.json.ShoppingSearchJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class ShoppingListModel {

    /**
     * Filled only by loadClassifies and passed by reference to onClassifications.
     */
    private val classifyList = mutableListOf<ShoppingClassifyBean>()
    /**
     * Filled only by searchGoods and passed by reference to onShoppingSearchResults.
     */
    private val searchList = mutableListOf<ShoppingSearchBean>()
    /**
     * Assigned only when loadClassifies runs with showDialog true, and every dismissal checks the
     * same flag, so this lateinit is set before it is read. Overlapping calls share this one
     * field, so a second show replaces the reference the first call's callback will dismiss.
     */
    private lateinit var waitDialog: WaitDialog

    /**
     * Filled only by loadClassifyOptions and passed to onOneClassifications.
     */
    private val oneClassifyList = mutableListOf<ShoppingOneClassifyBean>()
    private val childClassifyList = mutableListOf<ShoppingOneClassifyBean>()
    /**
     * Flattened second- and third-level categories built by loadSubCategories.
     */
    private val secondClassifyList = mutableListOf<ShoppingOneClassifyBean>()


    /**
     * Loads the top-level category tree and reports it through onClassifications, with the first
     * category preselected.
     */
    fun loadClassifies(
        context: Context,
        showDialog: Boolean,
        callback: ShoppingClassifyCallback<*>?
    ) {
        if (showDialog) {
            waitDialog = WaitDialog.show("")
        }
        val getUrl = "app/mall/homepage/category/list/tree"
        // Each call goes to the server. If no Authorization value is stored, SpUtil's supplied
        // default is sent.
        EasyHttp.get(getUrl)
            .headers(
                "Authorization",
                SpUtil.getString2(context, "Authorization", "")
            ).cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    Logger.log("ShoppingListModel", "商城分类--$e")
                    // A transport error reports "400", unlike the "500" used for bad codes or
                    // parse failures. No list is passed.
                    callback?.onClassifications("400", "", null)
                    if (showDialog) {
                        waitDialog.doDismiss()
                    }
                }

                override fun onSuccess(data: String) {
                    if (showDialog) {
                        waitDialog.doDismiss()
                    }
                    // The list is cleared even when the reply later turns out to be a failure, so
                    // the shared list is empty after any failed reply.
                    classifyList.clear()
                    Logger.log("ShoppingListModel", "商城分类--" + data)
                    try {
                        val shoppingClassifyJson = GsonUtil.fromJson2(
                            data,
                            ShoppingClassifyJson::class.java
                        )
                        // A null parse result compares as not equal to 200 and goes down the
                        // failure path, so the non-null assertion in the other branch only runs on
                        // a parsed object.
                        if (shoppingClassifyJson?.code != 200) {
                            callback?.onClassifications("500", "", null)
                        } else {
                            for (i in shoppingClassifyJson!!.data.indices) {
                                val shoppingClassifyBean =
                                    ShoppingClassifyBean()
                                shoppingClassifyBean.shoppingName =
                                    shoppingClassifyJson.data[i].catName
                                shoppingClassifyBean.shoppingId = shoppingClassifyJson.data[i].id.toString()
                                // Only index 0 is marked checked. With categories [A, B, C], only
                                // A has isCheck true. An empty data array produces an empty list,
                                // still reported with "200".
                                if (i == 0) {
                                    shoppingClassifyBean.isCheck = true
                                }
                                classifyList.add(shoppingClassifyBean)
                            }
                            callback?.onClassifications("200", "", classifyList)
                        }
                    } catch (e: Exception) {
                        // The try also wraps the success callback. An exception thrown inside
                        // onClassifications lands here and triggers a second callback call, this
                        // time with "500".
                        Logger.log("ShoppingListModel", "商城分类Json解析失败")
                        callback?.onClassifications("500", "", null)
                    }
                }
            })
    }


    /**
     * Parses the same tree as loadClassifies into ShoppingOneClassifyBean items. Failures only
     * reach the log and never reach the callback, so a caller waiting for onOneClassifications
     * gets no call on error.
     */
    fun loadClassifyOptions(
        context: Context,
        callback: ShoppingClassifyCallback<*>?
    ) {
        val getUrl = "app/mall/homepage/category/list/tree"
        EasyHttp.get(getUrl)
            .headers(
                "Authorization",
                SpUtil.getString2(context, "Authorization", "")
            ).cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    Logger.log("ShoppingListModel", "商城分类--$e")
                }

                override fun onSuccess(data: String) {
                    oneClassifyList.clear()
                    Logger.log("ShoppingListModel", "商城分类--" + data)
                    try {
                        val shoppingClassifyJson = GsonUtil.fromJson2(
                            data,
                            ShoppingClassifyJson::class.java
                        )
                        // A non-200 code falls into this empty branch. oneClassifyList stays
                        // cleared and the callback is not called.
                        if (shoppingClassifyJson?.code != 200) {

                        } else {
                            for (i in shoppingClassifyJson!!.data.indices) {
                                val shoppingClassifyBean =
                                    ShoppingOneClassifyBean()
                                shoppingClassifyBean.shoppingName =
                                    shoppingClassifyJson.data[i].catName
                                shoppingClassifyBean.shoppingId = shoppingClassifyJson.data[i].id.toString()
                                if (i == 0) {
                                    // The first category is preselected, the same rule used in
                                    // loadClassifies.
                                    shoppingClassifyBean.isCheck = true
                                }
                                oneClassifyList.add(shoppingClassifyBean)
                            }
                            callback?.onOneClassifications("200", "", oneClassifyList)
                        }
                    } catch (e: Exception) {
                        Logger.log("ShoppingListModel", "商城分类Json解析失败")
                    }
                }
            })
    }


    // 查询优惠券描述
    fun loadCouponSummary(context: Context, userId: String, couponState: String, callback: ShoppingClassifyCallback<*>?) {
        // Sends userId and couponState as query parameters and returns the whole parsed
        // CouponDescJson object rather than a derived bean.
        val getUrl = "app/mall/coupon/summary"
        EasyHttp.get(getUrl)
            .headers(
                "Authorization",
                SpUtil.getString2(context, "Authorization", "")
            ).params("userId", userId)
            .params("couponState", couponState)
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    // A transport error reports "500" here, not "400" as in loadClassifies.
                    callback?.onCouponDesc("500", "", null)
                }

                override fun onSuccess(data: String) {
                    Logger.log("ShoppingListModel", "优惠券描述--" + data)
                    try {
                        val dataJson = GsonUtil.fromJson2(
                            data,
                            CouponDescJson::class.java
                        )
                        if (dataJson?.code != 200) {
                            callback?.onCouponDesc("500", "", null)
                        } else {
                            // dataJson cannot be null on this path because a null result fails the
                            // code check above.
                            callback?.onCouponDesc("200", "", dataJson)
                        }
                    } catch (e: Exception) {
                        callback?.onCouponDesc("500", "", null)
                        Logger.log("ShoppingListModel", "优惠券描述Json解析失败")
                    }
                }
            })
    }


    // 获取购物车数量
    fun loadCartCount(context: Context, userId: String, callback: ShoppingClassifyCallback<*>?) {
        // The count comes back through onFailure on both success and failure. The first argument
        // is the status and the second is the count as a string.
        val getUrl = "app/mall/shopping/cart/amount"
        EasyHttp.get(getUrl)
            .headers(
                "Authorization",
                SpUtil.getString2(context, "Authorization", "")
            ).params("userId", userId)
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    // A transport error reports the count as "0".
                    callback?.onFailure("500", "0")
                }

                override fun onSuccess(data: String) {
                    Logger.log("ShoppingListModel", "购物车数量数据--$data")
                    try {
                        val jsonBean = GsonUtil.fromJson2(
                            data, JsonBean::class.java
                        )
                        if (jsonBean?.code != 200) {
                            callback?.onFailure("500", "0")
                        } else {
                            // A success passes the response's data field converted with toString.
                            callback?.onFailure("200", jsonBean!!.data.toString())
                        }
                    } catch (e: Exception) {
                        // A parse failure reports an empty string as the count, unlike the "0"
                        // sent for a bad code or a transport error.
                        callback?.onFailure("500", "")
                        Logger.log("ShoppingListModel", "购物车数量数据Json解析失败")
                    }
                }
            })
    }


    // 二级分类信息
    /**
     * @shoppingId 一级分类ID
     */
    fun loadSubCategories(
        context: Context,
        shoppingId: String,
        shoppingName: String,
        callback: ShoppingClassifyCallback<*>?
    ) {
        // Requests the tree filtered by catalogId, then also keeps only the top-level entries
        // whose catName equals shoppingName. The result depends on both arguments.
        val getUrl = "app/mall/homepage/category/list/tree"
        EasyHttp.get(getUrl)
            .headers(
                "Authorization",
                SpUtil.getString2(context, "Authorization", "")
            ).params("catalogId", shoppingId)
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    callback?.onOneClassificationsUpdated("500", "", null)
                }

                override fun onSuccess(data: String) {
                    // Cleared on every successful reply, so a non-matching name leaves an empty
                    // list that is still reported with "200".
                    secondClassifyList.clear()
                    Logger.log("ShoppingListModel", "商城分类二级--" + data)
                    try {
                        val shoppingClassifyJson = GsonUtil.fromJson2(
                            data,
                            ShoppingClassifyJson::class.java
                        )
                        if (shoppingClassifyJson?.code != 200) {
                            callback?.onOneClassificationsUpdated("500", "", null)
                        } else {
                            for (i in shoppingClassifyJson!!.data.indices) {
                                // The name check sits inside the child loop, so a matching parent
                                // with no children adds nothing.
                                for (j in shoppingClassifyJson.data[i].children.indices) {
                                    // 找出父级分类名称匹配的
                                    if (shoppingName == shoppingClassifyJson.data[i].catName) {
                                        val shoppingOneClassifyBean = ShoppingOneClassifyBean()
                                        // Order is each child (state "2") followed directly by its
                                        // own children (state "3"). Example: a parent whose
                                        // children are B (children x, y) and C (no children)
                                        // yields [B/2, x/3, y/3, C/2].
                                        shoppingOneClassifyBean.state = "2"
                                        shoppingOneClassifyBean.shoppingName = shoppingClassifyJson.data[i].children[j].catName
                                        shoppingOneClassifyBean.commonTitle = shoppingClassifyJson.data[i].children[j].catName
                                        shoppingOneClassifyBean.shoppingId = shoppingClassifyJson.data[i].children[j].id.toString()
                                        secondClassifyList.add(shoppingOneClassifyBean)
                                        for (x in shoppingClassifyJson.data[i].children[j].children.indices) {
                                            val subShoppingClassifyBean = ShoppingOneClassifyBean()
                                            subShoppingClassifyBean.state = "3"
                                            // A state-"3" item carries its state-"2" parent's name
                                            // in commonTitle, which ties it to its heading.
                                            subShoppingClassifyBean.commonTitle = shoppingClassifyJson.data[i].children[j].catName
                                            subShoppingClassifyBean.shoppingName = shoppingClassifyJson.data[i].children[j].children[x].catName
                                            subShoppingClassifyBean.shoppingId = shoppingClassifyJson.data[i].children[j].children[x].id.toString()
                                            secondClassifyList.add(subShoppingClassifyBean)
                                        }
                                    }
                                }
                            }
                            // The same shared list object goes to the callback, so a later call of
                            // this method rebuilds what the caller holds.
                            callback?.onOneClassificationsUpdated("200", "", secondClassifyList)
                        }
                    } catch (e: Exception) {
                        callback?.onOneClassificationsUpdated("500", "", null)
                        Logger.log("ShoppingListModel", "商城分类二级Json解析失败")
                    }
                }
            })
    }


    // 搜索商品信息
    /**
     * @shoppingId 分类id
     */
    fun searchGoods(
        context: Context,
        shoppingId: String,
        callback: ShoppingClassifyCallback<*>?
    ) {
        // Queries goods by category id. This response lists its items under rows, not data.
        val getUrl = "app/mall/homepage/query/goods"
        EasyHttp.get(getUrl)
            .headers(
                "Authorization",
                SpUtil.getString2(context, "Authorization", "")
            ).params("catalogId", shoppingId)
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    callback?.onShoppingSearchResults("500", "", null)
                }

                override fun onSuccess(data: String) {
                    // searchList is cleared before parsing, so a failed parse reports null and
                    // leaves an empty list behind.
                    searchList.clear()
                    Logger.log("ShoppingListModel", "商城分类二级--" + data)
                    try {
                        val shoppingSearchJson = GsonUtil.fromJson2(
                            data,
                            ShoppingSearchJson::class.java
                        )
                        // A null or non-200 response reports "500" with no list.
                        if (shoppingSearchJson?.code != 200) {
                            callback?.onShoppingSearchResults("500", "", null)
                        } else {
                            for (i in shoppingSearchJson!!.rows.indices) {
                                val shoppingSearchBean = ShoppingSearchBean()
                                shoppingSearchBean.shoppingId = shoppingSearchJson.rows[i].id.toString()
                                shoppingSearchBean.shoppingTile = shoppingSearchJson.rows[i].spuName
                                // The sale count is stored as a string. Both prices are copied
                                // without conversion.
                                shoppingSearchBean.shoppingSaleTotal = shoppingSearchJson.rows[i].saleTotal.toString()
                                shoppingSearchBean.shoppingIcon = shoppingSearchJson.rows[i].mainImageUrl
                                shoppingSearchBean.shoppingDesc = shoppingSearchJson.rows[i].spuDescription
                                shoppingSearchBean.shoppingMinimumPrice = shoppingSearchJson.rows[i].minimumPrice
                                shoppingSearchBean.shoppingMaximumPrice = shoppingSearchJson.rows[i].maximumPrice

                                searchList.add(shoppingSearchBean)
                            }
                            // Items keep the order of rows. An empty rows array reports an empty
                            // list with "200".
                            callback?.onShoppingSearchResults("200", "", searchList)
                        }
                    } catch (e: Exception) {
                        // This also catches exceptions thrown inside onShoppingSearchResults on
                        // the success path, which leads to a second callback call with "500".
                        callback?.onShoppingSearchResults("500", "", null)
                        Logger.log("ShoppingListModel", "商城分类二级Json解析失败")
                    }
                }
            })
    }
}
