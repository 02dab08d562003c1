package callback

import com.rennero.xlyk.app.my.bean.MyAddressBean

/**
 * Results of saving (onResultData) and deleting (onResult) an address. The requests in the tree
 * pass no list with onResultData.
 */
interface AddressEditCallback<T> {

    fun onResultData(requestStatus: String, remarks: String, list: MutableList<MyAddressBean>?)

    fun onResult(requestStatus: String, remarks: String)
}
