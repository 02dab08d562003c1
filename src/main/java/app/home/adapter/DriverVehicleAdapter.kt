/*
 * Shows a driver's vehicles in a RecyclerView, with each row giving a car name, a car code and a
 * delete area. setData stores the list and the context, then redraws every row. It has to run
 * before any row is created, because inflation uses the stored context. Taps on a delete area go
 * to one optional listener, along with the row position and the car id as a string.
 */
package app.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.DriverVehicleBean
import com.zhy.autolayout.AutoLinearLayout

class DriverVehicleAdapter:RecyclerView.Adapter<DriverVehicleAdapter.DriverVehicleViewHolder>() {

    private lateinit var driverVehicleList:List<DriverVehicleBean>
    private lateinit var context:Context
    /**
     * Optional; while it is null, taps on the delete area do nothing.
     */
    private var listener:DriverVehicleClickListener?=null
    fun setData(context: Context, driverVehicleList:List<DriverVehicleBean>) {
        this.driverVehicleList = driverVehicleList
        this.context = context
        notifyDataSetChanged()
    }

    class DriverVehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tvCarName: TextView
        lateinit var tvCarCode: TextView
        lateinit var llDelete: AutoLinearLayout
        init {
            tvCarName = itemView.findViewById(R.id.tv_car_name)
            tvCarCode = itemView.findViewById(R.id.tv_car_code)
            llDelete = itemView.findViewById(R.id.ll_delete)
        }
    }

    override fun onBindViewHolder(holder: DriverVehicleViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.tvCarName.text = TextFallbacks.emptyIfNull(driverVehicleList[position].carName)
        holder.tvCarCode.text = TextFallbacks.emptyIfNull(driverVehicleList[position].carCode)

        // The listener gets the position from this bind call and the carId converted with
        // toString, read from the list when the tap happens.
        holder.llDelete.setOnClickListener {
            listener?.onItemClick(context,position,driverVehicleList[position].carId.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverVehicleViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_car_driver_list, parent, false)
        return DriverVehicleViewHolder(view)
    }

    fun setListener(listener: DriverVehicleClickListener?) {
        this.listener = listener
    }

    interface DriverVehicleClickListener {
        fun onItemClick(context: Context,position:Int,id:String)
    }

    /**
     * Until setData assigns the lateinit list, reading it throws and the catch reports 0 rows. The
     * RecyclerView therefore never asks for views that would need the unset context.
     */
    override fun getItemCount(): Int {
        try {
            return driverVehicleList.size
        }catch (e:Exception){
            return 0
        }

    }
}
