/*
 * Shows a list of CarStateBean entries as text chips, one per entry, each labelled with its
 * companyName. A chip uses the theme style when isCheck is true and a grey style otherwise. The
 * caller supplies data with setData and registers an OnCarStateActionListener. A tap reports the
 * row's position, check flag, name and id to that listener and does not change the flag here, so
 * the caller must update the beans and call setData again to redraw.
 */
package app.adapter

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

class CarStateAdapter : RecyclerView.Adapter<CarStateAdapter.CarStateViewHolder>() {
    private lateinit var carStateList : List<CarStateBean>
    private lateinit var context: Context
    /**
     * Must run before the list is shown, because onCreateViewHolder inflates with the context
     * stored here; until then getItemCount reports zero, so no holders are created.
     */
    fun setData(context: Context, carStateList: List<CarStateBean>){
        this.carStateList = carStateList
        this.context = context
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: CarStateViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val view = holder.getCarStateView()
        view.text = carStateList[position].companyName
        // Both branches set the background and the text colour because a recycled holder keeps the
        // look of the row it last showed.
        if(carStateList[position].isCheck){
            holder.getCarStateView().setBackgroundResource(R.drawable.bg_item_theme)
            holder.getCarStateView().setTextColor(Color.parseColor("#ffffff"))
        }else{
            holder.getCarStateView().setBackgroundResource(R.drawable.common_gray_bg)
            holder.getCarStateView().setTextColor(Color.parseColor("#131313"))
        }
        // The lambda captures the position at bind time, and the bean at that index is read again
        // when the tap arrives.
        holder.getCarStateView().setOnClickListener { onItemClicked(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarStateViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_car_status_layout, parent, false)
        return CarStateViewHolder(view)
    }

    class CarStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var carStateView: TextView
        fun getCarStateView(): TextView {
            return carStateView
        }

        init {
            setCarStateView(itemView.findViewById(R.id.tv_car_state))
        }
        fun setCarStateView(carStateView: TextView) {
            this.carStateView = carStateView
        }
    }
    private var listener: OnCarStateActionListener? = null
    fun setListener(listener: OnCarStateActionListener?){
        this.listener=listener
    }
    private fun onItemClicked(position: Int, view: View?){
        if(this.listener != null){
            this.listener?.onItemAction(
                context,
                position,
                carStateList[position].isCheck,
                carStateList[position].companyName,
                carStateList[position].companyId
            )
        }
    }
    interface OnCarStateActionListener{
        fun onItemAction(
            context: Context,
            position: Int,
            isCheck: Boolean,
            companyName: String, companyId: String
        )
    }
    override fun getItemCount(): Int {
        // Reading the lateinit list before setData throws; catching that here makes the list show
        // as empty.
        return try {
            carStateList.size
        }catch (e: Exception){
            0
        }
    }
}
