/*
 * Receives the result of the package dialog. A confirm writes the chosen name and id back into the
 * activity, and both confirm and close dismiss the dialog.
 */
package com.rennero.xlyk.app.home.view

import app.datefilter.VehiclePackageDialogFragment

class FlowRechargePackageListener (private val dialog:VehiclePackageDialogFragment,
                             private val activity: FlowRechargeActivity):VehiclePackageDialogFragment.PackageSelectListener{

    override fun onConfirm(id:String,packageName:String,annualState:String) {
        activity.binding.tvComboName.text = packageName
        activity.orderAnnualFeeId = id
        dialog.dismiss()
    }

    override fun onClose() {
        dialog.dismiss()
    }

}
