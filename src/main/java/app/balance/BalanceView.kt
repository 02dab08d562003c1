package app.balance

import com.rennero.xlyk.app.my.json.TransactionDetailsJson

/**
 * A balance transactions list that names its result onDetailsLoaded; the presenter's
 * onTransactionsLoaded is passed on to it.
 */
interface BalanceView : app.view.BalanceView {

    fun onDetailsLoaded(requestStatus: String, remarks: String, data: TransactionDetailsJson?)

    override fun onTransactionsLoaded(requestStatus: String, remarks: String, json: TransactionDetailsJson?) =
        onDetailsLoaded(requestStatus, remarks, json)
}
