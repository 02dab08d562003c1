/*
 * Binds one row per SwitchVehiclesBean, showing plate, order number, a checkbox, a status line and
 * a positioning service badge, and reports checkbox-row taps to a VehicleChoiceListener.
 * updateData must be called before display, because it supplies the list and the context used for
 * inflation; getItemCount reports zero until then. Whether a row may be chosen comes from
 * extendFlag and carComboState, the status line from vehicleStatus with formatTime, and the badge
 * from carComboState alone. The adapter never edits isCheck; the caller changes the beans and
 * calls updateData to redraw.
 */
package app.vehicle

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean
import com.zhy.autolayout.AutoLinearLayout

class VehicleChoiceAdapter : RecyclerView.Adapter<VehicleChoiceAdapter.VehicleChoiceViewHolder>() {

    private lateinit var context: Context
    private var listener: VehicleChoiceListener? = null

    private lateinit var switchVehiclesList: List<SwitchVehiclesBean>

    /**
     * Keeps the caller's list instance and redraws all rows.
     */
    fun updateData(context: Context, switchVehiclesList: List<SwitchVehiclesBean>) {
        this.switchVehiclesList = switchVehiclesList
        this.context = context
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleChoiceViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.layout_vehicle_choice, parent, false)
        return VehicleChoiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: VehicleChoiceViewHolder, position: Int) {
        holder.tvPlateNumber.text = switchVehiclesList[position].plateNumber
        holder.tvOrderNumber.text =
            TextFallbacks.dashIfNull(switchVehiclesList[position].ordernumber)
        // Only selectable when the extend flag or the car combo state is "1"
        if ("1" == switchVehiclesList[position].extendFlag) {
            bindSwitchIcon(switchVehiclesList[position].isCheck, holder)
        } else {
            if ("1" == switchVehiclesList[position].carComboState) {
                bindSwitchIcon(switchVehiclesList[position].isCheck, holder)
            } else {
                // Neither flag is "1", so the row gets the unselectable icon and is disabled. A
                // disabled View performs no click, so onChoiceClick never fires for this row.
                holder.ivCb.setImageResource(R.drawable.icon_checkbox_no)
                holder.llSwitch.isEnabled = false
            }
        }
        // Every vehicleStatus except "1" shows formatTime when TextFallbacks.emptyIfNull gives
        // non-empty text for it, and otherwise shows a status-specific label; "2" and any unknown
        // value fall back to "--". Every branch sets both colour and text, so recycled rows are
        // fully overwritten.
        when (switchVehiclesList[position].vehicleStatus) {
            "0" -> {
                holder.tvVehicleStatus.setTextColor(Color.parseColor("#757575"))
                if (TextFallbacks.emptyIfNull(switchVehiclesList[position].formatTime) != "") {
                    holder.tvVehicleStatus.text = switchVehiclesList[position].formatTime
                } else {
                    holder.tvVehicleStatus.text = "从未上线"
                }
            }
            "1" -> {
                // "1" ignores formatTime and puts the speed between fixed text; for example, speed
                // 60 gives the prefix, then 60, then km/h.
                holder.tvVehicleStatus.setTextColor(Color.parseColor("#26A346"))
                holder.tvVehicleStatus.text =
                    "行驶" + switchVehiclesList[position].speed + "km/h"
            }
            "2" -> {
                holder.tvVehicleStatus.setTextColor(Color.parseColor("#757575"))
                // This is the same test as the other branches, written as a negated isEmpty
                // instead of a comparison with the empty string.
                if (!TextFallbacks.emptyIfNull(switchVehiclesList[position].formatTime)
                        .isEmpty()
                ) {
                    holder.tvVehicleStatus.text = switchVehiclesList[position].formatTime
                } else {
                    holder.tvVehicleStatus.text = "--"
                }
            }
            "3" -> {
                holder.tvVehicleStatus.setTextColor(Color.parseColor("#757575"))
                if (TextFallbacks.emptyIfNull(switchVehiclesList[position].formatTime) != "") {
                    holder.tvVehicleStatus.text = switchVehiclesList[position].formatTime
                } else {
                    holder.tvVehicleStatus.text = "离线"
                }
            }
            "4" -> {
                holder.tvVehicleStatus.setTextColor(Color.parseColor("#757575"))
                if (TextFallbacks.emptyIfNull(switchVehiclesList[position].formatTime) != "") {
                    holder.tvVehicleStatus.text = switchVehiclesList[position].formatTime
                } else {
                    holder.tvVehicleStatus.text = "服务到期"
                }
            }
            else -> {
                holder.tvVehicleStatus.setTextColor(Color.parseColor("#757575"))
                if (TextFallbacks.emptyIfNull(switchVehiclesList[position].formatTime) != "") {
                    holder.tvVehicleStatus.text = switchVehiclesList[position].formatTime
                } else {
                    holder.tvVehicleStatus.text = "--"
                }
            }
        }
        // The badge depends only on carComboState. "1", "2", "4" and "7" each get their own label,
        // with "4" and "7" sharing background and colour. Any other value, including null, gets
        // the unserviced style.
        when (switchVehiclesList[position].carComboState) {
            "1" -> {
                holder.tvCarServiceState.text = "定位服务中"
                holder.tvCarServiceState.setBackgroundResource(R.drawable.icon_checkbox_yes)
                holder.tvCarServiceState.setTextColor(Color.parseColor("#26A1A2"))
            }
            "2" -> {
                holder.tvCarServiceState.text = "定位已过期"
                holder.tvCarServiceState.setBackgroundResource(R.drawable.icon_checkbox_parmention_service)
                holder.tvCarServiceState.setTextColor(Color.parseColor("#FF0E1F"))
            }
            "4" -> {
                holder.tvCarServiceState.text = "年费待注销"
                holder.tvCarServiceState.setBackgroundResource(R.drawable.icon_checkbox_no_service)
                holder.tvCarServiceState.setTextColor(Color.parseColor("#B1B3B6"))
            }
            "7" -> {
                holder.tvCarServiceState.text = "定位停机保号"
                holder.tvCarServiceState.setBackgroundResource(R.drawable.icon_checkbox_no_service)
                holder.tvCarServiceState.setTextColor(Color.parseColor("#B1B3B6"))
            }
            else -> {
                holder.tvCarServiceState.text = "定位未服务"
                holder.tvCarServiceState.setBackgroundResource(R.drawable.icon_checkbox_unserviced)
                holder.tvCarServiceState.setTextColor(Color.parseColor("#3F9DFF"))
            }
        }
        // The listener gets the position captured at bind time and the item's isCheck read at tap
        // time; with no listener set, the tap is ignored.
        holder.llSwitch.setOnClickListener { view: View? ->
            if (listener != null)
                listener!!.onChoiceClick(
                    context,
                    position,
                    switchVehiclesList[position].isCheck
                )
        }
    }

    class VehicleChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPlateNumber: TextView = itemView.findViewById(R.id.tv_plate_number)
        var tvOrderNumber: TextView = itemView.findViewById(R.id.tv_order_number)
        var ivCb: ImageView = itemView.findViewById(R.id.iv_cb)
        var llSwitch: AutoLinearLayout = itemView.findViewById(R.id.ll_switch)
        var tvCarServiceState: TextView = itemView.findViewById(R.id.tv_car_service_state)
        var tvVehicleStatus: TextView = itemView.findViewById(R.id.tv_vehicle_status)
    }

    /**
     * Used only for selectable rows. It re-enables the row, because a recycled holder may have
     * been disabled by an earlier unselectable item, and picks the checked or unchecked icon from
     * isCheck.
     */
    fun bindSwitchIcon(isCheck: Boolean, holder: VehicleChoiceViewHolder) {
        holder.llSwitch.isEnabled = true
        if (isCheck) {
            holder.ivCb.setImageResource(R.drawable.icon_checkbox_blue_back)
        } else {
            holder.ivCb.setImageResource(R.drawable.icon_checkbox_blue)
        }
    }

    override fun getItemCount(): Int {
        // Reading the lateinit list before updateData throws; catching it reports zero rows, so no
        // holder is created without a context.
        return try {
            switchVehiclesList.size
        } catch (e: Exception) {
            0
        }
    }

    fun setListener(listener: VehicleChoiceListener) {
        this.listener = listener
    }

    interface VehicleChoiceListener {
        fun onChoiceClick(context: Context, position: Int, isCheck: Boolean)
    }
}
