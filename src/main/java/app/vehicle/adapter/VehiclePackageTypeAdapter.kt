/*
 * Displays package type labels. Checked labels get a fixed drawable and text color, and the others
 * get back the look of the inflated layout. There is no click handling, so a change to isCheck
 * shows only after setData or another notify call.
 */
package app.vehicle.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSelectEditLabelBinding
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean

class VehiclePackageTypeAdapter : RecyclerView.Adapter<VehiclePackageTypeAdapter.VehiclePackageTypeViewHolder?>() {

    private lateinit var vehiclePackageTypeList: MutableList<VehiclePackageTypeBean>
    private lateinit var context: Context

    fun setData(
        context: Context,
        vehiclePackageTypeList: MutableList<VehiclePackageTypeBean>
    ) {
        this.context = context
        this.vehiclePackageTypeList = vehiclePackageTypeList

        notifyDataSetChanged()
    }

    class VehiclePackageTypeViewHolder(binding: ItemSelectEditLabelBinding) : RecyclerView.ViewHolder(binding.root) {
        val typeNameView = binding.tvContent
        /**
         * These are captured when the holder is created, before any bind changes the view, so they
         * hold the layout's own background and colors.
         */
        val defaultBackground = binding.tvContent.background
        val defaultTextColors = binding.tvContent.textColors
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VehiclePackageTypeViewHolder {
        val binding = ItemSelectEditLabelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VehiclePackageTypeViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: VehiclePackageTypeViewHolder,
        position: Int
    ) {

        holder.typeNameView.text = vehiclePackageTypeList[position].typeName

        if (vehiclePackageTypeList[position].isCheck) {

            holder.typeNameView.setBackgroundResource(R.drawable.margin_bg_white_grey_10)

            holder.typeNameView.setTextColor(Color.parseColor("#959191"))
        } else {

            // Restoring the captured values undoes a checked style left on a recycled view.
            // Without this, an unchecked row could still look checked.
            holder.typeNameView.background = holder.defaultBackground

            holder.typeNameView.setTextColor(holder.defaultTextColors)
        }
    }

    override fun getItemCount(): Int {
        // Reading the lateinit list before setData throws, and the catch turns that into 0 rows.
        try {

            return vehiclePackageTypeList.size
        } catch (e: Exception) {

            return 0
        }
    }

}
