package utils

import android.view.View
import android.widget.EditText

/** Tapping anywhere on the field's row puts the cursor in the field. */
object InputViewHelper {

    @JvmStatic
    fun bindBy(editText: EditText, row: View) {
        row.setOnClickListener { editText.requestFocus() }
    }
}
