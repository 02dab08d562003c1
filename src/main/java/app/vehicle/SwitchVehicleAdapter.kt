/*
 * Renders SwitchVehiclesBean entries by commonName, styles each row as selected or not from its
 * isCheck flag, and forwards row taps to a SwitchVehicleListener. updateData must run first,
 * because it supplies both the backing list and the context used for inflation; until then
 * getItemCount falls back to zero. Selection state lives in the beans, so the caller flips isCheck
 * and calls updateData to restyle.
 */
package app.vehicle

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean

class SwitchVehicleAdapter : RecyclerView.Adapter<SwitchVehicleAdapter.SwitchVehicleViewHolder>() {

    private lateinit var context: Context
    private var listener: SwitchVehicleListener? = null

    private lateinit var shoppingList: List<SwitchVehiclesBean>

    fun updateData(context: Context, shoppingList: List<SwitchVehiclesBean>) {
        this.shoppingList = shoppingList
        this.context = context
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchVehicleViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.layout_shopping_classification, parent, false)
        return SwitchVehicleViewHolder(view)
    }

    override fun onBindViewHolder(holder: SwitchVehicleViewHolder, position: Int) {
        holder.tvShoppingName.text = shoppingList[position].commonName
        // Both branches set background, colour and typeface, so a recycled holder never keeps the
        // previous row's selected style.
        if (shoppingList[position].isCheck) {
            holder.viewBg.setBackgroundResource(R.drawable.shap_config_shopping_bg)
            holder.tvShoppingName.setTextColor(Color.parseColor("#FF5926"))
            holder.tvShoppingName.paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            holder.viewBg.setBackgroundResource(R.drawable.shap_config_shopping_name_circle)
            holder.tvShoppingName.setTextColor(Color.parseColor("#404040"))
            holder.tvShoppingName.paint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // Taps anywhere on the row container are reported. The "" + prefix turns commonId and
        // commonName into Strings, so a null value arrives as the text "null".
        holder.llShoppingBg.setOnClickListener { view: View? ->
            if (listener != null)
                listener!!.onSwitchClick(
                    context,
                    position,
                    shoppingList[position].isCheck,
                    "" + shoppingList[position].commonId,
                    "" + shoppingList[position].commonName
                )
        }
    }

    class SwitchVehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvShoppingName: TextView = itemView.findViewById(R.id.tv_shopping_name)
        var llShoppingBg: LinearLayout = itemView.findViewById(R.id.ll_shopping_bg)
        var viewBg: View = itemView.findViewById(R.id.view_bg)
    }

    override fun getItemCount(): Int {
        // Reading the unset lateinit list before updateData throws; catching it here reports an
        // empty list instead.
        return try {
            shoppingList.size
        } catch (e: Exception) {
            0
        }
    }

    fun setListener(listener: SwitchVehicleListener) {
        this.listener = listener
    }

    interface SwitchVehicleListener {
        fun onSwitchClick(
            context: Context,
            position: Int,
            isCheck: Boolean,
            commonId: String,
            commonName: String
        )
    }
}
