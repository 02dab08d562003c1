/*
 * One callback carries the loaded billing data, which may be null, together with the request's
 * status and remarks.
 */
package contract

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.my.json.BillingManagementJson

/** The billing management screen. */
interface BillingView : MvpView<AppCompatActivity> {

    fun onBillingDataLoaded(requestStatus: String, remarks: String, billing: BillingManagementJson?)
}
