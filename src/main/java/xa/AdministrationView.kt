/*
 * Single callback through which a presenter hands the screen its administered companies, with the
 * request's status and remarks; the list may be null.
 */
package xa

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.my.bean.AdministrationBean

/** The administered-companies screen. */
interface AdministrationView : MvpView<AppCompatActivity> {

    fun onAdministrationListResult(requestStatus: String, remarks: String, administrationCompanies: List<AdministrationBean>?)
}
