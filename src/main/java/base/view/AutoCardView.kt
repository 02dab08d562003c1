/*
 * CardView whose children are resized by AutoLayoutHelper. Before each measure pass the helper
 * adjusts the children, except in the layout editor. Child layout params inflated from XML are
 * created as AutoFrameLayout.LayoutParams instead of CardView's own type.
 */
package base.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.zhy.autolayout.AutoFrameLayout
import layout.AutoLayoutHelper

class AutoCardView : CardView {
    /**
     * A null context throws a NullPointerException here, through the !! operator.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, cardViewStyle: Int) : super(context!!, attrs, cardViewStyle)

    private val autoLayoutHelper: AutoLayoutHelper = AutoLayoutHelper(this)

    /*重写onMeasure方法，调用autoLayoutHelper来调整自己所有控件及其子控件的大小*/
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!this@AutoCardView.isInEditMode) autoLayoutHelper.adjustChildren()
        // Runs after the adjustment, so the measure pass uses the children's adjusted sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun generateLayoutParams(attrs: AttributeSet): AutoFrameLayout.LayoutParams {
        return AutoFrameLayout.LayoutParams(context, attrs)
    }
}
