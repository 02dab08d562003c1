/*
 * Connects a ShoppingClassifyView to a ShoppingListModel. Each public method checks that the view
 * is attached, starts one model request and passes it an anonymous ShoppingClassifyCallback. That
 * callback must give a body for every event of the interface, but each request forwards just one
 * event to a view method and leaves the others empty, so any other event the model reports for
 * that request is dropped. Attachment is checked only when a request starts, and the callbacks
 * call the view directly, without checking again, whenever the model invokes them.
 */
package app.payment.presenter

import android.content.Context
import app.mvp.BasePresenter
import app.shopping.callback.ShoppingClassifyCallback
import app.shopping.callback2.ShoppingClassifyView
import app.shopping.model.ShoppingListModel
import com.rennero.xlyk.app.shopping.bean.ShoppingClassifyBean
import com.rennero.xlyk.app.shopping.bean.ShoppingOneClassifyBean
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchBean
import com.rennero.xlyk.app.shopping.json.CouponDescJson

/**
 * The constructor's view is kept as a property here as well as handed to BasePresenter, and the
 * callbacks below reach the view through this property.
 */
class ShoppingClassifyPresenter(val view: ShoppingClassifyView) : BasePresenter<ShoppingClassifyView>(view) {

    /**
     * Created once per presenter and reused by every request; it is declared nullable, and through
     * the safe calls below a null model would make each method return without doing anything.
     */
    val model: ShoppingListModel? = ShoppingListModel()

    /**
     * Requests the coupon summary for the given user and coupon state. Only onCouponDesc reaches
     * the view, so a failed request produces no view update from this presenter.
     */
    fun loadCoupon(context: Context, userId: String, couponState: String) {
        if (isViewAttached()) {
            model?.loadCouponSummary(context, userId, couponState, object : ShoppingClassifyCallback<Any> {
                override fun onCouponDesc(requestStatus: String, remarks: String, bean: CouponDescJson?) {
                    // Status and remarks are passed through unchanged with the bean, which may be
                    // null, so the view decides what a given status or a missing bean means.
                    view.showCouponDesc(requestStatus, remarks, bean)
                }

                override fun onFailure(requestStatus: String, remarks: String) {

                }

                override fun onClassifications(requestStatus: String, remarks: String, classifies: MutableList<ShoppingClassifyBean>?) {
                }

                override fun onOneClassifications(requestStatus: String, remarks: String, oneClassifies: MutableList<ShoppingOneClassifyBean>?) {

                }

                override fun onOneClassificationsUpdated(requestStatus: String, remarks: String, oneClassifies: MutableList<ShoppingOneClassifyBean>?) {

                }

                override fun onShoppingSearchResults(requestStatus: String, remarks: String, data: MutableList<ShoppingSearchBean>?) {

                }
            })
        }
    }

    /**
     * Loads sub-categories for the given shopping id and name. The only forwarded event is
     * onOneClassificationsUpdated, which is routed to showOneClassifyError along with its list, so
     * onFailure and onOneClassifications are ignored for this request.
     */
    fun loadClassify(context: Context, shoppingId: String, shoppingName: String) {
        if (isViewAttached()) {
            model?.loadSubCategories(context, shoppingId, shoppingName, object : ShoppingClassifyCallback<Any> {
                override fun onClassifications(requestStatus: String, remarks: String, classifies: MutableList<ShoppingClassifyBean>?) {

                }

                override fun onOneClassifications(requestStatus: String, remarks: String, oneClassifies: MutableList<ShoppingOneClassifyBean>?) {

                }

                override fun onFailure(requestStatus: String, remarks: String) {

                }

                override fun onOneClassificationsUpdated(requestStatus: String, remarks: String, oneClassifies: MutableList<ShoppingOneClassifyBean>?) {
                    view.showOneClassifyError(requestStatus, remarks, oneClassifies)
                }

                override fun onCouponDesc(requestStatus: String, remarks: String, bean: CouponDescJson?) {

                }

                override fun onShoppingSearchResults(requestStatus: String, remarks: String, data: MutableList<ShoppingSearchBean>?) {

                }
            })
        }
    }

    /**
     * Loads the first-level category options; only onOneClassifications reaches the view, through
     * showOneClassifyList.
     */
    fun loadOneClassify(context: Context) {
        if (isViewAttached()) {
            model?.loadClassifyOptions(context, object : ShoppingClassifyCallback<Any> {
                override fun onClassifications(requestStatus: String, remarks: String, classifies: MutableList<ShoppingClassifyBean>?) {

                }

                override fun onOneClassifications(requestStatus: String, remarks: String, oneClassifies: MutableList<ShoppingOneClassifyBean>?) {
                    view.showOneClassifyList(requestStatus, remarks, oneClassifies)
                }

                override fun onFailure(requestStatus: String, remarks: String) {

                }

                override fun onOneClassificationsUpdated(requestStatus: String, remarks: String, oneClassifies: MutableList<ShoppingOneClassifyBean>?) {

                }

                override fun onCouponDesc(requestStatus: String, remarks: String, bean: CouponDescJson?) {

                }

                override fun onShoppingSearchResults(requestStatus: String, remarks: String, data: MutableList<ShoppingSearchBean>?) {

                }
            })
        }
    }

    /**
     * Passes isRefresh to loadClassifies untouched, so whatever the flag changes happens inside
     * the model. Only onClassifications is forwarded, to showClassifyList.
     */
    fun refreshClassify(context: Context, isRefresh: Boolean) {
        if (isViewAttached()) {
            model?.loadClassifies(context, isRefresh, object : ShoppingClassifyCallback<Any> {
                override fun onClassifications(requestStatus: String, remarks: String, classifies: MutableList<ShoppingClassifyBean>?) {
                    view.showClassifyList(requestStatus, remarks, classifies)
                }

                override fun onOneClassifications(requestStatus: String, remarks: String, oneClassifies: MutableList<ShoppingOneClassifyBean>?) {

                }

                override fun onFailure(requestStatus: String, remarks: String) {

                }

                override fun onOneClassificationsUpdated(requestStatus: String, remarks: String, oneClassifies: MutableList<ShoppingOneClassifyBean>?) {

                }

                override fun onCouponDesc(requestStatus: String, remarks: String, bean: CouponDescJson?) {

                }

                override fun onShoppingSearchResults(requestStatus: String, remarks: String, data: MutableList<ShoppingSearchBean>?) {

                }

            })
        }
    }

    /**
     * Starts loadCartCount for the user, and only the onFailure event is forwarded. A successful
     * result therefore reaches no view method from this presenter.
     */
    fun requestUserCoupon(context: Context, userId: String) {
        if (isViewAttached()) {
            model?.loadCartCount(context, userId, object : ShoppingClassifyCallback<Any> {
                override fun onClassifications(requestStatus: String, remarks: String, classifies: MutableList<ShoppingClassifyBean>?) {

                }

                override fun onOneClassifications(requestStatus: String, remarks: String, oneClassifies: MutableList<ShoppingOneClassifyBean>?) {

                }

                override fun onFailure(requestStatus: String, remarks: String) {
                    // Failure status and remarks are shown through showClassifyError, the same
                    // view method name used for category errors.
                    view.showClassifyError(requestStatus, remarks)
                }

                override fun onOneClassificationsUpdated(requestStatus: String, remarks: String, oneClassifies: MutableList<ShoppingOneClassifyBean>?) {

                }

                override fun onCouponDesc(requestStatus: String, remarks: String, bean: CouponDescJson?) {

                }

                override fun onShoppingSearchResults(requestStatus: String, remarks: String, data: MutableList<ShoppingSearchBean>?) {

                }
            })
        }
    }

    /**
     * Searches by shoppingId; only onShoppingSearchResults reaches the view, with a result list
     * that may be null.
     */
    fun searchShopping(context: Context, shoppingId: String) {
        if (isViewAttached()) {
            model?.searchGoods(context, shoppingId, object : ShoppingClassifyCallback<Any> {
                override fun onClassifications(requestStatus: String, remarks: String, classifies: MutableList<ShoppingClassifyBean>?) {

                }

                override fun onOneClassifications(requestStatus: String, remarks: String, oneClassifies: MutableList<ShoppingOneClassifyBean>?) {

                }

                override fun onFailure(requestStatus: String, remarks: String) {

                }

                override fun onOneClassificationsUpdated(requestStatus: String, remarks: String, oneClassifies: MutableList<ShoppingOneClassifyBean>?) {

                }

                override fun onCouponDesc(requestStatus: String, remarks: String, bean: CouponDescJson?) {

                }

                override fun onShoppingSearchResults(requestStatus: String, remarks: String, data: MutableList<ShoppingSearchBean>?) {
                    view.showSearchResults(requestStatus, remarks, data)
                }
            })
        }
    }

}
