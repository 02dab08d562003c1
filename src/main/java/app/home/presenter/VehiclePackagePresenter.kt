/*
 * Loads an order preview and a vehicle's package types through FlowRechargeModel and hands each
 * result to OrderPreviewView. Both requests use a VehiclePackageCallback with two methods, and
 * each request forwards only the method that matches it. A request is sent only while the view is
 * attached.
 */
package app.home.presenter

import android.content.Context
import app.callback.VehiclePackageCallback
import app.certificate.FlowRechargeModel
import app.mvp.BasePresenter
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import views.OrderPreviewView

class VehiclePackagePresenter(private val view: OrderPreviewView) :
    BasePresenter<OrderPreviewView>(view) {

    /**
     * Declared nullable but set at construction. The ?. calls below skip the request whenever it
     * is null.
     */
    private val model: FlowRechargeModel? = FlowRechargeModel()

    /** 加载订单预览信息 */
    fun loadOrderPreview(context: Context, orderType: String, businessId: String, isExpress: String) {
        // orderType, businessId and isExpress go to requestOrderPreview unchanged. isExpress is a
        // String here, not a Boolean.
        if (isViewAttached) {
            model?.requestOrderPreview(context, orderType, businessId, isExpress, object : VehiclePackageCallback<Any?>{
                override fun onOrderPreview(
                    requestStatus: String,
                    remarks: String,
                    json: OrderPreviewJson?
                ) {
                    view.showOrderPreview(requestStatus, remarks, json)
                }

                override fun onVehiclePackageTypes(
                    requestStatus: String,
                    remarks: String,
                    list: MutableList<VehiclePackageTypeBean>?
                ) {
                }
            })
        }
    }

    /** 加载车辆套餐类型 */
    fun loadPackageTypes(context: Context, licensePlateNumber: String) {
        // Requests package types for licensePlateNumber, and the possibly null list reaches
        // showVehiclePackageTypes.
        if (isViewAttached) {
            model?.loadVehiclePackageTypes(context, licensePlateNumber, object : VehiclePackageCallback<Any?>{
                override fun onOrderPreview(
                    requestStatus: String,
                    remarks: String,
                    json: OrderPreviewJson?
                ) {
                }

                override fun onVehiclePackageTypes(
                    requestStatus: String,
                    remarks: String,
                    list: MutableList<VehiclePackageTypeBean>?
                ) {
                    view.showVehiclePackageTypes(requestStatus, remarks, list)
                }
            })
        }
    }

}
