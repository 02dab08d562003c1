/*
 * Asks SuspectedShieldingModel for one page of shield signals for a plate within a pass-time
 * window. It forwards the status, remarks, bean list and JSON to the ShieldSignalView.
 */
package app.vehicle.presenter

import android.content.Context
import app.vehicle.callback.ShieldSignalCallback
import com.rennero.xlyk.app.vehicle.bean.ShieldSignalBean
import com.rennero.xlyk.app.vehicle.json.ShieldSignalJson
import app.vehicle.model.SuspectedShieldingModel
import app.mvp.BasePresenter
import vehicle.view.ShieldSignalView

class ShieldSignalPresenter(private val view: ShieldSignalView) : BasePresenter<ShieldSignalView>(view) {
    private val model = SuspectedShieldingModel()

    /**
     * Page number, page size and both pass times are strings handed to the model unchanged, and
     * nothing is sent while isViewAttached() is false.
     */
    fun loadShieldSignals(context: Context, plate: String, pageNum: String, pageSize: String, passTimeStart: String, passTimeEnd: String) {
        if (isViewAttached()) {
            model.loadShieldSignals(context, plate, pageNum, pageSize, passTimeStart, passTimeEnd, object : ShieldSignalCallback<Any> {
                override fun onShieldSignals(requestStatus: String, remarks: String, list: List<ShieldSignalBean>?, json: ShieldSignalJson?) {
                    view.showShieldSignal(requestStatus, remarks, list, json)
                }
            })
        }
    }
}
