/*
 * Shows a list of car-state labels as selectable chips in a RecyclerView and reports taps to a
 * listener. setData stores the list and the context, then refreshes every row. Binding styles each
 * chip from its isCheck flag. The adapter never changes isCheck itself, so a caller that toggles
 * selection must update the beans and call setData again to redraw.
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

class CarStateAdapter  : RecyclerView.Adapter<CarStateAdapter.CarStateViewHolder>() {
    private lateinit var carStates: List<CarStateBean>
    /**
     * Set only by setData. onCreateViewHolder inflates with it, so setData must run before the
     * first row is created.
     */
    private lateinit var context: Context
    private var listener: OnCarStateClickListener? = null

    fun setData(context: Context,carStateList: List<CarStateBean>) {
        this.carStates = carStateList
        this.context = context
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: CarStateViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.stateView.text = carStates[position].carState
        // Checked items get the selected drawable with white text, and unchecked ones get the
        // normal drawable with dark text. Both branches set background and colour, so a recycled
        // row never keeps a stale style.
        if (carStates[position].isCheck){
            holder.stateView.setBackgroundResource(R.drawable.app_car_state_sel)
            holder.stateView.setTextColor(Color.parseColor("#ffffff"))
        }else{
            holder.stateView.setBackgroundResource(R.drawable.app_car_state_nor)
            holder.stateView.setTextColor(Color.parseColor("#131313"))

        }
        // Passes the state's current isCheck flag and label, with the position captured when the
        // row was bound.
        holder.stateView.setOnClickListener {
                listener?.onStateClick(context,position,carStates[position].isCheck,carStates[position].carState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarStateViewHolder {
        val holder = CarStateViewHolder(LayoutInflater.from(context).inflate(R.layout.item_car_state_layout, parent, false))
        return holder
    }


    fun setListener(listener: OnCarStateClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // Before setData runs, reading the uninitialized list throws. The exception is caught
        // here, so the list reports zero rows.
        try {
            return  carStates.size
        } catch (e: java.lang.Exception) {
            return 0
        }
    }

    class CarStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var stateView: TextView

        init {
            stateView = itemView.findViewById(R.id.tv_car_state)
        }

    }

    interface OnCarStateClickListener {
        fun onStateClick(context: Context,position:Int,isCheck:Boolean,carState:String)
    }
}
