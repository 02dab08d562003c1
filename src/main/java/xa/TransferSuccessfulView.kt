package xa

import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.my.bean.BalanceAmountBean
import com.rennero.xlyk.app.my.json.AccountBalanceJson

/**
 * The transfer-done screen, which is served by the same presenter as the balance page but names
 * its results differently; each result of contract.MyBalanceView is passed on to the name
 * this screen implements.
 */
interface TransferSuccessfulView : contract.MyBalanceView {

    fun onAccountBalanceLoaded(requestStatus: String, remarks: String, response: AccountBalanceJson?)

    fun onBalanceAmountsLoaded(requestStatus: String, remarks: String, response: MutableList<BalanceAmountBean>?)

    fun onOrderPreviewLoaded(requestStatus: String, remarks: String, response: OrderPreviewJson?)

    override fun onAccountBalance(requestStatus: String, remarks: String, json: AccountBalanceJson?) =
        onAccountBalanceLoaded(requestStatus, remarks, json)

    // The list is the model's own mutable list, handed on as such.
    override fun onBalanceAmounts(requestStatus: String, remarks: String, balanceAmounts: List<BalanceAmountBean>?) =
        onBalanceAmountsLoaded(requestStatus, remarks, balanceAmounts as MutableList<BalanceAmountBean>?)

    override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) =
        onOrderPreviewLoaded(requestStatus, remarks, json)
}
