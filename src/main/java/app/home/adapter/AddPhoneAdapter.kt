/*
 * Shows an editable list of contact entries, each with a check icon, a label, a text field and a
 * delete button, and forwards every user action to a PhoneActionListener instead of changing the
 * list itself. setPhoneList must run before any views are created, because it supplies both the
 * rows and the Context used for inflation; until then getItemCount reports 0, so no holder is
 * made. Each bind swaps the row's TextWatcher so that edits are reported against the position the
 * row now shows.
 */
package app.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.AddNewPhoneBean
import com.zhy.autolayout.AutoLinearLayout

class AddPhoneAdapter : RecyclerView.Adapter<AddPhoneAdapter.PhoneViewHolder>() {
    /**
     * Assigned by reference in setPhoneList; the adapter reads isCheck and the text fields but
     * never writes them.
     */
    private lateinit var phoneList: List<AddNewPhoneBean>
    private lateinit var context: Context
    private var listener: PhoneActionListener? = null
    @SuppressLint("NotifyDataSetChanged")
    fun setPhoneList(context: Context, addNewPhoneList: List<AddNewPhoneBean>) {
        this.phoneList = addNewPhoneList
        this.context = context
        notifyDataSetChanged()
    }

    class PhoneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         lateinit var checkBoxView: ImageView
         lateinit var contactInformationView: TextView
         lateinit var contactEditText: EditText
         lateinit var deleteView: ImageView
          lateinit var checkLayout: AutoLinearLayout
          lateinit var deleteLayout: AutoLinearLayout
        /**
         * Watcher last attached to contactEditText, kept so the next bind can detach it before the
         * row is reused.
         */
        var textWatcher: TextWatcher? = null
        init {
            checkBoxView = itemView.findViewById(R.id.iv_cb) // R.id.iv_cb
            contactInformationView = itemView.findViewById(R.id.tv_contactInformation) // R.id.tv_contactInformation
            contactEditText = itemView.findViewById(R.id.et_contactInformation) // R.id.et_contactInformation
            deleteView = itemView.findViewById(R.id.iv_delete) // R.id.iv_delete
            checkLayout = itemView.findViewById(R.id.ll_cb) // R.id.ll_cb
            deleteLayout = itemView.findViewById(R.id.ll_delete) // R.id.ll_delete
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_contact_information, parent,  false)
        return PhoneViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhoneViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if(phoneList[position].isCheck){
            holder.checkBoxView.setImageResource(R.drawable.icon_cb_selected)
        }else{
            holder.checkBoxView.setImageResource(R.drawable.icon_cb_normal)
        }
        holder.contactInformationView.text = phoneList[position].contactInformation
        holder.contactEditText.hint = phoneList[position].editHintContactInformation
        // The old watcher is detached before setText; otherwise filling the field would report the
        // bound text as a user edit, under the position the row showed before.
        holder.textWatcher?.let { holder.contactEditText.removeTextChangedListener(it) }
        holder.contactEditText.setText(phoneList[position].editContactInformation)
        // position is captured at bind time, so clicks report the row index from the most recent
        // bind.
        holder.deleteLayout.setOnClickListener { onDeleteClick(position, it) }
        holder.checkLayout.setOnClickListener { onCheckClick(position, it) }
        holder.contactEditText.addTextChangedListener(object: TextWatcher{
            @SuppressLint("NotifyDataSetChanged")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
            @SuppressLint("NotifyDataSetChanged")
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            @SuppressLint("NotifyDataSetChanged")
            override fun afterTextChanged(s: Editable) {
                // The callback is skipped when the holder's current position no longer matches the
                // one captured at bind.
                if(holder.position == position){
                    listener?.onTextChanged(context, position, s.toString())
                }

            }
        }.also { holder.textWatcher = it })
    }

    private fun onDeleteClick(position: Int, view: View) {
        listener?.onDelete(context, position)
    }

    private fun onCheckClick(position: Int, view: View) {
        // Passes isCheck as it is now, before any toggle; for example, a checked row sends true,
        // and the adapter never flips the flag itself.
        listener?.onCheckToggle(context, position, phoneList[position].isCheck)
    }

    override fun getItemCount(): Int {
        // Reading the lateinit list before setPhoneList throws; the catch turns that into 0 rows.
        return try { phoneList.size } catch (e: Exception) { 0 }
    }

    fun setListener(addNewRepairActivity: PhoneActionListener?) {
        listener = addNewRepairActivity
    }

    interface PhoneActionListener {

        fun onCheckToggle(context: Context, position: Int, isCheck: Boolean)
        fun onDelete(context: Context, position: Int)
        fun onTextChanged(context: Context, position: Int, contact: String)
    }

}
