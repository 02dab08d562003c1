/*
 * Lists transfer personnel as rows with an avatar, a name line joining the nickname and the
 * formatted phone, and a check icon whose look depends on each person's status. updateData
 * supplies the list, the Context used for Glide loads and the checkable flag, then rebinds every
 * row. It must run before any row is bound, and getItemCount reports 0 until it does. Row taps
 * reach OnPersonnelActionListener with that row's check state and status. The listener must update
 * the beans and call updateData again for the icons to change.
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
import app.binding.ItemAvatarItemLayoutBinding
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.TransferPersonnelBean
import com.zhy.autolayout.AutoLinearLayout
import app.util.PhoneUtils
import app.util.TextFallbacks

class TransferPersonnelSearchAdapter : RecyclerView.Adapter<TransferPersonnelSearchAdapter.TransferPersonnelViewHolder>() {
    private lateinit var transferPersonnelList: List<TransferPersonnelBean>
    private lateinit var context: Context
    var checkable: Boolean = true

    /**
     * 更新数据
     */
    fun updateData(context: Context, transferPersonnelList: List<TransferPersonnelBean>, checkable: Boolean) {
        this.transferPersonnelList = transferPersonnelList
        this.context = context
        this.checkable = checkable
        notifyDataSetChanged()
    }

    /**
     * Keeps the views from the generated ItemAvatarItemLayoutBinding, so binding a row needs no
     * view lookups.
     */
    class TransferPersonnelViewHolder(binding: ItemAvatarItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val nameView: TextView = binding.tvUserName
        val stateView: TextView = binding.tvState
        val checkIconView: ImageView = binding.ivCb
        val itemLayout: AutoLinearLayout = binding.llItemLayout
        val avatarView: RoundedImageView = binding.ivAvatar
        val phoneView: TextView = binding.tvUserPhone
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferPersonnelViewHolder {
        // Inflates with the parent's context, so creating rows does not depend on the Context set
        // by updateData.
        val binding = ItemAvatarItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransferPersonnelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransferPersonnelViewHolder, position: Int) {
        val phoneNumber = PhoneUtils.formatPhone(transferPersonnelList[position].userPhone)
        // Nickname and phone go into one TextView with no separator between them.
        holder.nameView.text = "${TextFallbacks.emptyIfNull(transferPersonnelList[position].nickName)}${phoneNumber}"
        // Shows the default header drawable while the avatar loads and also when the load fails.
        // Memory caching stays on and animation is off.
        Glide.with(context)
            .load(transferPersonnelList[position].avatar)
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_default_header)
            .error(R.drawable.icon_default_header)
            .into(holder.avatarView)
        holder.itemLayout.setOnClickListener { view->handleCheckClick(this,position, view) }
        //可点击的处理
        if (transferPersonnelList[position].status == "0") {
            if(transferPersonnelList[position].isCheck){
                holder.checkIconView.setImageResource(R.drawable.icon_select)
            }else{
                holder.checkIconView.setImageResource(R.drawable.icon_default)
            }
            holder.stateView.visibility = View.GONE
            holder.nameView.setTextColor(Color.parseColor("#131313"))
        } else {
            holder.checkIconView.setImageResource(R.drawable.icon_diabled)
            holder.stateView.visibility = View.VISIBLE
            holder.nameView.setTextColor(Color.parseColor("#a1a1a1"))
        }
        // This replaces the click listener set above, so row taps go through handleDetailClick,
        // which sends the same arguments as handleCheckClick.
        holder.itemLayout.setOnClickListener { view-> handleDetailClick(this,position, view) }
    }

    private fun handleCheckClick(adapter: TransferPersonnelSearchAdapter, position: Int, view: View?) {
        val currentListener = adapter.listener ?: return
        currentListener.onItemAction(
            adapter.context, position,
            adapter.transferPersonnelList[position].isCheck, adapter.transferPersonnelList[position].status
        )
    }

    private fun handleDetailClick(adapter: TransferPersonnelSearchAdapter, position: Int, view: View?) {
        // A null listener makes the tap do nothing.
        val currentListener = adapter.listener ?: return
        currentListener.onItemAction(
            adapter.context, position,
            adapter.transferPersonnelList[position].isCheck, adapter.transferPersonnelList[position].status
        )
    }

    /**
     * Returns 0 until updateData sets the list, because reading the unset lateinit property
     * throws.
     */
    override fun getItemCount(): Int {
        return try {
            transferPersonnelList.size
        } catch (e: Exception) {
            0
        }
    }

    /**
     * This is a plain interface, not a fun interface, so Kotlin callers pass an object expression
     * to setListener.
     */
    interface OnPersonnelActionListener {
        fun onItemAction(context: Context, position: Int, isChecked: Boolean, status: String)
    }

    fun setListener(listener: OnPersonnelActionListener?) {
        this.listener = listener
    }

    private var listener: OnPersonnelActionListener? = null
}
