/*
 * Shows MyInstallationBean entries as rows that give how the equipment was handled and what it
 * cost. setData stores the Context and the list, then refreshes all rows. onCreateViewHolder uses
 * the stored Context to inflate items, and getItemCount returns zero until setData has run, so
 * inflation never happens without a Context.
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
import com.rennero.xlyk.app.home.bean.MyInstallationBean

class MyInstallationAdapter : RecyclerView.Adapter<MyInstallationAdapter.MyInstallationViewHolder>() {

    lateinit var myInstallationList: List<MyInstallationBean>
    lateinit var context: Context

    fun setData(context: Context, myInstallationList: List<MyInstallationBean>) {
        this.context = context
        this.myInstallationList = myInstallationList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyInstallationViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Recycling codes "1" to "3" map to labels. Any other value, including null (mapped to
        // empty), clears tvRecovery.
        when (TextFallbacks.emptyIfNull(myInstallationList[position].equipmentRecycling)) {
            "1" -> holder.tvRecovery.text = "移至新车辆"
            "2" -> holder.tvRecovery.text = "客户自行保存"
            "3" -> holder.tvRecovery.text = "设备回收"
            else -> holder.tvRecovery.text = ""
        }
        // Formatted the same way as in InstallationAdapter: cost becomes a Float, goes through
        // FloatUtil.formatFloat and gets the currency sign in front.
        holder.tvCost.text = "￥${FloatUtil.formatFloat(myInstallationList[position].cost.toFloat())}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyInstallationViewHolder {
        // Uses the Context from setData; before setData the row count is zero, so no holder is
        // requested without it.
        val rootView = LayoutInflater.from(context).inflate(R.layout.adapter_my_installation_layout, parent, false)
        return MyInstallationViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        // The list is not set until setData is called
        return try {
            // An unassigned lateinit list throws on access; catching that makes the adapter report
            // no rows instead of crashing on the first layout.
            myInstallationList.size
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Holds only the two views this adapter writes. Each bind sets both, including the empty-text
     * case for recycling, so a recycled row never keeps the previous item's text.
     */
    class MyInstallationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvRecovery: TextView = itemView.findViewById<TextView>(R.id.tv_recovery)
        var tvCost: TextView = itemView.findViewById<TextView>(R.id.tv_cost)
    }
}
