package base.view.AutoLayout

import android.content.Context
import android.util.AttributeSet
import com.zhy.autolayout.AutoRelativeLayout

/** The app's AutoRelativeLayout (AutoLayout stand-in, stubs/libs). */
class MyAutoRelativeLayout(context: Context, attrs: AttributeSet?) : AutoRelativeLayout(context, attrs)
