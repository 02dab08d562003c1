/*
 * Shows one row per CarStatisticsBean with plate, company name, a history count and a badge
 * layout, and forwards taps on each row's more-info area to a registered listener.
 * setCarStatisticsList must run first: it supplies both the list and the context that the click
 * path later hands to the listener, and it triggers a full rebind. Rows are bound from the list by
 * position, and clicks read the same list again at tap time.
 */
package app.vehicle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCarStatisticsBinding
import app.util.TextFallbacks
import com.rennero.xlyk.app.vehicle.bean.CarStatisticsBean
import com.zhy.autolayout.AutoLinearLayout

class CarStatisticsAdapter : RecyclerView.Adapter<CarStatisticsAdapter.CarStatisticsViewHolder>() {
    private var listener: OnCarStatisticsClickListener? = null
    /**
     * Held by reference, not copied; lateinit, so reading it before setCarStatisticsList throws,
     * which getItemCount absorbs.
     */
    private lateinit var monitoringAlarmInfoList: List<CarStatisticsBean>
    private lateinit var context: Context

    fun setCarStatisticsList(context: Context, monitoringAlarmInfoList: List<CarStatisticsBean>) {
        this.monitoringAlarmInfoList = monitoringAlarmInfoList
        this.context = context
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: CarStatisticsViewHolder, position: Int) {
        holder.licensePlateView.text = monitoringAlarmInfoList[position].licensePlate
        holder.comNameView.text = TextFallbacks.emptyIfNull(monitoringAlarmInfoList[position].comName)
        holder.notifiedCountView.text = TextFallbacks.zeroIfNull(monitoringAlarmInfoList[position].historyCount.toString())
        // The badge layout is hidden when the fallback yields empty text and shown for any other
        // value; both branches set visibility because holders are reused across rows.
        if (TextFallbacks.emptyIfNull(monitoringAlarmInfoList[position]?.redTag.toString()) == "") {
            holder.multipleNotificationsLayout.visibility = View.GONE
        } else {
            holder.multipleNotificationsLayout.visibility = View.VISIBLE
        }
        // The lambda captures the position from bind time, so the list is indexed with that value
        // when the tap arrives.
        holder.moreInfoLayout.setOnClickListener { v: View ->
            handleItemClick(
                position, v
            )
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CarStatisticsViewHolder {
        val binding = ItemCarStatisticsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarStatisticsViewHolder(binding)
    }

    /**
     * 项的点击事件
     */
    private fun handleItemClick(position: Int, v: View) {
        // With no listener set, taps do nothing.
        if (listener == null) return
        listener!!.onItemClick(
            context,
            position,
            monitoringAlarmInfoList[position].id.toString(),
            monitoringAlarmInfoList[position].licensePlate.toString(),
            monitoringAlarmInfoList[position].comName.toString()
        )
    }

    fun setOnItemClickListener(listener: OnCarStatisticsClickListener?) {
        this.listener = listener
    }


    override fun getItemCount(): Int {
        // Returns 0 until a list has been set, since the lateinit access throws before then.
        return try {
            monitoringAlarmInfoList.size
        } catch (e: Exception) {
            0
        }
    }


    class CarStatisticsViewHolder(binding: ItemCarStatisticsBinding) : RecyclerView.ViewHolder(binding.root) {
        val licensePlateView: TextView = binding.tvLicensePlate
        val comNameView: TextView = binding.tvComName
        val notifiedCountView: TextView = binding.tvNumberOfNotified
        val multipleNotificationsLayout: AutoLinearLayout = binding.llMultipleNotifications
        val moreInfoLayout: AutoLinearLayout = binding.llMoreInfo
    }


    interface OnCarStatisticsClickListener {
        fun onItemClick(context: Context, position: Int, id: String, licensePlate: String, comName: String)
    }
}
