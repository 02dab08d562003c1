package app.callback

import com.rennero.xlyk.app.my.bean.CompanyDetailsBean
import com.rennero.xlyk.app.my.json.CompanyDetailsJson

/**
 * Results of the company-members requests: the details with the member list, cancelling the
 * relation, removing a member and approving a member.
 */
interface ApiCallback<T> {

    fun onCompanyDetails(requestStatus: String, remarks: String, json: CompanyDetailsJson?, list: List<CompanyDetailsBean>?)

    fun onCancelApply(requestStatus: String, remarks: String)

    fun onRemoveMember(requestStatus: String, remarks: String)

    fun onAuditMember(requestStatus: String, remarks: String)
}
