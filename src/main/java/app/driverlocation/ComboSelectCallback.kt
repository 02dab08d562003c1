/*
 * Handles the travel select dialog for FleetLocationFragment: on confirm the dialog is dismissed
 * first, then the fragment's extendFlag decides between opening the video screen directly and
 * handing the selection to handleCarComboState.
 */
package app.driverlocation

import app.datefilter.TravelSelectDialogFragment
import router.RouterManager

/**
 * 套餐选择回调类
 * 负责处理套餐选择确认和关闭事件
 */
class ComboSelectCallback(
    private val dialog: TravelSelectDialogFragment,
    private val fragment: FleetLocationFragment,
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
            // The plate sent comes from fragment.licensePlateNumber, not from the callback's
            // ucarlicensePlateNumber.
            RouterManager.getInstance().build("/ui/ViewVideoActivity2")
                .withString("licensePlateNumber", fragment.licensePlateNumber)
                .withString("bsjTerminalNo", bsjTerminalNo)
                .withString("cameraLine", cameraLine)
                .navigation()
        } else {
            // Any other extendFlag value leaves the next step to the fragment, based on
            // carComboState.
            fragment.handleCarComboState(
                carComboState, fragment.licensePlateNumber, bsjTerminalNo, cameraLine, orderAnnualFeeId
            )
        }
    }

    override fun onClose() {
        dialog.dismiss()
    }
}
