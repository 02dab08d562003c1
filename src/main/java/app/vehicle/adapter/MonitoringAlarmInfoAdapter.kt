/*
 * Renders alarm cards showing the plate, call type, disposal type, time, location and a risk
 * label, and forwards taps on the more-info area to an optional listener. setData stores the list
 * and the context and then redraws all rows. The context is used only to pass it to the listener.
 * Rows are requested only after setData, because getItemCount reports 0 while the list is unset.
 */
package app.vehicle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardTextBinding
import app.util.TextFallbacks
import com.rennero.xlyk.app.vehicle.bean.MonitoringAlarmInfoBean

class MonitoringAlarmInfoAdapter : RecyclerView.Adapter<MonitoringAlarmInfoAdapter.AlarmViewHolder>() {

    private lateinit var monitoringAlarmInfoList: MutableList<MonitoringAlarmInfoBean>
    private lateinit var context: Context

    fun setData(
        context: Context,
        monitoringAlarmInfoList: MutableList<MonitoringAlarmInfoBean>
    ) {
        this.monitoringAlarmInfoList = monitoringAlarmInfoList

        this.context = context

        notifyDataSetChanged()
    }

    class AlarmViewHolder(binding: CardTextBinding) : RecyclerView.ViewHolder(binding.root) {
        val licensePlateView = binding.tvLicensePlate
        val callTypeView = binding.tvCallType
        val disposalTypeView = binding.tvDisposalType
        val callTimeView = binding.tvCallTime
        val riskLevelView = binding.tvRiskLevel
        val callLocationView = binding.tvCallLocation
        val moreInfoLayout = binding.llMoreInfo
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlarmViewHolder {
        val binding = CardTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AlarmViewHolder(binding)
    }

    /**
     * Because this is a fun interface, a caller can supply it as a Kotlin lambda.
     */
    fun interface OnAlarmClickListener {
        fun onAlarmClick(context: Context, position: Int, id: String, licensePlate: String)
    }

    private var listener: OnAlarmClickListener? = null

    override fun onBindViewHolder(
        holder: AlarmViewHolder,
        position: Int
    ) {

        // The plate is set as it is, while the next four fields go through
        // TextFallbacks.orFallback.
        holder.licensePlateView.text = monitoringAlarmInfoList[position].licensePlate
        holder.callTypeView.text =
            TextFallbacks.orFallback(monitoringAlarmInfoList[position].callType)
        holder.disposalTypeView.text =
            TextFallbacks.orFallback(monitoringAlarmInfoList[position].disposalType)
        holder.callTimeView.text =
            TextFallbacks.orFallback(monitoringAlarmInfoList[position].callTime)
        holder.callLocationView.text =
            TextFallbacks.orFallback(monitoringAlarmInfoList[position].callLocation)

        // Only "1", "2" and "3" map to a risk label. Any other value clears the view's text.
        when (monitoringAlarmInfoList[position].riskLevel) {
            "1" -> holder.riskLevelView.text = "一级风险"
            "2" -> holder.riskLevelView.text = "二级风险"
            "3" -> holder.riskLevelView.text = "三级风险"
            else -> holder.riskLevelView.text = ""
        }

        holder.moreInfoLayout.setOnClickListener {
            // The id and the plate are turned into text with string templates before being passed
            // on. The position passed is the one captured when the row was bound.
            listener?.onAlarmClick(this.context, position, "${monitoringAlarmInfoList[position].id}", "${monitoringAlarmInfoList[position].licensePlate}")
        }
    }

    override fun getItemCount(): Int {
        // An unset lateinit list throws on access, and the catch reports 0 rows.
        try {

            return monitoringAlarmInfoList.size
        } catch (e: Exception) {

            return 0
        }
    }
    /**
     * Only one listener is kept, and a later call replaces it.
     */
    fun setOnAlarmClickListener(listener: OnAlarmClickListener) {
        this.listener = listener
    }

}
