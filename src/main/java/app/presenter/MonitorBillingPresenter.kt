/*
 * Serves a MonitorBillingView with three requests to MonitoringRenewalModel: a renewal billing
 * list, an order preview and a company list for a user. Each request installs its own
 * MonitorBillingCallback. Of its three outcome methods, only the one for that request reaches the
 * view, and the other two are empty. Requests go out only while isViewAttached is true, and
 * replies go to the view held by the presenter without a second check.
 */
package app.presenter

import android.content.Context

import app.model.MonitoringRenewalModel
import app.mvp.BasePresenter

import base.bean.OrderPreviewJson

import com.rennero.xlyk.app.my.bean.MonitorBillingBean

import callback.MonitorBillingCallback
import monitor.MonitorBillingView

/**
 * 描述：监控→续费Presenter层
 */

class MonitorBillingPresenter (private val view: MonitorBillingView) : BasePresenter<MonitorBillingView?>(view){
    /**
     * Created with the presenter and used by all three requests.
     */
    private val monitorBillingModel = MonitoringRenewalModel()



    fun   loadMonitorBillingList(context: Context, plate: String, monthNumber: String,  financeState:String,companyId: String,messageA: Boolean) {
        if (isViewAttached) {
            // The filter strings plate, monthNumber, financeState and companyId are sent unparsed,
            // and messageA is forwarded to the model without being read here.
            monitorBillingModel.loadMonitorBilling(context, plate, monthNumber,financeState,companyId,messageA,
                object : MonitorBillingCallback<Any> {
                    override fun onResult(requestStatus: String, remarks: String, json: OrderPreviewJson?) { }
                    override fun onListResult(requestStatus: String, remarks: String, list: List<MonitorBillingBean>?) {
                        view!!.onBillingLoaded(requestStatus, remarks, list)
                    }

                    override fun onCompanies(requestStatus: String, remarks: String, data: List<String>, id: List<String>) { }
                })
        }
    }

    fun loadBillingOrderPreview(context: Context, orderType: String, businessId: String,  isExpress:String) {
        if (isViewAttached) {
            // The preview arguments are sent unchanged, and only onResult is forwarded.
            monitorBillingModel.loadOrderPreview(context, orderType, businessId, isExpress,
                object : MonitorBillingCallback<Any> {
                    override fun onResult(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
                        view!!.onOrderPreviewLoaded(requestStatus, remarks, json)
                    }

                    override fun onListResult(requestStatus: String, remarks: String, list: List<MonitorBillingBean>?) { }
                    override fun onCompanies(requestStatus: String, remarks: String, data: List<String>, id: List<String>) { }
                })
        }
    }

    fun loadMonitorUserBilling(context: Context, userId: String) {
        if (isViewAttached) {
            // Keyed only by userId. The reply comes back through onCompanies rather than
            // onListResult.
            monitorBillingModel.loadCompanies(context, userId,
                object : MonitorBillingCallback<Any> {
                    override fun onResult(requestStatus: String, remarks: String, json: OrderPreviewJson?) { }
                    override fun onListResult(requestStatus: String, remarks: String, list: List<MonitorBillingBean>?) { }
                    // data and id are declared non-null and are passed to onCompanyListLoaded
                    // together and unchanged.
                    override fun onCompanies(requestStatus: String, remarks: String, data: List<String>, id: List<String>) {
                      view!!.onCompanyListLoaded(requestStatus, remarks, data, id)
                    }
                })
        }
    }

}
