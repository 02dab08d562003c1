/*
 * Drives a MonitorView through MonitorModel for four requests: monitor statistics filtered by
 * company name, billing records, an order preview and the companies for a user. Every request
 * supplies a MonitorCallback with four methods. Only the method that matches the request forwards
 * to the view, and the rest have empty bodies. Lists arrive as MutableList and are passed on as
 * received. Nothing is sent while isViewAttached is false, and attachment is not checked again
 * when a reply comes.
 */
package app.presenter

import android.content.Context

import app.model.MonitorModel
import app.mvp.BasePresenter

import base.bean.OrderPreviewJson

import com.rennero.xlyk.app.my.bean.MonitorBean
import com.rennero.xlyk.app.my.bean.MonitorBillingBean

import app.callback.MonitorCallback
import contract.MonitorView

/**
 * 描述：我的监控→监控统计Presenter层
 */
class MonitorPresenter(private val view: MonitorView) : BasePresenter<MonitorView?>(view) {
    /**
     * One MonitorModel, created with the presenter, serves all four requests.
     */
    private val monitorModel = MonitorModel()
    fun loadMonitorList(context: Context, companyName: String, loading: Boolean) {
        if (isViewAttached) {
            // companyName and loading go to loadMonitorStatistics. The reply is read from
            // onStatisticsResponse only, and a null list is passed through to the view as is.
            monitorModel.loadMonitorStatistics(context, companyName,loading ,
                object : MonitorCallback<Any> {
                    override fun onResponse(requestStatus: String, remarks: String, json: OrderPreviewJson?) {}
                    override fun onBillingResponse(requestStatus: String, remarks: String, list: MutableList<MonitorBillingBean>?) {}
                    override fun onStatisticsResponse(requestStatus: String, remarks: String, list: MutableList<MonitorBean>?) {
                        view!!.onMonitorListLoaded(requestStatus, remarks, list)
                    }

                    override fun onCompaniesResponse(requestStatus: String, remarks: String, data: MutableList<String>, id: MutableList<String>) {}
                })
        }
    }

    fun loadMonitorBilling(context: Context, plate: String, monthNumber: String, financeState: String, companyId: String,loading: Boolean) {
        if (isViewAttached) {
            // Takes the same plate, monthNumber, financeState and companyId strings as the billing
            // list request in MonitorBillingPresenter, but with the Boolean loading in place of
            // messageA. Only onBillingResponse is forwarded.
            monitorModel.loadMonitorBilling(context, plate, monthNumber, financeState, companyId,loading,
                object : MonitorCallback<Any> {
                    override fun onResponse(requestStatus: String, remarks: String, json: OrderPreviewJson?) {}
                    override fun onBillingResponse(requestStatus: String, remarks: String, list: MutableList<MonitorBillingBean>?) {
                        view!!.onMonitorBillingLoaded(requestStatus, remarks, list)
                    }

                    override fun onStatisticsResponse(requestStatus: String, remarks: String, list: MutableList<MonitorBean>?) {}
                    override fun onCompaniesResponse(requestStatus: String, remarks: String, data: MutableList<String>, id: MutableList<String>) {}
                })
        }
    }

    //订单预览
    fun loadMonitorOrderPreview(context: Context, orderType: String, businessId: String, isExpress: String) {
        if (isViewAttached) {
            // Only onResponse reaches the view. Billing, list and binding results are ignored
            // for this request.
            monitorModel.loadOrderPreview(context, orderType, businessId, isExpress,
                object : MonitorCallback<Any> {
                    override fun onResponse(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
                        view!!.onOrderPreviewLoaded(requestStatus, remarks, json)
                    }

                    override fun onBillingResponse(requestStatus: String, remarks: String, list: MutableList<MonitorBillingBean>?) {}
                    override fun onStatisticsResponse(requestStatus: String, remarks: String, list: MutableList<MonitorBean>?) {}
                    override fun onCompaniesResponse(requestStatus: String, remarks: String, data: MutableList<String>, id: MutableList<String>) {}
                })
        }
    }

    //绑定用户
    fun loadMonitorUser(context: Context, userId: String) {
        if (isViewAttached) {
            // loadCompanies is keyed by userId. The data and id lists from onCompaniesResponse go
            // to onMonitorUserLoaded unchanged.
            monitorModel.loadCompanies(context, userId,
                object : MonitorCallback<Any> {
                    override fun onResponse(requestStatus: String, remarks: String, json: OrderPreviewJson?) {}
                    override fun onBillingResponse(requestStatus: String, remarks: String, list: MutableList<MonitorBillingBean>?) {}
                    override fun onStatisticsResponse(requestStatus: String, remarks: String, list: MutableList<MonitorBean>?) {}
                    override fun onCompaniesResponse(requestStatus: String, remarks: String, data: MutableList<String>, id: MutableList<String>) {
                        view!!.onMonitorUserLoaded(requestStatus, remarks, data, id)
                    }
                })
        }
    }
}
