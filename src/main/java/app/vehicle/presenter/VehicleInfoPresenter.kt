/*
 * Handles adding a vehicle by uploading a picture file and submitting the vehicle with driver
 * details and two picture strings, reporting each step to FileStatusView. Both methods use
 * PostCallback: onPostFile forwards for the upload and onSuccess for the submit, while the other
 * override is left empty. The presenter does not require an upload to come before a submit.
 */
package app.vehicle.presenter

import android.content.Context
import app.mvp.BasePresenter
import app.vehicle.callback.PostCallback
import app.vehicle.model.AddVehicleModel
import com.rennero.xlyk.app.vehicle.json.PostFile
import java.io.File
import vehicle.view.FileStatusView

/**
 * Kotlin版 - 添加车辆信息 业务处理
 */
class VehicleInfoPresenter(private val view: FileStatusView) : BasePresenter<FileStatusView>(view) {
    private val repository = AddVehicleModel()
    //上传照片
    fun uploadDrivingPic(context: Context, file: File, ret: Boolean) {
        if (isViewAttached()) {
            // ret goes to uploadImage untouched. The PostFile and the nullable success flag go to
            // showPostFile exactly as received.
            repository.uploadImage(context, file, ret, object : PostCallback<Any> {
                override fun onPostFile(
                    requestStatus: String,
                    remarks: String,
                    postFile: PostFile?,
                    success: Boolean?
                ) {
                    view.showPostFile(requestStatus, remarks, postFile, success)
                }

                override fun onSuccess(
                    requestStatus: String,
                    remarks: String
                ) {

                }
            })
        }
    }

    //添加车辆
    fun submitVehicleInfo(
        context: Context,
        licensePlateNumber: String,
        carDriver: String,
        carDriverMobile: String,
        remark: String,
        drivingLicensePic: String,
        registrationPic: String
    ) {
        if (isViewAttached()) {
            // drivingLicensePic and registrationPic are plain strings handed to addVehicle as
            // given; only the status and the remarks reach showStatus.
            repository.addVehicle(
                context, licensePlateNumber, carDriver, carDriverMobile, remark, drivingLicensePic, registrationPic,
                object : PostCallback<Any> {
                    override fun onSuccess(
                        requestStatus: String,
                        remarks: String
                    ) {
                        view.showStatus(requestStatus, remarks)
                    }

                    override fun onPostFile(
                        requestStatus: String,
                        remarks: String,
                        postFile: PostFile?,
                        success: Boolean?
                    ) {
                    }
                })
        }
    }
}
