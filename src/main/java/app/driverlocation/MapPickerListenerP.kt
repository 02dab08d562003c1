/*
 * Opens a route in the map app the user picks, for DriverLocationFragment: each choice dismisses
 * the dialog and calls MapNavigator with the fragment's latitude and longitude as the origin
 * labelled "我的位置", and the vehicle coordinates plus address as the destination.
 */
package app.driverlocation

import app.home.dialog.BadgeFormatter
import app.util.MapNavigator

class MapPickerListenerP(
    private val dialog: BadgeFormatter,
    private val fragment: DriverLocationFragment,
) : BadgeFormatter.MapChoiceListener {
    override fun onBaidu() {
        dialog.dismiss()
        val context = fragment.requireContext()
        // Baidu is given latitude then longitude, whereas the Tencent and Amap calls below pass
        // longitude first.
        MapNavigator.openBaiduRoute(
            context,
            fragment.latitude, fragment.longitude,
            fragment.vehicleLatitude ?: 0.0,
            fragment.vehicleLongitude ?: 0.0, "我的位置", fragment.address
        )
    }

    override fun onTencent() {
        dialog.dismiss()
        val context = fragment.requireContext()
        MapNavigator.openTencentRoute(
            context,
            fragment.longitude,
            fragment.latitude,
            fragment.vehicleLongitude ?: 0.0,
            fragment.vehicleLatitude ?: 0.0, "我的位置",
            fragment.address
        )
    }

    override fun onAmap() {
        dialog.dismiss()
        val context = fragment.requireContext()
        MapNavigator.openAmapRoute(
            context,
            fragment.longitude,
            fragment.latitude,
            fragment.vehicleLongitude ?: 0.0,
            fragment.vehicleLatitude ?: 0.0, "我的位置",
            fragment.address
        )
    }

    override fun onClose() {
        dialog.dismiss()
    }
}
