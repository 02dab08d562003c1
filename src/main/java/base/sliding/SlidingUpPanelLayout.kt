/*
 * Lays out a content child and a bottom panel whose visible height follows panelState. Nothing
 * here handles touch, so the panel moves only when panelState is assigned. Assigning panelHeight,
 * anchorPoint or panelState requests a new layout, and onLayout then places the panel's top
 * visibleHeight above the bottom edge.
 */
package base.sliding

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.rennero.xlyk.R

/**
 * A layout of two children: the main content, and a panel over its bottom edge that is shown
 * collapsed (only umanoPanelHeight of it visible), anchored (umanoAnchorPoint of it), expanded
 * (all of it) or hidden. The panel moves when its state is set; listeners hear the new offset
 * (0 collapsed .. 1 expanded) and the state change.
 */
open class SlidingUpPanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    /**
     * The panelState setter ignores DRAGGING, so it is never the current state of this layout.
     */
    enum class PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    interface PanelSlideListener {
        fun onPanelSlide(panel: View?, slideOffset: Float)

        fun onPanelStateChanged(panel: View?, previousState: PanelState?, newState: PanelState?)
    }

    /**
     * Listeners are notified in the order they were added; adding the same one twice notifies it
     * twice.
     */
    private val listeners = mutableListOf<PanelSlideListener>()

    /**
     * The default is 68 dp in pixels, for example 204 px at density 3.
     */
    var panelHeight: Int = (68 * resources.displayMetrics.density).toInt()
        set(value) {
            field = value
            requestLayout()
        }

    var anchorPoint: Float = 1f
        set(value) {
            // Clamped so visibleHeight stays within the panel: 1.5 becomes 1 and -0.2 becomes 0.
            field = value.coerceIn(0f, 1f)
            requestLayout()
        }

    /** Whether the user may drag the panel (set by the screens; this layout moves it only through panelState). */
    var touchEnabled: Boolean = true
        private set

    /**
     * Public setter for the privately set property; nothing in this layout reads touchEnabled.
     */
    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    var panelState: PanelState = PanelState.COLLAPSED
        set(value) {
            // Ignoring DRAGGING and a repeat of the current state means listeners hear only real
            // changes.
            if (value == PanelState.DRAGGING || value == field) return
            val previous = field
            field = value
            requestLayout()
            // getChildAt returns null when there is no panel child, and listeners then receive
            // null.
            val panel = getChildAt(1)
            // Iterating a copy lets a listener add or remove listeners from inside its callback.
            for (listener in listeners.toList()) {
                // Called after the field is updated, so the offset reflects the new state.
                listener.onPanelSlide(panel, slideOffset())
                listener.onPanelStateChanged(panel, previous, value)
            }
        }

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.SlidingUpPanelLayout)
            panelHeight = a.getDimensionPixelSize(R.styleable.SlidingUpPanelLayout_umanoPanelHeight, panelHeight)
            anchorPoint = a.getFloat(R.styleable.SlidingUpPanelLayout_umanoAnchorPoint, anchorPoint)
            // -1 marks the attribute as unset. Values map by enum order, so 0 is EXPANDED and 1 is
            // COLLAPSED; out-of-range values are ignored.
            val initial = a.getInt(R.styleable.SlidingUpPanelLayout_umanoInitialState, -1)
            if (initial in PanelState.values().indices) panelState = PanelState.values()[initial]
            a.recycle()
        }
    }

    fun addPanelSlideListener(listener: PanelSlideListener) {
        listeners.add(listener)
    }

    fun removePanelSlideListener(listener: PanelSlideListener) {
        listeners.remove(listener)
    }

    /**
     * COLLAPSED reports 0, the same as HIDDEN, even though its strip is still visible.
     */
    private fun slideOffset(): Float = when (panelState) {
        PanelState.EXPANDED -> 1f
        PanelState.ANCHORED -> anchorPoint
        PanelState.HIDDEN -> 0f
        else -> 0f
    }

    /** How much of the panel shows in the current state. */
    private fun visibleHeight(panel: View): Int {
        // The range is the part above the collapsed strip. For a 1000 px panel, panelHeight 200
        // and anchor 0.5, ANCHORED shows 200 + 400 = 600 px. It is 0 when the panel is shorter
        // than panelHeight.
        val range = (panel.measuredHeight - panelHeight).coerceAtLeast(0)
        return when (panelState) {
            PanelState.EXPANDED -> panel.measuredHeight
            PanelState.ANCHORED -> panelHeight + (range * anchorPoint).toInt()
            PanelState.HIDDEN -> 0
            else -> panelHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams
            // A non-negative width is an explicit pixel size; MATCH_PARENT and WRAP_CONTENT both
            // get the full width.
            val childWidth = if (lp.width >= 0) MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
            else MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            val childHeight = when {
                lp.height >= 0 -> MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                // Only the panel can wrap its content (AT_MOST); the content child with
                // WRAP_CONTENT still fills the full height.
                i == 1 && lp.height == LayoutParams.WRAP_CONTENT -> MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
                else -> MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            }
            child.measure(childWidth, childHeight)
        }
        // The layout always takes the full size its parent offers, whatever its children measure.
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val height = b - t
        getChildAt(0)?.let { if (it.visibility != GONE) it.layout(0, 0, it.measuredWidth, it.measuredHeight) }
        getChildAt(1)?.let { panel ->
            if (panel.visibility == GONE) return
            // With a height of 1920 and 600 visible, the panel's top is at 1320, and the rest of
            // the panel lies below the bottom edge.
            val top = height - visibleHeight(panel)
            panel.layout(0, top, panel.measuredWidth, top + panel.measuredHeight)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Only MarginLayoutParams are accepted; other params passed to addView are converted by the
     * overload above.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
