package callback

import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.my.bean.RenewalDetailsBean
import com.rennero.xlyk.app.my.json.RenewalDetailsJson

/** Results of an order preview (onResult) and of loading the annual bill list (onListResult). */
interface ListResultCallback<T> {

    fun onResult(requestStatus: String, remarks: String, json: OrderPreviewJson?)

    fun onListResult(requestStatus: String, remarks: String, json: RenewalDetailsJson?, list: MutableList<RenewalDetailsBean>?)
}
