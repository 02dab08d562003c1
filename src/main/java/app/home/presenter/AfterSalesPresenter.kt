/*
 * Drives the after-sales details screen. Each public method sends one request through
 * AfterSalesModel and passes a new AfterSalesCallback that has four methods, one for each result
 * type. Only the method that matches the request forwards status, remarks and payload to
 * AfterSalesDetailsView. The other three are empty, so any result that arrives on them is dropped.
 * The last three methods only delegate to the first three, so either name triggers the same
 * request.
 */
package app.home.presenter

import android.content.Context
import app.callback.AfterSalesCallback
import app.certificate.AfterSalesModel
import app.mvp.BasePresenter
import base.bean.JsonBean
import com.rennero.xlyk.app.home.json.AfterSalesDetailsJson
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.home.json.RefreshLocationJson
import views.AfterSalesDetailsView

class AfterSalesPresenter(private val view: AfterSalesDetailsView) :
    BasePresenter<AfterSalesDetailsView>(view) {

    /**
     * One model instance is created with the presenter and used for every request it sends.
     */
    private val model: AfterSalesModel = AfterSalesModel()

    /**
     * Sends id to queryAfterSalesDetail and shows the details payload through
     * showAfterSalesDetails.
     */
    fun loadAfterSalesDetails(context: Context, id: String) {
        model.queryAfterSalesDetail(context, id, object : AfterSalesCallback<Any>{
            override fun onAfterSalesDetails(
                requestStatus: String,
                remarks: String,
                json: AfterSalesDetailsJson?
            ) {
                // Status and remarks are passed even when json is null, so the view has to handle
                // a missing payload.
                view.showAfterSalesDetails(requestStatus, remarks, json)
            }

            // Results delivered here for this request are ignored.
            override fun onJsonResult(requestStatus: String, remarks: String, bean: JsonBean?) {
            }

            override fun onRefreshLocation(
                requestStatus: String,
                remarks: String,
                json: RefreshLocationJson?
            ) {
            }

            override fun onOrderDetails(
                requestStatus: String,
                remarks: String,
                json: OrderDetailsJson?
            ) {
            }
        })
    }

    /**
     * Passes orderSubId and reason to the model's cancelAfterSales and forwards the onJsonResult
     * outcome, including a null bean, to showJsonBean.
     */
    fun submitAfterSalesReason(context: Context, orderSubId: String, reason: String) {
        model.cancelAfterSales(context, orderSubId, reason, object : AfterSalesCallback<Any>{
            override fun onAfterSalesDetails(
                requestStatus: String,
                remarks: String,
                json: AfterSalesDetailsJson?
            ) {
            }

            override fun onJsonResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                view.showJsonBean(requestStatus, remarks, bean)
            }

            override fun onRefreshLocation(
                requestStatus: String,
                remarks: String,
                json: RefreshLocationJson?
            ) {
            }

            override fun onOrderDetails(
                requestStatus: String,
                remarks: String,
                json: OrderDetailsJson?
            ) {
            }
        })
    }

    /**
     * Calls the model's payOrderSub with orderSubId and forwards only the onOrderDetails result to
     * showOrderDetails.
     */
    fun loadOrderSubDetails(context: Context, orderSubId: String) {
        model.payOrderSub(context, orderSubId, object : AfterSalesCallback<Any>{
            override fun onAfterSalesDetails(
                requestStatus: String,
                remarks: String,
                json: AfterSalesDetailsJson?
            ) {
            }

            override fun onJsonResult(requestStatus: String, remarks: String, bean: JsonBean?) {
            }

            override fun onRefreshLocation(
                requestStatus: String,
                remarks: String,
                json: RefreshLocationJson?
            ) {
            }

            override fun onOrderDetails(
                requestStatus: String,
                remarks: String,
                json: OrderDetailsJson?
            ) {
                view.showOrderDetails(requestStatus, remarks, json)
            }
        })
    }

    /**
     * Calls refreshLocation with wordId, claimantId and flag unchanged, and shows the
     * onRefreshLocation payload through showRefreshLocation.
     */
    fun loadClaimantInfo(context: Context, wordId: String, claimantId: String, flag: Boolean) {
        model.refreshLocation(context, wordId, claimantId, flag, object : AfterSalesCallback<Any>{
            override fun onAfterSalesDetails(
                requestStatus: String,
                remarks: String,
                json: AfterSalesDetailsJson?
            ) {
            }

            override fun onJsonResult(requestStatus: String, remarks: String, bean: JsonBean?) {
            }

            override fun onRefreshLocation(
                requestStatus: String,
                remarks: String,
                json: RefreshLocationJson?
            ) {
                view.showRefreshLocation(requestStatus, remarks, json)
            }

            override fun onOrderDetails(
                requestStatus: String,
                remarks: String,
                json: OrderDetailsJson?
            ) {
            }
        })
    }

    // The pending after-sales screen calls the same three requests by these names.
    fun getAfterSalesDetails(context: Context, id: String) = loadAfterSalesDetails(context, id)

    /**
     * Uses the same request and view callback as submitAfterSalesReason, and the reason text is
     * sent unchanged.
     */
    fun cancelAfterSales(context: Context, orderSubId: String, reason: String) =
        submitAfterSalesReason(context, orderSubId, reason)

    /**
     * Delegates to loadClaimantInfo, so the result reaches showRefreshLocation.
     */
    fun refreshLocation(context: Context, wordId: String, claimantId: String, flag: Boolean) =
        loadClaimantInfo(context, wordId, claimantId, flag)
}
