/*
 * Lists the vehicles a user can switch between. Each row shows a plate number, an order number, a
 * company and a check icon that follows the item's isCheck flag. setData stores the list and
 * context and redraws all rows. It has to be called before rows are created, because inflation
 * uses the stored context. Tapping a row reports its position and its current check state to the
 * optional listener.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean
import com.zhy.autolayout.AutoLinearLayout

class SwitchVehiclesAdapter : RecyclerView.Adapter<SwitchVehiclesAdapter.SwitchVehiclesViewHolder>() {

    private lateinit var switchVehiclesList: List<SwitchVehiclesBean>
    private lateinit var context: Context
    private var listener: SwitchVehiclesClickListener? = null

    fun setData(context: Context, switchVehiclesList: List<SwitchVehiclesBean>) {
        this.switchVehiclesList = switchVehiclesList
        this.context = context
        notifyDataSetChanged()
    }

    class SwitchVehiclesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tvPlateNumber: TextView
        lateinit var tvOrderNumber: TextView
        lateinit var tvCompany: TextView
        lateinit var ivCb: ImageView
        lateinit var llSwitch: AutoLinearLayout
        init {
            tvPlateNumber = itemView.findViewById(R.id.tv_plate_number)
            tvOrderNumber = itemView.findViewById(R.id.tv_order_number)
            tvCompany = itemView.findViewById(R.id.tv_company)
            ivCb = itemView.findViewById(R.id.iv_cb)
            llSwitch = itemView.findViewById(R.id.ll_switch)
        }
    }

    override fun onBindViewHolder(holder: SwitchVehiclesViewHolder, position: Int) {
        holder.tvPlateNumber.text = switchVehiclesList[position].plateNumber
        holder.tvOrderNumber.text = switchVehiclesList[position].ordernumber
        holder.tvCompany.text = switchVehiclesList[position].company

        // Both branches set an icon, so a reused row never keeps the previous item's check state.
        if (switchVehiclesList[position].isCheck){
            holder.ivCb.setImageResource(R.drawable.pitch_on)
        }else{
            holder.ivCb.setImageResource(R.drawable.no_selection)
        }

        // The adapter never changes isCheck itself. The listener has to update the items and then
        // call setData or a notify method before the icon changes. The flag passed is the value
        // read at the moment of the tap.
        holder.llSwitch.setOnClickListener {
            listener?.onItemClick(context,position,switchVehiclesList[position].isCheck)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchVehiclesViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_switch_vehicles, parent, false)
        return SwitchVehiclesViewHolder(view)
    }

    fun setListener(listener: SwitchVehiclesClickListener?) {
        this.listener = listener
    }

    interface SwitchVehiclesClickListener {
        fun onItemClick(context: Context,position:Int,check:Boolean)
    }

    /**
     * Returns 0 while the list is still unassigned, by catching the exception thrown when the
     * lateinit field is read too early.
     */
    override fun getItemCount(): Int {
        try {
            return switchVehiclesList.size
        } catch (e: Exception) {
            return 0
        }
    }
}
