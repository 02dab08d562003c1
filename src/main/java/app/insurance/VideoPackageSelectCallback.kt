/*
 * Handles the travel-select dialog. Confirm always dismisses it first. When the fragment's
 * extendFlag is "1", it routes straight to the video screen with the fragment's selected plate,
 * terminal number and camera line. Otherwise it passes the combo state, plate, terminal, camera
 * line and annual-fee order id to fragment.handleCarComboState.
 */
package app.insurance

import app.datefilter.TravelSelectDialogFragment
import com.alibaba.android.arouter.launcher.ARouter

class VideoPackageSelectCallback(
    private val dialog: TravelSelectDialogFragment,
    private val fragment: VehicleFragment
) : TravelSelectDialogFragment.TravelSelectListener {
    override fun onConfirm(
        packageName: String,
        bsjTerminalNo: String,
        cameraLine: String,
        ucarlicensePlateNumber: String,
        carComboState: String,
        orderAnnualFeeId: String
    ) {
        dialog.dismiss()
        // On both paths the plate sent is fragment.selectedPlate rather than a value from the
        // dialog.
        if (fragment.extendFlag == "1") {
            //跳转视频页面
            ARouter.getInstance().build("/ui/ViewVideoActivity2")
                .withString("licensePlateNumber", fragment.selectedPlate)
                .withString("bsjTerminalNo", bsjTerminalNo)
                .withString("cameraLine", cameraLine)
                .navigation()
        } else {
            fragment.handleCarComboState(
                carComboState,
                fragment.selectedPlate,
                bsjTerminalNo,
                cameraLine,
                orderAnnualFeeId
            )
        }
    }

    override fun onClose() {
        dialog.dismiss()
    }
}
