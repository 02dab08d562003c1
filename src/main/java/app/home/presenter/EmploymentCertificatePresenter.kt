/*
 * Drives an employment certificate screen through CertificateModel. It fetches an order preview,
 * fetches the certificate price and uploads a photo file. All three calls share one
 * EmploymentCertificateCallback interface, and each listener forwards only the callback method
 * that matches its request, leaving the other two empty. The upload sends six Boolean flags to the
 * model, and the view receives the flag values reported by the callback alongside the uploaded
 * file.
 */
package app.home.presenter

import android.content.Context
import app.callback.EmploymentCertificateCallback
import app.certificate.CertificateModel
import app.mvp.BasePresenter
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.home.json.EmploymentCertificateJson
import com.rennero.xlyk.app.vehicle.json.PostFile
import views.EmploymentCertificateView
import java.io.File

class EmploymentCertificatePresenter(private val view: EmploymentCertificateView):BasePresenter<EmploymentCertificateView>(view) {
    /**
     * One model instance is created with the presenter and serves all three requests; it is never
     * reassigned.
     */
    private val orderModel= CertificateModel()

    /**
     * orderType, businessId and isExpress are forwarded as strings without checks. The preview
     * reaches showOrderPreview through onOrderPreview.
     */
    fun loadOrderPreview(context: Context,orderType:String,businessId:String,isExpress:String) {
        if (isViewAttached) {
            orderModel?.fetchOrderPreview(context,orderType,businessId,isExpress,object :EmploymentCertificateCallback<Any>{
                override fun onEmploymentCertificate(requestStatus: String, remarks: String, data: EmploymentCertificateJson?) {

                }

                override fun onOrderPreview(requestStatus: String, remarks: String, data: OrderPreviewJson?) {
                    view.showOrderPreview(requestStatus, remarks, data)
                }

                override fun onPostFileWithFlags(
                    requestStatus: String,
                    remarks: String,
                    file: PostFile?,
                    need2InchesPhoto: Boolean?,
                    needDrivingPhoto: Boolean?,
                    uploadHeadPicture: Boolean?,
                    uploadFrontView: Boolean?,
                    uploadRearView: Boolean?,
                    uploadDriverLicense: Boolean?
                ) {
                }
            })
        }
    }

    /**
     * Needs nothing besides the context. The price result arrives through onEmploymentCertificate
     * and goes to showEmploymentCertificate.
     */
    fun loadEmploymentCertificate(context: Context) {
        if (isViewAttached) {
            orderModel.fetchCertificatePrice(context,object :EmploymentCertificateCallback<Any>{
                override fun onEmploymentCertificate(requestStatus: String, remarks: String, data: EmploymentCertificateJson?) {
                    view.showEmploymentCertificate(requestStatus, remarks, data)
                }

                override fun onOrderPreview(
                    requestStatus: String,
                    remarks: String,
                    data: OrderPreviewJson?
                ) {

                }

                override fun onPostFileWithFlags(
                    requestStatus: String,
                    remarks: String,
                    file: PostFile?,
                    need2InchesPhoto: Boolean?,
                    needDrivingPhoto: Boolean?,
                    uploadHeadPicture: Boolean?,
                    uploadFrontView: Boolean?,
                    uploadRearView: Boolean?,
                    uploadDriverLicense: Boolean?
                ) {

                }

            })
        }
    }

    /**
     * The six flags go to the model in this signature's order, while the callback and
     * showPostFileWithFlags list need2InchesPhoto and needDrivingPhoto first. Because every flag
     * is a Boolean, swapping positions in either list still compiles but moves a value into the
     * wrong slot, so keep named order in mind when editing.
     */
    fun uploadFile(
        context: Context,
        file: File,
        uploadHeadPicture: Boolean,
        uploadFrontView: Boolean,
        uploadRearView: Boolean,
        uploadDriverLicense: Boolean,
        need2InchesPhoto: Boolean,
        needDrivingPhoto: Boolean
    ) {
        if (isViewAttached) {
            orderModel.uploadFile(context, file,uploadHeadPicture,uploadFrontView,uploadRearView,uploadDriverLicense,
                need2InchesPhoto,needDrivingPhoto,object :EmploymentCertificateCallback<Any>{
                override fun onEmploymentCertificate(requestStatus: String, remarks: String, data: EmploymentCertificateJson?) {

                }

                override fun onOrderPreview(
                    requestStatus: String,
                    remarks: String,
                    data: OrderPreviewJson?
                ) {

                }

                // Callback flags are nullable and are forwarded as received, so the view has to
                // handle null as well as true and false.
                override fun onPostFileWithFlags(
                    requestStatus: String,
                    remarks: String,
                    file: PostFile?,
                    need2InchesPhoto: Boolean?,
                    needDrivingPhoto: Boolean?,
                    uploadHeadPicture: Boolean?,
                    uploadFrontView: Boolean?,
                    uploadRearView: Boolean?,
                    uploadDriverLicense: Boolean?
                ) {
                    // Arguments follow the callback's parameter order, not uploadFile's.
                    view.showPostFileWithFlags(requestStatus,
                        remarks,
                        file,
                        need2InchesPhoto,
                        needDrivingPhoto,
                        uploadHeadPicture,
                        uploadFrontView,
                        uploadRearView,
                        uploadDriverLicense)
                }

            })
        }
    }
}
