/*
 * Shows a list of company chips whose look follows each item's isCheck flag, and reports taps to
 * one optional listener. setData must run before the list is shown: it stores the context used for
 * inflating rows and the list, then redraws every row. The adapter never changes isCheck itself,
 * so a caller that wants a tap to toggle a chip must update the bean and then call setData or a
 * notify method again.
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

class CarStateCompanyAdapter : RecyclerView.Adapter<CarStateCompanyAdapter.CarStateViewHolder>() {

    /**
     * Both fields stay unset until setData runs, and reading either one earlier throws.
     */
    private lateinit var carStateList: MutableList<CarStateBean>
    private lateinit var context: Context

    fun setData(
        context: Context,
        carStateList: MutableList<CarStateBean>
    ) {
        this.context = context
        this.carStateList = carStateList

        notifyDataSetChanged()
    }

    class CarStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tvCarState: TextView

        init {
            // R.id.tv_car_state
            tvCarState = itemView.findViewById<TextView>(R.id.tv_car_state)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarStateViewHolder {
        // Uses the stored context, not the parent's. Rows are only requested after setData,
        // because getItemCount reports 0 before it.
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.item_car_state_company_layout, parent, false)
        return CarStateViewHolder(itemView)
    }

    fun interface OnCarStateClickListener {
        fun onCarStateClick(context: Context, position: Int, isCheck: Boolean, companyName: String, companyId: String)
    }

    private var listener: OnCarStateClickListener? = null

    override fun onBindViewHolder(
        holder: CarStateViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        holder.tvCarState.text = carStateList[position].companyName

        // Each branch sets both the background and the text color, so a recycled view never keeps
        // the previous item's look.
        if (carStateList[position].isCheck) {

            holder.tvCarState.setBackgroundResource(R.drawable.orange_bg_fd7b31)

            holder.tvCarState.setTextColor(Color.parseColor("#ffffff"))

        } else {

            holder.tvCarState.setBackgroundResource(R.drawable.grey_bg_f7f8fa)

            holder.tvCarState.setTextColor(Color.parseColor("#131313"))
        }

        holder.tvCarState.setOnClickListener {
            // Passes the flag as it is at tap time, before any change, together with the company's
            // name and id.
            listener?.onCarStateClick(this.context, position, carStateList[position].isCheck, carStateList[position].companyName, carStateList[position].companyId)
        }
    }

    override fun getItemCount(): Int {
        // Before setData, reading the lateinit list throws, and the catch turns that into a count
        // of 0.
        try {

            return carStateList.size
        } catch (e: Exception) {

            return 0
        }
    }

    fun setOnCarStateClickListener(listener: OnCarStateClickListener) {
        this.listener = listener
    }

}
