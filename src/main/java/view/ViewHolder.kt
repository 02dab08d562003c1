/*
 * Wraps a single View so it can be passed around as a ViewContainer.
 */
package view

import android.view.View

class ViewHolder(view: View): ViewContainer {

    @JvmField
    val mView = view

}
