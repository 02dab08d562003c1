/*
 * Loads transaction details for a date range and change type from TransactionDetailsModel and
 * shows them on a BalanceView. When isViewAttached is false no request is made. Otherwise the date
 * and type strings go to the model unchanged, and the callback forwards status, remarks and the
 * possibly null TransactionDetailsJson to onTransactionsLoaded.
 */
package app.presenter

import android.content.Context
import app.model.TransactionDetailsModel
import app.mvp.BasePresenter
import com.rennero.xlyk.app.my.json.TransactionDetailsJson
import app.listener.TransactionDetailsListener
import app.view.BalanceView

class TransactionDetailsPresenter(private val view: BalanceView) : BasePresenter<BalanceView?>(view) {
    private val model = TransactionDetailsModel()

    // 获取
    fun loadTransactionDetails(context: Context, startDate: String, endDate: String, changeType: String) {
        if (isViewAttached) {
            model.loadTransactionDetails(
                context,
                startDate,
                endDate,
                changeType,
                object : TransactionDetailsListener<Any> {
                    override fun onResult(requestStatus: String, remarks: String, json: TransactionDetailsJson?) {
                        view.onTransactionsLoaded(requestStatus, remarks, json)
                    }

                })
        }
    }

}
