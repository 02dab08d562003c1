package app.presenter

import android.content.Context
import callback.AffiliatedCompaniesCallback
import com.rennero.xlyk.app.my.bean.AffiliatedCompaniesBean
import contract.AffiliatedCompaniesView
import app.model.AffiliatedCompaniesModel
import app.mvp.BasePresenter

class AffiliatedCompaniesPresenter(view: AffiliatedCompaniesView) : BasePresenter<AffiliatedCompaniesView>(view) {
    private val view: AffiliatedCompaniesView = view
    private val model: AffiliatedCompaniesModel = AffiliatedCompaniesModel()

    /**
     * exact is passed through to the model; results reach the view only through onResultList.
     */
    fun search(context: Context, name: String, exact: Boolean) {
        if (isViewAttached()) {
            model.searchCompanies(context, name, exact, object : AffiliatedCompaniesCallback<Any> {
                // Search sends nothing through onResult, so this override stays empty.
                override fun onResult(requestStatus: String, remarks: String) {
                }

                override fun onResultList(requestStatus: String, remarks: String, list: List<AffiliatedCompaniesBean>?) {
                    view.showCompanies(requestStatus, remarks, list)
                }
            })
        }
    }

    /**
     * Applying reports only through onResult; any list delivered to onResultList is dropped.
     */
    fun apply(context: Context, companyId: String) {
        if (isViewAttached()) {
            model.applyCompany(context, companyId, object : AffiliatedCompaniesCallback<Any> {
                override fun onResult(requestStatus: String, remarks: String) {
                    view.showApplyResult(requestStatus, remarks)
                }

                override fun onResultList(requestStatus: String, remarks: String, list: List<AffiliatedCompaniesBean>?) {
                }
            })
        }
    }
}
