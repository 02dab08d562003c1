/*
 * Reads and clears the system clipboard. A missing clip or a clip with no items reads as empty
 * text, and clearing puts an empty plain-text clip in place of the current one.
 */
package app.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** The clipboard text the main screen checks for a shared product link. */
object ClipboardUtils {

    @JvmStatic
    fun getClipboardText(activity: Activity): String {
        val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = manager.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        // Only the first item is read. coerceToText also gives text for items that hold a URI or
        // an intent rather than plain text.
        return clip.getItemAt(0).coerceToText(activity)?.toString() ?: ""
    }

    @JvmStatic
    fun clearClipboard(activity: Activity) {
        val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("", ""))
    }
}
