/*
 * A listener for a tap on a view, which may be null, and for selecting a view at a position.
 */
package ui.listener

import android.view.View

interface ViewTapListener {

    fun onViewTap(view: View?)

    fun onViewSelect(view: View?, position: Int)

}
