/*
 * Draws monitoring-renewal bills as rows with plate number, total amount, expiry time and
 * settlement state, and passes row taps to a registered listener. setData stores the list and
 * context and redraws all rows; each bind then reads the bean at its position. Two pairs of status
 * codes share a look: "0" and "4" are unsettled, and "2" and "5" are settled. Settled rows get a
 * fixed check image that ignores isCheck.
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
import app.binding.ItemMonitoringDetailsBinding
import app.util.FloatUtil
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.MonitorBillingBean
import com.zhy.autolayout.AutoLinearLayout

/**
 * 账单服务adapter
 */
class MonitorRenewBillingAdapter : RecyclerView.Adapter<MonitorRenewBillingAdapter.MonitorBillingViewHolder>() {
    private lateinit var monitorBillingList: List<MonitorBillingBean>
    private var checkListener: MonitorBillingCheckListener? = null
    private lateinit var context: Context
    /**
     * The list is kept by reference, not copied.
     */
    fun setData(context: Context, monitorBillingList: List<MonitorBillingBean>) {
        this.monitorBillingList = monitorBillingList
        this.context = context
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonitorBillingViewHolder {
        return MonitorBillingViewHolder(ItemMonitoringDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MonitorBillingViewHolder, position: Int) {
        // 设置数据
        // 车牌号
        holder.plateNumberView.text =
            TextFallbacks.instance.emptyIfNull(monitorBillingList[position].licensePlateNumber)
        //总费用
        holder.totalAmountView.text =
            "￥" + FloatUtil.formatFloat(monitorBillingList[position].totalAmount?.toFloat())
        //到期时间
        holder.expirationTimeView.text =
            TextFallbacks.instance.dashIfNull(monitorBillingList[position].expirationTime)
        //结清状态
        when (TextFallbacks.instance.emptyIfNull(monitorBillingList[position].payStatus)) {
            "0" -> {
                holder.payStatusView.text = "未结清"
                holder.payStatusView.setTextColor(Color.parseColor("#FF341D"))
                holder.totalAmountView.setTextColor(Color.parseColor("#FF341D"))
            }

            "2" -> {
                holder.payStatusView.text = "已结清"
                holder.payStatusView.setTextColor(Color.parseColor("#25B74A"))
                holder.totalAmountView.setTextColor(Color.parseColor("#131313"))
            }

            "4" -> {
                holder.payStatusView.text = "未结清"
                holder.payStatusView.setTextColor(Color.parseColor("#FF341D"))
                holder.totalAmountView.setTextColor(Color.parseColor("#FF341D"))
            }

            "5" -> {
                holder.payStatusView.text = "已结清"
                holder.payStatusView.setTextColor(Color.parseColor("#25B74A"))
                holder.totalAmountView.setTextColor(Color.parseColor("#131313"))
            }

            else -> holder.payStatusView.text = ""
        }

        // This repeats the status test from above. For "2" or "5" the by_qiaoxuan image is shown;
        // for any other status isCheck picks the checked or unchecked image. For example, status
        // "4" with isCheck true shows icon_epiboly_yes.
        if (TextFallbacks.instance.emptyIfNull(monitorBillingList[position].payStatus) == "2") {
            holder.checkBox.setImageResource(R.drawable.by_qiaoxuan)
        } else if (TextFallbacks.instance.emptyIfNull(monitorBillingList[position].payStatus) == "5") {
            holder.checkBox.setImageResource(R.drawable.by_qiaoxuan)
        } else {
            if (monitorBillingList[position].isCheck) {
                holder.checkBox.setImageResource(R.drawable.icon_epiboly_yes)
            } else {
                holder.checkBox.setImageResource(R.drawable.icon_epiboly)
            }
        }

        holder.itemLayout.setOnClickListener { v -> onItemClick(position, v) }
    }

    /**
     * A tap forwards the current isCheck unchanged, even for settled rows whose image ignores it.
     * With no listener set, the tap is dropped.
     */
    private fun onItemClick(position: Int, v: View?) {
        if (checkListener != null) {
            checkListener!!.onCheckClick(context, position, monitorBillingList[position].isCheck)
        }
    }

    fun setCheckListener(listener: MonitorBillingCheckListener) {
        this.checkListener = listener
    }

    /**
     * Returns 0 while the lateinit list has not been set, because the read throws and the
     * exception is caught.
     */
    override fun getItemCount(): Int {
        try {
            return monitorBillingList.size
        } catch (e: Exception) {
            return 0
        }
    }

    interface MonitorBillingCheckListener {
        /**
         * isCheck is the row's current check state.
         */
        fun onCheckClick(context: Context, position: Int, isCheck: Boolean)
    }

    class MonitorBillingViewHolder(binding: ItemMonitoringDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
        val plateNumberView: TextView = binding.tvLicensePlateNumber
        val totalAmountView: TextView = binding.tvTotalAmount
        val expirationTimeView: TextView = binding.tvExpirationTime
        val payStatusView: TextView = binding.tvPayStatus
        val checkBox: ImageView = binding.ivCb
        val itemLayout: AutoLinearLayout = binding.llItemLayout
    }
}
