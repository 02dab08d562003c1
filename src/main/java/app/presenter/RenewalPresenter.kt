/*
 * Connects the renewal screens to RenewalDetailsModel. loadRenewalDetails fetches a page of annual
 * bills, and loadOrderPreview fetches an order preview, each with its own ListResultCallback. Both
 * methods start nothing unless isViewAttached returns true, and each forwards only the callback
 * method that matches its request.
 */
package app.presenter

import android.content.Context
import callback.ListResultCallback
import app.model.RenewalDetailsModel
import app.mvp.BasePresenter
import contract.RenewalView
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.my.bean.RenewalDetailsBean
import com.rennero.xlyk.app.my.json.RenewalDetailsJson

/**
 * The view given to the constructor is kept here and also passed to BasePresenter. The callbacks
 * call it directly, with no further attachment check.
 */
class RenewalPresenter(private val view: RenewalView):BasePresenter<RenewalView>(view) {
    private val model = RenewalDetailsModel()

    /**
     * 年费列表
     */
    fun loadRenewalDetails(context: Context,
                           pageNum:String,pageSize:String, monthEndTime:String,
                           companyIdList:String,annualState:String,
                           licensePlateNumber:String,isRefresh:Boolean,showDialog:Boolean){
        if (isViewAttached()){
            // All paging and filter values are strings forwarded without parsing. isRefresh and
            // showDialog are passed on to the model and are not read by this presenter.
            model.loadAnnualBill(context,pageNum,pageSize,monthEndTime,companyIdList,annualState,licensePlateNumber,isRefresh,showDialog,
                object :ListResultCallback<Any>{
                    override fun onResult(
                        requestStatus: String,
                        remarks: String,
                        json: OrderPreviewJson?
                    ) {

                    }

                    override fun onListResult(
                        requestStatus: String,
                        remarks: String,
                        json: RenewalDetailsJson?,
                        list: MutableList<RenewalDetailsBean>?
                    ) {
                        // The wrapping json and the bean list are both passed on, either of them
                        // possibly null.
                        view.onRenewalListResult(requestStatus,remarks,json,list)
                    }


                })
        }
    }
    /**
     *  订单预览
     */
    fun loadOrderPreview(context: Context,orderType:String,businessId:String,isExpress:String){
        if (isViewAttached()){
            // isExpress is a String, not a Boolean, and is forwarded as given. Only onResult
            // reaches the view.
            model.previewOrder(context,orderType,businessId,isExpress,object :ListResultCallback<Any>{
                override fun onResult(
                    requestStatus: String,
                    remarks: String,
                    json: OrderPreviewJson?
                ) {
                    view.onOrderPreviewResult(requestStatus, remarks, json)
                }

                // A list result that arrives for a preview request is dropped.
                override fun onListResult(
                    requestStatus: String,
                    remarks: String,
                    json: RenewalDetailsJson?,
                    list: MutableList<RenewalDetailsBean>?
                ) {
                }

            })
        }
    }

}
