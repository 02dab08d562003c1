package app.callback

import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.my.bean.MonitorBean
import com.rennero.xlyk.app.my.bean.MonitorBillingBean

/**
 * Results of the monitoring page requests: the monitoring statistics, the monitoring bills, an
 * order preview and the user's companies as parallel name and id lists.
 */
interface MonitorCallback<T> {

    fun onStatisticsResponse(requestStatus: String, remarks: String, list: MutableList<MonitorBean>?)

    fun onBillingResponse(requestStatus: String, remarks: String, list: MutableList<MonitorBillingBean>?)

    fun onResponse(requestStatus: String, remarks: String, json: OrderPreviewJson?)

    fun onCompaniesResponse(requestStatus: String, remarks: String, data: MutableList<String>, id: MutableList<String>)
}
