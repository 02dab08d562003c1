/*
 * A single callback for the add-company request; remarks may be null.
 */
package contract

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView

/** The add-company screen. */
interface AddCompanyView : MvpView<AppCompatActivity> {

    fun onAddCompanyResult(requestStatus: String, remarks: String?)
}
