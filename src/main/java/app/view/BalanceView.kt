/*
 * Declares the callback a balance screen receives when its transaction details load; the details
 * are nullable.
 */
package app.view

import androidx.fragment.app.FragmentActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.my.json.TransactionDetailsJson

/** A balance transactions list. */
interface BalanceView : MvpView<FragmentActivity> {

    fun onTransactionsLoaded(requestStatus: String, remarks: String, json: TransactionDetailsJson?)
}
