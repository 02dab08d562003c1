/*
 * Handles the car tax dialog's three outcomes: include and exclude each dismiss it, set the
 * activity's carBoatTaxFlag to 1 or 0 and update hintView to match, and close only dismisses.
 */
package com.rennero.xlyk.app.vehicle.view

import dialog.CarTaxDialog

internal class CarTaxDialogListener(
    private val carTaxDialog: CarTaxDialog,
    private val activity: UpdateInsureActivity
) : CarTaxDialog.Listener {
    override fun onIncludeCarTax() {
        carTaxDialog.dismiss()
        activity.setCarBoatTaxFlag(1)//0=无车船税,1=有车船税
        activity.binding.hintView.text = "含车船税"
    }

    override fun onExcludeCarTax() {
        carTaxDialog.dismiss()
        activity.setCarBoatTaxFlag(0)//0=无车船税,1=有车船税
        activity.binding.hintView.text = "不含车船税"
    }

    override fun onClose() {
        carTaxDialog.dismiss()
    }
}
