/*
 * Binds each TravelBean to an item_motorcade row with plan, SIM card and device text, picks a
 * state icon from carComboState, and shows or hides rows by that state and comboType. An unlisted
 * or empty state falls back to ic_traffic_statusline, the same icon as 已过期 (expired). Taps on the
 * camera, renewal, package and plate rows go to OnTravelActionListener, set through the field or
 * setOnTravelActionListener, with values captured from the item at bind time. Every visibility,
 * background and icon is set on both branches, because RecyclerView reuses holders and a value
 * left from an earlier item would otherwise stay.
 */
package com.rennero.xlyk.app.vehicle.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import app.util.TextFallbacks.emptyIfNull
import app.util.TextFallbacks.zeroIfNull

class TravelAdapter : BaseQuickAdapter<TravelBean, QuickViewHolder>() {
    /**
     * Callbacks for the four tappable rows; each one is called only when a listener is set.
     */
    interface OnTravelActionListener {
        fun onDeviceClick(
            context: Context?,
            terminalId: String,
            cameraLine: String,
            comboStatus: String,
            linkId: String,
            status: Int
        )

        fun onOrderFeeClick(context: Context?, status: Int, linkId: String)
        fun onComboNameClick(context: Context?, status: Int, linkId: String)
        fun onPlateClick(plate: String)
    }

    var listener: OnTravelActionListener? = null
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TravelBean?) {
        holder.getView<TextView>(R.id.tv_package_name).setText(emptyIfNull(item?.comboName))
        holder.getView<TextView>(R.id.tv_ICCID).setText(emptyIfNull(item?.simCardNumber))
        // Remaining traffic shows the zeroIfNull value with an M suffix, so a value of 120 reads
        // "120M".
        holder.getView<TextView>(R.id.tv_remaining_traffic)
            .setText(zeroIfNull(item?.simCardLeft).toString() + "M")
        holder.getView<TextView>(R.id.tv_traf_time).setText(emptyIfNull(item?.completionTime))
        holder.getView<TextView>(R.id.tv_card_expiration)
            .setText(emptyIfNull(item?.simCardEndTime))
        holder.getView<TextView>(R.id.tv_traf_state).setText(emptyIfNull(item?.carComboState))
        holder.getView<TextView>(R.id.tv_card_status)
            .setText(emptyIfNull(item?.simCardStatus.toString()))
        holder.getView<TextView>(R.id.tv_device_number)
            .setText(emptyIfNull(item?.terminalDeviceNumber))
        //若卡状态为空时，隐藏卡状态布局
        if (emptyIfNull(item?.simCardStatus) == "") {
            holder.getView<View>(R.id.card_status_layout).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.card_status_layout).visibility = View.VISIBLE
        }
        //若流量为空时，隐藏流量布局
        if (emptyIfNull(item?.simCardLeft) == "") {
            holder.getView<View>(R.id.remaining_traffic_layout).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.remaining_traffic_layout).visibility = View.VISIBLE
        }
        // Only the row at position 0 gets bg_white_10_bottom; every other row gets bg_white_10.
        if (position == 0) {
            holder.getView<View>(R.id.ll).setBackgroundResource(R.drawable.bg_white_10_bottom)
        } else {
            // 否则，使用白色背景
            holder.getView<View>(R.id.ll).setBackgroundResource(R.drawable.bg_white_10)
        }
        //套餐状态
        when (emptyIfNull(item?.carComboState)) {
            "待注销" -> holder.getView<ImageView>(R.id.iv_traf_state)
                .setImageResource(R.drawable.ic_pending_cancel)

            "拆机待注销" -> holder.getView<ImageView>(R.id.iv_traf_state)
                .setImageResource(R.drawable.ic_dismantle_pending_cancel)

            "服务中" -> holder.getView<ImageView>(R.id.iv_traf_state)
                .setImageResource(R.drawable.ic_service)

            "已拆机" -> holder.getView<ImageView>(R.id.iv_traf_state)
                .setImageResource(R.drawable.ic_dismantled)

            "已注销" -> holder.getView<ImageView>(R.id.iv_traf_state)
                .setImageResource(R.drawable.ic_logged_off)

            "已过期" -> holder.getView<ImageView>(R.id.iv_traf_state)
                .setImageResource(R.drawable.ic_traffic_statusline)

            "停机保号" -> holder.getView<ImageView>(R.id.iv_traf_state)
                .setImageResource(R.drawable.ic_stop_shop)

            "" -> holder.getView<ImageView>(R.id.iv_traf_state)
                .setImageResource(R.drawable.ic_traffic_statusline)

            else -> holder.getView<ImageView>(R.id.iv_traf_state)
                .setImageResource(R.drawable.ic_traffic_statusline)
        }
        // setOnClickListener replaces the lambda from any earlier bind, so a reused holder never
        // reports the old item. Terminal number, camera line, state and orderAnnualFeeId go
        // through toString, so a null field arrives as the text "null", and the bound position is
        // passed in the status slot.
        holder.getView<View>(R.id.ll_camera_connect).setOnClickListener { view: View? ->
            listener?.onDeviceClick(
                context,
                item?.bsjTerminalNo.toString(),
                item?.cameraLine.toString(),
                item?.carComboState.toString(),
                item?.orderAnnualFeeId.toString(),
                position
            )
        }
        // The renewal tap sends the bound position and orderAnnualFeeId as text.
        holder.getView<View>(R.id.ll_renewal).setOnClickListener { view: View? ->
            listener?.onOrderFeeClick(
                context,
                position,
                item?.orderAnnualFeeId.toString()
            )
        }
        // The package tap sends the bound position and the combo name after emptyIfNull.
        holder.getView<View>(R.id.ll_package).setOnClickListener { view: View? ->
            listener?.onComboNameClick(
                context,
                position,
                emptyIfNull(item?.comboName).toString()
            )
        }
        // The plate tap sends only the plate number after emptyIfNull.
        holder.getView<View>(R.id.ll_plate).setOnClickListener { view: View? ->
            listener?.onPlateClick(
                emptyIfNull(item?.licensePlateNumber).toString()
            )
        }
        // Plate, package and renewal rows show only for 服务中 (in service) or 已过期 (expired). Any
        // other state, including empty, hides all three, which also stops their taps.
        if (emptyIfNull(item?.carComboState) == "服务中" || emptyIfNull(item?.carComboState) == "已过期") {
            holder.getView<View>(R.id.ll_plate).visibility = View.VISIBLE
            holder.getView<View>(R.id.ll_package).visibility = View.VISIBLE
            holder.getView<View>(R.id.ll_renewal).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.ll_plate).visibility = View.GONE
            holder.getView<View>(R.id.ll_package).visibility = View.GONE
            holder.getView<View>(R.id.ll_renewal).visibility = View.GONE
        }
        // The camera row needs both a comboType of "1" and one of those two states. For example,
        // comboType "2" in 服务中 shows plate, package and renewal but not the camera.
        if (emptyIfNull(item?.comboType) == "1") {
            //服务中或已过期时显示
            if (emptyIfNull(item?.carComboState) == "服务中" || emptyIfNull(item?.carComboState) == "已过期") {
                holder.getView<View>(R.id.ll_camera_connect).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.ll_camera_connect).visibility = View.GONE
            }
        } else {
            holder.getView<View>(R.id.ll_camera_connect).visibility = View.GONE
        }
    }

    /**
     * Works the same as assigning listener directly; passing null silences all four callbacks.
     */
    fun setOnTravelActionListener(listener: OnTravelActionListener?) {
        this.listener = listener
    }

    /**
     * Every row inflates item_motorcade, whatever the viewType.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_motorcade, parent)
    }
}
