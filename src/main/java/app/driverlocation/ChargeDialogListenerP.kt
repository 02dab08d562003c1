package app.driverlocation

import app.dialog.ChargeDialog
import app.util.WXShareUtil

class ChargeDialogListenerP(
    private val dialog: ChargeDialog,
    private val fragment: DriverLocationFragment,
    private val webpageUrl: String,
) : ChargeDialog.Listener {
    /**
     * The 1 here and the 0 in onShareTimeline are the only difference between the two share calls.
     * The dialog closes after the call returns.
     */
    override fun onShareFriend() {
        WXShareUtil.shareWebpage(
            fragment.activity,
            webpageUrl,
            fragment.licensePlate,
            fragment.address,
            1, ""
        )
        dialog.dismiss()
    }

    override fun onShareTimeline() {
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
