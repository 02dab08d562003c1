/*
 * Drives order confirmation by sending address, order-preview and order-submission requests to a
 * ConfirmOrderModel and routing one result per request to an OrderConfirmView. Every request
 * method builds an anonymous ConfirmOrderCallback that implements all five outcomes. The one
 * outcome each request uses is forwarded to a different view method. Direct (sku) orders and cart
 * orders have separate preview and submit methods, and each pair listens on a different callback
 * outcome. Attachment is checked before each request and again inside the callback.
 */
package app.payment.presenter

import android.content.Context
import app.mvp.BasePresenter
import app.shopping.callback.ConfirmOrderCallback
import app.shopping.callback2.OrderConfirmView
import app.shopping.model.ConfirmOrderModel
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.shopping.bean.ConfirmOrderBean
import com.rennero.xlyk.app.shopping.json.ConfirmOrderJson
import com.rennero.xlyk.app.shopping.json.DefaultsAddressJson
import org.json.JSONException

class ConfirmOrderPresenter(view: OrderConfirmView) : BasePresenter<OrderConfirmView?>(view) {
    /**
     * This is a non-null reference to the constructor argument, so view!! in the callbacks cannot
     * throw. Callbacks use it only while the view is still attached.
     */
    private val view: OrderConfirmView = view

    /**
     * One model instance serves all five request methods, and each passes its own callback, so
     * overlapping requests do not share result state.
     */
    private val model: ConfirmOrderModel = ConfirmOrderModel()

    /**
     * 载入默认地址
     */
    fun requestDefaultAddress(context: Context) {
        // Attachment is tested once, at request time. No request is made when the test fails, and
        // the callback tests it again before reaching the view.
        if (isViewAttached()) {
            // Only onDefaultAddress is used. Its DefaultsAddressJson, which may be null, goes
            // straight to showDefaultAddress, and the view decides what an absent address means.
            model?.loadDefaultAddress(
                context,
                object : ConfirmOrderCallback<Any?> {
                    override fun onOrderDetails(
                        requestStatus: String,
                        remarks: String, json: OrderDetailsJson?) {}

                    override fun onDefaultAddress(
                        requestStatus: String,
                        remarks: String, json: DefaultsAddressJson?) {
                        if (isViewAttached()) view!!.showDefaultAddress(requestStatus, remarks, json)
                    }

                    override fun onOrderDetailsLoaded(
                        requestStatus: String,
                        remarks: String, json: OrderDetailsJson?) {}

                    override fun onConfirmOrder(
                        requestStatus: String,
                        remarks: String,
                        orderBeans: List<ConfirmOrderBean>?, json: ConfirmOrderJson?) {}

                    override fun onConfirmOrderRefresh(
                        requestStatus: String,
                        remarks: String,
                        orderBeans: List<ConfirmOrderBean>?, json: ConfirmOrderJson?) {}
                })
        }
    }

    /**
     * 载入默认确认订单
     */
    fun loadDirectOrder(context: Context, stringSkuId: String, shoppingNum: String) {
        if (isViewAttached()) {
            // The sku id and the quantity are both passed as strings for a single-item order
            // preview. The result arrives only through onConfirmOrderRefresh, which this method
            // forwards to showConfirmOrderFailure with the bean list and json. An onConfirmOrder
            // outcome is ignored on this path.
            model?.loadSkuOrderData(
                context,
                stringSkuId,
                shoppingNum,
                object : ConfirmOrderCallback<Any?> {
                    override fun onOrderDetails(
                        requestStatus: String,
                        remarks: String, json: OrderDetailsJson?) {}

                    override fun onDefaultAddress(
                        requestStatus: String,
                        remarks: String, json: DefaultsAddressJson?) {}

                    override fun onOrderDetailsLoaded(
                        requestStatus: String,
                        remarks: String, json: OrderDetailsJson?) {}

                    override fun onConfirmOrder(
                        requestStatus: String,
                        remarks: String,
                        orderBeans: List<ConfirmOrderBean>?, json: ConfirmOrderJson?) {}

                    override fun onConfirmOrderRefresh(requestStatus: String, remarks: String, orderBeans: List<ConfirmOrderBean>?,
                        json: ConfirmOrderJson?) {
                        // The list and the json may each be null, and both are passed through
                        // without checks.
                        if (isViewAttached()) view!!.showConfirmOrderFailure(requestStatus, remarks, orderBeans, json)
                    }
                })
        }
    }

    /**
     * 载入订单详情
     */
    @Throws(JSONException::class)
    fun loadCartOrder(context: Context, stringCartId: String) {
        // The @Throws annotation only declares JSONException to Java callers; this body does not
        // throw it itself. The cart ids go to loadCartOrderData as a single string, and only
        // onConfirmOrder is forwarded, to showConfirmOrderSuccess.
        if (isViewAttached()) {
            model?.loadCartOrderData(
                context, stringCartId, object : ConfirmOrderCallback<Any?> {
                override fun onOrderDetails(requestStatus: String, remarks: String, json: OrderDetailsJson?) {}
                override fun onDefaultAddress(requestStatus: String, remarks: String, json: DefaultsAddressJson?) {}
                override fun onOrderDetailsLoaded(requestStatus: String, remarks: String, json: OrderDetailsJson?) {}
                override fun onConfirmOrder(requestStatus: String, remarks: String,
                    orderBeans: List<ConfirmOrderBean>?, json: ConfirmOrderJson?)
                {
                    // A result that arrives after the view detaches is dropped here, so no view
                    // method runs on a destroyed screen.
                    if (isViewAttached()) view!!.showConfirmOrderSuccess(requestStatus, remarks, orderBeans, json)
                }

                override fun onConfirmOrderRefresh(requestStatus: String, remarks: String,
                    orderBeans: List<ConfirmOrderBean>?,
                    json: ConfirmOrderJson?) {}
            })
        }
    }


    /**
     * 提交订单
     */
    fun submitDirectOrder(context: Context, stringSkuId: String, shoppingNum: String, addressId: String,
        couponId: String, plate: String, frameNumber: String)
    {
        if (isViewAttached()) {
            // The arguments go to submitSpecificOrder in the order sku, quantity, address, coupon,
            // plate and frame number, all as strings. Only onOrderDetails is forwarded, to
            // navigateToPayment with the resulting OrderDetailsJson.
            model?.submitSpecificOrder(context, stringSkuId, shoppingNum,
                addressId, couponId, plate, frameNumber, object : ConfirmOrderCallback<Any?>
                {
                    override fun onOrderDetails(requestStatus: String,
                        remarks: String, json: OrderDetailsJson?)
                    {
                        if (isViewAttached()) view!!.navigateToPayment(requestStatus, remarks, json)
                    }

                    override fun onDefaultAddress(requestStatus: String, remarks: String, json: DefaultsAddressJson?) {}
                    override fun onOrderDetailsLoaded(requestStatus: String, remarks: String,
                        json: OrderDetailsJson?) {}
                    override fun onConfirmOrder(requestStatus: String, remarks: String,
                        orderBeans: List<ConfirmOrderBean>?, json: ConfirmOrderJson?) {}
                    override fun onConfirmOrderRefresh(requestStatus: String, remarks: String,
                        orderBeans: List<ConfirmOrderBean>?, json: ConfirmOrderJson?){}
                })
        }
    }

    /**
     * 提交购物车订单
     */
    fun submitCartOrder(context: Context, stringCartId: String, addressId: String, couponId: String) {
        // The two submit paths use different outcomes of the shared callback: a direct order
        // resolves through onOrderDetails, and a cart order through onOrderDetailsLoaded. A model
        // that reported a cart submission through onOrderDetails would therefore produce no view
        // call.
        if (isViewAttached()) {
            // Only onOrderDetailsLoaded is forwarded, to showOrderCreated, so the cart submission
            // result comes back as OrderDetailsJson. The other four outcomes are dropped.
            model?.submitCartOrder(
                context, stringCartId, addressId, couponId,
                object : ConfirmOrderCallback<Any?> {
                    override fun onOrderDetails(
                        requestStatus: String,
                        remarks: String, json: OrderDetailsJson?) {}

                    override fun onDefaultAddress(
                        requestStatus: String,
                        remarks: String, json: DefaultsAddressJson?) {}

                    override fun onOrderDetailsLoaded(
                        requestStatus: String,
                        remarks: String, json: OrderDetailsJson?) {
                        // The json may be null and is handed to showOrderCreated as is, after the
                        // attachment test.
                        if (isViewAttached()) view!!.showOrderCreated(requestStatus, remarks, json)
                    }

                    override fun onConfirmOrder(
                        requestStatus: String,
                        remarks: String,
                        orderBeans: List<ConfirmOrderBean>?, json: ConfirmOrderJson?) {}
                    override fun onConfirmOrderRefresh(
                        requestStatus: String,
                        remarks: String,
                        orderBeans: List<ConfirmOrderBean>?, json: ConfirmOrderJson?) {}
                })
        }
    }
}
