/*
 * Holds the TextView that shows a dialog's message text.
 */
package app.ui.dialog

import android.widget.TextView
import app.dialog.SimpleDialog

class DialogMessageHolder(
    dialog: SimpleDialog,
    val messageView: TextView
)
