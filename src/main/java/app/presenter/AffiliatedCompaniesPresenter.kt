package app.presenter

import android.content.Context
import listener.AffiliatedCompaniesCallback
import com.rennero.xlyk.app.my.bean.AffiliatedCompaniesBean
import xa.AffiliatedCompaniesView
import app.model.AffiliatedCompaniesModel
import app.mvp.BasePresenter

class AffiliatedCompaniesPresenter(view: AffiliatedCompaniesView) : BasePresenter<AffiliatedCompaniesView>(view) {
    private val view: AffiliatedCompaniesView = view
    private val model: AffiliatedCompaniesModel = AffiliatedCompaniesModel()

    /**
     * exact is passed through to the model; results reach the view only through onSearchResult.
     */
    fun searchCompanies(context: Context, name: String, exact: Boolean) {
        if (isViewAttached()) {
            model.searchCompanies(context, name, exact, object : AffiliatedCompaniesCallback<Any> {
                // Search sends nothing through onApplyResult, so this override stays empty.
                override fun onApplyResult(requestStatus: String, remarks: String) {
                }

                override fun onSearchResult(requestStatus: String, remarks: String, list: List<AffiliatedCompaniesBean>?) {
                    view.onAffiliatedCompaniesResult(requestStatus, remarks, list)
                }
            })
        }
    }

    /**
     * Applying reports only through onApplyResult; any list delivered to onSearchResult is dropped.
     */
    fun removeCompany(context: Context, companyId: String) {
        if (isViewAttached()) {
            model.applyCompany(context, companyId, object : AffiliatedCompaniesCallback<Any> {
                override fun onApplyResult(requestStatus: String, remarks: String) {
                    view.onRemoveCompanyResult(requestStatus, remarks)
                }

                override fun onSearchResult(requestStatus: String, remarks: String, list: List<AffiliatedCompaniesBean>?) {
                }
            })
        }
    }
}
