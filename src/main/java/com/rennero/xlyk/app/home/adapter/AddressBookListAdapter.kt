/*
 * Binds address-book entries to list rows showing a name, a phone number and a one-character
 * avatar. Row taps report the entry's id and name to the registered AddressBookActionListener, and
 * taps on the phone icon report the phone number with the adapter's context.
 */
package com.rennero.xlyk.app.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.AddressBookListBean
import com.zhy.autolayout.AutoLinearLayout
import app.util.TextFallbacks

class AddressBookListAdapter :
    BaseQuickAdapter<AddressBookListBean, QuickViewHolder>() {

    interface AddressBookActionListener {
        fun onItemClick(recipientId: String, name: String)
        fun onCall(context: Context, phone: String)
    }

    /**
     * Stays null until setListener runs; the click handlers use a safe call, so taps before that
     * are dropped.
     */
    private var listener: AddressBookActionListener? =
        null

    fun setListener(listener: AddressBookActionListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.home_item_address_book_laylist, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: AddressBookListBean?
    ) {
        holder.getView<TextView>(R.id.tv_name_home_item_address_book).text =
            TextFallbacks.emptyIfNull(item?.name)
        holder.getView<TextView>(R.id.tv_phone).text = TextFallbacks.emptyIfNull(item?.phone)
        // The avatar is set only when the name, with plain spaces removed, is non-empty; for
        // example "A B" becomes "AB" and the avatar shows "A", while a null or all-space name
        // leaves the avatar view untouched.
        if (TextFallbacks.emptyIfNull(item?.name?.replace(" ", "")) != "") {
            // Avatar text: first character of the name with spaces removed
            holder.getView<TextView>(R.id.tv_avatar_home_item_address_book).text =
                TextFallbacks.emptyIfNull(item?.name?.replace(" ", ""))
                    ?.substring(0, 1)
        }
        holder.getView<AutoLinearLayout>(R.id.ll_home_item_address_book).setOnClickListener {
            // toString on a missing id or name yields the text "null", so the listener always
            // receives non-null strings.
            listener?.onItemClick(item?.id.toString(), item?.name.toString())
        }
        holder.getView<ImageView>(R.id.iv_phone_home_item_address_book).setOnClickListener {
            listener?.onCall(
                context,
                item?.phone.toString()
            )
        }
    }

}
