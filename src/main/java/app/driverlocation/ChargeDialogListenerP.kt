/*
 * Recharge action sheet handler for DriverLocationFragment: skip and confirm both pass the page
 * URL and the fragment's licensePlate and address to WXShareUtil.shareWebpage, then dismiss the
 * sheet; close only dismisses.
 */
package app.driverlocation

import app.ui.plate.ActionSheetFragment
import app.util.WXShareUtil

class ChargeDialogListenerP(
    private val dialog: ActionSheetFragment,
    private val fragment: DriverLocationFragment,
    private val webpageUrl: String,
) : ActionSheetFragment.ActionListener {
    override fun onSkip() {
        WXShareUtil.shareWebpage(
            fragment.activity,
            webpageUrl,
            fragment.licensePlate,
            fragment.address,
            1, ""
        )
        dialog.dismiss()
    }

    /**
     * Differs from onSkip only in passing 0 rather than 1 as the flag.
     */
    override fun onConfirm() {
        WXShareUtil.shareWebpage(
            fragment.activity,
            webpageUrl,
            fragment.licensePlate,
            fragment.address,
            0, ""
        )
        dialog.dismiss()
    }

    override fun onClose() {
        dialog.dismiss()
    }
}
