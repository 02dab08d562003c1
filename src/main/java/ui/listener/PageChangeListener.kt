/*
 * Declares three page callbacks: one for a scroll state change, one for scroll progress (position,
 * offset fraction and pixel offset), and one for the selected page.
 */
package ui.listener

interface PageChangeListener {
    abstract fun onPageScrollStateChanged(state: Int)

    abstract fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    )

    abstract fun onPageSelected(position: Int)
}
