/*
 * Handles one vehicle's audit screen through VehicleAuditModel: it looks up audit details by
 * plate, approves by id, or withdraws with a reason, each only while the view is attached. The
 * callback's type parameter differs per call, a list of details for the lookup and String for the
 * others, but results arrive as strings or a nullable list either way. Each method forwards one
 * outcome to VehicleAuditView and leaves the other two callbacks empty.
 */
package app.vehicle.presenter

import android.content.Context
import app.mvp.BasePresenter
import com.rennero.xlyk.app.vehicle.bean.VehicleAuditDetailsBean
import app.vehicle.callback.VehicleAuditCallback
import app.vehicle.model.VehicleAuditModel
import vehicle.view.VehicleAuditView

class VehicleAuditPresenter(private val mView:VehicleAuditView):BasePresenter<VehicleAuditView>(mView) {


    private val mModel= VehicleAuditModel()
    /**
     * 根据车牌获取审核详情
     */
    fun queryVehicleByPlate(context: Context, plate:String){
        if(isViewAttached){
            // Only onAuditDetails reaches the view; a lookup reported through onFailure makes no
            // view call.
            mModel.queryVehicleDetails(context,plate,object: VehicleAuditCallback<List<VehicleAuditDetailsBean>>{
                override fun onAuditDetails(requestStatus:String, remarks:String, data: List<VehicleAuditDetailsBean>?){
                    mView.showAuditDetails(requestStatus,remarks,data)
                }

                override fun onSuccess(requestStatus:String, remarks:String){

                }

                override fun onFailure(requestStatus:String, data:String){

                }

            })
        }
    }

    /**
     * 审核车辆信息
     */
    fun approveVehicleAudit(context: Context, id:String){
        if(isViewAttached){
            // Approval goes through the model's deleteUnapproved, and success is shown through
            // showLoading.
            mModel.deleteUnapproved(context,id,object: VehicleAuditCallback<String>{
                override fun onAuditDetails(requestStatus:String, remarks:String, data: List<VehicleAuditDetailsBean>?){

                }

                override fun onSuccess(requestStatus:String, remarks:String){
                    mView.showLoading(requestStatus,remarks)
                }

                override fun onFailure(requestStatus:String, data:String){

                }

            })
        }
    }

    /**
     * 撤件，拒绝审核车辆信息
     */
    fun rejectVehicleAudit(context: Context, id:String, reason:String){
        if(isViewAttached){
            mModel.withdrawVehicle(context,id,reason,object: VehicleAuditCallback<String>{
                override fun onAuditDetails(requestStatus:String, remarks:String, data: List<VehicleAuditDetailsBean>?){

                }

                override fun onSuccess(requestStatus:String, remarks:String){

                }

                // The second parameter of onFailure is named data here, but it is the message
                // passed to showFailure in the remarks position.
                override fun onFailure(requestStatus:String, data:String){
                    mView.showFailure(requestStatus,data)

                }

            })
        }
    }
}
