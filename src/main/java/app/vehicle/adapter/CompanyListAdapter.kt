/*
 * Lists companies as rows with a checkbox and reports taps on a row to a listener. setData stores
 * the list and Context and refreshes every row; setListener may be called before or after it. On a
 * tap, onCompanyClick reads the clicked bean and hands its index, current check flag, id and name
 * to CompanyListener. The adapter never changes isCheck itself, so the listener has to update the
 * list and refresh it before the checkbox changes.
 */
package app.vehicle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCompanyListBinding
import com.rennero.xlyk.app.vehicle.bean.CompanyListBean
import com.zhy.autolayout.AutoLinearLayout

class CompanyListAdapter : RecyclerView.Adapter<CompanyListAdapter.CompanyViewHolder>() {
    lateinit var context: Context
    lateinit var companyList: List<CompanyListBean>
    private var listener: CompanyListener? = null

    class CompanyViewHolder(
        binding: ItemCompanyListBinding,
        val checkBox: CheckBox = binding.checkBox,
        val checkLayout: AutoLinearLayout = binding.linearLayout,
        val companyNameView: TextView = binding.textView
    ) : RecyclerView.ViewHolder(binding.root)

    fun setData(context: Context, companyList: List<CompanyListBean>) {
        this.companyList = companyList
        this.context = context
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        val binding = ItemCompanyListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompanyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
        holder.companyNameView.text = companyList[position].company
        // The box is set from the stored flag on every bind, so a recycled holder does not keep
        // the previous row's state.
        holder.checkBox.isChecked = companyList[position].isCheck

        holder.checkLayout.setOnClickListener(View.OnClickListener { v -> onCompanyClick(this@CompanyListAdapter, position, v) })
    }

    /**
     * With no listener set the tap is dropped. isChecked is the value before the tap, and
     * toString() turns a null id or name into the text "null".
     */
    private fun onCompanyClick(adapter: CompanyListAdapter, position: Int, view: View) {
        adapter.listener?.onCompanySelected(
            adapter.context, position,
            adapter.companyList[position].isCheck,
            adapter.companyList[position].id.toString(),
            adapter.companyList[position].company.toString()
        )
    }

    fun setListener(listener: CompanyListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // The list stays unset until setData is called
        try {
            return companyList.size
        } catch (e: Exception) {
            return 0
        }
    }

    interface CompanyListener {
        fun onCompanySelected(context: Context, position: Int, isChecked: Boolean, id: String, companyName: String)
    }
}
