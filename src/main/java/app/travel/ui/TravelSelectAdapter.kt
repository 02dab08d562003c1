/*
 * Shows travel options as label rows whose look depends on each TravelBean. Rows with comboType
 * "1" are enabled and styled by isCheck; all others are disabled and shown with the layout's
 * default background. Taps go to an optional listener with the name and current check state. This
 * adapter never changes isCheck itself, so the caller must update the beans and call setData to
 * restyle the rows.
 */
package app.travel.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemLabelBinding
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.TravelBean

class TravelSelectAdapter : RecyclerView.Adapter<TravelSelectAdapter.TravelViewHolder>() {
    private lateinit var context: Context
    private lateinit var travelList: List<TravelBean>
    private var listener: TravelItemClickListener? = null

    fun setData(context: Context, travelList: List<TravelBean>) {
        this.context = context
        this.travelList = travelList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelViewHolder {
        val binding: ItemLabelBinding = ItemLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TravelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TravelViewHolder, position: Int) {
        holder.contentView.text = travelList[position].comboName
        // Every branch sets background, text colour and enabled state, because recycled holders
        // keep whatever the previous row applied.
        if (travelList[position].comboType == "1") {
            holder.contentView.isEnabled = true
            if (travelList[position].isCheck) {
                holder.contentView.setBackgroundResource(R.drawable.shape_corners_2_solid_yellow_frame)
                holder.contentView.setTextColor(Color.parseColor("#FF5926"))
            } else {
                holder.contentView.setBackgroundResource(R.drawable.shape_corners_2_solid_gray_frame)
                holder.contentView.setTextColor(Color.parseColor("#131313"))
            }
        } else {
            // Restores the background captured when the holder was created, undoing a frame
            // drawable set by an earlier bind.
            holder.contentView.background = holder.defaultBackground
            holder.contentView.setTextColor(Color.parseColor("#757575"))
            holder.contentView.isEnabled = false
        }
        holder.contentView.setOnClickListener { v: View -> notifyItemClick(position, v) }
    }

    private fun notifyItemClick(pos: Int, v: View) {
        // checked carries isCheck as it was before the tap, e.g. false when an unchecked row is
        // tapped.
        listener?.onItemClick(
            context, pos, travelList[pos].comboName.toString(), travelList[pos].isCheck
        )
    }

    override fun getItemCount(): Int {
        return try {
            travelList.size
        } catch (e: Exception) {
            0
        }
    }

    fun setOnItemClickListener(listener: TravelItemClickListener?) {
        this.listener = listener
    }

    interface TravelItemClickListener {
        fun onItemClick(context: Context, pos: Int, nameString: String, checked: Boolean)
    }

    class TravelViewHolder(binding: ItemLabelBinding) : RecyclerView.ViewHolder(binding.root) {
        val contentView: TextView = binding.tvContent
        /**
         * Read once from the freshly inflated view, before any bind replaces it.
         */
        val defaultBackground: Drawable? = contentView.background
    }
}
