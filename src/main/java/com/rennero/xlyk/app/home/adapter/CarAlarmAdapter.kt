/*
 * Lists per-vehicle alarm summaries with plate, start time, alarm name and adasSize, and routes to
 * a general alarm screen from each row's more button.
 */
package com.rennero.xlyk.app.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.CarAlarmBean
import router.RouterManager

class CarAlarmAdapter :
    BaseQuickAdapter<CarAlarmBean, QuickViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.home_car_item_car_alarm_laylist, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CarAlarmBean?) {
        holder.getView<TextView>(R.id.tv_plate_home_item_car_alarm).text = item?.plate

        holder.getView<TextView>(R.id.tv_time).text = item?.startTime
        holder.getView<TextView>(R.id.tv_alarmNameCh_home_item_car_alarm).text = item?.alarmNameCh
        // adasSize is converted with toString, so a missing value shows as "null".
        holder.getView<TextView>(R.id.tv_adasSize_home_item_car_alarm).text =
            item?.adasSize.toString()
        // Only the more view is clickable; taps elsewhere in the row do nothing here.
        holder.getView<TextView>(R.id.tv_more_home_item_car_alarm).setOnClickListener {
            // The plate is sent under the key "ids" and alarmNameCh under "adasType"; endTime is
            // passed along although the row never displays it.
            RouterManager.getInstance().build("/ui/generalAlarmActivity")
                .withString(
                    "ids", item?.plate
                ).withString("adasType", item?.alarmNameCh).withString(
                    "startTime", item?.startTime
                ).withString("endTime", item?.endTime).navigation()
        }
    }


}
