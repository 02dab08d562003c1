package ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import dialog.choiceList

/** Asks on the login screen which city's service to use ("广州市" or "中山市"). */
class CitySelectDialog : DialogFragment() {

    interface CitySelectListener {
        fun onCitySelected(city: String)

        fun onClose()
    }

    private var listener: CitySelectListener? = null

    fun setListener(listener: CitySelectListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(
            choiceList(
                requireContext(), "请选择城市",
                "广州市" to { listener?.onCitySelected("广州市") ?: Unit },
                "中山市" to { listener?.onCitySelected("中山市") ?: Unit },
                "取消" to { listener?.onClose() ?: Unit }
            )
        )
        isCancelable = false
        return dialog
    }
}
