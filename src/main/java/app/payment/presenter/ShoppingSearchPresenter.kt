/*
 * Connects a ShoppingSearchView to a ShoppingRepository in the same pattern as the classify
 * presenter. Each method checks attachment, starts one repository request and passes an anonymous
 * ShoppingSearchClassifyCallback. All four events of that callback need bodies, but each request
 * forwards one to the view and leaves the rest empty. The attachment check happens once, before
 * the request, and the callbacks call the view directly when invoked.
 */
package app.payment.presenter

import android.content.Context
import app.mvp.BasePresenter
import app.shopping.callback.ShoppingSearchClassifyCallback
import app.shopping.callback2.ShoppingSearchView
import app.shopping.model.ShoppingRepository
import com.rennero.xlyk.app.shopping.bean.ShoppingOneClassifyBean
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchBean
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchClassifyBean

class ShoppingSearchPresenter(val view: ShoppingSearchView) : BasePresenter<ShoppingSearchView>(view) {

    /**
     * One repository per presenter, shared by all four requests; because it is nullable, a null
     * value would turn every method into a no-op through the safe call.
     */
    val model: ShoppingRepository? = ShoppingRepository()

    /**
     * Loads the search categories; only onSearchClassifications reaches the view, through
     * showSearchClassifies.
     */
    fun loadSearchClassify(context: Context) {
        if (isViewAttached()) {
            model?.loadSearchClassify(context, object : ShoppingSearchClassifyCallback<Any> {
                override fun onSearchClassifications(requestStatus: String, remarks: String, data: MutableList<ShoppingSearchClassifyBean>?) {
                    view.showSearchClassifies(requestStatus, remarks, data)
                }

                override fun onOneClassifications(requestStatus: String, remarks: String, data: MutableList<ShoppingOneClassifyBean>?) {

                }

                override fun onOneClassificationsUpdated(requestStatus: String, remarks: String, data: MutableList<ShoppingOneClassifyBean>?) {

                }

                override fun onShoppingSearchResults(requestStatus: String, remarks: String, data: MutableList<ShoppingSearchBean>?) {

                }
            })
        }
    }

    /**
     * Here the updated-list event, not onOneClassifications, is the one forwarded, and it goes to
     * showOneClassifyFailure together with its list.
     */
    fun loadClassify(context: Context, shoppingId: String, shoppingName: String) {
        if (isViewAttached()) {
            model?.loadSubClassify(context, shoppingId, shoppingName, object : ShoppingSearchClassifyCallback<Any> {
                override fun onSearchClassifications(requestStatus: String, remarks: String, data: MutableList<ShoppingSearchClassifyBean>?) {

                }

                override fun onOneClassifications(requestStatus: String, remarks: String, data: MutableList<ShoppingOneClassifyBean>?) {

                }

                override fun onOneClassificationsUpdated(requestStatus: String, remarks: String, data: MutableList<ShoppingOneClassifyBean>?) {
                    view.showOneClassifyFailure(requestStatus, remarks, data)
                }

                override fun onShoppingSearchResults(requestStatus: String, remarks: String, data: MutableList<ShoppingSearchBean>?) {

                }
            })
        }
    }

    /**
     * Only onOneClassifications is forwarded, through showOneClassifyResult; the updated-list
     * event is ignored for this request.
     */
    fun loadOneClassify(context: Context) {
        if (isViewAttached()) {
            model?.loadOneClassify(context, object : ShoppingSearchClassifyCallback<Any> {
                override fun onSearchClassifications(requestStatus: String, remarks: String, data: MutableList<ShoppingSearchClassifyBean>?) {

                }

                override fun onOneClassifications(requestStatus: String, remarks: String, data: MutableList<ShoppingOneClassifyBean>?) {
                    view.showOneClassifyResult(requestStatus, remarks, data)
                }

                override fun onOneClassificationsUpdated(requestStatus: String, remarks: String, data: MutableList<ShoppingOneClassifyBean>?) {

                }

                override fun onShoppingSearchResults(requestStatus: String, remarks: String, data: MutableList<ShoppingSearchBean>?) {

                }
            })
        }
    }

    /**
     * All six filter arguments are handed to the repository as strings, in the same order and with
     * no checks or parsing in this presenter, so empty or non-numeric prices and sort values pass
     * through as they are. Only onShoppingSearchResults is forwarded, to showSearchItems.
     */
    fun searchGoods(context: Context, catalogId: String, shoppingName: String, sort: String, beginPrice: String, endPrice: String) {
        if (isViewAttached()) {
            model?.searchGoods(context, catalogId, shoppingName, sort, beginPrice, endPrice, object : ShoppingSearchClassifyCallback<Any> {
                override fun onSearchClassifications(requestStatus: String, remarks: String, data: MutableList<ShoppingSearchClassifyBean>?) {

                }

                override fun onOneClassifications(requestStatus: String, remarks: String, data: MutableList<ShoppingOneClassifyBean>?) {

                }

                override fun onOneClassificationsUpdated(requestStatus: String, remarks: String, data: MutableList<ShoppingOneClassifyBean>?) {

                }

                override fun onShoppingSearchResults(requestStatus: String, remarks: String, data: MutableList<ShoppingSearchBean>?) {
                    view.showSearchItems(requestStatus, remarks, data)
                }
            })
        }
    }

}
