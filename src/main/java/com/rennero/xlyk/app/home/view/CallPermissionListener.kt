/*
 * Handles the CALL_PHONE permission result for a phone number chosen in AddressBookActivity. When
 * granted it starts an ACTION_CALL intent for that number from the activity; when denied it shows
 * a dialog, built with the passed context, offering to open the permission settings.
 */
package com.rennero.xlyk.app.home.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import com.rennero.xlyk.R
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback
import toast.ToastUtils

class CallPermissionListener(private val phone: String, internal val activity: AddressBookActivity, internal val context: Context) : OnPermissionCallback {

    /**
     * The dialog cannot be cancelled by back or outside taps; its positive button passes the
     * denied permissions on to the settings page.
     */
    override fun onDenied(permissions: List<String>, neverAsk: Boolean) {
        MaterialDialog.Builder(context)
            .iconRes(R.drawable.icon_prompt).cancelable(false)
            .title("提示")
            .content("前往设置开启打电话权限？")
            .positiveText("确定")
            .negativeText("取消").positiveColor(Color.parseColor("#FF6528"))
            .negativeColor(Color.parseColor("#FF6528"))
            .onPositive { dialog, which -> requestPermissionAgain(permissions, dialog, which) }
            .show()
    }

    override fun onGranted(permissions: List<String>, present: Boolean) {
        if (!present) {
            ToastUtils.show("请开启打电话权限")
        } else {
            val intent = Intent()
            intent.action = Intent.ACTION_CALL
            // Builds a tel: URI from the number, so phone "12345" dials tel:12345.
            intent.data = Uri.parse("tel:$phone")
            activity.startActivity(intent)
        }
    }

    companion object {
        /**
         * Opens the system permission page for the given permissions using the application
         * context.
         */
        fun requestPermissionAgain(permissions: List<String>, dialog: MaterialDialog, which: DialogAction) {
            XXPermissions.startPermissionActivity(MyApplication.application, permissions)
        }
    }
}
