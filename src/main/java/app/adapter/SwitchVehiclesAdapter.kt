/*
 * Shows a list of vehicles as rows with plate number, frame number, company and a check icon, and
 * passes row taps to a listener the caller supplies. The caller must call updateData first,
 * because it sets both the list and the Context that onCreateViewHolder inflates with, then
 * rebinds every row. A tap goes from the row layout through handleItemClick to
 * OnVehicleActionListener along with that row's flags. The adapter never changes isCheck itself,
 * so the listener must update the beans and call updateData again before the icons change.
 */
package app.adapter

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

//更换车辆
class SwitchVehiclesAdapter : RecyclerView.Adapter<SwitchVehiclesAdapter.SwitchVehicleViewHolder>() {


    /**
     * Both stay unset until updateData runs, and reading either one earlier throws.
     */
    private lateinit var switchVehiclesList: List<SwitchVehiclesBean>
    private lateinit var context: Context

    /**
     * 更新数据
     */
    fun updateData(context: Context, switchVehiclesList: List<SwitchVehiclesBean>) {
        this.switchVehiclesList = switchVehiclesList
        this.context = context
        notifyDataSetChanged()
    }

    class SwitchVehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var tvPlateNumber:TextView
        lateinit var tvOrderNumber:TextView
        lateinit var tvCompany:TextView

        lateinit var ivCb: ImageView
        lateinit var llSwitch: AutoLinearLayout

        init {
            tvPlateNumber = itemView.findViewById<TextView>(R.id.tv_plate_number)
            tvOrderNumber = itemView.findViewById<TextView>(R.id.tv_order_number)
            tvCompany = itemView.findViewById<TextView>(R.id.tv_company)
            ivCb = itemView.findViewById<ImageView>(R.id.iv_cb)
            llSwitch = itemView.findViewById<AutoLinearLayout>(R.id.ll_switch)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchVehicleViewHolder {

        val itemView = LayoutInflater.from(context).inflate(R.layout.item_switch_vehicles, parent, false)
        return SwitchVehicleViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: SwitchVehicleViewHolder, position: Int) {
        holder.tvPlateNumber.text = switchVehiclesList[position].plateNumber
        // The order-number view is filled from the bean's frameNumber.
        holder.tvOrderNumber.text = switchVehiclesList[position].frameNumber
        holder.tvCompany.text = switchVehiclesList[position].company
        if(switchVehiclesList!![position].isCheck){
            holder.ivCb.setImageResource(R.drawable.icon_select)
        }else{
            holder.ivCb.setImageResource(R.drawable.icon_default)
        }
        // The lambda keeps the position from bind time, and updateData's notifyDataSetChanged
        // rebinds every row so that position stays current.
        holder.llSwitch.setOnClickListener { view-> handleItemClick(this,position, view) }
    }

    private fun handleItemClick(adapter: SwitchVehiclesAdapter, position: Int, view: View?) {
            // A tap does nothing when no listener is set.
            val currentListener = adapter.listener ?: return
            currentListener.onItemAction(
                adapter.context, position,
                adapter.switchVehiclesList[position].isCheck,
                adapter.switchVehiclesList[position].serviceStatus,
                adapter.switchVehiclesList[position].extendFlag

            )
        }

    fun setListener(listener: OnVehicleActionListener?) {
        this.listener = listener
    }

    /**
     * Returns 0 before updateData has run, because reading the unset lateinit list throws and the
     * catch turns that into an empty count.
     */
    override fun getItemCount(): Int {
        return try {
            switchVehiclesList.size
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Declared as a fun interface so that setListener accepts a Kotlin lambda.
     */
    fun interface OnVehicleActionListener {
        fun onItemAction(context: Context, position: Int, isChecked:Boolean,serviceStatus:String,extendFlag:String)
    }

    private  var listener: OnVehicleActionListener? = null
}
