package app.util

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/** Input field helpers: clear buttons, name filters, password characters. */
object InputUtil {

    /** The clear button shows while the field has text; tapping it empties the field. */
    @JvmStatic
    fun bindClearButton(editText: EditText, clearButton: View) {
        clearButton.visibility = if (editText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        clearButton.setOnClickListener { editText.text.clear() }
    }

    /** Only the Chinese characters of [input] (names are typed in Chinese). */
    @JvmStatic
    fun filterChinese(input: String): String = input.replace(Regex("[^\\u4E00-\\u9FA5]"), "")

    @JvmStatic
    fun filter(input: String): String = filterChinese(input)

    /** Password fields take no spaces and no Chinese characters. */
    internal fun limitPasswordChars(editText: EditText) {
        val filter = InputFilter { source, start, end, _, _, _ ->
            val kept = source.subSequence(start, end).toString().replace(Regex("[\\s\\u4E00-\\u9FA5]"), "")
            if (kept.length == end - start) null else kept
        }
        editText.filters = editText.filters + filter
    }
}
