package contract

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.my.bean.CompanyDetailsBean
import com.rennero.xlyk.app.my.json.CompanyDetailsJson

/**
 * The company members screen: the details with the member list, leaving the company
 * (onSubmitResult), removing a member (onRemoveResult) and approving one (onRefreshResult).
 */
interface CompanyMembersView : MvpView<AppCompatActivity> {

    fun onCompanyDetailsLoaded(requestStatus: String, remarks: String, json: CompanyDetailsJson?, list: List<CompanyDetailsBean>?)

    fun onSubmitResult(requestStatus: String, remarks: String)

    fun onRemoveResult(requestStatus: String, remarks: String)

    fun onRefreshResult(requestStatus: String, remarks: String)
}
