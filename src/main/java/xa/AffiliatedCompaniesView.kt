package xa

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.my.bean.AffiliatedCompaniesBean

/** The join-a-company screen: the search results and the outcome of the application. */
interface AffiliatedCompaniesView : MvpView<AppCompatActivity> {

    fun onAffiliatedCompaniesResult(requestStatus: String, remarks: String, affiliatedCompanies: List<AffiliatedCompaniesBean>?)

    fun onRemoveCompanyResult(requestStatus: String, remarks: String)
}
