/*
 * Declares callbacks for an order preview, a terminal annual fee and a travel list, each passed
 * after a code and a message.
 */
package app.vehicle.callback

import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson

interface OrderTravelCallback<T> {
    fun onOrderPreview(code: String, msg: String, orderPreview: OrderPreviewJson?)
    fun onTerminalAnnualFee(code: String, msg: String, json: TerminalAnnualFeeJson?)
    /**
     * Takes a read-only List, where VehicleCallback.onTravels takes a MutableList.
     */
    fun onTravels(code: String, msg: String, travels: List<TravelBean>?)

}
