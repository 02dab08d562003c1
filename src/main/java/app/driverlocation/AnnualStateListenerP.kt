/*
 * Package dialog callbacks for DriverLocationFragment: confirming dismisses the dialog and asks
 * the presenter to check for unpaid orders on the chosen package id.
 */
package app.driverlocation

import app.datefilter.VehiclePackageDialogFragment
import toast.ToastUtils

class AnnualStateListenerP(
    private val dialog: VehiclePackageDialogFragment,
    private val fragment: DriverLocationFragment,
) : VehiclePackageDialogFragment.PackageSelectListener {
    override fun onConfirm(id: String, packageName: String, annualState: String) {
        // State "3" only shows a toast and keeps the dialog open.
        if (annualState == "3") {
            ToastUtils.show("该套餐服务已注销，请联系销售人员进行激活服务")
        } else {
            dialog.dismiss()
            fragment.presenter?.checkUnpaidOrder(fragment.requireContext(), id)
        }
    }

    override fun onClose() {
        dialog.dismiss()
    }
}
