/*
 * Builds a bottom sheet entirely in code: one centred text row per item, then a 取消 row, on a white
 * vertical list. A tap on an item row first dismisses the sheet, then reports that row's index to
 * the listener. The cancel row only dismisses the sheet.
 */
package widget

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.rennero.xlyk.R

/**
 * A sheet at the bottom of the screen listing choices (e.g. "图片" / "视频") and a cancel row. A tap
 * on a choice closes the sheet and reports the choice's position.
 */
class ListPickerDialog(activity: Activity, items: MutableList<String>) : AppCompatDialog(activity, R.style.MyDialog) {

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * Stays null until setOnItemClickListener is called. Rows read it at tap time, so a listener
     * set after construction still gets taps. A tap while none is set only closes the sheet.
     */
    private var listener: OnItemClickListener? = null

    init {
        val density = activity.resources.displayMetrics.density
        val list = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        fun row(text: String): TextView = TextView(activity).apply {
            this.text = text
            gravity = Gravity.CENTER
            textSize = 16f
            setTextColor(Color.parseColor("#333333"))
            // Each row is 50 dp tall, converted to pixels with the screen density and truncated by
            // toInt, e.g. 50 * 2.75 = 137.5 gives 137 px.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (50 * density).toInt())
        }
        items.forEachIndexed { position, item ->
            list.addView(row(item).apply {
                setOnClickListener { view ->
                    dismiss()
                    // position is captured per row by forEachIndexed, so it equals the item's
                    // index in items. The cancel row is added afterwards and reports no position.
                    listener?.onItemClick(view, position)
                }
            })
        }
        list.addView(row("取消").apply { setOnClickListener { dismiss() } })
        setContentView(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, after super.onCreate: the sheet sits at the bottom, spans the full
        // width and is as tall as its rows.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
