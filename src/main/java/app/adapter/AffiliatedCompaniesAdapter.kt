/*
 * Binds a list of AffiliatedCompaniesBean items into RecyclerView rows that show a company name
 * beside a checked or unchecked image, and reports row taps to an optional listener. setData must
 * run before rows can bind, since it supplies both the list and the Context passed back on clicks.
 * The adapter only reads isCheck and never changes it, so a selection change shows only after the
 * bean is updated and setData or a notify call rebinds the rows.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewholderItemBinding
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.AffiliatedCompaniesBean

class AffiliatedCompaniesAdapter: RecyclerView.Adapter<AffiliatedCompaniesAdapter.CompanyViewHolder>() {

    private lateinit var context : Context
    private lateinit var affiliatedCompaniesBeanList : List<AffiliatedCompaniesBean>
    /**
     * Reading the lateinit list before setData throws UninitializedPropertyAccessException, which
     * the catch turns into a count of zero so the list starts empty instead of crashing.
     */
    override fun getItemCount(): Int{
        return try {
            affiliatedCompaniesBeanList.size
        }catch (e:Exception){
            0
        }
    }

    fun setData(context: Context, affiliatedCompaniesBeanList : List<AffiliatedCompaniesBean>) {
        this.affiliatedCompaniesBeanList = affiliatedCompaniesBeanList;
        this.context = context
        notifyDataSetChanged()
    }

    class CompanyViewHolder(binding: ViewholderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val boxImage : ImageView = binding.ivBox
        val companyNameView : TextView = binding.tvCompanyName
        val itemLayout : LinearLayout = binding.llItemLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        return CompanyViewHolder(ViewholderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
        holder.companyNameView.text = affiliatedCompaniesBeanList.get(position).companyName
        if (affiliatedCompaniesBeanList.get(position).isCheck) {
            holder.boxImage.setImageResource(R.mipmap.checked)
        } else {
            holder.boxImage.setImageResource(R.mipmap.check)
        }

        // Each tap forwards the stored Context, the position this holder was bound at, and that
        // bean's companyId.
        holder.itemLayout.setOnClickListener {
            listener?.onItemClick(context,position,affiliatedCompaniesBeanList.get(position).companyId)
        }

    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener =  listener
    }

    interface OnItemClickListener {
        fun onItemClick(context: Context,position: Int,companyId : String)
    }
}
