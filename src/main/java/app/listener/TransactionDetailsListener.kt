package app.listener

import com.rennero.xlyk.app.my.json.TransactionDetailsJson

/** Result of loading the balance transactions; the reply is null on failure. */
interface TransactionDetailsListener<T> {

    fun onResult(requestStatus: String, remarks: String, json: TransactionDetailsJson?)
}
