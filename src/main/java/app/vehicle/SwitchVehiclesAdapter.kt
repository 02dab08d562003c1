/*
 * Shows a list of vehicles in a RecyclerView, where each row carries its plate and frame numbers,
 * a selection icon, a service-state badge and a live-status line. Callers must call setData before
 * the list can show anything, because it supplies both the list and the Context that
 * onCreateViewHolder inflates with. Binding reads each SwitchVehiclesBean by position and picks
 * text, colours and drawables from its string codes. Tapping a row's switch area passes that row's
 * check flag and state codes to the VehicleSwitchListener set through setListener.
 */
package app.vehicle

import android.annotation.SuppressLint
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

class SwitchVehiclesAdapter : RecyclerView.Adapter<SwitchVehiclesAdapter.VehicleViewHolder> {

    /**
     * Stays uninitialised until setData runs, and getItemCount relies on that.
     */
    private lateinit var switchVehiclesList: List<SwitchVehiclesBean>

    private lateinit var context: Context

    constructor()

    fun setData(
        context: Context,
        switchVehiclesList: List<SwitchVehiclesBean>,
    ) {
        // Replaces the list by reference, and notifyDataSetChanged then rebinds every visible row.
        this.switchVehiclesList = switchVehiclesList
        this.context = context
        notifyDataSetChanged()
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        holder.tvPlateNumber.setText( switchVehiclesList[position].plateNumber)
        // The frame number goes through TextFallbacks.dashIfNull, while the plate number is set as
        // it stands.
        holder.tvCarNumber.setText(TextFallbacks.dashIfNull( switchVehiclesList[position].frameNumber))

        // Only a row whose carComboState or extendFlag is "1" shows the selected or unselected
        // icon, chosen by isCheck. For example, state "2" with extendFlag "0" gets the third icon
        // whatever isCheck holds.
        if (switchVehiclesList[position].carComboState=="1"||switchVehiclesList[position].extendFlag=="1"){
            if (switchVehiclesList[position].isCheck){
                holder.ivCb.setImageResource(R.drawable.record_icon)
            }else{
                holder.ivCb.setImageResource(R.drawable.record_no_icon)
            }
        }else{
            holder.ivCb.setImageResource(R.drawable.ic_user_agreement)
        }
       // Each known carComboState code sets its own badge text, background and colour. Codes "4"
       // and "7" share a background and colour, and any other value, null included, falls to the
       // else branch.
       when(switchVehiclesList[position].carComboState){
            "1"->{
                holder.tvFeeState.setText("定位服务中")
                holder.tvFeeState.setBackgroundResource(R.drawable.fee_normal)
                holder.tvFeeState.setTextColor(Color.parseColor("#26A1A2"))
            }
            "2"->{
                holder.tvFeeState.setText("定位已过期")
                holder.tvFeeState.setBackgroundResource(R.drawable.fee_expired)
                holder.tvFeeState.setTextColor(Color.parseColor("#FF0E1F"))
            }
            "4"->{
                holder.tvFeeState.setText("年费待注销")
                holder.tvFeeState.setBackgroundResource(R.drawable.fee_will)
                holder.tvFeeState.setTextColor(Color.parseColor("#B1B3B6"))
            }
           "7"->{
               holder.tvFeeState.setText("定位停机保号")
               holder.tvFeeState.setBackgroundResource(R.drawable.fee_will)
               holder.tvFeeState.setTextColor(Color.parseColor("#B1B3B6"))
           }
            else->{
                holder.tvFeeState.setText("定位未服务")
                holder.tvFeeState.setBackgroundResource(R.drawable.fee_unservice)
                holder.tvFeeState.setTextColor(Color.parseColor("#3F9DFF"))
            }
        }
        // In every branch except "1", formatTime is shown when TextFallbacks.emptyIfNull does not
        // turn it into an empty string. Otherwise the branch shows its own fallback label.
        when (switchVehiclesList[position].vehicleStatus) {
            "0" -> {
                holder.tvVehicleStatus.setTextColor(Color.parseColor("#757575"))
                if (TextFallbacks.emptyIfNull( switchVehiclesList[position].formatTime) != "") {
                    holder.tvVehicleStatus.setText(switchVehiclesList[position].formatTime)
                } else {
                    holder.tvVehicleStatus.setText("从未上线")
                }
            }


            "1" -> {
                holder.tvVehicleStatus.setTextColor(Color.parseColor("#26A346"))
                // The speed is joined between a label and the unit, so a speed of 60 shows as the
                // label followed by "60km/h".
                holder.tvVehicleStatus.setText("行驶" +  switchVehiclesList[position].speed + "km/h")
            }


            "2" -> {
                holder.tvVehicleStatus.setTextColor(Color.parseColor("#757575"))
                if (TextFallbacks.emptyIfNull( switchVehiclesList[position].formatTime) != "") {
                    holder.tvVehicleStatus.setText(switchVehiclesList[position].formatTime)
                } else {
                    holder.tvVehicleStatus.setText("--")
                }
            }


            "3" -> {
                holder.tvVehicleStatus.setTextColor(Color.parseColor("#757575"))
                if (TextFallbacks.emptyIfNull( switchVehiclesList[position].formatTime) != "") {
                    holder.tvVehicleStatus.setText(switchVehiclesList[position].formatTime)
                } else {
                    holder.tvVehicleStatus.setText("离线")
                }
            }


            "4" -> {
                holder.tvVehicleStatus.setTextColor(Color.parseColor("#757575"))
                if (TextFallbacks.emptyIfNull( switchVehiclesList[position].formatTime) != "") {
                    holder.tvVehicleStatus.setText(switchVehiclesList[position].formatTime)
                } else {
                    holder.tvVehicleStatus.setText("服务到期")
                }
            }

            else -> {
                holder.tvVehicleStatus.setTextColor(Color.parseColor("#757575"))
                if (TextFallbacks.emptyIfNull( switchVehiclesList[position].formatTime) != "") {
                    holder.tvVehicleStatus.setText(switchVehiclesList[position].formatTime)
                } else {
                    holder.tvVehicleStatus.setText("--")
                }
            }
        }
        // The listener captures the position passed to this bind call and forwards it on a tap.
        holder.llSwitch.setOnClickListener(View.OnClickListener {
            onItemClick(position, it)
        })
    }

    /**
     * Carries the row's isCheck value and its two state codes, so the receiver can decide whether
     * the row may be toggled.
     */
    interface VehicleSwitchListener {
        fun onSwitchClick(
            context: Context,
            position: Int,
            checked: Boolean,
            carComboState:String,
            extendFlag:String
        )
    }

    /**
     * Does nothing until setListener has been given a non-null listener. The two state codes are
     * passed through toString, so a null code arrives as the text "null".
     */
    private fun onItemClick(position: Int, view: View) {
        listener?.let {
            it.onSwitchClick(
                context,
                position,
                if (switchVehiclesList[position]==null) false else switchVehiclesList[position].isCheck,
                switchVehiclesList[position]?.carComboState.toString(),
                switchVehiclesList[position]?.extendFlag.toString()
            )
        }
    }


    /**
     * Looks up every child view once per inflated row. The casts require item_switch_vehicles to
     * hold views of these exact types under these ids.
     */
    class VehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvVehicleStatus: TextView =
            itemView.findViewById<View>(R.id.tv_vehicle_status) as TextView
        var tvFeeState: TextView =
            itemView.findViewById<View>(R.id.tv_fee_state) as TextView
        var tvPlateNumber: TextView =
            itemView.findViewById<View>(R.id.tv_plate_number) as TextView
        var tvCarNumber: TextView =
            itemView.findViewById<View>(R.id.tv_car_number) as TextView
        var ivCb:ImageView=itemView.findViewById<View>(R.id.iv_cb) as ImageView
        var llSwitch:AutoLinearLayout=itemView.findViewById<View>(R.id.ll_switch) as AutoLinearLayout
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        // Inflates with the Context saved by setData. Before setData the item count is 0, so no
        // holders are requested.
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.item_switch_vehicles, parent, false)
        return VehicleViewHolder(view)
    }

    private var listener: VehicleSwitchListener? = null

    /**
     * Passing null removes the listener, and taps are then ignored.
     */
    fun setListener(listener: VehicleSwitchListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // Reading switchVehiclesList before setData throws UninitializedPropertyAccessException,
        // which the catch turns into 0 rows.
        return try {
            switchVehiclesList.size
        }catch (e:Exception){
            0
        }
    }

}
