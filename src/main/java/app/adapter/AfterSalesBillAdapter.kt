/*
 * Shows after-sales bills as rows with plate number, company, package name, total amount and
 * settlement state, and reports row taps to a registered listener. A caller passes the context and
 * list through setData, which redraws every row; each bind reads the bean at its position. The
 * adapter never changes a bean's isCheck itself: a tap only reports the current value, and a
 * different check image appears only after the rows are bound again.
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
import app.binding.ItemAfterSalesBillListBinding
import app.util.FloatUtil
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.AfterSalesBean
import com.zhy.autolayout.AutoLinearLayout

class AfterSalesBillAdapter : RecyclerView.Adapter<AfterSalesBillAdapter.AfterSalesViewHolder>() {
    private lateinit var afterSalesBeanList: List<AfterSalesBean>
    private var checkListener: AfterSalesCheckListener? = null
    private lateinit var context: Context

    /**
     * The list is kept by reference, not copied, and notifyDataSetChanged redraws all rows rather
     * than sending per-item changes.
     */
    fun setData(context: Context, afterSalesBeanList: List<AfterSalesBean>) {
        this.afterSalesBeanList = afterSalesBeanList
        this.context = context
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AfterSalesViewHolder {
        val binding = ItemAfterSalesBillListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AfterSalesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AfterSalesViewHolder, position: Int) {
        //车牌号
        holder.plateNumberView.text =
            TextFallbacks.instance.emptyIfNull(afterSalesBeanList[position].licensePlateNumber)
        // 公司名称
        holder.companyNameView.text =
            TextFallbacks.instance.emptyIfNull(afterSalesBeanList[position].companyName)
        //套餐名称
        holder.comboNameView.text =
            TextFallbacks.instance.emptyIfNull(afterSalesBeanList[position].comboName)
        //总费用
        holder.totalAmountView.text =
            "￥" + FloatUtil.formatFloat(afterSalesBeanList[position].totalAmount?.toFloat())
        //结清状态
        if (afterSalesBeanList[position].isCheck == true) {
            holder.checkBox.setImageResource(R.drawable.icon_epiboly_yes)
        } else {
            holder.checkBox.setImageResource(R.drawable.icon_epiboly)
        }

        // This runs after the check image is set, and the order matters: a settled bill ("2")
        // swaps the image for by_qiaoxuan whatever isCheck holds, so reversing the steps would
        // show the check state instead. "0" shows unsettled in red, and any other value only
        // clears the text.
        when (afterSalesBeanList[position].payStatus) {
            "0" -> {
                holder.payStateView.text = "未结清"
                holder.payStateView.setTextColor(Color.parseColor("#FF341D"))
            }

            "2" -> {
                holder.payStateView.text = "已结清"
                holder.checkBox.setImageResource(R.drawable.by_qiaoxuan)
                holder.payStateView.setTextColor(Color.parseColor("#25B74A"))
            }

            else -> holder.payStateView.text = ""
        }
        holder.itemLayout.setOnClickListener { v -> onItemClick(position, v) }
    }

    /**
     * A tap is reported only when a listener is set, and a null isCheck is passed as false.
     */
    private fun onItemClick(position: Int, v: View?) {
        if (checkListener != null) {
            checkListener!!.onCheckClick(context, position, afterSalesBeanList[position].isCheck == true)
        }
    }

    fun setCheckListener(listener: AfterSalesCheckListener) {
        this.checkListener = listener
    }

    /**
     * Before setData has run, reading the lateinit list throws
     * UninitializedPropertyAccessException. Catching it makes the adapter report 0 rows, so it can
     * be attached before data arrives.
     */
    override fun getItemCount(): Int {
        try {
            return afterSalesBeanList.size
        } catch (e: Exception) {
            return 0
        }
    }


    /**
     * isCheck holds the row's current check state.
     */
    interface AfterSalesCheckListener {
        fun onCheckClick(context: Context, position: Int, isCheck: Boolean)
    }

    class AfterSalesViewHolder(binding: ItemAfterSalesBillListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val itemLayout: AutoLinearLayout = binding.llItemLayout
        val checkBox: ImageView = binding.ivCb
        val companyNameView: TextView = binding.tvCompanyName
        val plateNumberView: TextView = binding.tvLicensePlateNumber
        val totalAmountView: TextView = binding.tvTotalAmount
        val comboNameView: TextView = binding.tvComboName
        val payStateView: TextView = binding.tvPayState
    }

}
