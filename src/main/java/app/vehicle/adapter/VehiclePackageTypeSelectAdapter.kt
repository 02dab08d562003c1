/*
 * Shows selectable package type labels and reports each tap with the label's name and its current
 * isCheck value. Both states use fixed drawables and colors. The adapter never flips isCheck, so
 * the listener must update the bean and then call setData or a notify method before the new style
 * appears. setData must run first, because the list is lateinit.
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

class VehiclePackageTypeSelectAdapter : RecyclerView.Adapter<VehiclePackageTypeSelectAdapter.SelectableTypeViewHolder?>() {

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

    class SelectableTypeViewHolder(binding: ItemSelectEditLabelBinding) : RecyclerView.ViewHolder(binding.root) {
        val typeNameView = binding.tvContent
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectableTypeViewHolder {
        val binding = ItemSelectEditLabelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectableTypeViewHolder(binding)
    }

    // 点击监听接口
    interface OnTypeSelectListener {
        /**
         * isCheck carries the value from before the tap.
         */
        fun onTypeSelected(context: Context, position: Int, typeName: String, isCheck: Boolean)
    }
    private var listener: OnTypeSelectListener? = null

    override fun onBindViewHolder(
        holder: SelectableTypeViewHolder,
        position: Int
    ) {
        holder.typeNameView.text = vehiclePackageTypeList[position].typeName

        // Each branch sets both the background and the text color, so a recycled view is fully
        // restyled.
        if (vehiclePackageTypeList[position].isCheck) {
            holder.typeNameView.setBackgroundResource(R.drawable.margin_bg_orange_white_6)
            holder.typeNameView.setTextColor(Color.parseColor("#FF5926"))
        } else {
            holder.typeNameView.setBackgroundResource(R.drawable.margin_bg_grey_white_6)
            holder.typeNameView.setTextColor(Color.parseColor("#131313"))
        }

        // 点击事件处理
        holder.typeNameView.setOnClickListener {
            listener?.onTypeSelected(context, position, vehiclePackageTypeList[position].typeName, vehiclePackageTypeList[position].isCheck)
        }
    }

    // 设置点击监听器的方法
    fun setOnTypeSelectListener(listener: OnTypeSelectListener) {
        // A single listener is kept, and a new call replaces it. Until one is set, taps do
        // nothing.
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // Before setData the list is unset, and the catch reports 0 rows.
        try {

            return vehiclePackageTypeList.size
        } catch (e: Exception) {

            return 0
        }
    }

}
