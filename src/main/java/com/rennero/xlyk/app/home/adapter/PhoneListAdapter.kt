/*
 * Lists a driver's phone numbers, shows a badge on those whose defaultFlag is not "0", and hands
 * taps on a number to a PhoneListActionListener together with the context and the number.
 */
package com.rennero.xlyk.app.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.DriverInformationBean
import app.util.TextFallbacks

class PhoneListAdapter : BaseQuickAdapter<DriverInformationBean, QuickViewHolder>() {

    interface PhoneListActionListener {
        fun onCallPhone(context: Context, phone: String)
    }

    /**
     * Null until setListener is called; taps before then are ignored.
     */
    private var listener: PhoneListActionListener? = null

    fun setListener(listener: PhoneListActionListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.home_item_phone_list_laylist, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: DriverInformationBean?,
    ) {

        holder.getView<TextView>(R.id.tv_phone).text =
            TextFallbacks.emptyIfNull(item?.phone)
        // defaultFlag is turned into a string first, so only the exact value "0" hides the badge;
        // 1, any other value, or a missing flag (which becomes "null") shows it.
        if (TextFallbacks.emptyIfNull(item?.defaultFlag.toString()) == "0") {
            holder.getView<TextView>(R.id.tv_defaultFlag_home_item_phone_list).visibility =
                View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_defaultFlag_home_item_phone_list).visibility =
                View.VISIBLE
        }

        // Only the number text is clickable, not the whole row.
        holder.getView<TextView>(R.id.tv_phone).setOnClickListener {
            listener?.onCallPhone(context, item?.phone.toString())
        }
    }
}
