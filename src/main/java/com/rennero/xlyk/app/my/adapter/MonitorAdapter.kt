/*
 * Shows each MonitorBean as a monthly bill row with the month title, car count, total amount and
 * formatted unpaid amount. BaseQuickAdapter inflates item_monitor for each row and calls
 * onBindViewHolder to fill it. Tapping the row container sends the row position and bill month to
 * a BillClickListener registered through setListener.
 */
package com.rennero.xlyk.app.my.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.util.FloatUtil
import app.util.TextFallbacks
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.MonitorBean
import com.zhy.autolayout.AutoLinearLayout

class MonitorAdapter : BaseQuickAdapter<MonitorBean, QuickViewHolder>() {
    fun setListener(listener: BillClickListener?) {
        this.listener = listener
    }
    /**
     * Stays null until setListener is called, and taps do nothing while it is null.
     */
    private var listener:BillClickListener?=null
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_monitor, parent)
    }



    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MonitorBean?) {
        holder.getView<TextView>(com.rennero.xlyk.R.id.tv_remind_Tittle).text =TextFallbacks.emptyIfNull(item?.billMonth  +"月账单")
        holder.getView<TextView>(com.rennero.xlyk.R.id.tv_contacts).text =TextFallbacks.emptyIfNull(item?.totalCarCount.toString() )
        holder.getView<TextView>(com.rennero.xlyk.R.id.tv_order_amount).text =TextFallbacks.emptyIfNull(item?.totalAmount.toString())
        holder.getView<TextView>(com.rennero.xlyk.R.id.tv_remind_time).text = FloatUtil.formatFloat(item?.unpaidAmount?.toFloat())

        // The lambda captures position and item at bind time, so the callback reports the values
        // from this row's latest bind.
        holder.getView<AutoLinearLayout>(R.id.smallClayout).setOnClickListener {
            listener?.onBillClick (position,"${item?.billMonth}")
        }
    }

    /**
     * Receives the tapped row's position and its billMonth converted to a string.
     */
    interface BillClickListener{
        fun onBillClick(position: Int, month:String)
    }

}
