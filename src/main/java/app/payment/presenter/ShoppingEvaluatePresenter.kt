/*
 * Loads the evaluations for one spu through a ShoppingEvaluateModel and passes the status, remarks
 * and evaluation list to a ShoppingEvaluateView.
 */
package app.payment.presenter

import android.content.Context
import app.mvp.BasePresenter
import app.shopping.callback.ShoppingEvaluateCallback
import app.shopping.callback2.ShoppingEvaluateView
import app.shopping.model.ShoppingEvaluateModel
import com.rennero.xlyk.app.shopping.bean.ShoppingEvaluateBean

class ShoppingEvaluatePresenter(view: ShoppingEvaluateView) :
    BasePresenter<ShoppingEvaluateView?>(view)
{
    /**
     * Declared without an initializer and assigned once in the init block below, before any method
     * can use it.
     */
    private val model: ShoppingEvaluateModel

    private val view: ShoppingEvaluateView = view

    init {
        this.model = ShoppingEvaluateModel()
    }

    /**
     * Unlike the other presenters, this method makes no attachment test, either before the request
     * or in the callback. The evaluation result therefore reaches showEvaluates whenever the model
     * reports it.
     */
    fun loadShoppingEvaluates(context: Context, spuId: String) {
        if (model != null) run {
            this.model.loadEvaluates(
                context,
                spuId,
                object : ShoppingEvaluateCallback<Any?> {
                    override fun onShoppingEvaluations(
                        requestStatus: String,
                        remarks: String,
                        evaluateList: MutableList<ShoppingEvaluateBean>?
                    ) {
                        // The list, possibly null, is passed to the view as the callback received
                        // it.
                        this@ShoppingEvaluatePresenter.view.showEvaluates(
                            requestStatus,
                            remarks,
                            evaluateList as MutableList<ShoppingEvaluateBean>?
                        )
                    }
                })
        }
    }
}
