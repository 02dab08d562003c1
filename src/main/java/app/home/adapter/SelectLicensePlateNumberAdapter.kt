/*
 * Lists vehicles to choose from, each row with plate number, order number, company and a check
 * icon. Whether that icon can be used depends on the page that opened the list and on the
 * operation type. setData stores the list, the Context, sourcePage and operationType, then redraws
 * every row. Binding applies the sourcePage rules first and the operationType rules second, so the
 * second set can re-enable or disable a row. A click only forwards the row's position and isCheck
 * to the registered OnCheckChangedListener; the adapter never changes isCheck itself.
 */
package app.home.adapter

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

class SelectLicensePlateNumberAdapter : RecyclerView.Adapter<SelectLicensePlateNumberAdapter.SwitchVehiclesViewHolder>() {
    lateinit var switchVehiclesList: List<SwitchVehiclesBean>
    lateinit var context: Context
    /**
     * Matched against page names in onBindViewHolder; null or any unlisted value falls to the
     * default case, where every row can be selected.
     */
    var sourcePage: String? = ""
    /**
     * Only one exact value switches on the driver-card layout; null or anything else shows the
     * company line instead.
     */
    var operationType: String? = ""

    fun setData(context: Context, switchVehiclesList: List<SwitchVehiclesBean>, sourcePage: String?, operationType: String?) {
        this.switchVehiclesList = switchVehiclesList
        this.context = context
        this.sourcePage = sourcePage
        this.operationType = operationType
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SwitchVehiclesViewHolder, position: Int) {
        holder.tvPlateNumber.text = switchVehiclesList[position].plateNumber
        // A missing order number or company shows as a dash rather than empty text; the plate
        // number has no such fallback.
        holder.tvOrderNumber.text = TextFallbacks.dashIfNull(switchVehiclesList[position].ordernumber)
        holder.tvCompany.text = TextFallbacks.dashIfNull(switchVehiclesList[position].company)

        // Which vehicles can be selected depends on the page that opened the list
        when (sourcePage) {
            "LocationFragment", "HistoricalTrackActivity" -> {
                // Location pages: a row can be selected if extendFlag is "1", or failing that if
                // carComboState is "1"; otherwise it gets no_cb and its switch is disabled.
                if (switchVehiclesList[position].extendFlag == "1") {
                    bindCheckState(switchVehiclesList[position].isCheck, holder)
                } else {
                    if (switchVehiclesList[position].carComboState == "1") {
                        bindCheckState(switchVehiclesList[position].isCheck, holder)
                    } else {
                        // Every disabling branch sets both the icon and isEnabled, because a
                        // recycled row would otherwise keep the previous item's state.
                        holder.ivCb.setImageResource(R.mipmap.no_cb)
                        holder.llSwitch.isEnabled = false
                    }
                }
            }
            "ViewVideoActivity", "VideoPlaybackSearchActivity" -> {
                // Video pages also require comboType "1". With extendFlag "1", comboType alone
                // decides; otherwise carComboState and comboType must both be "1". For example,
                // extendFlag "0", carComboState "1" and comboType "2" give a disabled row.
                if (switchVehiclesList[position].extendFlag == "1") {
                    if (switchVehiclesList[position].comboType == "1") {
                        bindCheckState(switchVehiclesList[position].isCheck, holder)
                    } else {
                        holder.ivCb.setImageResource(R.mipmap.no_cb)
                        holder.llSwitch.isEnabled = false
                    }
                } else {
                    if (switchVehiclesList[position].carComboState == "1") {
                        if (switchVehiclesList[position].comboType == "1") {
                            bindCheckState(switchVehiclesList[position].isCheck, holder)
                        } else {
                            holder.ivCb.setImageResource(R.mipmap.no_cb)
                            holder.llSwitch.isEnabled = false
                        }
                    } else {
                        holder.ivCb.setImageResource(R.mipmap.no_cb)
                        holder.llSwitch.isEnabled = false
                    }
                }
            }
            else -> bindCheckState(switchVehiclesList[position].isCheck, holder)
        }

        // This check overrides the sourcePage result. For example, a LocationFragment row with
        // extendFlag "0" and carComboState "0" is first disabled, but with acc "0" here it is
        // enabled again through bindCheckState.
        if (operationType == "修改司机卡") {
            holder.llDriverCard.visibility = View.VISIBLE
            holder.tvCompany.visibility = View.GONE
            holder.tvVehicleStatus.visibility = View.GONE
            // A null acc becomes empty, so it does not equal "0" and takes the disabled branch.
            if (TextFallbacks.emptyIfNull(switchVehiclesList[position].acc) == "0") {
                holder.tvAccState.text = "ACC开"
                holder.tvAccContent.visibility = View.GONE
                holder.tvAccState.setBackgroundResource(R.drawable.driver_card_up)
                holder.tvAccState.setTextColor(Color.parseColor("#26A1A2"))
                holder.llSwitch.isEnabled = true
                bindCheckState(switchVehiclesList[position].isCheck, holder)
            } else {
                holder.ivCb.setImageResource(R.mipmap.no_cb)
                holder.llSwitch.isEnabled = false
                holder.tvAccState.text = "ACC关"
                holder.tvAccContent.visibility = View.VISIBLE
                holder.tvAccState.setBackgroundResource(R.drawable.driver_card_down)
                holder.tvAccState.setTextColor(Color.parseColor("#B1B3B6"))
            }
        } else {
            holder.llDriverCard.visibility = View.GONE
            holder.tvCompany.visibility = View.VISIBLE
            holder.tvVehicleStatus.visibility = View.GONE
        }

        // position is fixed when the row is bound, while isCheck and the listener are read at
        // click time; with no listener set, the click does nothing.
        holder.llSwitch.setOnClickListener {
            listener?.onCheckChanged(context, position, switchVehiclesList[position].isCheck)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchVehiclesViewHolder {
        val rootView = LayoutInflater.from(context).inflate(R.layout.adapter_switch_vehicles_layout2, parent, false)
        return SwitchVehiclesViewHolder(rootView)
    }

    /**
     * Makes a row selectable and picks the checked or unchecked icon; every selectable path in
     * onBindViewHolder goes through here, so the enabled state and the icon stay in step.
     */
    fun bindCheckState(checked: Boolean, holder: SwitchVehiclesViewHolder) {
        holder.llSwitch.isEnabled = true
        if (checked) {
            holder.ivCb.setImageResource(R.mipmap.fx_tab_choice)
        } else {
            holder.ivCb.setImageResource(R.mipmap.fx_tab_not)
        }
    }

    private var listener: OnCheckChangedListener? = null

    fun setListener(listener: OnCheckChangedListener?) {
        this.listener = listener
    }

    interface OnCheckChangedListener {
        fun onCheckChanged(context: Context, position: Int, checked: Boolean)
    }

    override fun getItemCount(): Int {
        // The list is not set until setData is called
        return try {
            switchVehiclesList.size
        } catch (e: Exception) {
            0
        }
    }

    class SwitchVehiclesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPlateNumber: TextView = itemView.findViewById<TextView>(R.id.tv_plate_number)
        var tvOrderNumber: TextView = itemView.findViewById<TextView>(R.id.tv_order_number)
        var tvCompany: TextView = itemView.findViewById<TextView>(R.id.tv_company)
        var ivCb: ImageView = itemView.findViewById<ImageView>(R.id.iv_cb)
        var llSwitch: AutoLinearLayout = itemView.findViewById<AutoLinearLayout>(R.id.ll_switch)
        var llDriverCard: AutoLinearLayout = itemView.findViewById<AutoLinearLayout>(R.id.ll_driver_card)
        var tvAccState: TextView = itemView.findViewById<TextView>(R.id.tv_acc_state)
        var tvAccContent: TextView = itemView.findViewById<TextView>(R.id.tv_acc_content)
        var tvVehicleStatus: TextView = itemView.findViewById<TextView>(R.id.tv_vehicle_status)
    }
}
