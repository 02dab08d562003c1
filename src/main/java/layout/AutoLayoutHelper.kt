package layout

import android.view.ViewGroup

/**
 * The AutoLayout helper of the auto card views. With the AutoLayout stand-ins (stubs/libs,
 * com.zhy.autolayout) children keep the sizes their layout params give, so there is no design
 * size to scale from and adjusting leaves them as they are.
 */
class AutoLayoutHelper(host: ViewGroup) {

    fun adjustChildren() {
    }
}
