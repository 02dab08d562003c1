package callback

import com.rennero.xlyk.app.my.bean.MyAddressBean

/** Result of loading the user's addresses; the list is null on failure. */
interface AddressCallback<T> {

    fun onResult(requestStatus: String, remarks: String, list: MutableList<MyAddressBean>?)
}
