/*
 * Shows a list of address entries, each row with a name and a content line, and reports a tapped
 * entry to one registered listener. setData must run before rows are bound, because it supplies
 * both the list and the Context that the click callback passes on. Until setData runs,
 * getItemCount reports 0.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAddressListBinding
import com.rennero.xlyk.app.my.bean.AddressListBean

class AddressAdapter : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    lateinit var addressList: List<AddressListBean>
    lateinit var context: Context
    /**
     * Holds at most one listener. A later setOnAddressSelectedListener call replaces it, and with
     * none set a tap does nothing.
     */
    private var listener: OnAddressSelectedListener? = null
    interface OnAddressSelectedListener {
        fun onAddressSelected(
            context: Context,
            addressName: String,
            city: String,
            district: String,
            detail: String,
            zipCode: String,
            fullAddress: String
        )
    }
    fun setData(context:Context,addressList: List<AddressListBean>){
        this.addressList = addressList
        this.context = context
           // Every row is redrawn because the whole list reference is swapped rather than edited.
           notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.nameText.text = addressList[position].addressName
        holder.contentText.text  = addressList[position].addressContent
        // The entry is read from addressList at tap time, at the position captured during this
        // bind. Its fields are passed in the listener's parameter order: addressName,
        // provincialName, urbanName, areasName, code, addressContent.
        holder.itemLayout.setOnClickListener { listener?.onAddressSelected(context,addressList[position].addressName,
            addressList[position].provincialName,addressList[position].urbanName,
            addressList[position].areasName, addressList[position].code,addressList[position].addressContent)}

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding = ItemAddressListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)
    }
    fun setOnAddressSelectedListener(listener: OnAddressSelectedListener) {
        this.listener = listener
    }
    class AddressViewHolder(binding: ItemAddressListBinding ) :  RecyclerView.ViewHolder(binding.root){
        val nameText: TextView = binding.tvAddressName
        val itemLayout: LinearLayout = binding.llItemClick
        val contentText: TextView = binding.tvAddressContent
    }

    override fun getItemCount(): Int {
        // Reading the lateinit list before setData throws, and the catch turns that into a count
        // of 0.
        return try {
            addressList.size
        }catch (e:Exception){
            0
        }
    }
}
