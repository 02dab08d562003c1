/*
 * Lists monthly risk figures, one row per alarm type with its processing type and number of
 * alarms. It works like the day list: setData stores the context, the list and an optional row
 * count, and getItemCount prefers a non-zero count over the list size. Only the first row gets its
 * own background with bgView hidden.
 */
package app.vehicle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemInfoItemLayoutBinding
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.MonthRiskBean
import com.zhy.autolayout.AutoLinearLayout

class MonthRiskAdapter : RecyclerView.Adapter<MonthRiskAdapter.MonthRiskViewHolder>() {

    private lateinit var context: Context
    private lateinit var dayRiskList: List<MonthRiskBean>
    /**
     * Zero means show the whole list. Any other value is used as the row count, even when it
     * differs from the list size.
     */
    private var count = 0

    /**
     * 设置列表数据+刷新适配器
     */
    fun setData(context: Context, companyList: List<MonthRiskBean>, count: Int) {
        this.dayRiskList = companyList
        this.context = context
        this.count = count
        notifyDataSetChanged()
    }

    class MonthRiskViewHolder(binding: ItemInfoItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val bgYellow: AutoLinearLayout = binding.llBgYellow
        val alarmType3: TextView = binding.tvAlarmType
        val processType3: TextView = binding.tvTvProcessType
        val countView: TextView = binding.tvCount
        val bgView: View = binding.vvBgView
    }

    override fun onBindViewHolder(holder: MonthRiskViewHolder, position: Int) {
        // Exceptions from binding are dropped, such as an index past the end when count is larger
        // than the list. In that case the row keeps its earlier texts.
        try {
            holder.alarmType3.text = TextFallbacks.emptyIfNull(dayRiskList[position].alarmType)
            holder.processType3.text =
                TextFallbacks.emptyIfNull(dayRiskList[position].processType)
            // The suffix is appended to whatever the fallback returns for numberAlarms.
            holder.countView.text =
                TextFallbacks.emptyIfNull(dayRiskList[position].numberAlarms) + "次"
            when (position) {
                0 -> {
                    holder.bgYellow.setBackgroundResource(R.mipmap.yellow_bg)
                    holder.bgView.visibility = View.GONE
                }
                // Same styling as the else branch.
                3 -> {
                    holder.bgYellow.setBackgroundResource(R.mipmap.yellow_bgl)
                    holder.bgView.visibility = View.VISIBLE
                }
                else -> {
                    holder.bgYellow.setBackgroundResource(R.mipmap.yellow_bgl)
                    holder.bgView.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        return try {
            // The list is uninitialised before setData and throws here, which gives zero rows.
            if (count != 0) count else dayRiskList.size
        } catch (e: Exception) {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthRiskViewHolder {
        val binding: ItemInfoItemLayoutBinding =
            ItemInfoItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MonthRiskViewHolder(binding)
    }

}
