/*
 * Issues billing requests through BillingManagementModel on behalf of a BillingView, only while
 * that view is attached. Billing records come from the model's dashboard-statistics call and are
 * passed to the view unchanged. A second request calls the model's user-info fetch with its own
 * listener.
 */
package app.presenter

import android.content.Context
import listener.BillingListener
import com.rennero.xlyk.app.my.json.BillingManagementJson
import contract.BillingView
import app.model.BillingManagementModel
import app.mvp.BasePresenter

/**
 * Both requests use the single-method BillingListener.
 */
class BillingPresenter(view: BillingView) : BasePresenter<BillingView>(view) {
    private val view: BillingView = view
    private val model: BillingManagementModel = BillingManagementModel()

    /**
     * Billing records come from getDashboardStatistics and are shown through onBillingDataLoaded;
     * nothing is requested without an attached view.
     */
    fun loadBillingRecords(context: Context) {
        if (isViewAttached()) {
            model.getDashboardStatistics(context, object : BillingListener<Any> {
                override fun onBillingResult(requestStatus: String, remarks: String, json: BillingManagementJson?) {
                    // json may be null; status and remarks arrive with it, and the view tells
                    // success from failure.
                    view.onBillingDataLoaded(requestStatus, remarks, json)
                }
            })
        }
    }

    fun loadBillingDetails(context: Context) {
        if (isViewAttached()) {
            model.fetchUserInfo(context, object : BillingListener<Any> {
                override fun onBillingResult(requestStatus: String, remarks: String, json: BillingManagementJson?) {
                }
            })
        }
    }
}
