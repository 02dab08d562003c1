package app.home.presenter

import android.content.Context
import app.callback.ShoppingSearchCallback
import app.certificate.ShoppingModel
import app.mvp.BasePresenter
import base.bean.JsonBean
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchBean
import views.ShoppingSearchView

/**
 *  Presenter公共数据处理
 */
class ShoppingSearchPresenter (private val view: ShoppingSearchView) :
    BasePresenter<ShoppingSearchView>(view) {

    private val model = ShoppingModel()

    /** 搜索列表 */
    fun loadSearchHistory(context: Context){
        if (isViewAttached()) {
            // receiveCoupon can answer on both handlers, and both are forwarded. The list goes to
            // showShoppingSearch and the bean goes to showJsonBean.
            model.receiveCoupon(context, object :ShoppingSearchCallback<Any> {

                override fun onShoppingSearchResults(requestStatus: String, remarks: String, result: MutableList<ShoppingSearchBean>?) {
                    view?.showShoppingSearch(requestStatus,remarks, result)
                }

                override fun onJsonResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                    view.showJsonBean(requestStatus, remarks, bean)
                }

            })
        }
    }

    /** 搜索结果列表 */
    fun loadSearchResults(context: Context){
        if (isViewAttached()) {
            // This calls loadGoods. Only the list result is shown, and any reply on
            // onJsonResult is dropped.
            model.loadGoods(context, object : ShoppingSearchCallback<Any> {
                override fun onJsonResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onShoppingSearchResults(requestStatus: String, remarks: String, result: MutableList<ShoppingSearchBean>?) {
                    view.showShoppingSearch(requestStatus,remarks, result)
                }
            })
        }
    }
}
