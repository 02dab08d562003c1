/*
 * Receives the XXPermissions result of a storage request and reports success through a shared
 * Ref.BooleanRef. A full grant sets granted.element to true, and a partial grant only shows a
 * toast. A denial opens a dialog that cannot be cancelled, whose confirm button opens the
 * permission settings page for the denied permissions. Nothing here ever sets the flag back to
 * false.
 */
package app.insurance

import android.content.Context
import android.graphics.Color
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.rennero.xlyk.R
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import kotlin.jvm.internal.Ref
import toast.ToastUtils

class StoragePermissionCallback(
    private val granted: Ref.BooleanRef,
    private val context: Context
) : OnPermissionCallback {

    /**
     * The dialog appears on every denial, whatever the value of neverAskAgain.
     */
    override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
        MaterialDialog.Builder(context)
            .iconRes(R.drawable.app_icon)
            .cancelable(false)
            .title("提示")
            .content("前往设置开启存储权限？")
            .positiveText("确定")
            .negativeText("取消")
            .positiveColor(Color.parseColor("#FF6528"))
            .negativeColor(Color.parseColor("#FF6528"))
            .onPositive { dialog, action ->
                XXPermissions.startPermissionActivity(MyApplication.application, permissions)
            }
            .show()
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // When only some permissions are granted, the flag keeps its previous value.
        if (!allGranted) {
            ToastUtils.show("存储权限被拒绝")
        } else {
            granted.element = true
        }
    }
}
