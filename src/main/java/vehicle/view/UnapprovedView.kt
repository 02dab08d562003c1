/*
 * Declares an unapproved-list screen callback, plus separate loading and failure callbacks that
 * carry only a title and message.
 */
package vehicle.view

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.vehicle.bean.UnapprovedBean

interface UnapprovedView : MvpView<AppCompatActivity> {

    fun showUnapproved(title: String, message: String, unapproved: List<UnapprovedBean>?)

    fun showLoading(title: String, message: String)

    fun showFailure(title: String, message: String)
}
