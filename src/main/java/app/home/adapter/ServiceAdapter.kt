/*
 * Lists service items as read-only rows of name and cost. setServiceList provides both the rows
 * and the Context that onCreateViewHolder inflates with, so it has to run before views are
 * created; getItemCount returns 0 until then.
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
import com.rennero.xlyk.app.home.bean.ServiceBean

class ServiceAdapter : RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder>() {
    private lateinit var serviceList: List<ServiceBean>
    private lateinit var context: Context

    @SuppressLint("NotifyDataSetChanged")
    fun setServiceList(context: Context, serviceList: List<ServiceBean>) {
        this.serviceList = serviceList
        this.context = context
        notifyDataSetChanged()
    }

    class ServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var serviceView: TextView
        lateinit var costView: TextView

        init {
            serviceView = itemView.findViewById(R.id.tv_service) // R.id.tv_service
            costView = itemView.findViewById(R.id.tv_cost) // R.id.tv_cost
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_service_support, parent,  false)
        return ServiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The service name passes through TextFallbacks.emptyIfNull before display.
        holder.serviceView.text = TextFallbacks.emptyIfNull(serviceList[position].productServices)
        // cost is converted with toFloat, run through FloatUtil.formatFloat and shown after the ￥
        // sign.
        holder.costView.text = "￥${FloatUtil.formatFloat(serviceList[position].cost.toFloat())}"
    }

    override fun getItemCount(): Int {
        // Reading the unset lateinit list throws; the catch reports 0 rows instead.
        return try { serviceList.size } catch (e: Exception) { 0 }
    }
}
