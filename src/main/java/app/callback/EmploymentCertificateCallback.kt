/*
 * Result hooks for certificate data, a file upload and an order preview, each with a code, a
 * message and a nullable payload.
 */
package app.callback

import base.bean.OrderPreviewJson

import com.rennero.xlyk.app.home.json.EmploymentCertificateJson
import com.rennero.xlyk.app.vehicle.json.PostFile

interface EmploymentCertificateCallback<T> {

    fun onEmploymentCertificate(
        code: String,
        msg: String,
        data: EmploymentCertificateJson?
    )

    /**
     * Six nullable Boolean flags come with the upload result, so each one can be absent as well as
     * true or false.
     */
    fun onPostFileWithFlags(
        code: String,
        msg: String,
        data: PostFile?,
        isInsuranceQuality: Boolean?,
        isOneYear: Boolean?,
        isOneYearUp: Boolean?,
        isOneWowThird: Boolean?,
        isEffectiveMoreThanOneYear: Boolean?,
        inEffectiveLessThanEqualTo30Days: Boolean?
    )

    fun onOrderPreview(code: String, msg: String, data: OrderPreviewJson?)
}
