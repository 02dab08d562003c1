/*
 * Takes the range chosen for the commercial policy and shows it in footerView as start~end, or a
 * prompt when both ends are empty. It stores both strings on the activity as given, even when
 * empty, and dismisses the picker; close only dismisses.
 */
package com.rennero.xlyk.app.vehicle.view

import text.StringUtils
import app.datefilter.DateRangeFragment

internal class CommercialDateRangeListener(
    private val dateRangeFragment: DateRangeFragment,
    private val activity: UpdateInsureActivity
) : DateRangeFragment.SelectionListener {
    override fun onRangeSelected(startTime: String, endTime: String) {
        if (StringUtils.isEmpty(startTime) && StringUtils.isEmpty(endTime)) {
            activity.binding.footerView.text = "请选择保险起止期"
        } else {
            activity.binding.footerView.text = "$startTime~$endTime"
        }
        activity.setCommercialStartDate(startTime)
        activity.setCommercialEndDate(endTime)
        dateRangeFragment.dismiss()
    }

    override fun onClose() {
        dateRangeFragment.dismiss()
    }
}
