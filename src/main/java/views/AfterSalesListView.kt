/*
 * Receives the after-sales list with its code and message, and the list may be null.
 */
package views

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.home.bean.AfterSalesListBean

interface AfterSalesListView : MvpView<AppCompatActivity> {

    fun showAfterSalesList(code: String, message: String, list: MutableList<AfterSalesListBean>?)

}
