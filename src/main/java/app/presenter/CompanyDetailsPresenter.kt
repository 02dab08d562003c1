package app.presenter

import android.content.Context

import app.model.CorporateManagementModel
import app.mvp.BasePresenter

import com.rennero.xlyk.app.my.bean.CompanyDetailsBean
import com.rennero.xlyk.app.my.json.CompanyDetailsJson

import callback.ApiCallback
import views.CompanyMembersView

/*
 * 描述：公司成员 层
 */
class CompanyDetailsPresenter(private val view: CompanyMembersView): BasePresenter<CompanyMembersView>(view) {
    /**
     * One model instance serves every request this presenter makes.
     */
    private val companyModel= CorporateManagementModel()

    //公司成员
    fun loadCompanyDetails(context: Context, companyId: String, loading: Boolean,message: Boolean) {
        // Attachment is checked only when the request starts. The callback writes to the
        // constructor's view even if it has detached by the time the reply arrives.
        if (isViewAttached) {
            // The loading and message flags pass to the model unchanged. Only a success reaches
            // the view; failure, cancel and error are dropped without notice.
            companyModel.getCompanyDetails(context, companyId, loading, message,object : ApiCallback<Any> {
                override fun onFailure(requestStatus: String, remarks: String) {}
                override fun onCancel(requestStatus: String, remarks: String) {}
                override fun onSuccess(requestStatus: String, remarks: String, json: CompanyDetailsJson?, list: List<CompanyDetailsBean?>?) {
                    view!!.showCompanyDetails(requestStatus, remarks, json, list)
                }
                override fun onError(requestStatus: String, remarks: String) {}
            })
        }
    }
    //确认成员
    fun checkCompany(context: Context, companyId: String) {
        // A detached view means no request is sent and nothing is reported.
        if (isViewAttached) {
            // The view hears of this call only through onFailure. The other three outcomes have
            // empty bodies.
            companyModel.cancelApply(context, companyId, object : ApiCallback<Any> {
                override fun onCancel(requestStatus: String, remarks: String) {}
                override fun onSuccess(requestStatus: String, remarks: String, json: CompanyDetailsJson?, list: List<CompanyDetailsBean?>?) {
                }

                override fun onError(requestStatus: String, remarks: String) {}
                override fun onFailure(requestStatus: String, remarks: String) {
                    view!!.showCancelApplyResult(requestStatus, remarks)
                }
            })
        }
    }



    //解绑绑定用户
    fun bindCompanyUser(context: Context, companyId: String,userPhone: String) {
        if (isViewAttached) {
            // userPhone is passed with companyId to pick the member. Only onError is forwarded, to
            // showRemoveMemberResult.
            companyModel.removeMember(context, companyId,userPhone, object : ApiCallback<Any> {
                override fun onCancel(requestStatus: String, remarks: String) {}
                override fun onSuccess(requestStatus: String, remarks: String, json: CompanyDetailsJson?, list: List<CompanyDetailsBean?>?) {
                }

                override fun onError(requestStatus: String, remarks: String) {
                    view!!.showRemoveMemberResult(requestStatus, remarks)
                }

                override fun onFailure(requestStatus: String, remarks: String) {}
            })
        }
    }
    //绑定绑定用户
    fun unbindCompanyUser(context: Context, companyId: String,userPhone: String) {
        if (isViewAttached) {
            // Only onError is forwarded, to showAuditMemberResult. Success, failure and cancel
            // give the view no call.
            companyModel.auditMember(context, companyId,userPhone, object : ApiCallback<Any> {
                override fun onCancel(requestStatus: String, remarks: String) {}
                override fun onSuccess(requestStatus: String, remarks: String, json: CompanyDetailsJson?, list: List<CompanyDetailsBean?>?) {
                }

                override fun onError(requestStatus: String, remarks: String) {
                    view!!.showAuditMemberResult(requestStatus, remarks)
                }
                override fun onFailure(requestStatus: String, remarks: String) {
                }
            })
        }
    }



}
