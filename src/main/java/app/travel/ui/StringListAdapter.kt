/*
 * Shows a list of strings as tappable rows and reports each tap to an optional listener, with the
 * row's position and text. setData must run before any row binds, since it fills the lateinit
 * fields that the bind and click paths read.
 */
package app.travel.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDropDownBinding

class StringListAdapter : RecyclerView.Adapter<StringListAdapter.NameViewHolder>() {
    private lateinit var context: Context
    private lateinit var nameString: List<String>
    private var listener: StringItemClickListener? = null

    fun setData(context: Context, nameString: List<String>) {
        this.context = context
        this.nameString = nameString
        // Rebinds every row, because the whole list may have been replaced.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameViewHolder {
        val binding: ItemDropDownBinding = ItemDropDownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NameViewHolder, position: Int) {
        holder.nameView.text = nameString[position]
        // The position is fixed at bind time; each rebind of a recycled holder installs a fresh
        // listener.
        holder.nameView.setOnClickListener { v: View -> notifyItemClick(position, v) }
    }

    private fun notifyItemClick(pos: Int, v: View) {
        // Does nothing when no listener is set.
        listener?.onItemClick(context, pos, nameString[pos])
    }

    override fun getItemCount(): Int {
        // Before setData the lateinit list throws on access, so the count falls back to 0.
        return try {
            nameString.size
        } catch (e: Exception) {
            0
        }
    }

    fun setOnItemClickListener(listener: StringItemClickListener?) {
        this.listener = listener
    }

    interface StringItemClickListener {
        fun onItemClick(context: Context, position: Int, nameString: String)
    }

    class NameViewHolder(binding: ItemDropDownBinding) : RecyclerView.ViewHolder(binding.root) {
        val nameView: TextView = binding.tvName
    }
}
