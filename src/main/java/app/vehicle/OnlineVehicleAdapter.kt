/*
 * Shows online vehicles by plate, one text cell per item, and styles each cell as selected or not
 * from its isCheck flag. updateData must run before the list is shown, because it sets both the
 * context used to inflate rows and the backing list. The adapter only reports taps to the listener
 * and never changes isCheck itself, so the caller updates the items and calls updateData again to
 * restyle.
 */
package app.vehicle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.location.bean.OnlineVehiclesBean

class OnlineVehicleAdapter : RecyclerView.Adapter<OnlineVehicleAdapter.OnlineVehicleViewHolder>() {

    private lateinit var context: Context
    private var listener: OnlineVehicleListener? = null

    private lateinit var onlineVehiclesList: List<OnlineVehiclesBean>


    /**
     * Keeps the caller's list instance rather than a copy, and redraws every row.
     */
    fun updateData(context: Context, onlineVehiclesList: List<OnlineVehiclesBean>) {
        this.onlineVehiclesList = onlineVehiclesList
        this.context = context
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineVehicleViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.activity_map_online_vehicles_layout, parent, false)
        return OnlineVehicleViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: OnlineVehicleViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        holder.tvCarName.text = onlineVehiclesList[position].plate
        if (onlineVehiclesList[position].isCheck) {
            holder.tvCarName.setBackgroundResource(R.drawable.shap_car_name_blue_bg)
            holder.tvCarName.setTextColor(Color.parseColor("#FE652B"))
        } else {
            holder.tvCarName.setBackgroundResource(R.drawable.shap_car_name_bg)
            holder.tvCarName.setTextColor(Color.parseColor("#131313"))
        }
        // position is captured at bind time, while isCheck is read from the current list when the
        // tap happens. If no listener is set, taps do nothing.
        holder.tvCarName.setOnClickListener { view: View? ->
            if (listener != null) {
                listener!!.onVehicleClick(context, position, onlineVehiclesList[position].isCheck)
            }
        }
    }

    class OnlineVehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCarName: TextView = itemView.findViewById(R.id.tv_car_name)
    }

    override fun getItemCount(): Int {
        // Before the first updateData the lateinit list is unset and reading it throws, so this
        // reports zero rows and no holder is created without a context.
        return try {
            onlineVehiclesList.size
        } catch (e: Exception) {
            0
        }
    }

    fun setListener(listener: OnlineVehicleListener) {
        this.listener = listener
    }

    interface OnlineVehicleListener {
        fun onVehicleClick(context: Context, position: Int, isCheck: Boolean)
    }


}
