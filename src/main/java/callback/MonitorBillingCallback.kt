package callback

import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.my.bean.MonitorBillingBean

/**
 * Results of the monitoring-renewal requests: the billing list (onListResult), an order preview
 * (onResult) and the user's companies as parallel name and id lists (onCompanies).
 */
interface MonitorBillingCallback<T> {

    fun onListResult(requestStatus: String, remarks: String, list: List<MonitorBillingBean>?)

    fun onResult(requestStatus: String, remarks: String, json: OrderPreviewJson?)

    fun onCompanies(requestStatus: String, remarks: String, data: List<String>, id: List<String>)
}
