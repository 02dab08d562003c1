package app.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.rennero.xlyk.R

/**
 * Input dialog: a box for a short text (e.g. the reason of a withdrawal) and a send button that
 * hands the text to the listener. Closing the dialog tells the listener too.
 */
class InputTextMsgDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {

    interface InputTextMsgListener {
        /** The send button was pressed with the box's text. */
        fun onSend(sendMessage: String?)

        /** The dialog was closed. */
        fun dismiss()
    }

    private var listener: InputTextMsgListener? = null
    private val input: EditText
    private val title: TextView

    init {
        setContentView(R.layout.dialog_input_text_msg)
        input = findViewById(R.id.et_input_message)!!
        title = findViewById(R.id.tv_title_dialog)!!
        findViewById<TextView>(R.id.tv_send)!!.setOnClickListener {
            listener?.onSend(input.text.toString())
        }
        setOnDismissListener { listener?.dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** The box's hint, and the text it starts with. */
    fun setHint(hint: String) {
        input.hint = hint
    }

    fun setContent(content: String?) {
        input.setText(content)
    }

    fun setInputTextMsgListener(listener: InputTextMsgListener) {
        this.listener = listener
    }
}
