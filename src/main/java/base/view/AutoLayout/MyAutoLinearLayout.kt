package base.view.AutoLayout

import android.content.Context
import android.util.AttributeSet
import com.zhy.autolayout.AutoLinearLayout

/** The app's AutoLinearLayout (AutoLayout stand-in, stubs/libs). */
class MyAutoLinearLayout(context: Context, attrs: AttributeSet?) : AutoLinearLayout(context, attrs)
