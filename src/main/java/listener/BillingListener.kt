package listener

import com.rennero.xlyk.app.my.json.BillingManagementJson

/** Result of loading the billing statistics; the reply is null on failure. */
interface BillingListener<T> {

    fun onBillingResult(requestStatus: String, remarks: String, json: BillingManagementJson?)
}
