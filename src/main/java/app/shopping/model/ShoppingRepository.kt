/*
 * Fetches mall category trees and goods search results over HTTP and turns each JSON reply into
 * bean lists for a ShoppingSearchClassifyCallback. Every request sends the Authorization value
 * read from SpUtil and bypasses the cache. Each success handler parses the reply with GsonUtil,
 * clears its own list on the repository, refills it and hands that same list instance to the
 * callback with a string status such as "200" or "500". Second-level categories go through the
 * nested SecondLevelCallBack, which writes into the outer repository's list. Only searchGoods
 * shows a wait dialog, and it keeps the request's Disposable so a back press on that dialog can
 * cancel the request.
 */
package app.shopping.model

import android.content.Context
import android.text.TextUtils
import app.shopping.callback.ShoppingSearchClassifyCallback
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.shopping.bean.ShoppingOneClassifyBean
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchBean
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchClassifyBean
import com.rennero.xlyk.app.shopping.json.ShoppingClassifyJson
import com.rennero.xlyk.app.shopping.json.ShoppingSearchJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable
import toast.ToastUtils
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil

/**
 * Holds one reusable list per request kind and passes each list out by reference, so a later
 * success of the same kind clears a list that a caller received earlier.
 */
class ShoppingRepository {

    /**
     * Assigned only inside searchGoods before its request starts, so its callbacks can dismiss it;
     * because it is lateinit, reading it before any search has run would throw.
     */
    private lateinit var searchWaitDialog: WaitDialog

    /**
     * Results of searchGoods, cleared and refilled on each successful search reply.
     */
    private val searchBeans: MutableList<ShoppingSearchBean> = mutableListOf()
    /**
     * Filled by loadSearchClassify with category names only.
     */
    private val searchClassifyBeans: MutableList<ShoppingSearchClassifyBean> = mutableListOf()
    /**
     * Filled by loadOneClassify with name and id, with the first entry pre-checked.
     */
    private val oneClassifyBeans: MutableList<ShoppingOneClassifyBean> = mutableListOf()
    /**
     * Typed as one-level beans but filled by SecondLevelCallBack with mixed rows of state "2" and
     * "3".
     */
    private val twoClassifyBeans: MutableList<ShoppingOneClassifyBean> = mutableListOf()

    /**
     * Latest search request, held so the wait dialog's back handler can cancel it; each new search
     * replaces it.
     */
    private var subscription: Disposable? = null

    /**
     * Reports top-level category names; a transport error, a non-200 code or a parse exception all
     * reach the callback as "500" with a null list.
     */
    fun loadSearchClassify(context: Context, callback: ShoppingSearchClassifyCallback<*>?) {
        EasyHttp.get("app/mall/homepage/category/list/tree")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                // Logged, and the callback gets "500" on a transport error.
                override fun onError(e: ApiException) {
                    Logger.log("ShoppingSearchModel", "商城分类--$e")
                    callback?.onSearchClassifications("500", "", null)
                }

                override fun onSuccess(response: String?) {
                    searchClassifyBeans.clear()
                    Logger.log("ShoppingSearchModel", "商城分类--$response")
                    try {
                        // A null parse result or a code other than 200 counts as failure, the same
                        // as an exception.
                        val shoppingSearchClassifyJson: ShoppingClassifyJson? = GsonUtil.fromJson2(response, ShoppingClassifyJson::class.java)
                        if (shoppingSearchClassifyJson == null || shoppingSearchClassifyJson.code != 200) {
                            callback?.onSearchClassifications("500", "", null)
                        } else {
                            // Only catName is copied; the ids and children in the tree are dropped
                            // here.
                            for (index in 0 until shoppingSearchClassifyJson.data.size) {
                                val shoppingSearchClassifyBean: ShoppingSearchClassifyBean = ShoppingSearchClassifyBean()
                                shoppingSearchClassifyBean.shoppingName = shoppingSearchClassifyJson.data[index].catName
                                searchClassifyBeans.add(shoppingSearchClassifyBean)
                            }
                            // An empty data array still yields "200" with an empty list.
                            callback?.onSearchClassifications("200", "", searchClassifyBeans)
                        }
                    } catch (e: Exception) {
                        Logger.log("ShoppingSearchModel", "商城分类Json解析失败")
                        callback?.onSearchClassifications("500", "", null)
                    }
                }
            })
    }

    /**
     * Same endpoint as loadSearchClassify, but it keeps each entry's id and calls back only on
     * success: transport errors, non-200 codes and parse exceptions are logged or ignored, and the
     * callback is not reached.
     */
    fun loadOneClassify(context: Context, callback: ShoppingSearchClassifyCallback<*>?) {
        EasyHttp.get("app/mall/homepage/category/list/tree")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    Logger.log("ShoppingListModel", "商城分类--$e")
                }

                override fun onSuccess(response: String?) {
                    oneClassifyBeans.clear()
                    Logger.log("ShoppingListModel", "商城分类--$response")
                    try {
                        val shoppingClassifyJson: ShoppingClassifyJson? = GsonUtil.fromJson2(response, ShoppingClassifyJson::class.java)
                        if (shoppingClassifyJson == null || shoppingClassifyJson.code != 200) {
                            return
                        }
                        for (index in 0 until shoppingClassifyJson.data.size) {
                            val shoppingOneClassifyBean: ShoppingOneClassifyBean = ShoppingOneClassifyBean()
                            shoppingOneClassifyBean.shoppingName = shoppingClassifyJson.data[index].catName
                            shoppingOneClassifyBean.shoppingId = shoppingClassifyJson.data[index].id.toString()
                            // The first category starts checked; for example, with three
                            // categories only index 0 has isCheck set true, and the others keep
                            // the bean's default.
                            if (index == 0) {
                                shoppingOneClassifyBean.isCheck = true
                            }
                            oneClassifyBeans.add(shoppingOneClassifyBean)
                        }
                        callback?.onOneClassifications("200", "", oneClassifyBeans)
                    } catch (e: Exception) {
                        Logger.log("ShoppingListModel", "商城分类Json解析失败")
                    }
                }
            })
    }

    /**
     * Sends shoppingId as catalogId, but the reply is still filtered by name, because
     * SecondLevelCallBack keeps only children of top-level entries whose catName equals
     * shoppingName.
     */
    fun loadSubClassify(context: Context, shoppingId: String, shoppingName: String, callback: ShoppingSearchClassifyCallback<*>?) {
        EasyHttp.get("app/mall/homepage/category/list/tree")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("catalogId", shoppingId)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(SecondLevelCallBack(callback, this, shoppingName))
    }

    /**
     * A blank shoppingName only shows a toast and sends no request; otherwise the sort and price
     * values are passed through as given.
     */
    fun searchGoods(context: Context, catalogId: String, shoppingName: String, sort: String, beginPrice: String, endPrice: String, callback: ShoppingSearchClassifyCallback<*>?) {
        if (!TextUtils.isEmpty(shoppingName)) {
            // Pressing back while the dialog is shown cancels the running search request
            searchWaitDialog = WaitDialog.show("").setOnBackPressedListener { _ ->
                EasyHttp.cancelSubscription(subscription)
                true
            }
            // Storing the Disposable here is what lets the back-press handler cancel this request;
            // until this assignment, subscription still refers to the previous search, if any.
            subscription = EasyHttp.get("app/mall/homepage/query/goods")
                .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
                .params("spuName", shoppingName)
                .params("catalogId", catalogId)
                .params("beginPrice", beginPrice)
                .params("endPrice", endPrice)
                .params("sort", sort)
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String>() {
                    // The dialog is dismissed first, then status "400" is reported with one of two
                    // messages, chosen by whether the device has a network connection.
                    override fun onError(e: ApiException) {
                        val waitDialog: WaitDialog = searchWaitDialog
                        waitDialog.doDismiss()
                        if (!NetworkUtils.isConnected(MyApplication.application)) {
                            callback?.onShoppingSearchResults("400", "断网了，请检查网络设置", null)
                        } else {
                            callback?.onShoppingSearchResults("400", "服务器繁忙，请稍后重试", null)
                        }
                    }

                    override fun onSuccess(response: String?) {
                        // The list is cleared before parsing, so a failed parse leaves it empty
                        // rather than holding the previous results.
                        searchBeans.clear()
                        searchWaitDialog.doDismiss()
                        Logger.log("ShoppingSearchModel", "商品搜索--$response")
                        try {
                            val shoppingSearchJson: ShoppingSearchJson? = GsonUtil.fromJson2(response, ShoppingSearchJson::class.java)
                            if (shoppingSearchJson == null || shoppingSearchJson.code != 200) {
                                callback?.onShoppingSearchResults("500", "商品查询失败", null)
                            } else {
                                // Each row maps to one bean; the numeric id becomes a string, and
                                // the price bounds are copied unchanged.
                                for (index in 0 until shoppingSearchJson.rows.size) {
                                    val shoppingSearchBean: ShoppingSearchBean = ShoppingSearchBean()
                                    shoppingSearchBean.shoppingId = shoppingSearchJson.rows[index].id.toString()
                                    shoppingSearchBean.shoppingTile = shoppingSearchJson.rows[index].spuName
                                    shoppingSearchBean.shoppingIcon = shoppingSearchJson.rows[index].mainImageUrl
                                    shoppingSearchBean.shoppingDesc = shoppingSearchJson.rows[index].spuDescription
                                    shoppingSearchBean.shoppingMinimumPrice = shoppingSearchJson.rows[index].minimumPrice
                                    shoppingSearchBean.shoppingMaximumPrice = shoppingSearchJson.rows[index].maximumPrice
                                    searchBeans.add(shoppingSearchBean)
                                }
                                callback?.onShoppingSearchResults("200", "", searchBeans)
                            }
                        } catch (e: Exception) {
                            // A parse exception is reported with the same "500" status and message
                            // as a non-200 code.
                            callback?.onShoppingSearchResults("500", "商品查询失败", null)
                            Logger.log("ShoppingSearchModel", "商品搜索Json解析失败")
                        }
                    }
                })
        } else {
            ToastUtils.show("请输入商品名字")
        }
    }

    // Collects the second-level categories ("2") and their third-level children ("3")
    // of the top-level category whose name matches shoppingName
    internal class SecondLevelCallBack(
        private val callback: ShoppingSearchClassifyCallback<*>?,
        private val mRepository: ShoppingRepository,
        private val shoppingName: String
    ) : SimpleCallBack<String>() {
        /**
         * A transport error reports "500" with a null list, matching the non-200 and parse-failure
         * paths.
         */
        override fun onError(e: ApiException) {
            callback?.onOneClassificationsUpdated("500", "", null)
        }

        /**
         * Example: with data [A with child B, where B has children C and D; E with no children]
         * and shoppingName A, the list becomes B with state "2", then C and D with state "3" and
         * commonTitle B, and E adds nothing.
         */
        override fun onSuccess(response: String?) {
            mRepository.twoClassifyBeans.clear()
            Logger.log("ShoppingListModel", "商城分类二级--$response")
            try {
                val shoppingClassifyJson: ShoppingClassifyJson? = GsonUtil.fromJson2(response, ShoppingClassifyJson::class.java)
                if (shoppingClassifyJson == null || shoppingClassifyJson.code != 200) {
                    callback?.onOneClassificationsUpdated("500", "", null)
                } else {
                    for (index in 0 until shoppingClassifyJson.data.size) {
                        val size: Int = shoppingClassifyJson.data[index].children.size
                        for (index2 in 0 until size) {
                            // The name test sits inside the child loop, so a matching top-level
                            // entry with no children adds nothing, and several top-level entries
                            // with the same name all add their children in order.
                            if (shoppingName == shoppingClassifyJson.data[index].catName) {
                                val shoppingOneClassifyBean: ShoppingOneClassifyBean = ShoppingOneClassifyBean()
                                shoppingOneClassifyBean.state = "2"
                                shoppingOneClassifyBean.shoppingName = shoppingClassifyJson.data[index].children[index2].catName
                                // A level-two row's commonTitle is its own name, and each
                                // level-three row below it carries the same value, which groups
                                // the rows under their parent.
                                shoppingOneClassifyBean.commonTitle = shoppingClassifyJson.data[index].children[index2].catName
                                shoppingOneClassifyBean.shoppingId = shoppingClassifyJson.data[index].children[index2].id.toString()
                                mRepository.twoClassifyBeans.add(shoppingOneClassifyBean)
                                val size2: Int = shoppingClassifyJson.data[index].children[index2].children.size
                                for (index3 in 0 until size2) {
                                    val shoppingOneClassifyBean2: ShoppingOneClassifyBean = ShoppingOneClassifyBean()
                                    shoppingOneClassifyBean2.state = "3"
                                    shoppingOneClassifyBean2.commonTitle = shoppingClassifyJson.data[index].children[index2].catName
                                    shoppingOneClassifyBean2.shoppingName = shoppingClassifyJson.data[index].children[index2].children[index3].catName
                                    shoppingOneClassifyBean2.shoppingId = shoppingClassifyJson.data[index].children[index2].children[index3].id.toString()
                                    mRepository.twoClassifyBeans.add(shoppingOneClassifyBean2)
                                }
                            }
                        }
                    }
                    // Passes the repository's shared list itself; "200" with an empty list means
                    // no top-level name matched.
                    callback?.onOneClassificationsUpdated("200", "", mRepository.twoClassifyBeans)
                }
            } catch (e: Exception) {
                // A parse exception partway through still reports null, even if some rows were
                // already added to the shared list.
                callback?.onOneClassificationsUpdated("500", "", null)
                Logger.log("ShoppingListModel", "商城分类二级Json解析失败")
            }
        }
    }
}
