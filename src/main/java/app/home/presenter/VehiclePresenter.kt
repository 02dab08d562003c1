/*
 * Links a vehicle switching list screen to SwitchVehiclesModel for two requests: saving the
 * selected car and loading a paged, searchable vehicle list. Each uses a
 * SwitchVehiclesListCallback whose list result is a MutableList, and each listener forwards one
 * callback method. The save reports only failures, and the load reports only lists.
 */
package app.home.presenter

import android.content.Context
import app.callback.SwitchVehiclesListCallback
import app.certificate.SwitchVehiclesModel
import app.mvp.BasePresenter
import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean
import views.SwitchVehiclesView

class VehiclePresenter(private val view: SwitchVehiclesView):BasePresenter<SwitchVehiclesView>(view) {

    private val vehicleModel= SwitchVehiclesModel()

    /**
     * Calls saveSelectedCar with userId and id. Only onFailure reaches the view, via showMessage,
     * so a list delivered to onSwitchVehicles here is not shown.
     */
    fun loadVehicles(context: Context,userId:String,id:String) {
        if (isViewAttached) {
            vehicleModel.saveSelectedCar(context,userId,id,object :SwitchVehiclesListCallback<Any?>{
                override fun onSwitchVehicles(requestStatus: String, remarks: String, data: MutableList<SwitchVehiclesBean>?) {

                }

                override fun onFailure(requestStatus: String, remarks: String) {
                    view.showMessage(requestStatus, remarks)
                }

            })
        }
    }


    /**
     * Arguments go to the model unchanged, with contentTitle passed after isRefresh. The list
     * arrives through onSwitchVehicles and reaches showSwitchVehicles, while any failure from this
     * search is dropped.
     */
    fun searchVehicles(
        context: Context,
        licensePlateNumber: String,
        plate: String,
        pageNum: String,
        pageSize: String,
        isRefresh:Boolean,
        contentTitle:String
    ) {
        if (isViewAttached) {
            vehicleModel.loadVehicles(context,licensePlateNumber,plate,pageNum,pageSize,isRefresh,contentTitle,object :SwitchVehiclesListCallback<Any?>{
                override fun onSwitchVehicles(requestStatus: String, remarks: String, data: MutableList<SwitchVehiclesBean>?) {
                    view.showSwitchVehicles(requestStatus, remarks, data)

                }

                override fun onFailure(requestStatus: String, remarks: String) {

                }

            })
        }
    }
}
