/*
 * Connects the recharge action sheet to WXShareUtil.shareWebpage for FleetLocationFragment: skip
 * and confirm share the same page with the fragment's plate number and address, and every action
 * ends by dismissing the sheet.
 */
package app.driverlocation

import app.ui.plate.ActionSheetFragment
import app.util.WXShareUtil

/**
 * 充值弹窗 Dialog点击事件,回调接口
 * 负责处理充值弹窗中分享好友、分享朋友圈和关闭事件
 */
class ChargeDialogListener(
    private val dialog: ActionSheetFragment,
    private val fragment: FleetLocationFragment,
    private val webpageUrl: String,
) : ActionSheetFragment.ActionListener {
    override fun onSkip() {
        WXShareUtil.shareWebpage(
            fragment.activity, webpageUrl, fragment.licensePlateNumber, fragment.address, 1, ""
        )
        dialog.dismiss()
    }

    /**
     * Same share as onSkip, except the flag passed is 0 instead of 1.
     */
    override fun onConfirm() {
        WXShareUtil.shareWebpage(
            fragment.activity, webpageUrl, fragment.licensePlateNumber, fragment.address, 0, ""
        )
        dialog.dismiss()
    }

    override fun onClose() {
        dialog.dismiss()
    }
}
