/*
 * Lists a day's risk alarms, showing each alarm's type, processing type, level and time in a
 * styled row. setData stores the context, the list and a row count, then redraws the list.
 * getItemCount shows count rows when count is non-zero and the whole list otherwise. Only the
 * first row gets its own background with bgView hidden.
 */
package app.vehicle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRiskStatisticsLayoutBinding
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.DayRiskBean
import com.zhy.autolayout.AutoLinearLayout

class DayRiskAdapter : RecyclerView.Adapter<DayRiskAdapter.DayRiskViewHolder>() {

    private lateinit var context: Context
    private lateinit var dayRiskList: List<DayRiskBean>
    /**
     * A non-zero count replaces the list size as the row count. For example, count 4 with ten
     * beans shows four rows, and count 0 shows all ten.
     */
    private var count = 0

    /**
     * 设置列表数据+刷新适配器
     */
    fun setData(context: Context, companyList: List<DayRiskBean>, count: Int) {
        this.dayRiskList = companyList
        this.context = context
        this.count = count
        notifyDataSetChanged()
    }

    class DayRiskViewHolder(binding: ItemRiskStatisticsLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val bgRed: AutoLinearLayout = binding.llBgRed
        val alarmType2: TextView = binding.tvAlarmType
        val processType2: TextView = binding.tvProcessType
        val alarmLevel2: TextView = binding.tvAlarmLevel
        val alarmTime2: TextView = binding.tvAlarmTime
        val bgView: View = binding.vvBgView
    }

    override fun onBindViewHolder(holder: DayRiskViewHolder, position: Int) {
        // Any exception while binding is dropped. A position past the end of the list, which can
        // occur when count exceeds the list size, leaves that row with the texts it was inflated
        // or last bound with.
        try {
            holder.alarmType2.text = TextFallbacks.emptyIfNull(dayRiskList[position].alarmType)
            holder.processType2.text = TextFallbacks.emptyIfNull(dayRiskList[position].processType)
            holder.alarmLevel2.text = TextFallbacks.emptyIfNull(dayRiskList[position].alarmLevel) + "级"
            holder.alarmTime2.text = TextFallbacks.emptyIfNull(dayRiskList[position].alarmTime)
            // Position 3 takes the same styling as every later row.
            when (position) {
                0 -> {
                    holder.bgRed.setBackgroundResource(R.mipmap.red_bg)
                    holder.bgView.visibility = View.GONE
                }
                3 -> {
                    holder.bgRed.setBackgroundResource(R.mipmap.red_bgl)
                    holder.bgView.visibility = View.VISIBLE
                }
                else -> {
                    holder.bgRed.setBackgroundResource(R.mipmap.red_bgl)
                    holder.bgView.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        return try {
            // Reading the list before setData throws, and the catch turns that into zero rows.
            if (count != 0) count else dayRiskList.size
        } catch (e: Exception) {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayRiskViewHolder {
        val binding: ItemRiskStatisticsLayoutBinding =
            ItemRiskStatisticsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayRiskViewHolder(binding)
    }

}
