/*
 * Travel select dialog handler for DriverLocationFragment: confirming dismisses the dialog, then
 * extendFlag "1" opens the video screen with the selected bsjTerminalNo and cameraLine, and any
 * other value passes the selection to handleComboState.
 */
package app.driverlocation

import app.datefilter.TravelSelectDialogFragment
import router.RouterManager

class ComboSelectCallbackP(
    private val dialog: TravelSelectDialogFragment,
    private val fragment: DriverLocationFragment,
) : TravelSelectDialogFragment.TravelSelectListener {
    override fun onConfirm(
        packageName: String,
        bsjTerminalNo: String,
        cameraLine: String,
        ucarlicensePlateNumber: String,
        carComboState: String,
        orderAnnualFeeId: String,
    ) {
        dialog.dismiss()

        if (fragment.extendFlag == "1") {
            // The plate comes from fragment.licensePlate, not from the selected
            // ucarlicensePlateNumber.
            RouterManager.getInstance().build("/ui/ViewVideoActivity2")
                .withString("licensePlateNumber", fragment.licensePlate)
                .withString("bsjTerminalNo", bsjTerminalNo)
                .withString("cameraLine", cameraLine)
                .navigation()
        } else {
            fragment.handleComboState(
                carComboState, fragment.licensePlate,
                bsjTerminalNo, cameraLine, orderAnnualFeeId
            )
        }
    }

    override fun onClose() {
        dialog.dismiss()
    }
}
