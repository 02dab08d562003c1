/*
 * An item click listener. Both activity and view are nullable, so an implementation must handle
 * null.
 */
package ui.listener

import android.app.Activity
import android.view.View

interface OnItemClickListener {
    fun onItemClick(activity: Activity?, view: View?, position: Int)

}
