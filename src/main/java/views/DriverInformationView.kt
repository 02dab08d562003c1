/*
 * Delivers driver information as a parsed body plus separate info and vehicle lists, any of which
 * may be null.
 */
package views

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.home.bean.DriverInformationBean
import com.rennero.xlyk.app.home.bean.DriverVehicleBean
import com.rennero.xlyk.app.home.json.DriverInformationJson

interface DriverInformationView : MvpView<AppCompatActivity> {

    fun showDriverInformation(code: String, message: String, json: DriverInformationJson?, infoList: List<DriverInformationBean>?, vehicleList: List<DriverVehicleBean>?)

    /**
     * Failures arrive here with only the code and message, with no body to read.
     */
    fun showError(code: String, message: String)

}
