/*
 * There are two callbacks: the renewal details with their list of bills, and an order preview.
 */
package contract

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.my.bean.RenewalDetailsBean
import com.rennero.xlyk.app.my.json.RenewalDetailsJson

/** The renewal (annual bill) screen. */
interface RenewalView : MvpView<AppCompatActivity> {

    /**
     * json and list arrive together in one call, and either may be null.
     */
    fun onRenewalListResult(requestStatus: String, remarks: String, json: RenewalDetailsJson?, list: MutableList<RenewalDetailsBean>?)

    fun onOrderPreviewResult(requestStatus: String, remarks: String, json: OrderPreviewJson?)
}
