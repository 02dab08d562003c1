/*
 * Declares the callbacks through which a presenter hands the installation-bill screen its parsed
 * bill response and bill list, and separately the order preview; each carries a request status and
 * remarks.
 */
package views

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.my.bean.InstallBean
import com.rennero.xlyk.app.my.json.InstallJson

/** A screen listing installation bills, with their order preview. */
interface InstallView : MvpView<AppCompatActivity> {

    fun showInstallBills(requestStatus: String, remarks: String, json: InstallJson?, list: List<InstallBean?>?)

    fun showOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?)
}
