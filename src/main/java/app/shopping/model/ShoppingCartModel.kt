/*
 * Wraps the shopping cart's HTTP calls: loading the cart, fetching goods details, changing an
 * entry's amount, deleting an entry and switching an entry's sku. Each public method builds an
 * uncached EasyHttp request that carries the Authorization header read through SpUtil, and reports
 * the outcome to a CategoryCallback with a "200" or "500" status string. Apart from the cart load,
 * each method shows a WaitDialog kept in the shared loadingDialog field and stores its request's
 * Disposable so that a back press can cancel that request. The cart load turns the nested JSON
 * into CardGroup headers and per-group CardItem lists, which the model keeps.
 */
package app.shopping.model

import android.content.Context
import app.expandable.CardGroup
import app.expandable.CardItem
import app.shopping.callback.CategoryCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.SpUtil
import base.bean.JsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.shopping.json.CartListJson
import com.rennero.xlyk.app.shopping.json.CommodityDetailsJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject
import io.reactivex.disposables.Disposable

class ShoppingCartModel {

    /**
     * Shared by every request method, and each one that shows a dialog overwrites it, so a
     * callback dismisses whichever dialog was shown last, not necessarily its own.
     */
    private var loadingDialog: WaitDialog? = null

    /**
     * One CardGroup per top-level entry of the last successful cart response, in response order;
     * the callback receives this same list instance.
     */
    private val categories: MutableList<CardGroup> = ArrayList()

    /**
     * Keyed by the group's index as a string ("0", "1", ...), matching CardGroup.id; the callback
     * receives this same map, so a later successful load clears and refills what it holds.
     */
    private val itemsByCategory = HashMap<String, List<CardItem>>()

    /**
     * 购物车列表
     */
    fun getCartList(context: Context, userId: String, showDialog: Boolean, callback: CategoryCallback<*>?) {
        val request =
            EasyHttp.get("app/mall/shopping/cart")
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .params("userId", userId)
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
        // Unlike the other requests, no Disposable is stored here, so no back-press handler can
        // cancel this load.
        request.execute(CartListCallBack(callback, showDialog, this))
    }

    /**
     * A nested class with no access to an enclosing instance, so it reaches the model's private
     * fields through the model reference it is given.
     */
    private class CartListCallBack(
        private val callback: CategoryCallback<*>?,
        private val showDialog: Boolean,
        private val model: ShoppingCartModel
    ) : SimpleCallBack<String?>() {
        override fun onSuccess(responseStrInfo: String?) {
            if (showDialog) {
                model.loadingDialog?.doDismiss()
            }
            Logger.log("ShoppingCartModel", "购物车列表数据--$responseStrInfo")
            try {
                val json = GsonUtil.fromJson2(responseStrInfo, CartListJson::class.java)
                // A missing or non-200 code reports "500" with null data, and the previously built
                // groups are left untouched.
                if (json?.code == null || json.code != 200) {
                    callback?.onCategoriesLoaded("500", "", null, null)
                } else {

                    // Both collections are cleared only after a valid response, so a failed reload
                    // leaves the last good cart in place.
                    model.categories.clear()
                    model.itemsByCategory.clear()

                    // 累计计数,跨一级分类连续递增
                    var idCount = 0
                    // 一级分类
                    for (shoppingCart in json.data.indices) {
                        // A fresh list per group, so each map value belongs to exactly one group.
                        val itemsList: MutableList<CardItem> = ArrayList()
                        val category = CardGroup()
                        // The group id is the loop index, which is also the map key once converted
                        // to a string.
                        category.id = shoppingCart
                        category.title = json.data[shoppingCart].category
                        // 二级分类
                        idCount++
                        for (spuAttrRelation in json.data[shoppingCart].shoppingCartData.indices) {
                            for (spuAttrRelationSupportInfo in json.data[shoppingCart]
                                .shoppingCartData[spuAttrRelation].skuList.indices) {

                                // skuId相同的数据显示出来
                                if (json.data[shoppingCart].shoppingCartData[spuAttrRelation].skuId ==
                                    json.data[shoppingCart]
                                    .shoppingCartData[spuAttrRelation].skuList[spuAttrRelationSupportInfo].id) {
                                    // Only skuList entries whose id equals the cart entry's skuId
                                    // produce items: no match yields no item for that entry, and
                                    // several matches yield several items. The counter is raised
                                    // before it is copied into pages, so the first item of the
                                    // first group gets 2.
                                    idCount++
                                    val item = CardItem()
                                    // Computed as group size times group index plus entry index;
                                    // with 3 cart entries in group 1, entry 2 gets 3*1+2=5. This
                                    // is only unique while every group has the same size.
                                    item.id = json.data[shoppingCart].shoppingCartData.size * shoppingCart + spuAttrRelation // item所在组的id
                                    item.url = json.data[shoppingCart]
                                        .shoppingCartData[spuAttrRelation].id.toString() // 购物车数据id
                                    item.title = json.data[shoppingCart]
                                        .shoppingCartData[spuAttrRelation].skuId.toString() // skuId
                                    item.author = json.data[shoppingCart]
                                        .shoppingCartData[spuAttrRelation].spuId.toString() // spuId
                                    item.name = json.data[shoppingCart]
                                        .shoppingCartData[spuAttrRelation].spuName // SPU名称
                                    item.imageUrl = json.data[shoppingCart].shoppingCartData[spuAttrRelation]
                                        .skuList[spuAttrRelationSupportInfo].skuDefaultImg // sku商品默认图片
                                    item.summary = json.data[shoppingCart].shoppingCartData[spuAttrRelation]
                                        .skuList[spuAttrRelationSupportInfo].price.toString() // sku销售价格
                                    item.tags =
                                        json.data[shoppingCart].shoppingCartData[spuAttrRelation]
                                            .skuList[spuAttrRelationSupportInfo].skuName // skuName名称
                                    item.level = json.data[shoppingCart]
                                        .shoppingCartData[spuAttrRelation].amount // 商品数量
                                    // The same value for every item in a group: the number of cart
                                    // entries in that group, counting entries that produced no
                                    // item.
                                    item.count = json.data[shoppingCart].shoppingCartData.size // 一级分类容纳的SPUName总个数
                                    // The counter grows once per group and once per matching sku;
                                    // with two matches in group 0 and one in group 1, pages come
                                    // out as 2, 3, then 5.
                                    item.pages = idCount // 累计计数

                                    itemsList.add(item)
                                }
                            }
                        }
                        // A group is added even when its item list is empty.
                        model.categories.add(category)
                        model.itemsByCategory[category.id.toString()] = itemsList
                    }
                    // Data is passed only on success; every failure path passes null for both the
                    // groups and the map.
                    callback?.onCategoriesLoaded(
                        "200",
                        "",
                        model.categories,
                        model.itemsByCategory
                    )
                }
            } catch (e: Exception) {
                // Any exception thrown while parsing or reading the nested fields ends here, after
                // the collections may already have been cleared or partly refilled.
                callback?.onCategoriesLoaded("500", "", null, null)
                Logger.log("ShoppingCartModel", "购物车列表数据Json解析失败")
            }
        }

        /**
         * A transport or HTTP failure gives the same "500" result as a bad response body, and it
         * does not touch the stored groups.
         */
        override fun onError(e: ApiException) {
            callback?.onCategoriesLoaded("500", "", null, null)
            if (showDialog) {
                model.loadingDialog?.doDismiss()
            }
        }
    }

    /**
     * 商品详情
     */
    private var detailCall: Disposable? = null

    fun getGoodsDetail(context: Context, shoppingId: String, callback: CategoryCallback<*>?) {
        // Pressing back while the dialog is up cancels the stored detail request, so onSuccess and
        // onError may never run.
        loadingDialog = WaitDialog.show("")
            .setOnBackPressedListener { dialog -> cancelDetailRequest(this, dialog) }
        // The Disposable is kept so that cancelDetailRequest can cancel it; a second call replaces
        // the reference, leaving only the newest request cancellable.
        detailCall =
            EasyHttp.get("app/mall/homepage/query/goods/info/$shoppingId")
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String?>() {
                    override fun onSuccess(responseStrInfo: String?) {
                        loadingDialog?.doDismiss()
                        Logger.log("ShoppingCartModel", "商品详情--$responseStrInfo")
                        try {
                            val json = GsonUtil.fromJson2(responseStrInfo, CommodityDetailsJson::class.java)
                            if (json?.code == null || json.code != 200) {
                                callback?.onCommodityDetails("500", "操作失败", null)
                            } else {
                                // On success the whole parsed CommodityDetailsJson is handed over;
                                // the failure paths pass null.
                                callback?.onCommodityDetails("200", "", json)
                            }
                        } catch (e: Exception) {
                            Logger.log("ShoppingCartModel", "商品详情Json解析失败")
                            callback?.onCommodityDetails("500", "操作失败", null)
                        }
                    }

                    override fun onError(e: ApiException) {
                        loadingDialog?.doDismiss()
                        Logger.log("ShoppingCartModel", "商品详情--$e")
                        callback?.onCommodityDetails("500", "操作失败", null)
                    }

                })
    }

    // 取消商品详情请求
    private fun cancelDetailRequest(model: ShoppingCartModel, dialog: WaitDialog): Boolean {
        // Cancels whatever detailCall currently holds, which is the most recent detail request.
        EasyHttp.cancelSubscription(model.detailCall)
        return true
    }

    /**
     * 修改购物车单个商品数量
     */
    private var amountCall: Disposable? = null

    fun updateAmount(
        context: Context,
        id: String,
        userId: String,
        skuId: String,
        amount: String,
        callback: CategoryCallback<*>?
    ) {
        // Pressing back cancels the amount request held in amountCall.
        loadingDialog = WaitDialog.show("")
            .setOnBackPressedListener { dialog -> cancelAmountRequest(this, dialog) }
        val map = HashMap<String, String>()
        map.clear()
        map["id"] = id
        map["userId"] = userId
        map["skuId"] = skuId
        map["amount"] = amount
        // The four fields are sent as a flat JSON body, all as strings, including amount.
        val jsonObjectSku = JSONObject(map)
        amountCall =
            EasyHttp.put("app/mall/shopping/cart/amount")
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .upJson(jsonObjectSku.toString())
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String?>() {
                    override fun onSuccess(responseStrInfo: String?) {
                        loadingDialog?.doDismiss()
                        Logger.log("ShoppingCartModel", "修改商品数量--$responseStrInfo")
                        try {
                            val bean = GsonUtil.fromJson2(responseStrInfo, JsonBean::class.java)
                            if (bean?.code == null || bean.code != 200) {
                                loadingDialog?.doDismiss()
                                callback?.onStringResult("500", "操作失败", "")
                            } else {
                                // On success the callback gets back the amount that was sent, not
                                // a value read from the response.
                                callback?.onStringResult("200", "", amount)
                            }
                        } catch (e: Exception) {
                            callback?.onStringResult("500", "操作失败", "")
                            Logger.log("ShoppingCartModel", "修改商品数量Json解析失败")
                        }
                    }

                    override fun onError(e: ApiException) {
                        loadingDialog?.doDismiss()
                        callback?.onStringResult("500", "操作失败", "")
                    }
                })
    }

    // 取消修改商品数量请求
    private fun cancelAmountRequest(model: ShoppingCartModel, dialog: WaitDialog): Boolean {
        EasyHttp.cancelSubscription(model.amountCall)
        return true
    }

    /**
     * 删除单个购物车商品
     */
    private var deleteCall: Disposable? = null

    fun deleteCartItem(context: Context, id: String, callback: CategoryCallback<*>?) {
        // Pressing back cancels the delete request held in deleteCall.
        loadingDialog = WaitDialog.show("")
            .setOnBackPressedListener { dialog -> cancelDeleteRequest(this, dialog) }
        // The cart entry id is part of the path, so no request body is needed.
        deleteCall =
            EasyHttp.delete("app/mall/shopping/cart/$id")
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String?>() {
                    override fun onSuccess(responseStrInfo: String?) {
                        loadingDialog?.doDismiss()
                        Logger.log("ShoppingCartModel", "删除单个购物车商品数据--$responseStrInfo")
                        try {
                            val bean = GsonUtil.fromJson2(responseStrInfo, JsonBean::class.java)
                            // Results go through onLoading with a status and a message only; no
                            // data is returned.
                            if (bean?.code == null || bean.code != 200) {
                                loadingDialog?.doDismiss()
                                callback?.onLoading("500", "删除商品失败")
                            } else {
                                callback?.onLoading("200", "")
                            }
                        } catch (e: Exception) {
                            callback?.onLoading("500", "删除商品失败")
                            Logger.log("ShoppingCartModel", "删除单个购物车商品Json解析失败")
                        }
                    }

                    override fun onError(e: ApiException) {
                        loadingDialog?.doDismiss()
                        callback?.onLoading("500", "删除商品失败")
                    }
                })
    }

    // 取消删除单个购物车商品数据请求
    private fun cancelDeleteRequest(model: ShoppingCartModel, dialog: WaitDialog): Boolean {
        EasyHttp.cancelSubscription(model.deleteCall)
        return true
    }

    /**
     * 修改购物车商品 品牌
     */
    private var updateCall: Disposable? = null

    fun updateCartItem(
        context: Context,
        cartId: String,
        userId: String,
        skuId: String,
        callback: CategoryCallback<*>?
    ) {
        // Pressing back cancels the sku-change request held in updateCall.
        loadingDialog = WaitDialog.show("")
            .setOnBackPressedListener { dialog -> cancelUpdateRequest(this, dialog) }
        val map = HashMap<String, String>()
        map.clear()
        map["id"] = cartId
        map["userId"] = userId
        map["skuId"] = skuId
        // Unlike updateAmount, no amount is sent, and the request goes to the cart path itself
        // rather than its amount sub-path.
        val jsonObjectSku = JSONObject(map)
        updateCall =
            EasyHttp.put("app/mall/shopping/cart")
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .upJson(jsonObjectSku.toString())
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String?>() {
                    override fun onSuccess(responseStrInfo: String?) {
                        loadingDialog?.doDismiss()
                        Logger.log("ShoppingCartModel", "修改商品 品牌--$responseStrInfo")
                        try {
                            val bean = GsonUtil.fromJson2(responseStrInfo, JsonBean::class.java)
                            if (bean?.code == null || bean.code != 200) {
                                loadingDialog?.doDismiss()
                                // Results go through onEmpty with a status and a message only.
                                callback?.onEmpty("500", "操作失败")
                            } else {
                                callback?.onEmpty("200", "")
                            }
                        } catch (e: Exception) {
                            callback?.onEmpty("500", "操作失败")
                            Logger.log("ShoppingCartModel", "修改商品 品牌Json解析失败")
                        }
                    }

                    override fun onError(e: ApiException) {
                        loadingDialog?.doDismiss()
                        callback?.onEmpty("500", "操作失败")
                    }
                })
    }

    // 取消修改商品品牌请求
    private fun cancelUpdateRequest(model: ShoppingCartModel, dialog: WaitDialog): Boolean {
        // Cancels whatever updateCall currently holds, which is the most recent sku-change
        // request.
        EasyHttp.cancelSubscription(model.updateCall)
        return true
    }
}
