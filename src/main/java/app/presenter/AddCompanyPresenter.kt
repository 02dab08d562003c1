/*
 * Sends a new company's details, including the verify flag, to CompanyModel. The model's single
 * onResult callback goes straight to the view as onAddCompanyResult, and the request is made only
 * while a view is attached.
 */
package app.presenter

import android.content.Context
import callback.CompanyCallback
import contract.AddCompanyView
import app.model.CompanyModel
import app.mvp.BasePresenter

class AddCompanyPresenter(view: AddCompanyView) : BasePresenter<AddCompanyView>(view) {
    private val view: AddCompanyView = view
    private val model: CompanyModel = CompanyModel()

    fun addCompany(
        context: Context,
        companyName: String,
        companyAbbreviation: String,
        personCharge: String,
        phone: String,
        verify: Boolean
    ) {
        if (isViewAttached()) {
            model.addCompany(context, companyName, companyAbbreviation, personCharge, phone, verify, object : CompanyCallback<Any> {
                // Unlike most callbacks in these presenters, remarks may be null here, and it is
                // forwarded without a default value.
                override fun onResult(requestStatus: String, remarks: String?) {
                    view.onAddCompanyResult(requestStatus, remarks)
                }
            })
        }
    }
}
