package base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The horizontal progress bar of the tab pager layout. */
class MyProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyle)
