/*
 * Shows a list of balance amounts, each row giving a full amount and a gift amount, and highlights
 * the rows whose bean has isCheck set. Callers pass a context and the list through setBalanceList,
 * which replaces the data and redraws every row, and setListener supplies the receiver for row
 * taps. Binding only reads the beans. A tap hands the row's position, isCheck and id to the
 * listener, and this adapter never writes isCheck, so the highlight changes only when a row is
 * bound again.
 */
package app.vehicle.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemConsumerFundsBinding
import app.util.FloatUtil
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.BalanceAmountBean
import com.zhy.autolayout.AutoLinearLayout

class BalanceAdapter : RecyclerView.Adapter<BalanceAdapter.BalanceViewHolder>() {

    private lateinit var context: Context
    /**
     * Set only by setBalanceList, and until then it is uninitialised, which getItemCount turns
     * into zero rows.
     */
    private lateinit var balanceBeanList: List<BalanceAmountBean>
    private var listener: BalanceSelectListener? = null

    /**
     * 设置列表数据+刷新适配器
     */
    fun setBalanceList(context: Context, balanceBeanList: List<BalanceAmountBean>) {
        this.balanceBeanList = balanceBeanList
        this.context = context
        notifyDataSetChanged()
    }

    class BalanceViewHolder(binding: ItemConsumerFundsBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemBg: AutoLinearLayout = binding.llItemBg
        val money: TextView = binding.tvMoney
        val moneyContent: TextView = binding.tvMoneyContent
        val moneySymbol: TextView = binding.tvMoneySymbol
    }

    override fun onBindViewHolder(holder: BalanceViewHolder, position: Int) {
        holder.money.text = FloatUtil.formatFloat(balanceBeanList[position].fullAmount.toFloat())
        holder.moneyContent.text =
            "赠送${FloatUtil.formatFloat(balanceBeanList[position].giftAmount.toFloat())}元消费金"
        // Checked rows get the highlight text colours and the checked background, and all others
        // get the plain set. Because each bind writes one set or the other, a recycled row never
        // keeps the styling of its previous item.
        if (balanceBeanList[position].isCheck) {
            holder.money.setTextColor(Color.parseColor("#FF8D48"))
            holder.moneyContent.setTextColor(Color.parseColor("#FF8543"))
            holder.moneySymbol.setTextColor(Color.parseColor("#FF8D48"))
            holder.itemBg.setBackgroundResource(R.mipmap.balance_bg_check)
        } else {
            holder.money.setTextColor(Color.parseColor("#3f3f3f"))
            holder.moneyContent.setTextColor(Color.parseColor("#757575"))
            holder.moneySymbol.setTextColor(Color.parseColor("#3f3f3f"))
            holder.itemBg.setBackgroundResource(R.mipmap.balance_bg_not_check)
        }
        // The listener field is read when the row is tapped, not when it is bound, so setListener
        // also affects rows already on screen. With no listener set, the tap does nothing.
        holder.itemBg.setOnClickListener {
            if (listener != null) {
                listener!!.onBalanceSelected(
                    context, position,
                    balanceBeanList[position].isCheck, balanceBeanList[position].id
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return try {
            balanceBeanList.size
        } catch (e: Exception) {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceViewHolder {
        val binding: ItemConsumerFundsBinding =
            ItemConsumerFundsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BalanceViewHolder(binding)
    }

    /**
     * 事件接口。
     */
    interface BalanceSelectListener {
        fun onBalanceSelected(content: Context, position: Int, isCheck: Boolean, id: String)
    }

    /**
     * 点击列表事件初始化。
     */
    fun setListener(listener: BalanceSelectListener?) {
        this.listener = listener
    }

}
