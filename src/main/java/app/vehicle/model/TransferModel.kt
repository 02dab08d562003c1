/*
 * Sends a vehicle transfer application and uploads files. Each call shows a WaitDialog while it
 * runs and dismisses it in both onSuccess and onError. applyTransfer checks that a target company
 * was chosen, builds a JSON body from four fields and PUTs it. uploadPicture posts the file with
 * an UploadProgressCallback. Both report through FileUploadCallback: "200" for server code 200,
 * "500" for other codes or parse failures, and "400" for transport errors, with the message picked
 * by network availability.
 */
package app.vehicle.model

import android.content.Context
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import base.bean.JsonBean
import io.reactivex.disposables.Disposable
import app.vehicle.callback.FileUploadCallback
import org.json.JSONObject
import toast.ToastUtils
import text.StringUtils
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import java.io.File

class TransferModel {
    /**
     * Dialog for the call in progress; each network callback dismisses whatever dialog is stored
     * here at that moment.
     */
    private var loadingDialog: WaitDialog? = null
    /**
     * Only applyTransfer stores its request here, which lets the back-press handler cancel it.
     */
    private var request: Disposable? = null

    /*
        过户申请
     */
    fun applyTransfer(context: Context, carId: String, regCompanyId: String, licensePlateNumber: String, registrationPic: String, listener: FileUploadCallback<Any>) {
        // An empty company id stops before any dialog or request is created, leaving only the
        // toast.
        if (StringUtils.isEmpty(regCompanyId)) {
            ToastUtils.showToast("请选择过户后上牌公司")
            return
        }
        val map = HashMap<String, String>()
        map.clear()
        map["carId"] = carId
        map["regCompanyId"] = regCompanyId
        map["licensePlateNumber"] = licensePlateNumber
        map["registrationPic"] = registrationPic
        // The four string entries become the JSON object sent as the request body through upJson.
        val jsonObject = JSONObject(map)
        // A back press cancels the pending PUT held in request.
        loadingDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(request)
            true
        }
        request = EasyHttp.put("app/vehicle/manager/vehicle/transfer/apply")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(jsonObject.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    loadingDialog?.doDismiss()
                    Logger.log("TransFerModel", "过户申请--$s")
                    try {
                        val json = GsonUtil.fromJson2(s, JsonBean::class.java)
                        // A non-200 code reports "500" with the server's msg. A null parse result
                        // throws at json!! and ends in the catch.
                        if (json?.code != 200) {
                            listener.onSuccess("500", json!!.msg)
                        } else {
                            listener.onSuccess("200", json!!.msg)
                        }
                    } catch (e: Exception) {
                        // A parse failure reports a fixed failure text instead of a server
                        // message.
                        listener.onSuccess("500", "过户申请失败")
                        Logger.log("TransFerModel", "过户申请JSON解析出错")
                    }
                }

                // Transport failures also go through onSuccess and are told apart only by the
                // "400" status.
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

    /*
        上传图片
     */
    fun uploadPicture(context: Context, file: File, listener: FileUploadCallback<Any>) {
        // No back-press handler is set and the request is not stored, so this upload cannot be
        // cancelled through this class.
        loadingDialog = WaitDialog.show("")
        EasyHttp.post("file/file/upload")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("file", file, UploadProgressCallback())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    loadingDialog?.doDismiss()
                    Logger.log("TransFerModel", "上传图片--$s")
                    try {
                        val json = GsonUtil.fromJson2(s, PostFile::class.java)
                        if (json?.code != 200) {
                            listener.onPostFile("500", "上传图片失败", null)
                        } else {
                            // The parsed PostFile is passed only here; every failure path passes
                            // null.
                            listener.onPostFile("200", "上传图片成功", json)
                        }
                    } catch (e: Exception) {
                        Logger.log("TransFerModel", "上传图片JSON解析错误")
                        listener.onPostFile("500", "上传图片失败", null)
                    }
                }

                override fun onError(e: ApiException) {
                    loadingDialog?.doDismiss()
                    // Connectivity decides which message is sent; both cases use "400".
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onPostFile("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onPostFile("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }
}
