/*
 * Bridges a vehicle switching screen to CompanyVehicleModel. Each public method checks that the
 * view is attached, starts one model request and passes an anonymous SwitchVehiclesCallback. That
 * listener forwards status, remarks and the vehicle list to the view. The two methods read their
 * results from different methods of the same callback interface, so each listener leaves the other
 * method empty.
 */
package app.home.presenter

import android.content.Context
import app.callback.SwitchVehiclesCallback
import app.certificate.CompanyVehicleModel
import app.mvp.BasePresenter
import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean
import views.VehicleSwitchView

class CompanyVehiclePresenter(private val view: VehicleSwitchView):BasePresenter<VehicleSwitchView>(view) {

    private val companyVehicleModel= CompanyVehicleModel()

    /**
     * Results come only through onSwitchVehiclesUpdated and go to showSwitchVehiclesList; anything
     * reported through onSwitchVehicles for this request is dropped. Attachment is checked once,
     * here, and is not tested again when the callback fires.
     */
    fun loadCompanyVehicles(context: Context,companyIds:String) {
        if (isViewAttached) {
            companyVehicleModel.loadCommonNames(context,companyIds,object :SwitchVehiclesCallback<Any>{
                override fun onSwitchVehicles(requestStatus: String, remarks: String, bean: List<SwitchVehiclesBean>?) {
                }

                override fun onSwitchVehiclesUpdated(requestStatus: String, remarks: String, list: List<SwitchVehiclesBean>?) {
                    view.showSwitchVehiclesList(requestStatus, remarks, list)
                }
            })
        }
    }


    fun searchCompanyVehicles(
        context: Context,
        companyId: String,
        companyName: String,
        plate: String,
        pageNum: String,
        pageSize: String,
        isRefresh:Boolean,
    ) {
        // Paging values and isRefresh go to the model unchanged as strings and a Boolean; this
        // result arrives through onSwitchVehicles and feeds showSwitchVehicles.
        if (isViewAttached) {
            companyVehicleModel.loadVehicles(context,companyId,companyName,plate,pageNum,pageSize,isRefresh,object :SwitchVehiclesCallback<Any>{
                override fun onSwitchVehicles(requestStatus: String, remarks: String, data: List<SwitchVehiclesBean>?) {
                    view.showSwitchVehicles(requestStatus, remarks, data)
                }

                override fun onSwitchVehiclesUpdated(
                    requestStatus: String,
                    remarks: String,
                    list: List<SwitchVehiclesBean>?
                ) {

                }
            })
        }
    }
}
