/*
 * Relays company member requests from a CompanyMembersView to CorporateManagementModel and routes
 * the answers back. Each method builds an anonymous ApiCallback that implements all four outcomes
 * but forwards only the one that matches its request, passing requestStatus and remarks through
 * unchanged. A request is sent only while isViewAttached is true. When the reply arrives, the
 * callback calls the view held by this presenter without checking attachment again. One model
 * instance, created with the presenter, serves every call.
 */
package app.presenter

import android.content.Context

import app.model.CorporateManagementModel
import app.mvp.BasePresenter

import com.rennero.xlyk.app.my.bean.CompanyDetailsBean
import com.rennero.xlyk.app.my.json.CompanyDetailsJson

import app.callback.ApiCallback
import contract.CompanyMembersView

/*
 * 描述：公司成员 层
 */
class CompanyDetailsPresenter(private val view: CompanyMembersView): BasePresenter<CompanyMembersView>(view) {
    /**
     * Created once with the presenter and shared by all four requests.
     */
    private val companyModel= CorporateManagementModel()

    //公司成员
    fun loadCompanyDetails(context: Context, companyId: String, loading: Boolean,message: Boolean) {
        // When isViewAttached is false the method returns without sending a request, so the view
        // receives no callback at all.
        if (isViewAttached) {
            // loading and message are handed to the model without being read here. json and list
            // may be null and are passed to onCompanyDetailsLoaded exactly as received.
            companyModel.getCompanyDetails(context, companyId, loading, message,object : ApiCallback<Any> {
                override fun onCancelApply(requestStatus: String, remarks: String) {}
                override fun onRemoveMember(requestStatus: String, remarks: String) {}
                override fun onCompanyDetails(requestStatus: String, remarks: String, json: CompanyDetailsJson?, list: List<CompanyDetailsBean>?) {
                    view!!.onCompanyDetailsLoaded(requestStatus, remarks, json, list)
                }
                override fun onAuditMember(requestStatus: String, remarks: String) {}
            })
        }
    }
    //确认成员
    fun checkCompany(context: Context, companyId: String) {
        if (isViewAttached) {
            // The view hears of this call only through onCancelApply. The other three outcomes have
            // empty bodies.
            companyModel.cancelApply(context, companyId, object : ApiCallback<Any> {
                override fun onRemoveMember(requestStatus: String, remarks: String) {}
                override fun onCompanyDetails(requestStatus: String, remarks: String, json: CompanyDetailsJson?, list: List<CompanyDetailsBean>?) {
                }

                override fun onAuditMember(requestStatus: String, remarks: String) {}
                // cancelApply receives only companyId, and its result is delivered to the view
                // through onSubmitResult.
                override fun onCancelApply(requestStatus: String, remarks: String) {
                    view!!.onSubmitResult(requestStatus, remarks)
                }
            })
        }
    }



    //解绑绑定用户
    fun bindCompanyUser(context: Context, companyId: String,userPhone: String) {
        // companyId and userPhone are sent to removeMember exactly as given, with no check for
        // empty strings.
        if (isViewAttached) {
            // userPhone is passed with companyId to pick the member. Only onRemoveMember is forwarded, to
            // onRemoveResult.
            companyModel.removeMember(context, companyId,userPhone, object : ApiCallback<Any> {
                override fun onCancelApply(requestStatus: String, remarks: String) {}
                override fun onCompanyDetails(requestStatus: String, remarks: String, json: CompanyDetailsJson?, list: List<CompanyDetailsBean>?) {
                }

                override fun onRemoveMember(requestStatus: String, remarks: String) {
                    view!!.onRemoveResult(requestStatus, remarks)
                }

                override fun onAuditMember(requestStatus: String, remarks: String) {}
            })
        }
    }
    //绑定绑定用户
    fun unbindCompanyUser(context: Context, companyId: String,userPhone: String) {
        // Takes the same companyId and userPhone arguments as bindCompanyUser. The two methods
        // differ only in the model method called and the view method reached.
        if (isViewAttached) {
            // Only onAuditMember is forwarded, to onRefreshResult. Success, failure and cancel
            // give the view no call.
            companyModel.auditMember(context, companyId,userPhone, object : ApiCallback<Any> {
                override fun onCancelApply(requestStatus: String, remarks: String) {}
                override fun onCompanyDetails(requestStatus: String, remarks: String, json: CompanyDetailsJson?, list: List<CompanyDetailsBean>?) {
                }

                override fun onAuditMember(requestStatus: String, remarks: String) {
                    view!!.onRefreshResult(requestStatus, remarks)
                }
                override fun onRemoveMember(requestStatus: String, remarks: String) {
                }
            })
        }
    }



}
