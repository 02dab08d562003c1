/*
 * One callback delivers the annual-fee list with the request's status and remarks; the list may be
 * null.
 */
package contract

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.my.bean.AnnualFellBean

/** A screen listing annual fees. */
interface AnnualFeeView : MvpView<AppCompatActivity> {

    fun showAnnualFees(requestStatus: String, remarks: String, list: List<AnnualFellBean>?)
}
