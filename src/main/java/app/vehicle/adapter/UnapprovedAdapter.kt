/*
 * Lists applications awaiting approval, each row with plate, applicant, time, reason, a check
 * mark, status icons and a withdraw action, and forwards three kinds of tap to one listener.
 * setData stores the list and Context and refreshes all rows. onBindViewHolder fills the text,
 * draws the check mark from isCheck, then lets applyState pick which status icon, reason and
 * withdraw views show and whether the check mark takes taps. The check mark, withdraw text and row
 * body each call a private handler that reads the bean at the bound index and calls the matching
 * UnapprovedListener method.
 */
package app.vehicle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemUnapprovedListBinding
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.UnapprovedBean
import com.zhy.autolayout.AutoLinearLayout

class UnapprovedAdapter : RecyclerView.Adapter<UnapprovedAdapter.UnapprovedViewHolder>() {
    /**
     * Set only by setData; the click handlers pass this Context, not the parent view's, to the
     * listener.
     */
    lateinit var context: Context
    lateinit var unapprovedList: List<UnapprovedBean>
    private var listener: UnapprovedListener? = null

    class UnapprovedViewHolder(
        binding: ItemUnapprovedListBinding,
        val checkImageView: ImageView = binding.imageView1,
        val failedStateView: ImageView = binding.imageView2,
        val treatStateView: ImageView = binding.imageView3,
        val checkLayout: AutoLinearLayout = binding.layout1,
        val itemLayout: AutoLinearLayout = binding.layout2,
        val plateNumberView: TextView = binding.textView1,
        val nameView: TextView = binding.textView2,
        val timeView: TextView = binding.textView3,
        val reasonView: TextView = binding.textView4,
        val withdrawView: TextView = binding.textView5
    ) : RecyclerView.ViewHolder(binding.root)

    fun setData(context: Context, unapprovedList: List<UnapprovedBean>) {
        this.unapprovedList = unapprovedList
        this.context = context
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnapprovedViewHolder {
        val binding = ItemUnapprovedListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UnapprovedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UnapprovedViewHolder, position: Int) {
        holder.plateNumberView.text = unapprovedList[position].applyCar
        holder.nameView.text = unapprovedList[position].applicant
        holder.timeView.text = unapprovedList[position].applyTime
        holder.reasonView.text = unapprovedList[position].reason

        // Draws the check mark from isCheck first; state "1" below swaps it for another image, and
        // the other branches redraw it the same way.
        if (unapprovedList[position].isCheck) {
            holder.checkImageView.setImageResource(R.mipmap.big_v)
        } else {
            holder.checkImageView.setImageResource(R.mipmap.big_v_huise)
        }

        // Reset before the switch because holders are reused: after a row in state "1" disables
        // the mark, the next row bound to the same holder would otherwise stay disabled.
        holder.checkImageView.isEnabled = true
        // applyState is compared as text, so only exactly "1", "3" or "4" pick those branches and
        // anything else takes else. Each branch sets the visibility of withdrawView, reasonView,
        // treatStateView and failedStateView, so no visibility leaks from a recycled holder.
        when (unapprovedList[position].applyState) {
            "1" -> {
                // In state "1" the check mark is disabled, so taps on it do not reach the click
                // listener set below, while the withdraw text is shown.
                holder.checkImageView.isEnabled = false
                holder.treatStateView.setImageResource(R.mipmap.check_btn_false)
                holder.checkImageView.setImageResource(R.mipmap.check_big_v_false)
                holder.withdrawView.visibility = View.VISIBLE
                holder.reasonView.visibility = View.VISIBLE
                holder.reasonView.visibility = View.GONE
                holder.treatStateView.visibility = View.VISIBLE
                holder.failedStateView.visibility = View.GONE
            }
            "3" -> {
                // State "3" shows failedStateView with its image and hides treatStateView and the
                // withdraw text.
                holder.failedStateView.setImageResource(R.mipmap.addtag_weibao)
                holder.withdrawView.visibility = View.GONE
                holder.reasonView.visibility = View.VISIBLE
                if (unapprovedList[position].isCheck) {
                    holder.checkImageView.setImageResource(R.mipmap.big_v)
                } else {
                    holder.checkImageView.setImageResource(R.mipmap.big_v_huise)
                }
                holder.treatStateView.visibility = View.GONE
                holder.failedStateView.visibility = View.VISIBLE
            }
            "4" -> {
                holder.treatStateView.setImageResource(R.mipmap.addtag_idcar)
                holder.withdrawView.visibility = View.GONE
                holder.reasonView.visibility = View.VISIBLE
                if (unapprovedList[position].isCheck) {
                    holder.checkImageView.setImageResource(R.mipmap.big_v)
                } else {
                    holder.checkImageView.setImageResource(R.mipmap.big_v_huise)
                }
                holder.treatStateView.visibility = View.VISIBLE
                holder.failedStateView.visibility = View.GONE
            }
            else -> {
                // Same view setup as state "4", and also enables checkLayout, which only this
                // branch touches.
                holder.treatStateView.setImageResource(R.mipmap.addtag_idcar)
                holder.checkLayout.isEnabled = true
                holder.withdrawView.visibility = View.GONE
                holder.reasonView.visibility = View.VISIBLE
                if (unapprovedList[position].isCheck) {
                    holder.checkImageView.setImageResource(R.mipmap.big_v)
                } else {
                    holder.checkImageView.setImageResource(R.mipmap.big_v_huise)
                }
                holder.treatStateView.visibility = View.VISIBLE
                holder.failedStateView.visibility = View.GONE
            }
        }

        // Listeners are set on every bind so they capture this row's position; with no listener
        // set each tap does nothing.
        holder.checkImageView.setOnClickListener(View.OnClickListener { v -> onSelectClick(this@UnapprovedAdapter, position, v) })
        holder.withdrawView.setOnClickListener(View.OnClickListener { v -> onWithdrawClick(this@UnapprovedAdapter, position, v) })
        holder.itemLayout.setOnClickListener(View.OnClickListener { v -> onReportClick(this@UnapprovedAdapter, position, v) })
    }

    /**
     * Passes the check flag as it was before the tap, with id and applyState as text; toString()
     * turns a null into "null".
     */
    private fun onSelectClick(adapter: UnapprovedAdapter, position: Int, view: View) {
        adapter.listener?.onSelectChanged(
            adapter.context, position, adapter.unapprovedList[position].isCheck,
            adapter.unapprovedList[position].id.toString(),
            adapter.unapprovedList[position].applyState.toString()
        )
    }

    private fun onWithdrawClick(adapter: UnapprovedAdapter, position: Int, view: View) {
        adapter.listener?.onWithdraw(adapter.context, adapter.unapprovedList[position].id.toString())
    }

    /**
     * A tap on the row body sends applyState, id, backlogType and applyCar, all converted with
     * toString().
     */
    private fun onReportClick(adapter: UnapprovedAdapter, position: Int, view: View) {
        adapter.listener?.onReport(
            adapter.context, adapter.unapprovedList[position].applyState.toString(),
            adapter.unapprovedList[position].id.toString(),
            adapter.unapprovedList[position].backlogType.toString(),
            adapter.unapprovedList[position].applyCar.toString()
        )
    }

    override fun getItemCount(): Int {
        // The list stays unset until setData is called
        try {
            return unapprovedList.size
        } catch (e: Exception) {
            return 0
        }
    }

    fun setListener(listener: UnapprovedListener?) {
        this.listener = listener
    }

    /**
     * Each method matches one tapped view: onSelectChanged the check mark, onWithdraw the withdraw
     * text, onReport the row body.
     */
    interface UnapprovedListener {
        fun onSelectChanged(context: Context, position: Int, isChecked: Boolean, id: String, applyState: String)
        fun onWithdraw(context: Context, id: String)
        fun onReport(context: Context, applyState: String, id: String, backlogType: String, applyCar: String)
    }
}
