/*
 * Loads data for the order preview screen from TravelModel and forwards it to OrderView. Each of
 * the three methods makes one model request with the same three-callback OrderTravelCallback shape
 * and implements only the callback that matches it: packages go to showTravels, the annual fee to
 * showTerminalAnnualFee and the preview to showOrderPreview. Nothing happens while the view is
 * detached. The presenter keeps no state besides mModel, so the calls need no set order.
 */
package app.vehicle.presenter

import android.content.Context
import app.mvp.BasePresenter
import app.vehicle.callback.OrderTravelCallback
import app.vehicle.model.TravelModel
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson
import base.bean.OrderPreviewJson
import vehicle.view.OrderView

/**
 *@描述        预览页面Presenter
 */
class OrderPreviewPresenter(private val mView:OrderView):BasePresenter<OrderView>(mView){
    private val mModel=TravelModel()

    /**
     * 说明：获取套餐
     */
    fun queryCarInfo(context: Context,carId:String){
        if(isViewAttached){
            // The package list arrives through onTravels; the preview and annual-fee callbacks do
            // nothing here.
            mModel.loadTerminalInfo(context,carId,object :OrderTravelCallback<Any?>{
                override fun onOrderPreview(requestStatus:String, remarks:String, data:OrderPreviewJson?){

                }

                override fun onTerminalAnnualFee(requestStatus:String, remarks:String, data:TerminalAnnualFeeJson?){}

                override fun onTravels(requestStatus:String, remarks:String, data:List<TravelBean>?){
                    mView.showTravels(requestStatus, remarks, data)
                }
            })
        }
    }

    /**
     * 说明：获取终端年费
     */
    fun requestAnnualFee(context: Context,orderAnnualFeeId:String){
        if(isViewAttached){
            // The fee id goes to loadRenewalFee, and the result, possibly null, goes straight to
            // showTerminalAnnualFee.
            mModel.loadRenewalFee(context,orderAnnualFeeId,object :OrderTravelCallback<Any?>{
                override fun onOrderPreview(requestStatus:String, remarks:String, data:OrderPreviewJson?){

                }

                override fun onTerminalAnnualFee(requestStatus:String, remarks:String, data: TerminalAnnualFeeJson?) {
                    mView.showTerminalAnnualFee(requestStatus, remarks, data)
                }

                override fun onTravels(requestStatus:String, remarks:String, data:List<TravelBean>?){}

            })

        }
    }


    /**
     * 说明：订单费用预览
     * @param orderType 订单类型
     * @param businessId 业务信息的Id
     * @param isExpress 是否快递
     */
    fun requestOrderPreview(context: Context,orderType:String,businessId:String,isExpress:String){
        // isExpress is a String, not a Boolean, and is passed to loadOrderPreview unchanged along
        // with orderType and businessId.
        if(isViewAttached){
            mModel.loadOrderPreview(context,orderType,businessId,isExpress,object :OrderTravelCallback<Any?>{
                override fun onOrderPreview(requestStatus:String, remarks:String, data: OrderPreviewJson?) {
                    mView.showOrderPreview(requestStatus,remarks, data)
                }

                override fun onTerminalAnnualFee(requestStatus:String, remarks:String, data: TerminalAnnualFeeJson?) {

                }

                override fun onTravels(requestStatus:String, remarks:String, data:List<TravelBean>?){}

            })

        }
    }
}
