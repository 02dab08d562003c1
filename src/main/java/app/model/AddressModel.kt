/*
 * Checks a shipping-address form and sends it to the server, as a PUT to change an existing
 * address or a POST to add one, both to the same endpoint; addresses can also be deleted by id
 * with a DELETE. Each request first shows a WaitDialog and keeps it in a shared field, and
 * pressing back on that dialog cancels the request's stored subscription. Every callback first
 * dismisses the dialog held in the field at that moment, then reports to the AddressEditCallback.
 * The status is "200" for success, "500" when the body's code is not 200 or the body cannot be
 * parsed, and "400" when the request itself fails. A form that fails a check only shows a toast
 * and returns, so the listener is never called.
 */
package app.model

import android.content.Context
import android.text.TextUtils
import base.bean.JsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.my.bean.MyAddressBean
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import toast.ToastUtils
import callback.AddressEditCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.PhoneValidator
import app.util.SpUtil
import java.util.ArrayList
import java.util.HashMap

/**
 * 快递地址
 */

class AddressModel {

    // 加载弹窗
    private var waitDialog: WaitDialog? = null

    // 请求，取消网络请求
    private var updateSubscription: Disposable? = null      // 修改快递地址
    private var postSubscription: Disposable? = null         // 保存新快递地址

    private var deleteSubscription: Disposable? = null      // 删除快递地址

    val addressList: MutableList<MyAddressBean> = ArrayList()


    // 取消网络请求
    private fun cancelSaveRequests(s: WaitDialog?): Boolean {
        EasyHttp.cancelSubscription(updateSubscription)                             // 取消更新请求
        EasyHttp.cancelSubscription(postSubscription)                              // 取消保存请求
        return true
    }

    // 取消删除网络请求
    private fun cancelDeleteRequest(s: WaitDialog?): Boolean {
        EasyHttp.cancelSubscription(deleteSubscription)                             // 取消请求
        return true
    }


    /**
     * 保存或编辑地址
     */
    fun saveAddress(
        context: Context, commonType: Boolean, id: String, userId: String, userName: String, telephone: String,
        province: String, city: String, region: String, street: String, areaCode: String, detailAddress: String,
        defaultStatus: String, listener: AddressEditCallback<Any>
    ) {

        if (TextUtils.isEmpty(userName)) {
            ToastUtils.show("请输入收件人")
            return
        }

        if (TextUtils.isEmpty(telephone)) {
            ToastUtils.show("请输入手机号码")
            return
        } else {

            // The format check runs first; the length check below runs only for numbers that pass
            // it.
            var isValidPhone = PhoneValidator.isValidMobile(telephone)
            if (!isValidPhone) {
                ToastUtils.show("手机号格式错误")
                return
            }
        }

        // Rejects numbers of 10 characters or fewer, for example "1381234567", even if the
        // validator above accepted them.
        if (telephone.length <= 10) {
            ToastUtils.show("手机号码格式错误")
            return
        }


        // Only province is required among the region fields; city, region, street and areaCode are
        // sent as given, even when empty.
        if (TextUtils.isEmpty(province)) {
            ToastUtils.show("请选择所在地区")
            return
        }

        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtils.show("请输入详情地址")
            return
        }

        val params = HashMap<String, String>()
        params.clear()

        params["id"] = id
        params["userId"] = userId
        params["name"] = userName
        params["telephone"] = telephone
        params["province"] = province
        params["city"] = city
        params["region"] = region
        params["street"] = street
        params["areaCode"] = areaCode
        params["detailAddress"] = detailAddress
        params["defaultStatus"] = defaultStatus

        // Every value in the map is a String, so each field becomes a JSON string, for example
        // "defaultStatus":"1" rather than a number.
        var jsonRegister = JSONObject(params as Map<*, *>)

        // The dialog is shown before either branch runs, so both the PUT and the POST callbacks
        // must dismiss it on every path.
        waitDialog = WaitDialog.show("").setOnBackPressedListener { s -> cancelSaveRequests(s) }

        if (commonType) {

            updateSubscription = EasyHttp.put("app/mall/receive/address")
                .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
                .upJson(jsonRegister.toString())
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String>() {

                    override fun onError(e: ApiException) {
                        waitDialog?.doDismiss()

                        // Uses the application context to check connectivity, so the message says
                        // whether the device is offline or the server failed; both cases report
                        // "400".
                        if (!NetworkUtils.isAvailable(MyApplication.application)) {
                            listener.onResultData("400", "断网了，请检查网络设置", null)
                        } else {
                            listener.onResultData("400", "服务器繁忙，请稍后重试", null)
                        }
                    }

                    override fun onSuccess(t: String?) {
                        waitDialog?.doDismiss()

                        Logger.log("SaveEditAddressModel", "保存/编辑地址--$t")

                        try {
                            // Success depends on the code field inside the response body, not only
                            // on the HTTP call completing.
                            val addressJson: JsonBean? = GsonUtil.fromJson(t, JsonBean::class.java)
                            if (addressJson != null && addressJson.code == 200) {
                                listener.onResultData("200", "修改成功", null)
                            } else {
                                listener.onResultData("500", "修改失败", null)
                            }

                        } catch (e: Exception) {
                            Logger.log("SaveEditAddressModel", "保存/编辑地址Json解析失败$commonType")
                            listener.onResultData("500", "修改失败", null)

                        }

                    }
                })

        }

        else {

            // This map shadows the outer one and leaves out "id", so the server receives the new
            // address without an identifier.
            val params = HashMap<String, String>()
            params.clear()

            params["userId"] = userId
            params["name"] = userName
            params["telephone"] = telephone
            params["province"] = province
            params["city"] = city
            params["region"] = region
            params["street"] = street
            params["areaCode"] = areaCode
            params["detailAddress"] = detailAddress
            params["defaultStatus"] = defaultStatus

            var jsonRegister = JSONObject(params as Map<*, *>)

            // Same endpoint as the update, but sent as a POST.
            postSubscription = EasyHttp.post("app/mall/receive/address")
                .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
                .upJson(jsonRegister.toString())
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String>() {

                    override fun onError(e: ApiException) {
                        waitDialog?.doDismiss()

                        if (!NetworkUtils.isAvailable(MyApplication.application)) {
                            listener.onResultData("400", "断网了，请检查网络设置", null)
                        } else {
                            listener.onResultData("400", "服务器繁忙，请稍后重试", null)
                        }
                    }

                    override fun onSuccess(t: String?) {
                        waitDialog?.doDismiss()
                        Logger.log("SaveEditAddressModel", "保存/编辑地址--$t")

                        try {
                            val addressJson: JsonBean? = GsonUtil.fromJson(t, JsonBean::class.java)
                            if (addressJson != null && addressJson.code == 200) {
                                // This branch runs only when commonType is false, so the listener
                                // receives the "添加" messages.
                                if (commonType) {
                                    listener.onResultData("200", "修改成功", null)
                                } else {
                                    listener.onResultData("200", "添加成功", null)
                                }

                            } else {
                                if (commonType) {
                                    listener.onResultData("500", "修改失败", null)
                                } else {
                                    listener.onResultData("500", "添加失败", null)
                                }

                            }

                        } catch (e: Exception) {
                            Logger.log("SaveEditAddressModel", "保存/编辑地址Json解析失败$commonType")

                            if (commonType) {
                                listener.onResultData("500", "修改失败", null)
                            } else {
                                listener.onResultData("500", "添加失败", null)
                            }

                        }

                    }
                })
        }
    }

    /**
     * 删除地址
     */
    fun deleteAddress(context: Context, id: String, listener: AddressEditCallback<Any>) {
        // 加载弹窗
        waitDialog = WaitDialog.show("").setOnBackPressedListener { s -> cancelDeleteRequest(s) }

        // The id is appended to the path, so id "15" targets "app/mall/receive/address/15".
        deleteSubscription = EasyHttp.delete("app/mall/receive/address/" + id)
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    waitDialog?.doDismiss()

                    Logger.log("SaveEditAddressModel", "删除收货地址--$t")

                    try {
                        val addressJson: JsonBean? = GsonUtil.fromJson(t, JsonBean::class.java)
                        if (addressJson != null && addressJson.code == 200) {
                            // Delete reports results through onResult. The parse-failure branch
                            // below uses onResult as well.
                            listener.onResult("200", "删除成功")
                        } else {
                            listener.onResult("500", "删除地址失败")
                        }

                    } catch (e: Exception) {
                        Logger.log("SaveEditAddressModel", "删除收货地址Json解析失败")
                        listener.onResult("500", "删除地址失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()

                    if (!NetworkUtils.isAvailable(MyApplication.application)) {
                        listener.onResult("400", "断网了，请检查网络设置")
                    } else {
                        listener.onResult("400", "服务器繁忙，请稍后重试")
                    }
                }
            })
    }

}
