/*
 * Binds QuickLoginBean rows into xml_quick_login_item views that show phone, user name and a
 * status text, colouring the status by its value. Tapping a row's phone_lly area hands that row's
 * phone to the optional PhoneSelectListener that the host assigns to listener.
 */
package com.rennero.xlyk.login.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.login.bean.QuickLoginBean
import app.util.TextFallbacks

class QuickLoginAdapter : BaseQuickAdapter<QuickLoginBean, QuickViewHolder>() {
    // 定义一个回调接口，用于通知选中的手机号
    interface PhoneSelectListener {
        fun onPhoneSelected(phone: String)
    }

    // 持有监听器引用
    var listener: PhoneSelectListener? = null

    /**
     * item may be null; each text then goes through TextFallbacks.emptyIfNull and the status takes
     * the else colour.
     */
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: QuickLoginBean?
    ) {
        val phoneTv = holder.getView<TextView>(R.id.phone_tv)
        phoneTv.text = TextFallbacks.emptyIfNull(item?.phone)

        holder.getView<TextView>(R.id.name_tv)?.text =
            TextFallbacks.emptyIfNull(item?.userName)
        holder.getView<TextView>(R.id.status_tv)?.text =
            TextFallbacks.emptyIfNull(item?.isCar)

        // 检查状态文本并设置颜色
        if (item?.isCar == "车队版") {
            holder.getView<TextView>(R.id.status_tv)
                ?.setTextColor(Color.parseColor("#131313")) // 车队版颜色
        } else {
            holder.getView<TextView>(R.id.status_tv)
                ?.setTextColor(Color.parseColor("#ec843f")) // 其他状态颜色
        }

        // listener is read when the click happens, not at bind time, so assigning it after the
        // list is shown still takes effect.
        holder.getView<LinearLayout>(R.id.phone_lly).setOnClickListener { v: View? ->
            if (listener != null) {
                listener!!.onPhoneSelected(item?.phone.toString())
            }
        }
    }

    // 加载布局
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.xml_quick_login_item, parent)
    }
}
