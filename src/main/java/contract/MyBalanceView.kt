/*
 * There are three independent result callbacks: the account balance, the list of balance amounts
 * and an order preview. Each callback carries status, remarks and a nullable payload.
 */
package contract

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.my.bean.BalanceAmountBean
import com.rennero.xlyk.app.my.json.AccountBalanceJson

/** The balance page, as MyBalancePresenter reports to it. */
interface MyBalanceView : MvpView<AppCompatActivity> {

    fun onAccountBalance(requestStatus: String, remarks: String, json: AccountBalanceJson?)

    /**
     * The amounts arrive as one read-only list, possibly null.
     */
    fun onBalanceAmounts(requestStatus: String, remarks: String, balanceAmounts: List<BalanceAmountBean>?)

    /**
     * The preview uses the shared OrderPreviewJson type from base.bean.
     */
    fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?)
}
