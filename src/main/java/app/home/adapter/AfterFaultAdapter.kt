/*
 * Shows a list of fault records, each row with a fault name, a fault type and a price. setData
 * must be called first, because it stores both the list and the Context that onCreateViewHolder
 * inflates rows with, then redraws every row. Until then getItemCount reports 0, so no row is
 * created before context exists.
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
import com.rennero.xlyk.app.home.bean.AfterFaultBean

/**
 * describe:    故障记录列表
 */
class AfterFaultAdapter : RecyclerView.Adapter<AfterFaultAdapter.AfterFaultViewHolder>() {
    private lateinit var context: Context
    private lateinit var afterFaultList: List<AfterFaultBean>

    /**
     * Keeps a reference to the caller's list, so later changes to that list show only after
     * another notify call.
     */
    fun setData(context: Context, afterFaultList: List<AfterFaultBean>) {
        this.afterFaultList = afterFaultList
        this.context = context
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AfterFaultViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.tv_faultName.text = TextFallbacks.emptyIfNull(afterFaultList[position].faultName)
        holder.tv_fault_type.text = TextFallbacks.emptyIfNull(afterFaultList[position].faultType)
        // The amount is converted to Float and formatted by FloatUtil, then prefixed with the
        // fullwidth yuan sign.
        holder.tv_after_price.text = "\uffe5${FloatUtil.formatFloat(afterFaultList[position].amount.toFloat())}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AfterFaultViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_after_fault, parent, false)
        return AfterFaultViewHolder(v)
    }

    override fun getItemCount(): Int {
        // Reading the lateinit list before setData throws UninitializedPropertyAccessException,
        // and catching it makes the list count as empty.
        return try {
            afterFaultList.size
        } catch (e: Exception) {
            0
        }
    }

    class AfterFaultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_fault_type: TextView = itemView.findViewById(R.id.tv_fault_type)
        var tv_faultName: TextView = itemView.findViewById(R.id.tv_faultName)
        var tv_after_price: TextView = itemView.findViewById(R.id.tv_after_price)
    }

}
