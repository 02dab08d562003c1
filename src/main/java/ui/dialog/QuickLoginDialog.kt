package ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheet
import com.rennero.xlyk.R
import com.rennero.xlyk.login.adapter.QuickLoginAdapter

/**
 * The quick-login sheet of the login screen ("一键登录", whose button the screen keeps hidden): the
 * accounts of the phone (QuickLoginAdapter rows); picking one reports onCarBound, closing onClose.
 * The listener dismisses the sheet.
 */
class QuickLoginDialog : BaseBottomSheet() {

    private var listener: QuickLoginListener? = null

    private val adapter = QuickLoginAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_quick_login, container, false)
        val list = view.findViewById<RecyclerView>(R.id.rv_quick_login)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        adapter.listener = object : QuickLoginAdapter.PhoneSelectListener {
            override fun onPhoneSelected(phone: String) {
                listener?.onCarBound()
            }
        }
        view.findViewById<View>(R.id.tv_close).setOnClickListener { listener?.onClose() }
        return view
    }

    fun setListener(listener: QuickLoginListener?) {
        this.listener = listener
    }

    interface QuickLoginListener {
        fun onCarBound()
        fun onClose()
    }
}
