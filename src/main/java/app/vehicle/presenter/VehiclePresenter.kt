/*
 * Holds an AddVehicleModel for an EmptyView but defines no methods, so it makes no requests.
 */
package app.vehicle.presenter

import app.mvp.BasePresenter
import app.vehicle.model.AddVehicleModel
import vehicle.view.EmptyView

/**
 * Kotlin版 - 添加车辆 业务处理
 */
class VehiclePresenter(private val view: EmptyView) : BasePresenter<EmptyView>(view) {
    private val repository = AddVehicleModel()

}
