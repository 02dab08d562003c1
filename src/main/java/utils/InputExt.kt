package utils

import android.view.View
import android.widget.EditText
import app.util.InputUtil

/** As InputUtil.bindClearButton. */
fun EditText.bindClearButton(clearButton: View) = InputUtil.bindClearButton(this, clearButton)
