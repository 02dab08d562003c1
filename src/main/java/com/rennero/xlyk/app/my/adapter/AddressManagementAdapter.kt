/*
 * Binds MyAddressBean items into item_address_management rows, showing the name, phone and detail
 * address, plus a tvState marker only when the bean's default is "1". Edit and delete taps go to
 * an optional AddressActionListener set through setListener(). When no listener is set, taps do
 * nothing. Every value reaches the listener as a string made by toString(), so a null field or
 * null bean arrives as the text "null", not as null.
 */
package com.rennero.xlyk.app.my.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.MyAddressBean
import com.zhy.autolayout.AutoLinearLayout
import app.util.TextFallbacks

class AddressManagementAdapter : BaseQuickAdapter<MyAddressBean, QuickViewHolder>() {

    private var listener: AddressActionListener? = null

    /**
     * onEdit and onDelete take the same values in different orders. onEdit passes itemId after
     * areaCode, while onDelete passes it third, so implementers must match the arguments by
     * position.
     */
    interface AddressActionListener {
        fun onEdit(
            context: Context,
            id: Int,
            userName: String,
            userPhone: String,
            location: String,
            ifDefault: String,
            province: String,
            city: String,
            region: String,
            areaCode: String,
            itemId: String,
            street: String
        )

        fun onDelete(
            context: Context,
            id: Int,
            itemId: String,
            userName: String,
            userPhone: String,
            location: String,
            ifDefault: String
        )

    }

    fun setListener(listener: AddressActionListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: MyAddressBean?) {
        // toString() runs before emptyIfNull, so a null name or null bean reaches it as the text
        // "null", not as null.
        holder.getView<TextView>(R.id.tvUserName)
            .text = TextFallbacks.instance.emptyIfNull(bean?.userName.toString())
        holder.getView<TextView>(R.id.tvUserPhone)
            .text = TextFallbacks.instance.emptyIfNull(bean?.userPhone.toString())
        holder.getView<TextView>(R.id.tvLocation)
            .text = TextFallbacks.instance.emptyIfNull(bean?.detailAddress.toString())
        // Both branches set visibility, so a recycled holder never keeps the marker from an
        // earlier default row.
        if (bean?.default == "1") {
            holder.getView<TextView>(R.id.tvState).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tvState).visibility = View.GONE
        }
        // The id passed to the listener is the adapter position captured when this row was bound,
        // not a field of the bean.
        holder.getView<AutoLinearLayout>(R.id.ll_bjdz).setOnClickListener { _ ->
            listener?.onEdit(
                context,
                position,
                bean?.userName.toString(),
                bean?.userPhone.toString(),
                bean?.detailAddress.toString(),
                bean?.default.toString(),
                bean?.province.toString(),
                bean?.city.toString(),
                bean?.region.toString(),
                bean?.areaCode.toString(),
                bean?.itemId.toString(),
                bean?.street.toString(),
            )
        }
        // Delete sends the same position and itemId as edit, so the listener can remove the item
        // by either one.
        holder.getView<AutoLinearLayout>(R.id.ll_del).setOnClickListener { _ ->
            listener?.onDelete(
                context,
                position,
                bean?.itemId.toString(),
                bean?.userName.toString(),
                bean?.userPhone.toString(),
                bean?.detailAddress.toString(),
                bean?.default.toString(),
            )
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_address_management, parent)
    }
}
