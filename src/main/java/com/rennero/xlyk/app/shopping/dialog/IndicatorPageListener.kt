/*
 * Relays ViewPager2 page-change callbacks to a MagicIndicator, which has matching scroll-state,
 * offset and selection methods, so a tab strip follows the pager as it moves. Register an instance
 * with registerOnPageChangeCallback; each callback passes its arguments through unchanged.
 */
package com.rennero.xlyk.app.shopping.dialog

import androidx.viewpager2.widget.ViewPager2

import net.lucode.hackware.magicindicator.MagicIndicator

class IndicatorPageListener(private val indicator: MagicIndicator) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        indicator.onPageScrollStateChanged(state) // 转发滚动状态变化信号，确保指示器与ViewPager2状态同步。
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels) // 处理页面滚动过程中的偏移量更新。
    }

    override fun onPageSelected(position: Int) {
        indicator.onPageSelected(position) // 响应页面选择变化，调整指示器位置。
    }
}
