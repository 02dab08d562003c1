package app.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBottomSheet
import com.rennero.xlyk.R

/**
 * Bottom sheet that asks which map app to navigate with (Baidu, Tencent, Amap) or closes. Each
 * row is passed on to the listener given to setListener; the listener dismisses the sheet.
 */
class BadgeFormatter : BaseBottomSheet(), View.OnClickListener {
    private var listener: MapChoiceListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_select_map, container, false)
        for (id in intArrayOf(R.id.tv_baidu_map, R.id.tv_tengx_map, R.id.tv_gaode_map, R.id.tv_cancel)) {
            view.findViewById<View>(id).setOnClickListener(this)
        }
        return view
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_baidu_map -> listener?.onBaidu()
            R.id.tv_tengx_map -> listener?.onTencent()
            R.id.tv_gaode_map -> listener?.onAmap()
            R.id.tv_cancel -> listener?.onClose()
        }
    }

    fun setListener(listener: MapChoiceListener?) {
        this.listener = listener
    }

    interface MapChoiceListener {
        fun onBaidu()
        fun onTencent()
        fun onAmap()
        fun onClose()
    }
}
