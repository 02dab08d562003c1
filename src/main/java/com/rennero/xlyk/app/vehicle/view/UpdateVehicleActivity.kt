package com.rennero.xlyk.app.vehicle.view

import android.content.Context
import android.graphics.Color

import top.zibin.luban.OnNewCompressListener
import app.datefilter.CargoTypeDialogFragment
import app.datefilter.DateRangeFragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import sheet.ActionSheet
import text.StringUtils
import toast.ToastUtils
import app.util.LabelHolder

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.rennero.xlyk.R
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

import java.io.File

class UpdateVehicleActivity {

    /**
     * 存储权限请求回调
     */
    class StoragePermissionCallback(
        @JvmField val sheet: ActionSheet,
        @JvmField val activity: UpdateVehicleActivity,
        @JvmField val context: Context?,
        @JvmField val useCamera: Boolean,
        @JvmField val compress: Boolean,
        @JvmField val showGif: Boolean,
        @JvmField val withOwnView: Boolean
    ) : OnPermissionCallback {

        override fun onDeniedForever(permissions: List<String>, neverAskAgain: Boolean) {
            // The sheet closes before the dialog opens; the lambda below re-requests the same
            // permissions through the application instance, not the activity.
            sheet.dismiss()
            // 提示前往设置界面开启权限
            MaterialDialog.Builder(activity.activityContext)
                .f(R.drawable.error_icon)
                .b(false)
                .o("提示")
                .d("前往设置开启存储权限？")
                .m("确定")
                .i("取消")
                .k(Color.parseColor("#FF6528"))
                .g(Color.parseColor("#FF6528"))
                .j { dialog: MaterialDialog, which: DialogAction ->
                    XXPermissions.startPermissionActivity(
                        MyApplication.instance,
                        permissions
                    )
                }
                .n()
        }

        override fun onDenied(permissions: List<String>, shouldShowRationale: Boolean) {
            sheet.dismiss()
            // Without a rationale only a toast is shown; otherwise the picker reopens with the
            // same options, so the request runs again.
            if (!shouldShowRationale) {
                ToastUtils.showShort("存储权限被拒绝")
            } else {
                UpdateVehicleActivity.openPicker(
                    activity,
                    context,
                    useCamera,
                    compress,
                    showGif,
                    withOwnView
                )
            }
        }

    }

    /**
     * 起止日期选择回调
     */
    class DateRangeCallback(
        @JvmField val fragment: DateRangeFragment,
        @JvmField val activity: UpdateVehicleActivity
    ) : DateRangeFragment.SelectionListener {

        override fun onRangeSelected(startTime: String, endTime: String) {
            // The placeholder appears only when both ends are empty; a single empty end still
            // renders as "start~" or "~end".
            if (StringUtils.isEmpty(startTime) && StringUtils.isEmpty(endTime)) {
                activity.binding.textView8.text = ("请选择起止日期")
            } else {
                activity.binding.textView8.text = ("$startTime~$endTime")
            }
            // Stored even when empty, so clearing the range also clears the saved times.
            activity.startTime = startTime
            activity.endTime = endTime
            fragment.dismiss()
        }

        override fun onClose() {
            fragment.dismiss()
        }

    }

    /**
     * 车型选择回调
     */
    class ValueSelectCallback(
        @JvmField val dialog: CargoTypeDialogFragment,
        @JvmField val activity: UpdateVehicleActivity
    ) : CargoTypeDialogFragment.CargoTypeListener {

        /**
         * Stores the value as a decimal string, e.g. 3 becomes "3", and uses that string as the
         * label key. The dialog stays open here; only onClose dismisses it.
         */
        override fun onConfirm(value: Int) {
            activity.vehicleLevel = (value.toString())
            activity.binding.textView2.text = LabelHolder.instance.vehicleTypeName(value.toString())
        }

        override fun onClose() {
            dialog.dismiss()
        }

    }

    /**
     * 图片压缩结果回调
     */
    class UploadCallback(
        @JvmField val listener: OnKeyValueResultCallbackListener?
    ) : OnNewCompressListener {

        override fun onStart() {
        }

        /**
         * A null file reports a null path, the same result onError gives for that key.
         */
        override fun onSuccess(key: String?, file: File?) {
            if (listener != null) {
                listener.onCallback(key, file?.absolutePath)
            }
        }

        override fun onError(key: String?, e: Throwable?) {
            if (listener != null) {
                listener.onCallback(key, null)
            }
        }

    }
}
