/*
 * Sends shopping-cart requests to a ShoppingCartModel and passes selected results back to a
 * CommodityListView. Each public method checks that the view is attached and then starts one model
 * call with its own anonymous CategoryCallback. That callback implements all five outcomes, but
 * only one of them does anything; the rest have empty bodies. The callback checks attachment again
 * before it calls the view. The presenter holds no request state of its own, so calls may be made
 * in any order and may overlap.
 */
package app.payment.presenter

import android.content.Context
import app.expandable.CardGroup
import app.expandable.CardItem
import app.mvp.BasePresenter
import app.shopping.callback.CategoryCallback
import app.shopping.callback2.CommodityListView
import app.shopping.model.ShoppingCartModel
import com.rennero.xlyk.app.shopping.json.CommodityDetailsJson

/**
 * 购物车Presenter
 * 负责处理购物车相关的业务逻辑
 */
class CartPresenter(view: CommodityListView) : BasePresenter<CommodityListView?>(view) {
    /**
     * This is a non-null reference to the constructor argument. The callbacks call it directly, so
     * view!! cannot throw, and they do so only while the view is attached.
     */
    private val view: CommodityListView = view // 用来调用UI的方法
    /**
     * One model instance is created with the presenter and shared by every request method. Each
     * call passes a fresh callback, so results from calls that overlap go to separate callback
     * objects.
     */
    private val model: ShoppingCartModel = ShoppingCartModel()

    /**
     * 加载购物车列表
     * @param refresh 是否刷新
     */
    fun loadCart(context: Context, userId: String, refresh: Boolean) {
        if (isViewAttached()) {
            this.model?.getCartList(
                context,
                userId,
                refresh,
                object : CategoryCallback<Any?> {
                    override fun onLoading(requestStatus: String,remarks: String) {}

                    override fun onStringResult(requestStatus: String, remarks: String, state: String) {}

                    override fun onCommodityDetails(requestStatus: String,remarks: String, json: CommodityDetailsJson?) {}

                    override fun onEmpty(requestStatus: String, remarks: String) {}

                    override fun onCategoriesLoaded(
                        requestStatus: String, remarks: String,
                        categories: List<CardGroup>?, itemsByCategory: HashMap<String, List<CardItem>>?
                    ) {
                        // A response can arrive after the screen is gone, so attachment is tested
                        // again here and a late result is dropped rather than sent to a detached
                        // view.
                        if (isViewAttached()) view!!.showCategoryList(requestStatus, remarks, categories, itemsByCategory)
                    }
                })
        }
    }

    /**
     * 更新商品数量
     */
    fun updateCartAmount(context: Context, id: String, userId: String,
        skuId: String, amount: String)
    {
        // The amount travels as a String, exactly as given. The outcome comes back only through
        // onStringResult, whose state string is passed to showCommodityMessage along with the
        // status and remarks.
        if (isViewAttached()) {
            model?.updateAmount(
                context, id, userId,
                skuId, amount, object : CategoryCallback<Any?> {
                    override fun onLoading(requestStatus: String,remarks: String) {}
                    override fun onCommodityDetails(requestStatus: String,remarks: String,
                        json: CommodityDetailsJson?) {}
                    override fun onStringResult(requestStatus: String, remarks: String, state: String) {
                        if (isViewAttached()) view!!.showCommodityMessage(requestStatus, remarks, state)
                    }

                    override fun onCategoriesLoaded(requestStatus: String, remarks: String,
                        categories: List<CardGroup>?, itemsByCategory: HashMap<String, List<CardItem>>?) {}
                    override fun onEmpty(requestStatus: String, remarks: String) {}
                })
        }
    }

    /**
     * 从购物车中移除物品
     * @param id 项目ID
     */
    fun deleteCartItem(context: Context, id: String) {
        if (isViewAttached()) {
            // Only the id identifies the row; no user id is sent. The single outcome that reaches
            // the view is onLoading, which is routed to showListError. The other four callbacks
            // have no effect.
            model?.deleteCartItem(
                context, id, object : CategoryCallback<Any?> {
                        override fun onLoading(requestStatus: String,remarks: String) {
                            if (isViewAttached()) view!!.showListError(requestStatus, remarks)
                        }

                        override fun onStringResult(requestStatus: String, remarks: String, state: String) {}

                        override fun onCommodityDetails(requestStatus: String,remarks: String,
                            json: CommodityDetailsJson?) {}

                        override fun onCategoriesLoaded(requestStatus: String,
                            remarks: String, categories: List<CardGroup>?,
                            itemsByCategory: HashMap<String, List<CardItem>>?) {}

                        override fun onEmpty(requestStatus: String, remarks: String) {}
                    })
        }
    }

    /**
     * 加载商品信息
     * @param shoppingId 商品ID
     */
    fun loadCommodityDetails(context: Context, shoppingId: String) {
        // The details json is passed to showCommodityInfo even when it is null, so the view must
        // handle a missing body. Failure and empty outcomes are not forwarded.
        if (isViewAttached() && isViewAttached()) {
            this.model?.getGoodsDetail(
                context, shoppingId, object : CategoryCallback<Any?> {
                        override fun onLoading(requestStatus: String,remarks: String) {}
                        override fun onCommodityDetails
                            (requestStatus: String,remarks: String,
                            json: CommodityDetailsJson?) {
                            if (isViewAttached()) view!!.showCommodityInfo(requestStatus, remarks, json)
                        }
                        override fun onStringResult(requestStatus: String, remarks: String, state: String) {}
                        override fun onCategoriesLoaded(requestStatus: String,
                             remarks: String, categories: List<CardGroup>?,
                            itemsByCategory: HashMap<String, List<CardItem>>?) {
                        }
                        override fun onEmpty(requestStatus: String, remarks: String) {}
                    })
        }
    }

    /**
     * 更新购物车项
     */
    fun removeFromCart(context: Context, cartId: String, userId: String,
        skuId: String)
    {
        if (isViewAttached()) {
            // Sends the cart id, user id and sku id to the model's updateCartItem. The view hears
            // back only through onEmpty, which calls showListStatus with the status and remarks.
            this.model?.updateCartItem(
                context, cartId, userId, skuId,
                object : CategoryCallback<Any?> {

                override fun onLoading(requestStatus: String,remarks: String) {}

                override fun onStringResult(requestStatus: String, remarks: String, state: String) {}

                override fun onCommodityDetails(requestStatus: String,remarks: String,
                    json: CommodityDetailsJson?) {}

                override fun onCategoriesLoaded(requestStatus: String, remarks: String,
                    categories: List<CardGroup>?, itemsByCategory: HashMap<String, List<CardItem>>?) {}

                override fun onEmpty(requestStatus: String,
                    remarks: String) {if (isViewAttached()) view!!.showListStatus(requestStatus, remarks)}
            })}
    }
}
