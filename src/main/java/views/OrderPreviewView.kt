/*
 * Receives the order preview body and the list of vehicle package types, each with its code and
 * message; either body may be null.
 */
package views

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean

interface OrderPreviewView : MvpView<AppCompatActivity>{

    fun showOrderPreview(code: String, message: String, json: OrderPreviewJson?)

    fun showVehiclePackageTypes(code: String, message: String, list: MutableList<VehiclePackageTypeBean>?)

}
