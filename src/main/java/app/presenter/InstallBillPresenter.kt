/*
 * Connects an InstallView to BillModel for two requests: a paged bill list and an order preview.
 * Each request passes its string arguments through unchanged. It supplies an InstallCallback whose
 * two methods split the replies, so one is forwarded and the other is left empty. Nothing is sent
 * while isViewAttached is false, and replies reach the view without a second attachment check.
 */
package app.presenter

import android.content.Context

import app.model.BillModel
import app.mvp.BasePresenter

import base.bean.OrderPreviewJson

import com.rennero.xlyk.app.my.bean.InstallBean
import com.rennero.xlyk.app.my.json.InstallJson

import app.callback.InstallCallback
import views.InstallView

/**
 *安装订单
 */
class InstallBillPresenter(private val view: InstallView) : BasePresenter<InstallView?>(view) {
    /**
     * One BillModel, created with the presenter and shared by both requests.
     */
    private val installModel = BillModel()
    fun loadInstallBills(context: Context, pageNum: String, pageSize: String, monthlyStatement: String,
                         billType: String,loading: Boolean,  message: Boolean) {
        if (isViewAttached) {
            // The list request goes through loadSaleList. Only onResultWithList is forwarded, with
            // json and list possibly null, and the preview-shaped onResult is ignored.
            installModel.loadSaleList(context, pageNum, pageSize, monthlyStatement, billType,loading,message,
                object : InstallCallback<Any> {
                    override fun onResult(requestStatus: String, remarks: String, json: OrderPreviewJson?) {}
                    override fun onResultWithList(requestStatus: String, remarks: String, json: InstallJson?, list: List<InstallBean?>?) {
                        view!!.showInstallBills(requestStatus, remarks, json, list)
                    }
                })
        }
    }

    /**
     * orderType, businessId and isExpress are strings sent straight to the model. Only
     * onResult is forwarded.
     */
    fun loadOrderPreview(context: Context, orderType: String, businessId: String, isExpress: String) {
        if (isViewAttached) {
            installModel.loadOrderPreview(context, orderType, businessId, isExpress,
                object : InstallCallback<Any> {
                    override fun onResult(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
                        view!!.showOrderPreview(requestStatus, remarks, json)
                    }

                    override fun onResultWithList(requestStatus: String, remarks: String, json: InstallJson?, list: List<InstallBean?>?) {}
                })
        }
    }
}
