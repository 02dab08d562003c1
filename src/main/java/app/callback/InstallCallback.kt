package app.callback

import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.my.bean.InstallBean
import com.rennero.xlyk.app.my.json.InstallJson

/** Results of loading the installation bills (onResultWithList) and of an order preview (onResult). */
interface InstallCallback<T> {

    fun onResultWithList(requestStatus: String, remarks: String, json: InstallJson?, list: List<InstallBean?>?)

    fun onResult(requestStatus: String, remarks: String, json: OrderPreviewJson?)
}
