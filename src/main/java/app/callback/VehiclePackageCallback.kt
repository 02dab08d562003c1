/*
 * Result hooks for a mutable, nullable list of package types and for an order preview payload.
 */
package app.callback

import base.bean.OrderPreviewJson

import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean

interface VehiclePackageCallback<T> {

    fun onVehiclePackageTypes(code:String,msg:String,data: MutableList<VehiclePackageTypeBean>?)

    fun onOrderPreview(code:String,msg:String,data: OrderPreviewJson?)
}
