/*
 * Drives the unapproved-vehicle screen: each public method checks that the view is attached, makes
 * one UnapprovedCarModel request and forwards only one callback kind to UnapprovedView. A search
 * delivers its list through onUnapproved, a rejection shows only its failure, and a batch approval
 * shows only its success. Every other callback is empty, so those outcomes reach no view method.
 */
package app.vehicle.presenter

import android.content.Context
import app.mvp.BasePresenter
import com.rennero.xlyk.app.vehicle.bean.IdBean
import com.rennero.xlyk.app.vehicle.bean.UnapprovedBean
import app.vehicle.callback.UnapprovedCallback
import app.vehicle.model.UnapprovedCarModel
import vehicle.view.UnapprovedView

class IdAuditPresenter(private val mView:UnapprovedView):BasePresenter<UnapprovedView>(mView) {
    private val mModel= UnapprovedCarModel()

    /**
     * 获取未审核列表
     */
    fun searchRecords(context: Context, queryParam:String, isHeide:Boolean){
        if(isViewAttached){
            // Only onUnapproved reaches the view, and a null data list is passed on as null.
            mModel.queryUnapprovedCars(context,queryParam,isHeide,object :UnapprovedCallback<Any>{
                override fun onUnapproved(requestStatus:String, remarks:String, data: List<UnapprovedBean>?){
                    mView.showUnapproved(requestStatus,remarks,data)
                }

                override fun onSuccess(requestStatus:String, remarks:String){

                }

                override fun onFailure(requestStatus:String, remarks:String){

                }

            })
        }
    }

    /**
     * 撤件，拒绝审核车辆信息
     */
    fun rejectApplication(context: Context, id:String, reason:String){
        if(isViewAttached){
            // A successful withdrawal makes no view call; only onFailure is shown, through
            // showFailure.
            mModel.withdrawCar(context,id,reason,object :UnapprovedCallback<Any>{
                override fun onUnapproved(requestStatus:String, remarks:String, data: List<UnapprovedBean>?){

                }

                override fun onSuccess(requestStatus:String, remarks:String){

                }

                override fun onFailure(requestStatus:String, remarks:String){
                    mView.showFailure(requestStatus,remarks)

                }

            })
        }
    }

    /**
     * 批量审核车辆信息
     */
    fun approveBatch(context: Context, idList:List<IdBean>){
        if(isViewAttached){
            // The whole idList goes to the model's deleteUnapprovedCars in one call, and success
            // is shown through showLoading with the status and remarks.
            mModel.deleteUnapprovedCars(context,idList,object :UnapprovedCallback<Any>{
                override fun onUnapproved(requestStatus:String, remarks:String, data: List<UnapprovedBean>?){

                }

                override fun onSuccess(requestStatus:String, remarks:String){
                    mView.showLoading(requestStatus,remarks)
                }

                override fun onFailure(requestStatus:String, remarks:String){

                }

            })
        }
    }
}
