/*
 * The presenter delivers the address list through one callback, together with status and remarks.
 */
package contract

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.my.bean.MyAddressBean

/** The address list screen. */
interface AddressView : MvpView<AppCompatActivity> {

    /**
     * The list is mutable and may be null.
     */
    fun onAddressListResult(requestStatus: String, remarks: String, addressDataBeanList: MutableList<MyAddressBean>?)
}
