/*
 * Shows renewal records from RenewalDetailsBean entries, with plate, equipment, company, time, a
 * check image and a settled or unsettled state. A tap on a row's layout reports its position and
 * current isCheck to OnRenewalActionListener.onCheckAction. The renew button reports the record's
 * id as a string through onRenewAction. The adapter never flips isCheck itself, so the caller
 * updates the beans and calls setData to redraw. Settled rows, state "2", hide the renew button
 * and show a separate unchecked image in place of the check state.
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
import app.binding.ItemRenewalDetailsListBinding
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.RenewalDetailsBean
import com.zhy.autolayout.AutoLinearLayout

class RenewalDetailsAdapter : RecyclerView.Adapter<RenewalDetailsAdapter.RenewalViewHolder>() {
    private lateinit var renewalDetailsList : List<RenewalDetailsBean>
    private lateinit var context: Context
    /**
     * Keeps the caller's list by reference and redraws every row; the context stored here is
     * passed back in listener callbacks.
     */
    fun setData(context: Context, renewalDetailsList: List<RenewalDetailsBean>){
        this.renewalDetailsList = renewalDetailsList
        this.context = context
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: RenewalViewHolder, position: Int) {
        holder.getPlateView().text = renewalDetailsList[position]?.licensePlateNumber
        holder.getEquipmentView().text = renewalDetailsList[position]?.equipmentName
        holder.getCompanyView().text = renewalDetailsList[position]?.company
        holder.getTimeView().text = renewalDetailsList[position]?.time
        holder.getItemLayout().setOnClickListener { onCheckClicked(position, it) }
        // Sets the image from isCheck first; the state branch below may replace it, so the order
        // matters.
        if(renewalDetailsList[position].isCheck){
            holder.getCheckBox().setImageResource(R.drawable.yes_check)
        }else{
            holder.getCheckBox().setImageResource(R.drawable.no_check)
        }
        // Only a state of exactly "2" counts as settled; for example, "1" takes the else branch
        // and shows the unsettled label in red with the renew view visible.
        if(TextFallbacks.emptyIfNull(renewalDetailsList[position].state)=="2"){
            holder.getStateView().text = "已结清"
            holder.getStateView().setTextColor(Color.parseColor("#07C160"))
            holder.getCheckBox().setImageResource(R.drawable.unchecked)
            // Hiding renew here and showing it in the else branch keeps recycled holders from
            // carrying over the other state's visibility.
            holder.getRenewView().visibility = View.GONE
        }else{
            holder.getStateView().text = "未结清"
            holder.getStateView().setTextColor(Color.parseColor("#FF341D"))
            holder.getCheckBox().visibility = View.VISIBLE
            holder.getRenewView().visibility = View.VISIBLE
        }
        // The handler captures the position at bind time and is attached to settled rows too, even
        // though their renew view is hidden.
        holder.getRenewView().setOnClickListener { onRenewClicked(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RenewalViewHolder {
        val binding = ItemRenewalDetailsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RenewalViewHolder(binding)
    }

    /**
     * Looks up every child view once from the generated binding; the getters only hand them out.
     */
    class RenewalViewHolder(binding: ItemRenewalDetailsListBinding) : RecyclerView.ViewHolder(binding.root) {
        private val plateView: TextView = binding.tvLicensePlateNumber
        private val equipmentView: TextView = binding.tvEquipmentName
        private val companyView: TextView = binding.tvCompany
        private val timeView: TextView = binding.tvTime
        private val checkBox: ImageView = binding.ivCb
        private val itemLayout: AutoLinearLayout = binding.llItemLayout
        private val stateView: TextView = binding.tvState
        private val renewView: TextView = binding.tvRenew
        fun getCheckBox(): ImageView {
            return checkBox
        }

        fun getItemLayout(): AutoLinearLayout {
            return itemLayout
        }
        fun getCompanyView(): TextView {
            return companyView
        }

        fun getEquipmentView(): TextView {
            return equipmentView
        }

        fun getPlateView(): TextView {
            return plateView
        }
        
        fun getRenewView(): TextView {
            return renewView
        }

        fun getStateView(): TextView {
            return stateView
        }

        fun getTimeView(): TextView {
            return timeView
        }
    }
    private var listener: OnRenewalActionListener? = null
    fun setListener(listener: OnRenewalActionListener?){
        this.listener=listener
    }
    private fun onCheckClicked(position: Int, view: View?){
        if(this.listener != null){
            this.listener?.onCheckAction(
                context,
                position,
                renewalDetailsList[position].isCheck
            )
        }
    }

    /**
     * Converts the bean's id with toString, so the listener always receives a String identifier.
     */
    private fun onRenewClicked(position: Int, view: View?){
        if(this.listener != null){
            this.listener?.onRenewAction(
                context,
                renewalDetailsList[position].id.toString(),
                position
            )
        }
    }
    interface OnRenewalActionListener{
        fun onCheckAction(
            context: Context,
            position: Int,
            isCheck: Boolean
        )
        fun onRenewAction(
            context: Context,
            id: String,
            position: Int
        )
    }
    /**
     * Catches the read of the lateinit list while setData has not yet run, so the adapter reports
     * zero rows.
     */
    override fun getItemCount(): Int {
        return try {
            renewalDetailsList.size
        }catch (e: Exception){
            0
        }
    }
}
