/*
 * Runs two queries through one ShieldModel and hands each answer to the BlockInfoView: after-sales
 * details looked up by id, and block information looked up by plate and time window. Each request
 * passes its own AfterSalesCallback, and that callback forwards only the method matching its
 * request.
 */
package app.vehicle.presenter

import android.content.Context
import app.vehicle.callback.AfterSalesCallback
import com.rennero.xlyk.app.home.json.AfterSalesDetailsJson
import com.rennero.xlyk.app.vehicle.bean.BlockInformationDetailsBean
import app.vehicle.model.ShieldModel
import app.mvp.BasePresenter
import vehicle.view.BlockInfoView

class AfterSalesBlockPresenter(private val view: BlockInfoView) : BasePresenter<BlockInfoView>(view) {
    private val model = ShieldModel()
    /**
     * No request is made while isViewAttached() is false, so the view then gets nothing; the id
     * reaches the model unchanged.
     */
    fun loadAfterSalesDetails(context: Context, id: String) {
        if (isViewAttached()) {
            model.getAfterSalesDetail(context, id, object : AfterSalesCallback<Any> {
                override fun onAfterSales(requestStatus: String, remarks: String, json: AfterSalesDetailsJson?) {
                    view.showAfterSales(requestStatus, remarks, json)
                }

                // Block-information results delivered to this callback are dropped, because only
                // onAfterSales reaches the view for this request.
                override fun onBlockInformation(requestStatus: String, remarks: String, list: List<BlockInformationDetailsBean>?, list1: List<BlockInformationDetailsBean>?, list2: List<BlockInformationDetailsBean>?) {}
            })
        }
    }

    fun loadBlockInformation(context: Context, plate: String, startTime: String, endTime: String) {
        if (isViewAttached()) {
            model.queryBlockInformation(context, plate, startTime, endTime, object : AfterSalesCallback<Any> {
                override fun onAfterSales(requestStatus: String, remarks: String, json: AfterSalesDetailsJson?) {}

                // The three lists go to showBlockInfo in the order they arrive, and any of them
                // may be null.
                override fun onBlockInformation(requestStatus: String, remarks: String, list: List<BlockInformationDetailsBean>?, list1: List<BlockInformationDetailsBean>?, list2: List<BlockInformationDetailsBean>?) {
                    view.showBlockInfo(requestStatus, remarks, list, list1, list2)
                }
            })
        }
    }
}
