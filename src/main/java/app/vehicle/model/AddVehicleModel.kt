/*
 * Submits a vehicle application and uploads its pictures. addVehicle checks its fields in a fixed
 * order and stops at the first failure with a toast. Once they pass, it shows a wait dialog and
 * posts every field as one JSON body, and the result reaches PostCallback.onSuccess as "200",
 * "500" or "400". uploadImage posts a file and lets UploadImageCallback report the result, passing
 * flag through. Only the addVehicle request is kept in subscription, so the dialog's back button
 * cancels that request alone.
 */
package app.vehicle.model

import android.content.Context
import base.bean.JsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.vehicle.callback.PostCallback
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import toast.ToastUtils
import text.StringUtils
import java.io.File
import java.util.HashMap

/**
 * 添加车辆Model层
 */
class AddVehicleModel {

    var subscription: Disposable? = null
    var loadingDialog: WaitDialog? = null

    /**
     * 提交车辆申请信息
     */
    fun addVehicle(
        context: Context,
        licensePlateNumber: String,
        carDriver: String,
        carDriverMobile: String,
        remark: String,
        drivingLicensePic: String,
        registrationPic: String,
        listener: PostCallback<Any>
    ) {
        /* 车牌号 */
        if (StringUtils.isEmpty(licensePlateNumber)) {
            // Each check returns at the first gap, so one tap shows at most one toast and nothing
            // is sent.
            ToastUtils.show("请输入车牌号")
            return
        }
        /* 姓名 */
        if (StringUtils.isEmpty(carDriver)) {
            ToastUtils.show("请输入姓名")
            return
        }
        /* 手机号码 */
        if (StringUtils.isEmpty(carDriverMobile)) {
            ToastUtils.show("请输入手机号码")
            return
        }
        // Only the length is tested: 10 characters or fewer is rejected, so "1380013800" fails and
        // any 11-character string passes, digits or not.
        if (carDriverMobile.length <= 10) {
            ToastUtils.show("手机号码格式错误")
            return
        }
        /* 行驶证图片 */
        if (StringUtils.isEmpty(drivingLicensePic)) {
            ToastUtils.show("请上传行驶证图片")
            return
        }
        /* 车辆图片 */
        if (StringUtils.isEmpty(registrationPic)) {
            ToastUtils.show("请上传车辆图片")
            return
        }
        // The dialog opens only after every check passes; both callback paths below dismiss it.
        loadingDialog = WaitDialog.show("").setOnBackPressedListener { onDialogBackPressed(it) }
        val params = HashMap<String, String>()
        params.clear()
        params["licensePlateNumber"] = licensePlateNumber
        params["carDriver"] = carDriver
        params["carDriverMobile"] = carDriverMobile
        // remark is never checked, so an empty remark is sent as an empty string.
        params["remark"] = remark
        params["drivingLicensePic"] = drivingLicensePic
        params["registrationPic"] = registrationPic
        // Built from the String map, so every value goes out as a JSON string.
        val jsonObject = JSONObject(params as Map<*, *>)

        subscription = EasyHttp.post("usercar/car/applyCar")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .upJson(jsonObject.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String) {
                    loadingDialog?.doDismiss()
                    Logger.log("AddVehiclesModel", "添加车辆--$t")
                    try {
                        val baseBean = GsonUtil.fromJson2(t, JsonBean::class.java)
                        val code = baseBean?.code
                        if (null == code || code != 200) {
                            // A null parse result throws at baseBean!!, so the catch reports "500"
                            // with an empty message; a non-200 code passes the server's msg on.
                            listener.onSuccess("500", baseBean!!.msg)
                        } else {
                            // Success sends a fixed message rather than the server's.
                            listener.onSuccess("200", "操作成功")
                        }
                    } catch (e: Exception) {
                        Logger.log("AddVehiclesModel", "添加车辆JSON解析失败")
                        listener.onSuccess("500", "")
                    }
                }

                override fun onError(e: ApiException) {
                    loadingDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onSuccess("400", "断网了，请检查网络设置")
                    } else {
                        listener.onSuccess("400", "服务器繁忙，请稍后重试")
                    }
                }
            })
    }


    /**
     * 上传图片
     */
    fun uploadImage(context: Context, file: File, flag: Boolean, listener: PostCallback<Any>) {
        // No wait dialog is shown and the request is not stored in subscription, so the back
        // handler cannot cancel an upload.
        EasyHttp.post("file/file/upload")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("file", file, UploadProgressCallback())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(UploadImageCallback(listener, flag))
    }

    /**
     * 弹窗返回键被点
     */
    private fun onDialogBackPressed(dialog: WaitDialog): Boolean {
        /* 取消数据请求 */
        EasyHttp.cancelSubscription(subscription)
        return true
    }

}
