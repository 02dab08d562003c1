package app.driverlocation

import android.content.Context
import app.home.dialog.BadgeFormatter
import app.util.MapNavigator

/**
 * 地图选择器监听器，用于处理用户选择不同地图应用进行导航的操作
 */
class MapPickerListener(
    private val dialog: BadgeFormatter,
    private val fragment: FleetLocationFragment
) : BadgeFormatter.MapChoiceListener {

    /**
     * 用户选择百度地图导航时调用
     * 关闭对话框并启动百度地图导航
     */
    override fun onBaidu() {
        // 关闭地图选择对话框
        dialog.dismiss()
        // 获取Fragment宿主活动的Context
        val context: Context = fragment.requireContext()
        // 使用百度地图开始导航，传入当前位置和目标位置信息
        MapNavigator.openBaiduRoute(
            context,
            fragment.currentLatitude,
            fragment.currentLongitude,
            fragment.latitude ?: 0.0,
            fragment.longitude ?: 0.0,
            "我的位置",
            fragment.address
        )
    }

    /**
     * 用户选择腾讯地图导航时调用
     * 关闭对话框并启动腾讯地图导航
     */
    override fun onTencent() {
        // 关闭地图选择对话框
        dialog.dismiss()
        // 获取Fragment宿主活动的Context
        val context: Context = fragment.requireContext()
        // 使用腾讯地图开始导航，传入当前位置和目标位置信息
        MapNavigator.openTencentRoute(
            context,
            fragment.currentLongitude,
            fragment.currentLatitude,
            fragment.longitude ?: 0.0,
            fragment.latitude ?: 0.0,
            "我的位置",
            fragment.address
        )
    }

    /**
     * 用户选择高德地图导航时调用
     * 关闭对话框并启动高德地图导航
     */
    override fun onAmap() {
        // 关闭地图选择对话框
        dialog.dismiss()
        // 获取Fragment宿主活动的Context
        val context: Context = fragment.requireContext()
        // 使用高德地图开始导航，传入当前位置和目标位置信息
        MapNavigator.openAmapRoute(
            context,
            fragment.currentLongitude,
            fragment.currentLatitude,
            fragment.longitude ?: 0.0,
            fragment.latitude ?: 0.0,
            "我的位置",
            fragment.address
        )
    }

    /**
     * 用户关闭地图选择对话框时调用
     * 关闭对话框
     */
    override fun onClose() {
        // 关闭地图选择对话框
        dialog.dismiss()
    }
}
