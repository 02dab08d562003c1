/*
 * The long-click counterpart of OnItemClickListener, with a nullable activity and view, that
 * returns a Boolean to its caller.
 */
package ui.listener

import android.app.Activity
import android.view.View

interface OnItemLongClickListener {
    fun onItemLongClick(activity: Activity?, view: View?, position: Int):Boolean
}
