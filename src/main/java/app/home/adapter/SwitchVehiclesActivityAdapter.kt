/*
 * Lists vehicles with plate number, order number and company, each with a check box whose image
 * follows the bean's isCheck. Whether a row can be checked depends on the activityName passed to
 * setData, together with each vehicle's extendFlag, carComboState and comboType. Rows that fail
 * the rule get the ic_check_box_umselected image and a disabled click area. The adapter never
 * changes isCheck itself: a tap only reports the position and current state to the listener. The
 * caller therefore has to update the bean and trigger a rebind for the box to change.
 */
package app.home.adapter

import android.content.Context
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

class SwitchVehiclesActivityAdapter : RecyclerView.Adapter<SwitchVehiclesActivityAdapter.SwitchVehicleViewHolder>() {
    private lateinit var switchVehiclesList: List<SwitchVehiclesBean>
    /**
     * Compared against fixed screen names in onBindViewHolder. Null or any other name falls to the
     * last branch, where every row is selectable.
     */
    private var activityName: String? = ""
    private var extraText: String? = ""
    private lateinit var context: Context
    private var listener: OnSwitchVehicleClickListener? = null

    fun setData(context: Context, switchVehiclesList: List<SwitchVehiclesBean>, activityName: String?, extraText: String?) {
        this.switchVehiclesList = switchVehiclesList
        this.context = context
        this.activityName = activityName
        this.extraText = extraText
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SwitchVehicleViewHolder, position: Int) {
        holder.tvPlateNumber.text = switchVehiclesList[position].plateNumber
        holder.tvOrderNumber.text = TextFallbacks.dashIfNull(switchVehiclesList[position].ordernumber)
        holder.tvCompany.text = TextFallbacks.dashIfNull(switchVehiclesList[position].company)
        // History track screen: a row is selectable when extendFlag is "1", or otherwise when
        // carComboState is "1".
        if (activityName == "HistoricalTrackActivity") {
            if (switchVehiclesList[position].extendFlag == "1") {
                bindCheckState(switchVehiclesList[position].isCheck, holder)
            } else {
                if (switchVehiclesList[position].carComboState == "1") {
                    bindCheckState(switchVehiclesList[position].isCheck, holder)
                } else {
                    holder.ivCb.setImageResource(R.drawable.ic_check_box_umselected)
                    holder.llSwitch.isEnabled = false
                }
            }
        } else if (activityName == "ViewVideoActivity" || activityName == "VideoPlaybackSearchActivity") {//视频回放 && 实时视频
            // Video screens also require comboType "1". Take a row with extendFlag "0",
            // carComboState "1" and comboType "2": it is selectable on the history track screen
            // but disabled here.
            if (switchVehiclesList[position].extendFlag == "1") {
                if (switchVehiclesList[position].comboType == "1") {
                    bindCheckState(switchVehiclesList[position].isCheck, holder)
                } else {
                    holder.ivCb.setImageResource(R.drawable.ic_check_box_umselected)
                    holder.llSwitch.isEnabled = false
                }
            } else {
                if (switchVehiclesList[position].carComboState == "1") {
                    if (switchVehiclesList[position].comboType == "1") {
                        bindCheckState(switchVehiclesList[position].isCheck, holder)
                    } else {
                        holder.ivCb.setImageResource(R.drawable.ic_check_box_umselected)
                        holder.llSwitch.isEnabled = false
                    }
                } else {
                    holder.ivCb.setImageResource(R.drawable.ic_check_box_umselected)
                    holder.llSwitch.isEnabled = false
                }
            }
        } else {
            // Any other screen lets every row be checked, showing only its stored state.
            bindCheckState(switchVehiclesList[position].isCheck, holder)
        }
        holder.llSwitch.setOnClickListener {
            // isCheck is read when the tap happens, not at bind time, so the listener gets the
            // bean's value as it is then.
            listener?.onSwitchVehicleClick(context, position, switchVehiclesList[position].isCheck)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchVehicleViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_switch_vehicles, parent, false)
        return SwitchVehicleViewHolder(v)
    }

    /**
     * Re-enables the click area on every selectable bind. Holders are recycled and may still be
     * disabled from an earlier row.
     */
    private fun bindCheckState(checked: Boolean, holder: SwitchVehicleViewHolder) {
        holder.llSwitch.isEnabled = true
        if (checked) {
            holder.ivCb.setImageResource(R.drawable.ic_check_box_selected)
        } else {
            holder.ivCb.setImageResource(R.drawable.ic_check_box_unselected)
        }
    }

    fun setOnItemClickListener(listener: OnSwitchVehicleClickListener?) {
        this.listener = listener
    }

    interface OnSwitchVehicleClickListener {
        fun onSwitchVehicleClick(context: Context, position: Int, check: Boolean)
    }

    override fun getItemCount(): Int {
        // Reading the lateinit list before setData throws UninitializedPropertyAccessException,
        // which is caught so the count is 0. This also keeps onCreateViewHolder from running
        // before context is set.
        return try {
            switchVehiclesList.size
        } catch (e: Exception) {
            0
        }
    }

    class SwitchVehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPlateNumber: TextView = itemView.findViewById(R.id.tv_plate_number)
        var tvOrderNumber: TextView = itemView.findViewById(R.id.tv_order_number)
        var tvCompany: TextView = itemView.findViewById(R.id.tv_company)
        var ivCb: ImageView = itemView.findViewById(R.id.iv_cb)
        var llSwitch: AutoLinearLayout = itemView.findViewById(R.id.ll_switch)
    }
}
