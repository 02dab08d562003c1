/*
 * Shows alarm records as rows with speed, start time and address, and opens an alarm detail screen
 * through RouterManager when a row is tapped. Unlike the listener-based adapters here, the
 * navigation is started directly inside the bind.
 */
package com.rennero.xlyk.app.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.AlarmDetailsBean
import com.zhy.autolayout.AutoLinearLayout
import router.RouterManager

class AlarmDetailsAdapter :
    BaseQuickAdapter<AlarmDetailsBean, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.home_item_alarm_details_laylist, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: AlarmDetailsBean?
    ) {
        // Speed is shown with a km/h suffix, so 60 becomes "60km/h"; a null item yields
        // "nullkm/h".
        holder.getView<TextView>(R.id.tv_speed_home_item_alarm_details).text = "${item?.speed}km/h"
        holder.getView<TextView>(R.id.tv_time).text = item?.startTime
        holder.getView<TextView>(R.id.tv_address_home_item_alarm_details).text = item?.address
        holder.getView<AutoLinearLayout>(R.id.ll_home_item_alarm_details).setOnClickListener {
            // The route receives the row's plate, adasType, startTime and address plus the
            // imgPath, gfPath and aviPath values as string extras under the same key names.
            RouterManager.getInstance().build("/ui/alarmDetailsActivity")
                .withString("plate", item?.plate)
                .withString("adasType", item?.adasType)
                .withString("startTime", item?.startTime)
                .withString("address", item?.address)
                .withString("imgPath", item?.imgPath)
                .withString("gfPath", item?.gfPath)
                .withString("aviPath", item?.aviPath).navigation()
        }
    }


}
