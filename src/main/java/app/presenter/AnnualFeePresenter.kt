/*
 * Fetches the annual-fee list through AnnualFeeModel and hands the result to the view's
 * showAnnualFees. The request is made only while a view is attached.
 */
package app.presenter

import android.content.Context
import listener.AnnualFeeCallback
import com.rennero.xlyk.app.my.bean.AnnualFellBean
import contract.AnnualFeeView
import app.model.AnnualFeeModel
import app.mvp.BasePresenter

class AnnualFeePresenter(view: AnnualFeeView) : BasePresenter<AnnualFeeView>(view) {
    private val view: AnnualFeeView = view
    private val model: AnnualFeeModel = AnnualFeeModel()

    fun load(context: Context) {
        if (isViewAttached()) {
            model.loadAnnualFees(context, object : AnnualFeeCallback<Any> {
                override fun onResult(requestStatus: String, remarks: String, list: List<AnnualFellBean>?) {
                    // Status and remarks are passed through untouched, so the view decides whether
                    // the result is a success or a failure.
                    view.showAnnualFees(requestStatus, remarks, list)
                }
            })
        }
    }
}
