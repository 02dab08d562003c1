/*
 * Shows vehicle package options as label rows, styled as checked or unchecked from each bean's
 * isCheck. Taps go to an optional listener with the row's position, name and check state. No row
 * is disabled here. The adapter never changes isCheck, so the listener's owner must update the
 * beans and call setData to restyle the rows.
 */
package app.travel.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemLabelBinding
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean

/**
 * 套餐选择
 */
class VehiclePackageAdapter : RecyclerView.Adapter<VehiclePackageAdapter.PackageViewHolder>() {
    private lateinit var context: Context
    private lateinit var vehiclePackageTypeList: List<VehiclePackageTypeBean>
    private var listener: PackageItemClickListener? = null

    fun setData(context: Context, vehiclePackageTypeList: List<VehiclePackageTypeBean>) {
        this.context = context
        this.vehiclePackageTypeList = vehiclePackageTypeList
        // Refreshes every row, since the whole list may have been replaced.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        val binding: ItemLabelBinding = ItemLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PackageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        holder.contentView.text = vehiclePackageTypeList[position].comboName
        // Both branches set background and text colour, so a recycled row never keeps the previous
        // row's style.
        if (vehiclePackageTypeList[position].isCheck) {
            holder.contentView.setBackgroundResource(R.drawable.shape_corners_2_solid_yellow_frame)
            holder.contentView.setTextColor(Color.parseColor("#FF5926"))
        } else {
            holder.contentView.setBackgroundResource(R.drawable.shape_corners_2_solid_gray_frame)
            holder.contentView.setTextColor(Color.parseColor("#131313"))
        }
        // The position is fixed at bind time; each rebind installs a fresh listener.
        holder.contentView.setOnClickListener { v: View -> notifyItemClick(position, v) }
    }

    private fun notifyItemClick(pos: Int, v: View) {
        listener?.onItemClick(
            context, pos, vehiclePackageTypeList[pos].comboName.toString(), vehiclePackageTypeList[pos].isCheck
        )
    }

    override fun getItemCount(): Int {
        return try {
            vehiclePackageTypeList.size
        } catch (e: Exception) {
            0
        }
    }

    fun setOnItemClickListener(listener: PackageItemClickListener?) {
        this.listener = listener
    }

    interface PackageItemClickListener {
        fun onItemClick(context: Context, pos: Int, nameString: String, checked: Boolean)
    }

    class PackageViewHolder(binding: ItemLabelBinding) : RecyclerView.ViewHolder(binding.root) {
        val contentView: TextView = binding.tvContent
    }
}
