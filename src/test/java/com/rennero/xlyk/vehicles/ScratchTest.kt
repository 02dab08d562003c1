package com.rennero.xlyk.vehicles

import androidx.recyclerview.widget.RecyclerView
import com.rennero.xlyk.R
import com.rennero.xlyk.start.AppStart
import com.rennero.xlyk.start.AppTest
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ScratchTest : AppTest() {
    @Test
    fun look() {
        val main = VehicleSteps.logIn()
        val tab = VehicleSteps.vehiclesTab(main)
        VehicleSteps.settle(2000)
        VehicleSteps.tapInRow(VehicleSteps.bound(tab, "rvRecycler") as RecyclerView, 0, R.id.include_fl)
        val details = started()
        VehicleSteps.settle(3000)
        println(AppStart.describe(details, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }))
        for (b in listOf("linearLeft", "frameBottom", "textTitle")) {
            VehicleSteps.bound(details, b).performClick()
            val next = started()
            VehicleSteps.settle(2000)
            println(AppStart.describe(next, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }))
        }
    }
}
