/*
 * Callbacks through which a presenter gives the address screen the user's address list, and the
 * status and remarks of an address operation.
 */
package xa

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.my.bean.MyAddressBean

/** The add/edit address screen. */
interface AddAddressView : MvpView<AppCompatActivity> {

    fun onAddressListResult(requestStatus: String, remarks: String, list: MutableList<MyAddressBean>?)

    fun onOperateResult(requestStatus: String, remarks: String)
}
