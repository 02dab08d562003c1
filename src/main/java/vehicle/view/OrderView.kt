package vehicle.view

import androidx.fragment.app.FragmentActivity
import app.mvp.MvpView
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson

/**
 * Declares order-screen callbacks on a FragmentActivity for an order preview, the terminal annual
 * fee and travel records, each with a nullable payload.
 */
interface OrderView : MvpView<FragmentActivity> {

    fun showOrderPreview(title: String, message: String, orderPreview: OrderPreviewJson?)

    fun showTerminalAnnualFee(title: String, message: String, terminalAnnualFee: TerminalAnnualFeeJson?)

    fun showTravels(title: String, message: String, travels: List<TravelBean>?)
}
