/*
 * Wraps four company-membership HTTP calls: loading a company's member details, cancelling an
 * application, removing a member and auditing a member. Each reports its outcome to an ApiCallback
 * as a code string ("200" success, "400" network or server error, "500" failed or unparsable
 * reply) plus a message. Remove and audit show a wait dialog and, on success, leave it open.
 * Calling getCompanyDetails with the matching flag then closes it, posts RefreshCompanyListEvent
 * and reports the result. A flag passed before its method has ever run reads an uninitialised
 * lateinit field.
 */
package app.model

import org.greenrobot.eventbus.EventBus
import android.content.Context
import app.callback.ApiCallback
import event.RefreshCompanyListEvent
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks
import app.util.GsonUtil
import base.bean.JsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.my.bean.CompanyDetailsBean
import com.rennero.xlyk.app.my.json.CompanyDetailsJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject
import java.util.HashMap

/**
 * Each call that shows a dialog overwrites its field, so overlapping calls of the same kind leave
 * only the latest dialog reachable for dismissal.
 */
class CorporateManagementModel {
    /**
     * Set by cancelApply and dismissed in both its success and error callbacks.
     */
    private lateinit var disassociateWaitDialog: WaitDialog//取消关联
    /**
     * Set by auditMember; closed there only on failure, otherwise by getCompanyDetails when
     * dismissAuditDialog is true.
     */
    private lateinit var memberReviewWaitDialog: WaitDialog//成员审核
    /**
     * Set by removeMember; closed there only on failure, otherwise by getCompanyDetails when
     * dismissRemovalDialog is true.
     */
    private lateinit var memberRemovalWaitDialog: WaitDialog//成员移除

    //公司管理列表
    lateinit var companyDetailsBeanList: MutableList<CompanyDetailsBean>

    /**
     * The two flags make this call also finish a pending audit or removal, so one request can
     * produce several callbacks. For example, dismissAuditDialog true and a 200 reply give
     * ("200","操作成功",null,null) and then ("200","",json,list). A failure gives ("500","",null,null)
     * and then ("500","成员审核失败",null,null). With both flags false only the final result is
     * reported.
     */
    fun getCompanyDetails(
        context: Context,
        companyId: String,
        dismissAuditDialog: Boolean,
        dismissRemovalDialog: Boolean,
        apiCallback: ApiCallback<Any>
    ) {
        // NO_CACHE means every call goes to the server, so the list reflects changes just made by
        // removeMember or auditMember.
        EasyHttp.get("system/companyuser/details")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("companyId", companyId)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    Logger.log("CorporateManagementModel", "公司详情--$t")
                    try {
                        val companyDetailsJson =
                            GsonUtil.fromJson2(t, CompanyDetailsJson::class.java)
                        // The safe call makes a null parse result fail this check and take the
                        // else branch rather than throw.
                        if (companyDetailsJson?.code == 200) {
                            // Reaching this branch means the member list reloaded after the audit,
                            // so the dialog closes and other screens are told to refresh.
                            if (dismissAuditDialog) {
                                memberReviewWaitDialog.doDismiss()
                                EventBus.getDefault()
                                    .post(
                                        RefreshCompanyListEvent(
                                            "刷新公司管理列表"
                                        )
                                    )
                                apiCallback.onCompanyDetails("200", "操作成功", null, null)
                            }
                            if (dismissRemovalDialog) {
                                memberRemovalWaitDialog.doDismiss()
                                EventBus.getDefault()
                                    .post(
                                        RefreshCompanyListEvent(
                                            "刷新公司管理列表"
                                        )
                                    )
                                apiCallback.onCompanyDetails("200", "操作成功", null, null)
                            }
                            // A fresh list is assigned on every successful load, so a list handed
                            // to callers earlier keeps its old contents.
                            companyDetailsBeanList = ArrayList()
                            companyDetailsBeanList.clear()
                            // A memberList of three entries runs i = 0, 1, 2 and yields three
                            // beans in server order.
                            for (i in 0 until (companyDetailsJson.data?.memberList?.size ?: 0)) {
                                //初始化
                                val companyDetailsBean = CompanyDetailsBean()
                                val memberListBean = companyDetailsJson.data.memberList[i]

                                // Every bean field is stored as a String after passing through
                                // TextFallbacks.emptyIfNull.
                                companyDetailsBean.avatarUrl =
                                    TextFallbacks.emptyIfNull(memberListBean.avatarUrl).toString()
                                companyDetailsBean.name =
                                    TextFallbacks.emptyIfNull(memberListBean.nickName).toString()
                                companyDetailsBean.phone =
                                    TextFallbacks.emptyIfNull(memberListBean.userPhone).toString()
                                companyDetailsBean.state =
                                    TextFallbacks.emptyIfNull(memberListBean.auditState).toString()
                                // Unlike the other fields, companyId is turned into a string,
                                // keeping null as null, before the null fallback is applied.
                                companyDetailsBean.companyId =
                                    TextFallbacks.emptyIfNull(memberListBean.companyId?.toString()).toString()

                                companyDetailsBeanList.add(companyDetailsBean)
                            }

                            // This carries both the parsed reply and the converted list; when a
                            // flag is set it follows the "操作成功" callback.
                            apiCallback.onCompanyDetails(
                                "200",
                                "",
                                companyDetailsJson,
                                companyDetailsBeanList
                            )
                        } else {
                            // The generic "500" is always sent first, and the flag-specific
                            // message, if any, follows it.
                            apiCallback.onCompanyDetails("500", "", null, null)
                            if (dismissAuditDialog) {
                                memberReviewWaitDialog.doDismiss()
                                apiCallback.onCompanyDetails("500", "成员审核失败", null, null)
                            }
                            if (dismissRemovalDialog) {
                                memberRemovalWaitDialog.doDismiss()
                                apiCallback.onCompanyDetails("500", "成员移除失败", null, null)
                            }
                        }
                    } catch (e: Exception) {
                        // A null data or memberList from parsing gives an empty list above
                        // instead of ending up here.
                        apiCallback.onCompanyDetails("500", "", null, null)
                        if (dismissAuditDialog) {
                            memberReviewWaitDialog.doDismiss()
                            apiCallback.onCompanyDetails("500", "成员审核失败", null, null)
                        }
                        if (dismissRemovalDialog) {
                            memberRemovalWaitDialog.doDismiss()
                            apiCallback.onCompanyDetails("500", "成员移除失败", null, null)
                        }
                        Logger.log("CorporateManagementModel", "公司详情Json解析失败")
                    }
                }

                // Without either flag the caller only gets the generic "500". With a flag it also
                // gets a "400" whose message depends on whether the device is online at the moment
                // of failure.
                override fun onError(e: ApiException) {
                    apiCallback.onCompanyDetails("500", "", null, null)
                    if (dismissAuditDialog) {
                        memberReviewWaitDialog.doDismiss()
                        // Connectivity is checked through the application context, so the check
                        // does not depend on the Context passed in.
                        if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                            apiCallback.onCompanyDetails("400", "断网了，请检查网络设置", null, null)
                        } else {
                            apiCallback.onCompanyDetails("400", "服务器繁忙，请稍后重试", null, null)
                        }
                    }
                    if (dismissRemovalDialog) {
                        memberRemovalWaitDialog.doDismiss()
                        if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                            apiCallback.onCompanyDetails("400", "断网了，请检查网络设置", null, null)
                        } else {
                            apiCallback.onCompanyDetails("400", "服务器繁忙，请稍后重试", null, null)
                        }
                    }
                }
            })
    }


    /**
     * Unlike removal and audit, this closes its own dialog on every outcome and posts the refresh
     * event itself on success, so it needs no follow-up getCompanyDetails call.
     */
    fun cancelApply(context: Context, companyId: String, apiCallback: ApiCallback<Any>) {
        // Assigned before the request starts so the callbacks below always find it initialised.
        disassociateWaitDialog = WaitDialog.show("")
        EasyHttp.get("system/companyuser/cancelApply")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("companyId", companyId)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    // Dismissed before parsing, so the dialog closes even when the body is
                    // unreadable.
                    disassociateWaitDialog.doDismiss()
                    Logger.log("CorporateManagementModel", "取消关联--$t")
                    try {
                        val cancelApplyJson = GsonUtil.fromJson2(t, JsonBean::class.java)
                        if (cancelApplyJson?.code == 200) {
                            EventBus.getDefault()
                                .post(RefreshCompanyListEvent("刷新公司管理列表"))
                            apiCallback.onCancelApply("200", "")
                        } else {
                            apiCallback.onCancelApply("500", "取消关联失败")
                        }
                    } catch (e: Exception) {
                        apiCallback.onCancelApply("500", "取消关联失败")
                        Logger.log("CorporateManagementModel", "取消关联JSON解析失败")
                    }
                }

                // The message is chosen by current connectivity; the dialog is dismissed only
                // after the callback returns.
                override fun onError(e: ApiException) {
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        apiCallback.onCancelApply("400", "断网了，请检查网络设置")
                    } else {
                        apiCallback.onCancelApply("400", "服务器繁忙，请稍后重试")
                    }
                    disassociateWaitDialog.doDismiss()
                }
            })
    }


    /**
     * Sends companyId and userPhone as a JSON body. A success is reported with the dialog still
     * showing, so it must be followed by getCompanyDetails with dismissRemovalDialog true.
     */
    fun removeMember(
        context: Context,
        companyId: String,
        userPhone: String,
        apiCallback: ApiCallback<Any>
    ) {
        // Not cancelable, so the user cannot close it while the removal and the follow-up reload
        // are pending.
        memberRemovalWaitDialog = WaitDialog.show("").setCancelable(false)
        val map: HashMap<String, String> = HashMap()
        map.clear()
        map["companyId"] = companyId
        map["userPhone"] = userPhone
        // For companyId "c1" and userPhone "p1" this yields a body like
        // {"companyId":"c1","userPhone":"p1"}, with key order set by the HashMap.
        val json = JSONObject(map as Map<Any, Any>).toString()
        EasyHttp.post("system/companyuser/remove")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(json)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    Logger.log("CorporateManagementModel", "成员移除--$t")
                    try {
                        val companyMemberRemovalJson =
                            GsonUtil.fromJson2(t, JsonBean::class.java)
                        if (companyMemberRemovalJson?.code == 200) {
                            // The dialog is deliberately left open here; the later
                            // getCompanyDetails call with dismissRemovalDialog true closes it.
                            apiCallback.onRemoveMember("200", "")
                        } else {
                            // Failure paths close the dialog here, since no reload will follow to
                            // do it.
                            memberRemovalWaitDialog.doDismiss()
                            apiCallback.onRemoveMember("500", "成员移除失败")
                        }
                    } catch (e: Exception) {
                        memberRemovalWaitDialog.doDismiss()
                        apiCallback.onRemoveMember("500", "成员移除失败")
                        Logger.log("CorporateManagementModel", "成员移除JSON解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        apiCallback.onRemoveMember("400", "断网了，请检查网络设置")
                    } else {
                        apiCallback.onRemoveMember("400", "服务器繁忙，请稍后重试")
                    }
                    memberRemovalWaitDialog.doDismiss()
                }
            })
    }


    /**
     * Same flow as removeMember against the audit endpoint. Success is reported with
     * memberReviewWaitDialog still open, to be closed by getCompanyDetails with dismissAuditDialog
     * true.
     */
    fun auditMember(
        context: Context,
        companyId: String,
        userPhone: String,
        apiCallback: ApiCallback<Any>
    ) {
        // Stored in a field because the closing call, getCompanyDetails, runs in a separate
        // request.
        memberReviewWaitDialog = WaitDialog.show("").setCancelable(false)
        val map: HashMap<String, String> = HashMap()
        map.clear()
        map["companyId"] = companyId
        map["userPhone"] = userPhone
        val json = JSONObject(map as Map<Any, Any>).toString()
        EasyHttp.post("system/companyuser/audit")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(json)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    Logger.log("CorporateManagementModel", "成员审核--$t")
                    try {
                        val companyMemberAuditJson =
                            GsonUtil.fromJson2(t, JsonBean::class.java)
                        if (companyMemberAuditJson?.code == 200) {
                            // The dialog stays up until the reload triggered after this callback
                            // finishes.
                            apiCallback.onAuditMember("200", "")
                        } else {
                            memberReviewWaitDialog.doDismiss()
                            apiCallback.onAuditMember("500", "成员审核失败")
                        }
                    } catch (e: Exception) {
                        memberReviewWaitDialog.doDismiss()
                        apiCallback.onAuditMember("500", "成员审核失败")
                        Logger.log("CorporateManagementModel", "成员审核JSON解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        apiCallback.onAuditMember("400", "断网了，请检查网络设置")
                    } else {
                        apiCallback.onAuditMember("400", "服务器繁忙，请稍后重试")
                    }
                    // Closed on every transport error, after the caller has received the message.
                    memberReviewWaitDialog.doDismiss()
                }
            })
    }

}
