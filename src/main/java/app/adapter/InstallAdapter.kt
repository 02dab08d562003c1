/*
 * Fills bill rows from InstallBean items with plate number, link number, combo name, valid period,
 * update date, formatted total amount, a pay-state label and a check image. setData must run
 * first, because it stores both the list and the Context handed back on taps. Before that,
 * getItemCount returns zero, because the lateinit read throws and the exception is caught.
 * Selection is driven from outside: the adapter only reads isCheck, and taps pass the bean's
 * current flag to the listener, which has to change the data and rebind.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.UiListItemBinding
import app.util.FloatUtil
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.InstallBean
import com.zhy.autolayout.AutoLinearLayout

class InstallAdapter: RecyclerView.Adapter<InstallAdapter.InstallViewHolder>() {

    private lateinit var context : Context
    private lateinit var installList : List<InstallBean>
    override fun getItemCount(): Int{
        return try {
            installList.size
        }catch (e:Exception){
            0
        }
    }

    fun setData(context: Context, installList : List<InstallBean>) {
        this.installList = installList;
        this.context = context
        notifyDataSetChanged()
    }
    class InstallViewHolder(binding: UiListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val companyNameView : TextView = binding.tvCompanyName
        val linkNoView : TextView = binding.tvLinkNo
        val comboNameView : TextView = binding.tvComboName
        val frameNumberView : TextView = binding.tvFrameNumber
        val validPeriodYear1View : TextView = binding.tvValidPeriodYear1
        val validPeriodYear2View : TextView = binding.tvValidPeriodYear2
        val updateDateView : TextView = binding.tvUpdateDate
        val totalAmountView : TextView = binding.tvTotalAmount
        val checkBox : ImageView = binding.ivCb
        val itemLayout : AutoLinearLayout = binding.llItemLayout
        val payStateView : TextView = binding.tvPayState
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallViewHolder {
        return InstallViewHolder(UiListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: InstallViewHolder, position: Int) {

        // The bean's licensePlateNumber goes into the view named companyNameView, and each text
        // field passes through TextFallbacks.emptyIfNull before display.
        holder.companyNameView.text = TextFallbacks.emptyIfNull(installList.get(position).licensePlateNumber)
        holder.linkNoView.text = TextFallbacks.emptyIfNull(installList.get(position).linkNo)
        holder.comboNameView.text =  TextFallbacks.emptyIfNull(installList.get(position).comboName)
        // Wraps the period between an x prefix and a 年 suffix, so a validPeriodYear of 3 shows as
        // x3年.
        holder.validPeriodYear1View.text = "x${TextFallbacks.emptyIfNull(installList.get(position).validPeriodYear)}年"
        holder.updateDateView.text = TextFallbacks.emptyIfNull(installList.get(position).updateDate)
        // Because of the safe call, a null totalAmount reaches formatFloat as a null Float instead
        // of throwing here.
        holder.totalAmountView.text = FloatUtil.formatFloat(installList.get(position).totalAmount?.toFloat())
        // This image is provisional: for settled rows the payStatus check below overwrites it with
        // checked_gray, so that check must stay after this one.
        if (installList.get(position).isCheck) {
            holder.checkBox.setImageResource(R.mipmap.checked)
        } else {
            holder.checkBox.setImageResource(R.mipmap.check)
        }

        // Fires for every row, settled ones included, and passes the isCheck value the bean holds
        // at tap time.
        holder.itemLayout.setOnClickListener {
            listener?.onItemClick(context,position,installList.get(position).isCheck)
        }

        // Only the exact code "2" counts as settled. A null or any other payStatus compares false
        // and shows 未结清 with the other color.
        if ("2"==installList.get(position).payStatus){
            holder.checkBox.setImageResource(R.mipmap.checked_gray)
            holder.payStateView.text = "已结清"
            holder.payStateView.setTextColor(Color.parseColor("#25B74A"))
        }else{
            holder.payStateView.text = "未结清"
            holder.payStateView.setTextColor(Color.parseColor("#FF341D"))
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
