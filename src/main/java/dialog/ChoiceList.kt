package dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The body of the app's small choice dialogs: an optional title, then one tappable row per
 * choice, the last one being the dialog's close/cancel row.
 */
internal fun choiceList(context: Context, title: String?, vararg choices: Pair<String, () -> Unit>): View {
    val density = context.resources.displayMetrics.density
    val padding = (16 * density).toInt()
    val layout = LinearLayout(context)
    layout.orientation = LinearLayout.VERTICAL
    layout.setBackgroundColor(Color.WHITE)
    if (title != null) {
        val titleView = TextView(context)
        titleView.text = title
        titleView.textSize = 17f
        titleView.gravity = Gravity.CENTER
        titleView.setPadding(padding, padding, padding, padding)
        layout.addView(titleView)
    }
    for ((label, action) in choices) {
        val row = TextView(context)
        row.text = label
        row.textSize = 16f
        row.gravity = Gravity.CENTER
        row.setPadding(padding, padding, padding, padding)
        row.setOnClickListener { action() }
        layout.addView(row)
    }
    return layout
}
