/*
 * Shows a list of CarStateBean entries as text chips in a RecyclerView, highlights the checked
 * ones, and passes taps to a registered listener. Call setCarStates before the RecyclerView
 * creates any rows: onCreateViewHolder inflates with the stored context, and onBindViewHolder
 * reads the stored list. A tap goes from the row's TextView through onItemClick to the listener,
 * together with that entry's check state and text.
 */
package app.vehicle.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.CarStateBean

class ServiceStateAdapter : RecyclerView.Adapter<ServiceStateAdapter.CarStateViewHolder>() {

    /**
     * The caller's list is stored by reference, so later edits to it appear only after the adapter
     * is notified again.
     */
    private lateinit var carStateList: MutableList<CarStateBean>
    private lateinit var context: Context

    /**
     * notifyDataSetChanged rebinds every visible row, because the whole list may have changed.
     */
    fun setCarStates(context: Context, carStateList:  MutableList<CarStateBean>){
        this.carStateList = carStateList
        this.context = context
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarStateViewHolder {
        // Inflation uses the stored context rather than parent.context. attachToRoot is false
        // because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_car_state_layout, parent, false)
        return CarStateViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarStateViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.tvCarState.setText(carStateList.get(position).carState)
        // Both branches set the background and the text color, because a recycled holder keeps the
        // styling of the item it showed before.
        if (carStateList.get(position).isCheck){
            holder.tvCarState.setBackgroundResource(R.drawable.bg_rect_10_theme_trans)
            holder.tvCarState.setTextColor(Color.parseColor("#ffffff"))
        }else{
            holder.tvCarState.setBackgroundResource(R.drawable.bg_rect_10_cbcb13)
            holder.tvCarState.setTextColor(Color.parseColor("#131313"))
        }
        // The lambda captures the position at bind time. The check state and text are read from
        // the list only when the click happens.
        holder.tvCarState.setOnClickListener { onItemClick(position, it) }
    }

    class CarStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCarState: TextView = itemView.findViewById(R.id.tv_car_state)
    }

    var listener: OnCarStateClickListener? = null

    interface OnCarStateClickListener {
        fun onCarStateClick(context: Context?, position: Int, isCheck: Boolean, carState: String?)
    }

    fun onItemClick(position: Int, view: View?) {
        // Nothing happens when no listener is set.
        listener?.onCarStateClick(context, position, carStateList[position].isCheck, carStateList[position].carState)
    }

    fun setOnItemClickListener(listener: OnCarStateClickListener) {
        this.listener = listener
    }

    // 列表未设置时返回 0
    override fun getItemCount(): Int {
        // Reading the lateinit list before setCarStates throws
        // UninitializedPropertyAccessException, and the catch turns that into the empty count.
        return try {
            carStateList.size
        } catch (e: Exception) {
            0
        }
    }
}
