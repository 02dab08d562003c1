/*
 * Receives order preview, employment certificate and file post results, each with code, message
 * and a nullable body.
 */
package views

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.home.json.EmploymentCertificateJson
import com.rennero.xlyk.app.vehicle.json.PostFile

interface EmploymentCertificateView : MvpView<AppCompatActivity>{

    fun showOrderPreview(code: String, message: String, json: OrderPreviewJson?)

    fun showEmploymentCertificate(code: String, message: String, json: EmploymentCertificateJson?)

    /**
     * Each of the six Boolean flags may be null, so implementations must treat a missing flag
     * separately from false.
     */
    fun showPostFileWithFlags(code: String, message: String, postFile: PostFile?,
                              flag1: Boolean?, flag2: Boolean?, flag3: Boolean?, flag4: Boolean?, flag5: Boolean?, flag6: Boolean?)

}
