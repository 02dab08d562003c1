/*
 * Displays a read-only list of equipment replacements; each row shows the original device name and
 * code beside the replacement's name, code and price. setEquipmentList supplies both the rows and
 * the Context that onCreateViewHolder inflates with, so it must be called first. Before that,
 * getItemCount returns 0 and no holder is created. No click handling is attached to any row.
 */
package app.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.FloatUtil
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.ReplacementEquipmentBean

class ReplacementEquipmentAdapter : RecyclerView.Adapter<ReplacementEquipmentAdapter.ReplacementEquipmentViewHolder>() {

    /**
     * Assigned by reference in setEquipmentList and only read during binding.
     */
    private lateinit var equipmentList: List<ReplacementEquipmentBean>
    private lateinit var context: Context

    @SuppressLint("NotifyDataSetChanged")
    fun setEquipmentList(context: Context, replacementEquipmentList: List<ReplacementEquipmentBean>) {
        this.equipmentList = replacementEquipmentList
        this.context = context
        notifyDataSetChanged()
    }


    class ReplacementEquipmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var nameView: TextView
        lateinit var codeView: TextView
        lateinit var afterNameView: TextView
        lateinit var afterCodeView: TextView
        lateinit var afterPriceView: TextView

        init {
            nameView = itemView.findViewById(R.id.tv_name) // R.id.tv_name
            codeView = itemView.findViewById(R.id.tv_code) // R.id.tv_code
            afterNameView = itemView.findViewById(R.id.tv_after_name) // R.id.tv_after_name
            afterCodeView = itemView.findViewById(R.id.tv_after_code) // R.id.tv_after_code
            afterPriceView = itemView.findViewById(R.id.tv_after_price) // R.id.tv_after_price
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplacementEquipmentViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_replacement_equipment, parent,  false)
        return ReplacementEquipmentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReplacementEquipmentViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Every text field passes through TextFallbacks.emptyIfNull before it reaches its
        // TextView.
        holder.nameView.text = TextFallbacks.emptyIfNull(equipmentList[position]?.deviceName)
        holder.codeView.text = TextFallbacks.emptyIfNull(equipmentList[position]?.deviceCode)
        holder.afterNameView.text = TextFallbacks.emptyIfNull(equipmentList[position]?.afterDeviceName)
        holder.afterCodeView.text = TextFallbacks.emptyIfNull(equipmentList[position].afterDeviceCode)
        // afterPrice is converted with toFloat, formatted by FloatUtil.formatFloat and prefixed
        // with the ￥ sign.
        holder.afterPriceView.text = "￥${FloatUtil.formatFloat(equipmentList[position].afterPrice.toFloat())}"
    }

    override fun getItemCount(): Int {
        // Reading the lateinit list before setEquipmentList throws; the catch turns that into 0
        // rows.
        return try { equipmentList.size } catch (e: Exception) { 0 }
    }
}
