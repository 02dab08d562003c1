/*
 * Connects a driver licence screen to UpdateCarInfoModel for two independent steps: recognizing a
 * licence from an image string and uploading an image file. Each step builds its own
 * DriverLicenseCallback, and each listener forwards exactly one callback method to the view.
 * Recognition results reach showDriverLicense and upload results reach showPostFile.
 */
package app.home.presenter

import android.content.Context
import app.callback.DriverLicenseCallback
import app.certificate.UpdateCarInfoModel
import app.mvp.BasePresenter
import com.rennero.xlyk.app.home.json.DriverLicenseJson
import com.rennero.xlyk.app.vehicle.json.PostFile
import views.DriverLicenseView
import java.io.File

class DriverLicensePresenter(private val view: DriverLicenseView):BasePresenter<DriverLicenseView>(view) {

    private val driverLicenseModel= UpdateCarInfoModel()

    /**
     * Nothing is requested when the view is detached. The listener does not test attachment again
     * before calling the view.
     */
    fun recognizeDriverLicense(context: Context,image:String) {
        if (isViewAttached) {
            driverLicenseModel.recognizeLicense(context,image,object :DriverLicenseCallback<Any>{
                override fun onDriverLicense(requestStatus: String, remarks: String, data: DriverLicenseJson?) {
                    view.showDriverLicense(requestStatus, remarks, data)
                }

                override fun onPostFile(requestStatus: String, remarks: String, data: PostFile?) {

                }

            })
        }
    }

    /**
     * Only onPostFile is forwarded here; a recognition result delivered to this listener would be
     * ignored.
     */
    fun uploadDriverLicense(context: Context,file: File) {
        if (isViewAttached) {
            driverLicenseModel.uploadImage(context,file,object :DriverLicenseCallback<Any>{
                override fun onDriverLicense(
                    requestStatus: String,
                    remarks: String,
                    data: DriverLicenseJson?
                ) {

                }

                override fun onPostFile(requestStatus: String, remarks: String, data: PostFile?) {
                    view.showPostFile(requestStatus, remarks, data)
                }

            })
        }
    }
}
