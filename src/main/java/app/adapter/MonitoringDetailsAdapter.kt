/*
 * Lists monitored vehicles with plate number, company, serial number, amount and monitoring state,
 * and reports row taps to a registered listener together with the row's amount. setData stores the
 * list and context and redraws all rows. A row's amount decides which selector it shows: a zero
 * amount hides the check image and shows the cbView text view instead.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.InfoRowBinding
import app.util.FloatUtil
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.MonitoringDetailsBean
import com.zhy.autolayout.AutoLinearLayout

class MonitoringDetailsAdapter : RecyclerView.Adapter<MonitoringDetailsAdapter.MonitoringDetailsViewHolder>() {
    private lateinit var monitoringDetailsList: List<MonitoringDetailsBean>
    private var checkListener: MonitoringDetailsCheckListener? = null
    private lateinit var context: Context

    fun setData(context: Context, monitoringDetailsList: List<MonitoringDetailsBean>) {
        this.monitoringDetailsList = monitoringDetailsList
        this.context = context
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonitoringDetailsViewHolder {
        val binding = InfoRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MonitoringDetailsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MonitoringDetailsViewHolder, position: Int) {
        //车牌号
        holder.plateNumberView.text =
            TextFallbacks.instance.emptyIfNull(monitoringDetailsList[position].licensePlateNumber)
        // 公司名称
        holder.companyNameView.text =
            TextFallbacks.instance.emptyIfNull(monitoringDetailsList[position].companyName)
        //流水号
        holder.linkNoView.text =
            TextFallbacks.instance.emptyIfNull(monitoringDetailsList[position].linkNo)
        //总费用
        holder.totalAmountView.text =
            FloatUtil.formatFloat(monitoringDetailsList[position].totalAmount?.toFloat())
        if (monitoringDetailsList[position].isCheck == true) {
            holder.checkBox.setImageResource(R.drawable.icon_epiboly_yes)
        } else {
            holder.checkBox.setImageResource(R.drawable.icon_epiboly)
        }
        // "1" shows monitoring in green and "3" shows stopped monitoring in red; any other state
        // only clears the text.
        when (monitoringDetailsList[position].monitorState) {
            "1" -> {
                holder.carStateView.text = "监控中"
                holder.carStateView.setTextColor(Color.parseColor("#25B74A"))
            }

            "3" -> {
                holder.carStateView.text = "停止监控"
                holder.carStateView.setTextColor(Color.parseColor("#FF341D"))
            }

            else -> holder.carStateView.text = ""
        }
        // Only an amount of exactly 0.0 swaps in cbView. A null amount is not equal to 0.0, so
        // that row keeps the check image. The check image was set above in every case and is
        // simply hidden when the amount is zero. For example, amount 0.0 hides ivCb and shows
        // tvCb, while amount 12.5 does the reverse.
        if (monitoringDetailsList[position].totalAmount == 0.0) {
            holder.checkBox.visibility = View.GONE
            holder.cbView.visibility = View.VISIBLE
        } else {
            holder.checkBox.visibility = View.VISIBLE
            holder.cbView.visibility = View.GONE
        }
        holder.itemLayout.setOnClickListener { v -> onItemClick(position, v) }
    }

    private fun onItemClick(position: Int, v: View?) {
        // The elvis return runs before the listener check, so a null amount ends the tap even when
        // a listener is set. Otherwise the unwrapped amount lets the listener receive a non-null
        // Double.
        val totalAmount = monitoringDetailsList[position].totalAmount ?: return
        if (checkListener != null) {
            // A click on a row with a null totalAmount is not reported. A null isCheck is
            // reported as false.
            checkListener!!.onCheckClick(
                context,
                position,
                monitoringDetailsList[position].isCheck == true,
                totalAmount
            )
        }
    }

    fun setCheckListener(listener: MonitoringDetailsCheckListener) {
        this.checkListener = listener
    }

    /**
     * Returns 0 until setData has set the lateinit list, because the read throws and the exception
     * is caught.
     */
    override fun getItemCount(): Int {
        try {
            return monitoringDetailsList.size
        } catch (e: Exception) {
            return 0
        }
    }

    interface MonitoringDetailsCheckListener {
        /**
         * checked is the row's current state, and totalAmount is never null here because
         * onItemClick filters out nulls first.
         */
        fun onCheckClick(context: Context, position: Int, checked: Boolean, totalAmount: Double)
    }

    class MonitoringDetailsViewHolder(binding: InfoRowBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemLayout: AutoLinearLayout = binding.llItemLayout
        val checkBox: ImageView = binding.ivCb
        val plateNumberView: TextView = binding.tvLicensePlateNumber
        val linkNoView: TextView = binding.tvLinkNo
        val companyNameView: TextView = binding.tvCompanyName
        val totalAmountView: TextView = binding.tvTotalAmount
        val carStateView: TextView = binding.tvCarState
        val cbView: TextView = binding.tvCb
    }

}
