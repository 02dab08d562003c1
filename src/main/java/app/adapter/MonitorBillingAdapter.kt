/*
 * Fills monitoring bill rows from MonitorBillingBean items with plate number, start time, contract
 * term in months, total and unpaid amounts prefixed with ￥, a pay-status label and a check image.
 * As with the other list adapters, setData supplies both the list and the Context that taps send
 * back. The payStatus code sets the label and amount colors. It also decides whether the check
 * image follows the bean's isCheck flag or is fixed to the gray checked image. Taps only notify
 * the listener and leave any state change to it.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMonitorBillPayInfoBinding
import app.util.FloatUtil
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.MonitorBillingBean
import com.zhy.autolayout.AutoLinearLayout

//监控
class MonitorBillingAdapter: RecyclerView.Adapter<MonitorBillingAdapter.MonitorViewHolder>() {

    private lateinit var context : Context
    private lateinit var monitorBillingList : List<MonitorBillingBean>
    /**
     * Reading the uninitialized lateinit list before setData throws, and the catch answers zero so
     * the list simply starts empty.
     */
    override fun getItemCount(): Int{
        return try {
            monitorBillingList.size
        }catch (e:Exception){
            0
        }
    }

    fun setData(context: Context, monitorBillingList : List<MonitorBillingBean>) {
        this.monitorBillingList = monitorBillingList;
        this.context = context
        notifyDataSetChanged()
    }
    class MonitorViewHolder(binding: ItemMonitorBillPayInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        val plateNumberView : TextView = binding.tvLicensePlateNumber
        val startTimeView : TextView = binding.tvStartTime
        val contractTermView : TextView = binding.tvMonitorContractTerm
        val totalAmountView : TextView = binding.tvTotalAmount
        val unpaidAmountView : TextView = binding.tvUnpaidAmount
        val payStatusView : TextView = binding.tvPayStatus
        val checkBox : ImageView = binding.ivCb
        val itemLayout : AutoLinearLayout = binding.llItemLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonitorViewHolder {
        return MonitorViewHolder(ItemMonitorBillPayInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MonitorViewHolder, position: Int) {

        holder.plateNumberView.text = TextFallbacks.emptyIfNull(monitorBillingList.get(position).licensePlateNumber)
        // Unlike the other text fields, the start time goes through dashIfNull rather than
        // emptyIfNull.
        holder.startTimeView.text = TextFallbacks.dashIfNull(monitorBillingList.get(position).startTime)
        // Appends 个月, so a monitorContractTerm of 12 shows as 12个月.
        holder.contractTermView.text =  TextFallbacks.emptyIfNull(monitorBillingList.get(position).monitorContractTerm) +"个月"
        // Both amounts go through a safe-call toFloat, so a null amount reaches formatFloat as
        // null, and the ￥ sign is prepended to whatever it returns.
        holder.totalAmountView.text = "￥"+FloatUtil.formatFloat(monitorBillingList.get(position).totalAmount?.toFloat())
        holder.unpaidAmountView.text = "￥"+FloatUtil.formatFloat(monitorBillingList.get(position).unpaidAmount?.toFloat())
        // Codes "0" and "4" show 未结清, and the unpaid amount takes the label's color. Codes "2" and
        // "5" show 已结清, and the unpaid amount takes the dark text color. Other codes clear the
        // label.
        when (TextFallbacks.emptyIfNull(monitorBillingList.get(position).payStatus)) {
            "0" -> {
                holder.payStatusView.text = "未结清"
                holder.payStatusView.setTextColor(Color.parseColor("#FF341D"))
                holder.unpaidAmountView.setTextColor(Color.parseColor("#FF341D"))
            }
            "2" -> {
                holder.payStatusView.text = "已结清"
                holder.payStatusView.setTextColor(Color.parseColor("#25B74A"))
                holder.unpaidAmountView.setTextColor(Color.parseColor("#131313"))
            }
            "4" -> {
                holder.payStatusView.text = "未结清"
                holder.payStatusView.setTextColor(Color.parseColor("#FF341D"))
                holder.unpaidAmountView.setTextColor(Color.parseColor("#FF341D"))
            }
            "5" -> {
                holder.payStatusView.text = "已结清"
                holder.payStatusView.setTextColor(Color.parseColor("#25B74A"))
                holder.unpaidAmountView.setTextColor(Color.parseColor("#131313"))
            }
            else -> holder.payStatusView.text = ""
        }
        // Codes "2" and "5", the two settled codes in the when above, lock the image to
        // checked_gray whatever isCheck says. Every other code, including "0", "4" and unknown
        // ones, shows checked or check according to isCheck.
        if (TextFallbacks.emptyIfNull(monitorBillingList.get(position).payStatus)=="2")
            holder.checkBox.setImageResource(R.mipmap.checked_gray)
        else if (TextFallbacks.emptyIfNull(monitorBillingList.get(position).payStatus)=="5")
            holder.checkBox.setImageResource(R.mipmap.checked_gray)
        else{
            if (monitorBillingList.get(position).isCheck) {
                holder.checkBox.setImageResource(R.mipmap.checked)
            } else {
                holder.checkBox.setImageResource(R.mipmap.check)
            }
        }

        // Taps on settled rows still reach the listener with the bound position and the bean's
        // current isCheck, because this adapter applies no filter by payStatus.
        holder.itemLayout.setOnClickListener {
            listener?.onItemClick(context,position,monitorBillingList.get(position).isCheck)
        }

    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener =  listener
    }

    interface OnItemClickListener {
        fun onItemClick(context: Context,position: Int,isCheck : Boolean)
    }
}
