/*
 * Callback for the device-token upload request. It only logs the raw response or the error under a
 * fixed tag and changes no state.
 */
package com.rennero.xlyk.app.my.view

import app.util.Logger
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class UploadTokenCallback: SimpleCallBack<String>() {
    override fun onSuccess(t: String?) {
        Logger.d("MyUserCentreModel", "上传友盟token---------$t")
    }

    override fun onError(e: ApiException) {
        Logger.d("MyUserCentreModel", "上传友盟token错误---------$e")
    }
}
