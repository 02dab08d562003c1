package base.view.AutoLayout

import android.content.Context
import android.util.AttributeSet
import com.zhy.autolayout.AutoFrameLayout

/** The app's AutoFrameLayout (AutoLayout stand-in, stubs/libs). */
class MyAutoFrameLayout(context: Context, attrs: AttributeSet?) : AutoFrameLayout(context, attrs)
