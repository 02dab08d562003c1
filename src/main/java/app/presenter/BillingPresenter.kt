package app.presenter

import android.content.Context
import callback.BillingCallback
import com.rennero.xlyk.app.my.json.BillingManagementJson
import contract.BillingView
import app.model.BillingManagementModel
import app.mvp.BasePresenter

/**
 * Both requests use the single-method BillingCallback.
 */
class BillingPresenter(view: BillingView) : BasePresenter<BillingView>(view) {
    private val view: BillingView = view
    private val model: BillingManagementModel = BillingManagementModel()

    /**
     * Billing records come from getDashboardStatistics and are shown through showBillingRecords;
     * nothing is requested without an attached view.
     */
    fun loadBilling(context: Context) {
        if (isViewAttached()) {
            model.getDashboardStatistics(context, object : BillingCallback<Any> {
                override fun onResult(requestStatus: String, remarks: String, json: BillingManagementJson?) {
                    view.showBillingRecords(requestStatus, remarks, json)
                }
            })
        }
    }

    fun loadBillingDetails(context: Context) {
        if (isViewAttached()) {
            model.fetchUserInfo(context, object : BillingCallback<Any> {
                override fun onResult(requestStatus: String, remarks: String, json: BillingManagementJson?) {
                }
            })
        }
    }
}
