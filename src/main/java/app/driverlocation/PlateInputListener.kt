/*
 * Handles a plate chosen in PlateSelectFragment on FleetLocationFragment: it switches the panel
 * from search to detail view, shows the page dialog, sets the refresh and first-plate flags,
 * dismisses the picker, and after 100 ms expands the sliding panel and queries the plates through
 * the presenter.
 */
package app.driverlocation

import android.view.View
import app.ui.plate.PlateSelectFragment
import base.sliding.SlidingUpPanelLayout
import com.rennero.xlyk.application.MyApplication

/**
 * 车牌输入对话框的监听器类
 * 处理用户输入车牌后的逻辑，包括界面切换和数据更新
 */
class PlateInputListener(
    private val dialog: PlateSelectFragment,
    private val fragment: FleetLocationFragment
) : PlateSelectFragment.PlateSelectListener {
    override fun onPlatesSelected(plate: String) {
        // 隐藏自动定位卡片
        fragment.binding.autoCardView.visibility = View.GONE
        // 隐藏搜索卡片
        fragment.binding.panel.cardView.visibility = View.GONE
        // 显示详情布局
        fragment.binding.panel.detailLayout.visibility = View.VISIBLE
        // 显示页面弹窗
        fragment.pageDialog?.show()
        // 设置需要刷新标志
        fragment.needsRefresh = true
        // 关闭输入对话框
        dialog.dismiss()
        // 标记使用第一车牌
        fragment.useFirstPlate = true
        // 使用Handler延迟执行展开面板和查询车牌操作
        fragment.timerHandler.postDelayed({
            //展开底部面板
            fragment.binding.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
            // Spaces are stripped before storing, so "A 123" is kept and queried as "A123".
            fragment.plateNumbers = plate.replace(" ", "", false)
            val presenter = fragment.getPresenter()
            // With no presenter the panel still expands, but no query is sent.
            presenter?.queryMultiplePlates(
                MyApplication.application,
                fragment.plateNumbers.replace(" ", "", false)
            )
        }, 100)

    }

    override fun onClose() {
        dialog.dismiss()
    }
}
