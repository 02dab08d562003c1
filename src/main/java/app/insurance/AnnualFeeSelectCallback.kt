/*
 * Handles the package dialog. Confirming a package whose annual state is "3" only shows a toast
 * and keeps the dialog open. Any other state dismisses the dialog and asks the fragment's
 * presenter to load that package's annual fee.
 */
package app.insurance

import app.datefilter.VehiclePackageDialogFragment
import toast.ToastUtils

class AnnualFeeSelectCallback(
    private val dialog: VehiclePackageDialogFragment,
    private val fragment: VehicleFragment
) : VehiclePackageDialogFragment.PackageSelectListener {
    override fun onConfirm(id: String, packageName: String, annualState: String) {
        if (annualState == "3") {
            ToastUtils.show("该套餐服务已注销，请联系销售人员进行激活服务")
        } else {
            dialog.dismiss()
            fragment.presenter?.loadOrderAnnualFee(fragment.requireContext(), id)
        }
    }

    override fun onClose() {
        dialog.dismiss()
    }
    }
