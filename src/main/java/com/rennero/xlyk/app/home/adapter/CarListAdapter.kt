/*
 * Binds vehicle entries to a simple two-text row showing carName and carCode, each passed through
 * TextFallbacks.emptyIfNull, with no click handling.
 */
package com.rennero.xlyk.app.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.DriverVehicleBean
import app.util.TextFallbacks

class CarListAdapter :
    BaseQuickAdapter<DriverVehicleBean, QuickViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Every row uses this one layout regardless of viewType, since the adapter defines a
        // single item type.
        return QuickViewHolder(R.layout.home_item_car_list_laylist, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: DriverVehicleBean?
    ) {
        holder.getView<TextView>(R.id.tv_name_home_item_car_list).text =
            TextFallbacks.emptyIfNull(item?.carName)
        holder.getView<TextView>(R.id.tv_code_home_item_car_list).text =
            TextFallbacks.emptyIfNull(item?.carCode)
    }

}
