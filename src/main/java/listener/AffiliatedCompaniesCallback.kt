package listener

import com.rennero.xlyk.app.my.bean.AffiliatedCompaniesBean

/** Results of searching companies (onSearchResult) and of applying to join one (onApplyResult). */
interface AffiliatedCompaniesCallback<T> {

    fun onSearchResult(requestStatus: String, remarks: String, list: List<AffiliatedCompaniesBean>?)

    fun onApplyResult(requestStatus: String, remarks: String)
}
