/*
 * Fills a company member list from CompanyDetailsBean entries, showing an avatar, a name, a phone
 * number and a review-state label, with two tappable text views per row. setData stores the
 * context and the list, then refreshes. onBindViewHolder reads each bean by position. Taps on the
 * examine and remove views go through onCallClicked and onMessageClicked to the two methods of
 * OnCompanyActionListener, each carrying the row's companyId and phone. Glide also uses the
 * context from setData, so setData has to run before any row is bound.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCompanyMemberListBinding
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.CompanyDetailsBean

class CompanyDetailsAdapter : RecyclerView.Adapter<CompanyDetailsAdapter.CompanyViewHolder>() {
    private lateinit var companyDetailsList : List<CompanyDetailsBean>
    private lateinit var context: Context
    fun setData(context: Context, companyDetailsBeanList: List<CompanyDetailsBean>){
        this.companyDetailsList = companyDetailsBeanList
        this.context = context
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
        // Avatars skip Glide's memory cache, so each bind reloads the image; a failed load shows
        // the default company icon.
        Glide.with(context)
            .load(companyDetailsList[position].avatarUrl)
            .error(R.drawable.company_default_icon)
            .skipMemoryCache(true)
            .into(holder.getAvatarView())
        holder.getNameView().text = companyDetailsList[position].name
        holder.getPhoneView().text = companyDetailsList[position].phone
        val state = companyDetailsList[position].state
        // State "0" shows the pending-review label in red and "1" shows the reviewed label in
        // green; any other value, null included, clears the text.
        if(state=="0"){
            holder.getStateView().text = "待审核"
            holder.getStateView().setTextColor(Color.parseColor("#D9001B"))
        } else if(state=="1"){
            holder.getStateView().text = "已审核"
            holder.getStateView().setTextColor(Color.parseColor("#07C160"))
        } else {
            holder.getStateView().text = ""
        }
        // The examine view is routed to onCallAction and the remove view to onMessageAction; both
        // handlers capture the position at bind time.
        holder.getExamineView().setOnClickListener { onCallClicked(position, it) }
        holder.getRemoveView().setOnClickListener { onMessageClicked(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        val binding = ItemCompanyMemberListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompanyViewHolder(binding)
    }

    /**
     * Resolves every child view once from the binding, so binds do not have to search the view
     * tree.
     */
    class CompanyViewHolder(binding: ItemCompanyMemberListBinding) : RecyclerView.ViewHolder(binding.root) {
        private val avatarView: RoundedImageView = binding.rivAvatar
        private val nameView: TextView = binding.tvUserName
        private val phoneView: TextView = binding.tvUserPhone
        private val stateView: TextView = binding.tvState
        private val removeView: TextView = binding.tvRemove
        private val examineView: TextView = binding.tvExamine
        private val examine2View: TextView = binding.tvExamine2
        fun getAvatarView(): RoundedImageView {
            return avatarView
        }
        fun getExamineView(): TextView {
            return examineView
        }

        fun getRemoveView(): TextView {
            return removeView
        }

        fun getStateView(): TextView {
            return stateView
        }

        fun getNameView(): TextView {
            return nameView
        }

        fun getPhoneView(): TextView {
            return phoneView
        }
    }
    private var listener: OnCompanyActionListener? = null
    fun setListener(listener: OnCompanyActionListener?){
        this.listener=listener
    }
    /**
     * Sends the row's companyId and phone, and the listener decides what happens; nothing happens
     * while no listener is set.
     */
    private fun onCallClicked(position: Int, view: View?){
        if(this.listener != null){
            this.listener?.onCallAction(
                context,
                position,
                companyDetailsList[position].companyId,
                companyDetailsList[position].phone
            )
        }
    }

    private fun onMessageClicked(position: Int, view: View?){
        if(this.listener != null){
            this.listener?.onMessageAction(
                context,
                position,
                companyDetailsList[position].companyId,
                companyDetailsList[position].phone
            )
        }
    }
    interface OnCompanyActionListener{
        fun onCallAction(
            context: Context,
            position: Int,
            companyId: String,
            phone: String
        )
        fun onMessageAction(
            context: Context,
            position: Int,
            companyId: String,
            phone: String
        )
    }
    /**
     * Before setData the lateinit list is unset and reading it throws; catching that makes the
     * adapter report zero rows.
     */
    override fun getItemCount(): Int {
        return try {
            companyDetailsList.size
        }catch (e: Exception){
            0
        }
    }
}
