package listener

import com.rennero.xlyk.app.my.bean.TransferPersonnelBean

/**
 * Results of searching all users (onRelatedResult) and of loading the recent transfer recipients
 * (onBalanceResult); the list is null on failure.
 */
interface TransferCallback<T> {

    fun onRelatedResult(requestStatus: String, remarks: String, list: List<TransferPersonnelBean>?)

    fun onBalanceResult(requestStatus: String, remarks: String, list: List<TransferPersonnelBean>?)
}
