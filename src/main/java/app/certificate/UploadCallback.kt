/*
 * Converts the upload response into a single onPostFileWithFlags call. On success it passes the
 * parsed PostFile together with the six flags it was constructed with. On a rejected body or a
 * parse failure it reports "500", and on a transport error it reports "400"; every failure passes
 * null for the bean and for all six flags.
 */
package app.certificate

import app.callback.EmploymentCertificateCallback
import app.util.Logger
import app.util.NetworkUtils
import app.util.GsonUtil
import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

/**
 * The flags are never read here; they are only forwarded unchanged on success.
 */
internal class UploadCallback(
        private val listener: EmploymentCertificateCallback<Any>,
        private val carCardFrontFlag: Boolean,
        private val carCardSideFlag: Boolean,
        private val personCardFrontFlag: Boolean,
        private val personCardSideFlag: Boolean,
        private val personCardHandCardFlag: Boolean,
        private val businessLicenseFlag: Boolean?
) : SimpleCallBack<String?>() {

    override fun onSuccess(s: String?) {
        Logger.log("QualificationCertificateModel", "上传图片--$s")
        try {
            val bean = GsonUtil.fromJson2(s, PostFile::class.java)
            // A body code of 200 gives "200" with the bean and the flags. Any other code, or a
            // null bean, gives "500".
            if (bean?.code == 200) {
                listener?.onPostFileWithFlags("200", "上传图片成功", bean, carCardFrontFlag, carCardSideFlag,
                        personCardFrontFlag, personCardSideFlag, personCardHandCardFlag, businessLicenseFlag)
            } else {
                listener?.onPostFileWithFlags("500", "上传图片失败", null, null, null, null, null, null, null)
            }
        } catch (e: java.lang.Exception) {
            listener?.onPostFileWithFlags("500", "上传图片失败", null, null, null, null, null, null, null)
            Logger.log("QualificationCertificateModel", "上传图片JSON解析出错")
        }
    }

    /**
     * The message is chosen by current connectivity: a no-network text when offline, otherwise a
     * server-busy text.
     */
    override fun onError(e: ApiException) {
        if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
            listener?.onPostFileWithFlags("400", "断网了，请检查网络设置", null, null, null, null, null, null, null)
        } else {
            listener?.onPostFileWithFlags("400", "服务器繁忙，请稍后重试", null, null, null, null, null, null, null)
        }
    }

}
