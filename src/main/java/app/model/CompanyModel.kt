/*
 * Checks the fields of a company form and posts one company JSON object to "system/company",
 * reporting through a CompanyCallback. When controlType is true, the contact-person fields are
 * neither required nor sent, and adminList is sent empty. A blocking WaitDialog stays on screen
 * until a callback dismisses it. The status is "200" for success, "500" when the body's code is
 * not 200 or the body cannot be parsed, and "400" when the request fails, with the message chosen
 * by whether the network is available.
 */
package app.model

import android.content.Context
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.my.json.AddCompanyInfoJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONArray
import org.json.JSONObject
import toast.ToastUtils
import callback.CompanyCallback
import text.StringUtils
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.PhoneValidator
import app.util.SpUtil

/**
 * searchWaitDialog is lateinit and is assigned only inside addCompany, so reading it before a call
 * has reached the dialog step throws UninitializedPropertyAccessException.
 */
class CompanyModel {

    // 加载弹窗
    lateinit var searchWaitDialog: WaitDialog


    /**
     * 连接服务器，添加公司信息
     */
    fun addCompany(
        context: Context,
        companyName: String,                                                 // 公司名称
        companyAbbreviation: String,                                              // 公司简称
        personCharge: String,                                              // 公司负责人
        phone: String,                                             // 手机号码
        controlType: Boolean,                                                     // true 为超级管理员
        listener: CompanyCallback<Any>                                  // 结果回调
    ) {

        // 检测公司信息是否为空
        if (StringUtils.isEmpty(companyName)) {
            ToastUtils.show("请输入公司名称")
            return
        }
        if (StringUtils.isEmpty(companyAbbreviation)) {
            ToastUtils.show("请输入公司简称")
            return
        }
        // The contact name and phone are checked only for non-super-admin requests, because only
        // those requests send an admin entry.
        if (!controlType) {

            if (StringUtils.isEmpty(personCharge)) {
                ToastUtils.show("请输入公司负责人")
                return
            }

            if (StringUtils.isEmpty(phone)) {
                ToastUtils.show("请输入负责人手机号码")
                return
            }
            // 检测手机号码是否正确
            else {
                var isValidPhone = PhoneValidator.isValidMobile(phone)
                if (!isValidPhone) {
                    ToastUtils.show("手机号格式错误")
                    return
                }
            }

        }


        /**
         * 封装json集合
         */
        val jsonArray = JSONArray()                                                                // 放入json总集合
        // Holds at most one admin entry, and stays empty when controlType is true.
        val jsonArray1 = JSONArray()                                                           // 负责人json集合
        val json = JSONObject()                                                                      // 放入公司相关信息
        val json1 = JSONObject()                                                                     // 放入公司负责人信息

        if (!controlType) {                                                                               // 不是超级管理员
            json1.put("adminName", personCharge)                                            // 公司负责人名称
            json1.put("adminPhone", phone)                                          // 公司负责人电话
            jsonArray1.put(json1)

        }

        json.put("name", companyName)                                                // 公司名称
        json.put("abbreviation", companyAbbreviation)                                    // 公司简称
        // Sent as a JSON boolean, true or false, not as a string.
        json.put("isAdmin", controlType)                                                    // 针对公司负责人信息，是否为超级管理员
        json.put("adminList", jsonArray1)                                               // 公司负责人信息

        // The outer array holds exactly one object, so removing its first and last characters
        // leaves that object's JSON; for example "[{"name":"A"}]" becomes "{"name":"A"}".
        jsonArray.put(json)

        // 去掉首尾的[]，只提交其中的对象
        var httpClient = jsonArray.toString().substring(1, jsonArray.toString().length - 1)
        Logger.log("AddCompanyInfoModel", "添加公司信息封装JSON" + httpClient)


        // The dialog cannot be closed by the user, and the request's Disposable is not kept, so
        // the request cannot be cancelled from this class.
        searchWaitDialog = WaitDialog.show("").setCancelable(false)


        EasyHttp.post("system/company")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .upJson(httpClient)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    searchWaitDialog.doDismiss()

                    Logger.log("AddCompanyInfoModel", "添加公司信息--$t")

                    try {
                        val json: AddCompanyInfoJson? = GsonUtil.fromJson(t, AddCompanyInfoJson::class.java)

                        // The body is parsed as AddCompanyInfoJson, and only a non-null result
                        // whose code is 200 counts as success.
                        if (json != null && json.code == 200) {
                            listener.onResult("200", "添加成功")
                        } else {
                            listener.onResult("500", "添加公司信息失败")
                        }


                    } catch (e: Exception) {
                        listener.onResult("500", "添加公司信息失败")
                        Logger.log("AddCompanyInfoModel", "添加公司信息Json解析失败")
                    }

                }


                override fun onError(e: ApiException) {
                    searchWaitDialog.doDismiss()
                    // Connectivity is checked only to choose the message; both cases report "400".
                    if (!NetworkUtils.isAvailable(MyApplication.application)) {
                        listener.onResult("400", "断网了，请检查网络设置")
                    } else {
                        listener.onResult("400", "服务器繁忙，请稍后重试")
                    }
                }


            })

    }


}
