/*
 * Lists category names in a RecyclerView and reports taps to a ShoppingCategoryClickListener.
 * Checked entries get one text color and unchecked entries another, and the background view is
 * always hidden. Nothing here changes isCheck, so a tap changes the colors only after the caller
 * updates the beans and calls setShoppingData again. That call also supplies the Context used for
 * inflation.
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

class ShoppingCategoryAdapter : RecyclerView.Adapter<ShoppingCategoryAdapter.ShoppingCategoryViewHolder>() {
    private lateinit var context: Context
    private lateinit var shoppingList: List<ShoppingOneClassifyBean>
    private var listener: ShoppingCategoryClickListener? = null

    fun setShoppingData(context: Context, shoppingList: List<ShoppingOneClassifyBean>) {
        this.shoppingList = shoppingList
        this.context = context
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ShoppingCategoryViewHolder, position: Int) {
        holder.tvShoppingName.text = shoppingList[position].shoppingName
        holder.viewBg.visibility = View.GONE
        if (shoppingList[position].isCheck) {
            holder.tvShoppingName.setTextColor(Color.parseColor("#FF5926"))
        } else {
            holder.tvShoppingName.setTextColor(Color.parseColor("#404040"))
        }

        // Reports the position captured at bind time, plus that row's isCheck, name and id read
        // when the tap happens.
        holder.llShoppingBg.setOnClickListener {
            listener?.onCategoryClick(
                context,
                position,
                shoppingList[position].isCheck,
                shoppingList[position].shoppingName,
                shoppingList[position].shoppingId
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingCategoryViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_shopping_classification, parent, false)
        return ShoppingCategoryViewHolder(itemView)
    }

    fun setOnItemClickListener(listener: ShoppingCategoryClickListener) {
        this.listener = listener
    }

    /**
     * The lateinit list throws if read before setShoppingData, so 0 is returned instead; this also
     * keeps onCreateViewHolder from running without a Context.
     */
    override fun getItemCount(): Int {
        return try {
            shoppingList.size
        } catch (e: Exception) {
            0
        }
    }

    interface ShoppingCategoryClickListener {
        fun onCategoryClick(context: Context, position: Int, isCheck: Boolean, shoppingName: String, shoppingId: String)
    }

    class ShoppingCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tvShoppingName: TextView
        lateinit var llShoppingBg: LinearLayout
        lateinit var viewBg: View

        /**
         * The lookups run once at construction, so these lateinit fields are always set before
         * onBindViewHolder reads them.
         */
        init {
            tvShoppingName = itemView.findViewById(R.id.tv_shopping_name)
            llShoppingBg = itemView.findViewById(R.id.ll_shopping_bg)
            viewBg = itemView.findViewById(R.id.view_bg)
        }
    }
}
