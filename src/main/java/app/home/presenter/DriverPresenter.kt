/*
 * Sends driver requests through DriverModel and reports them to DriverInformationView, each
 * request using a DriverInformationCallback with a success method and a failure method. The two
 * methods forward opposite halves: loadDriverInformation shows only failures through showError,
 * while loadDriverVehicles shows only successful driver information. Both send their request only
 * while the view is attached.
 */
package app.home.presenter

import android.content.Context
import app.callback.DriverInformationCallback
import app.certificate.DriverModel
import app.mvp.BasePresenter
import com.rennero.xlyk.app.home.bean.DriverInformationBean
import com.rennero.xlyk.app.home.bean.DriverVehicleBean
import com.rennero.xlyk.app.home.json.DriverInformationJson
import views.DriverInformationView

class DriverPresenter(private val view: DriverInformationView):BasePresenter<DriverInformationView>(view) {

    /**
     * Created with the presenter and shared by both requests.
     */
    private val model: DriverModel = DriverModel()

    /**
     * Calls the model's deleteDriver with id. A success result is ignored, and only onFailure
     * reaches the view.
     */
    fun loadDriverInformation(context: Context, id: String) {
        if (isViewAttached) {
            model.deleteDriver(context, id, object : DriverInformationCallback<Any>{
                override fun onDriverInformation(
                    requestStatus: String,
                    remarks: String,
                    json: DriverInformationJson?,
                    informationList: List<DriverInformationBean>?,
                    vehicleList: List<DriverVehicleBean>?
                ) {
                }

                override fun onFailure(requestStatus: String, remarks: String) {
                    view.showError(requestStatus, remarks)
                }
            })
        }
    }
    /**
     * Calls loadDriverList with driverId and passes json and both lists to showDriverInformation.
     * Failures are not forwarded.
     */
    fun loadDriverVehicles(context: Context, driverId: String) {
        if (isViewAttached) {
            model.loadDriverList(context, driverId, object : DriverInformationCallback<Any>{
                override fun onDriverInformation(
                    requestStatus: String,
                    remarks: String,
                    json: DriverInformationJson?,
                    informationList: List<DriverInformationBean>?,
                    vehicleList: List<DriverVehicleBean>?
                ) {
                        view.showDriverInformation(requestStatus, remarks, json, informationList, vehicleList)
                }

                override fun onFailure(requestStatus: String, remarks: String) {
                }
            })
        }
    }

}
