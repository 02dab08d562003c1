/*
 * Renders vehicle-change log entries as rows of a phone number and a time, both passed through
 * TextFallbacks.emptyIfNull, with no click handling.
 */
package com.rennero.xlyk.app.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.UpdateCarLogBean
import app.util.TextFallbacks

class UpdateCarLogAdapter :
    BaseQuickAdapter<UpdateCarLogBean, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Every row uses this one layout regardless of viewType.
        return QuickViewHolder(R.layout.home_item_change_vehicle_laylist, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: UpdateCarLogBean?
    ) {
        // A missing phone reaches TextFallbacks.emptyIfNull as null, not as the text "null",
        // because no toString is applied here.
        holder.getView<TextView>(R.id.tv_phone).text =
            TextFallbacks.emptyIfNull(item?.phone)
        holder.getView<TextView>(R.id.tv_name_home_item_update_car_laylist).text =
            TextFallbacks.emptyIfNull(item?.time)
    }


}
