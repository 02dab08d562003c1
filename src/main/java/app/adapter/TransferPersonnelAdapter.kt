/*
 * Lists people for a transfer choice from TransferPersonnelBean entries. Each row shows an avatar,
 * the nickname joined with a formatted phone number, and a check image driven by isCheck. setData
 * stores the list, the context and a selectable flag, then refreshes. A tap on the row layout
 * reports the position, current isCheck and status to OnTransferActionListener.onItemAction, which
 * must update the beans and call setData again for the check image to change.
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
import app.util.PhoneUtils
import app.util.TextFallbacks
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.TransferPersonnelBean
import com.zhy.autolayout.AutoLinearLayout

class TransferPersonnelAdapter : RecyclerView.Adapter<TransferPersonnelAdapter.TransferViewHolder>() {
    private lateinit var transferPersonnelList : List<TransferPersonnelBean>
    private lateinit var context: Context
    private var selectable = true
    fun setData(context: Context,
                transferPersonnelList: List<TransferPersonnelBean>,
                selectable: Boolean){
        this.transferPersonnelList = transferPersonnelList
        this.context = context
        this.selectable = selectable
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TransferViewHolder, position: Int) {
        // PhoneUtils formats the phone, and the result is appended directly to the nickname, after
        // TextFallbacks handles a null nickname, to form the single name line.
        val telPhone = PhoneUtils.formatPhone(transferPersonnelList[position]?.userPhone)
        holder.getNameView().text = TextFallbacks.emptyIfNull(transferPersonnelList[position]?.nickName)+telPhone
        // Glide center-crops the avatar and shows the empty-avatar drawable both while loading and
        // when the load fails.
        Glide.with(context)
            .load(transferPersonnelList[position].avatar)
            .centerCrop()
            .placeholder(R.drawable.empty_avatar)
            .error(R.drawable.empty_avatar)
            .skipMemoryCache(false)
            .into(holder.getAvatarView())
        holder.getItemLayout().setOnClickListener { onCheckClicked(position, it) }
        
        holder.getCheckBox().setImageResource(R.drawable.no_check)
        // A row tap passes the position captured at bind time, together with that bean's isCheck
        // and status as read when the tap happens.
        holder.getItemLayout().setOnClickListener { onRowClicked(position, it) }
        // The state label is hidden and the name colour is reset on every bind, so recycled
        // holders do not keep earlier styling.
        holder.getStateView().visibility = View.GONE
        holder.getNameView().setTextColor(Color.parseColor("#131313"))
        // The check image follows isCheck alone; for instance, a bean with isCheck true shows
        // yes_check on each bind until the caller changes the flag.
        if(transferPersonnelList[position].isCheck){
            holder.getCheckBox().setImageResource(R.drawable.yes_check)
        }else{
            holder.getCheckBox().setImageResource(R.drawable.no_check)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferViewHolder {
        val binding = ItemAvatarItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransferViewHolder(binding)
    }

    /**
     * Resolves the row's views from the binding once per holder.
     */
    class TransferViewHolder(binding: ItemAvatarItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        private val nameView: TextView = binding.tvUserName
        private val checkBox: ImageView = binding.ivCb
        private val stateView: TextView = binding.tvState
        private val itemLayout: AutoLinearLayout = binding.llItemLayout
        private val avatarView: RoundedImageView = binding.ivAvatar
        private val phoneView: TextView = binding.tvUserPhone
        fun getAvatarView(): RoundedImageView {
            return avatarView
        }
        fun getCheckBox(): ImageView {
            return checkBox
        }

        fun getItemLayout(): AutoLinearLayout {
            return itemLayout
        }
        
        fun getStateView(): TextView {
            return stateView
        }

        fun getNameView(): TextView {
            return nameView
        }
    }
    private var listener: OnTransferActionListener? = null
    fun setListener(listener: OnTransferActionListener?){
        this.listener=listener
    }
    private fun onCheckClicked(position: Int, view: View?){
        if(this.listener != null){
            this.listener?.onItemAction(
                context,
                position,
                transferPersonnelList[position].isCheck,
                transferPersonnelList[position].status
            )
        }
    }

    /**
     * Forwards only when a listener is registered, and sends isCheck as it stands before any
     * change the listener makes.
     */
    private fun onRowClicked(position: Int, view: View?){
        if(this.listener != null){
            this.listener?.onItemAction(
                context,
                position,
                transferPersonnelList[position].isCheck,
                transferPersonnelList[position].status
            )
        }
    }
    interface OnTransferActionListener{
        fun onItemAction(
            context: Context,
            position: Int,
            isCheck: Boolean,
            status: String
        )
    }
    /**
     * Returns zero while setData has not yet assigned the lateinit list, since reading it throws.
     */
    override fun getItemCount(): Int {
        return try {
            transferPersonnelList.size
        }catch (e: Exception){
            0
        }
    }
}
