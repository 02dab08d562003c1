/*
 * Shows category rows with the item_shopping_classification layout and reports taps through its
 * own ShoppingCategoryPanelClickListener. setShoppingData supplies the list and the Context and
 * redraws everything. Binding shows the name, hides the background view and picks the text color
 * from isCheck. Taps go through onItemClick, which reads the listener and the row fields from the
 * adapter passed to it.
 */
package app.shopping.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.ShoppingOneClassifyBean

class ShoppingCategoryPanelAdapter : RecyclerView.Adapter<ShoppingCategoryPanelAdapter.ShoppingCategoryPanelViewHolder>() {
    private lateinit var context: Context
    private lateinit var shoppingList: List<ShoppingOneClassifyBean>
    private var listener: ShoppingCategoryPanelClickListener? = null

    fun setShoppingData(context: Context, shoppingList: List<ShoppingOneClassifyBean>) {
        this.shoppingList = shoppingList
        this.context = context
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ShoppingCategoryPanelViewHolder, position: Int) {
        holder.tvShoppingName.text = shoppingList[position].shoppingName
        holder.viewBg.visibility = View.GONE
        if (shoppingList[position].isCheck) {
            holder.tvShoppingName.setTextColor(Color.parseColor("#FF5926"))
        } else {
            holder.tvShoppingName.setTextColor(Color.parseColor("#404040"))
        }

        // In this lambda, this is the enclosing adapter, because the OnClickListener lambda has no
        // receiver of its own; the position is the one captured at bind time.
        holder.llShoppingBg.setOnClickListener {
            onItemClick(this, position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingCategoryPanelViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_shopping_classification, parent, false)
        return ShoppingCategoryPanelViewHolder(itemView)
    }

    /**
     * Reads the bean at the captured position when the tap happens, so it reports whatever sits
     * there after the latest setShoppingData.
     */
    private fun onItemClick(adapter: ShoppingCategoryPanelAdapter, position: Int, view: View) {
        adapter.listener?.onCategoryClick(
            adapter.context,
            position,
            adapter.shoppingList[position].isCheck,
            adapter.shoppingList[position].shoppingName,
            adapter.shoppingList[position].shoppingId
        )
    }

    fun setOnItemClickListener(listener: ShoppingCategoryPanelClickListener) {
        this.listener = listener
    }

    /**
     * Before setShoppingData, reading the lateinit list throws, so 0 is returned instead and no
     * holder is created without a Context.
     */
    override fun getItemCount(): Int {
        return try {
            shoppingList.size
        } catch (e: Exception) {
            0
        }
    }

    interface ShoppingCategoryPanelClickListener {
        fun onCategoryClick(context: Context, position: Int, isCheck: Boolean, shoppingName: String, shoppingId: String)
    }

    class ShoppingCategoryPanelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tvShoppingName: TextView
        lateinit var llShoppingBg: LinearLayout
        lateinit var viewBg: View

        /**
         * All three lookups run at construction, so the lateinit fields are set before any bind
         * reads them.
         */
        init {
            tvShoppingName = itemView.findViewById(R.id.tv_shopping_name)
            llShoppingBg = itemView.findViewById(R.id.ll_shopping_bg)
            viewBg = itemView.findViewById(R.id.view_bg)
        }
    }
}
