/*
 * Shows first-level shopping categories in a RecyclerView, highlights the checked one and reports
 * taps. The caller passes the context and list together through setData, which also refreshes the
 * whole list. The caller registers a ClassifyClickListener through setListener, and each bound row
 * sends its position, check state, id and name to it. setData must run before rows are created,
 * because inflating a row reads the stored context.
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

/**
 * 一级分类商品的操作类
 */
class ShoppingClassifyAdapter : RecyclerView.Adapter<ShoppingClassifyAdapter.ClassifyViewHolder>() {

    private lateinit var context: Context
    private var listener: ClassifyClickListener? = null
    /**
     * Stays unset until setData runs, so getItemCount catches the failed read and reports zero
     * rows.
     */
    private lateinit var shoppingList: List<ShoppingOneClassifyBean>

    fun setData(context: Context, shoppingList: List<ShoppingOneClassifyBean>) {
        this.shoppingList = shoppingList
        this.context = context
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ClassifyViewHolder, position: Int) {
        holder.tvShoppingName.text = shoppingList[position].shoppingName
        // The background marker view is hidden on every row, whatever its check state.
        holder.viewBg.visibility = View.GONE


        // Checked categories get the highlight text color and all others get the default one. Both
        // branches set a color, so a recycled row never keeps the previous row's color.
        if (shoppingList[position].isCheck){
            holder.tvShoppingName.setTextColor(Color.parseColor("#FF5926"))
        }else{
            holder.tvShoppingName.setTextColor(Color.parseColor("#404040"))
        }

        holder.llShoppingBg.setOnClickListener {
            listener?.onItemClick(context,position,shoppingList[position].isCheck,shoppingList[position].shoppingId,shoppingList[position].shoppingName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.shopping_item_classification, parent, false)
        return ClassifyViewHolder(view)
    }

    class ClassifyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvShoppingName: TextView = itemView.findViewById(R.id.tv_shopping_name)
        var llShoppingBg: LinearLayout = itemView.findViewById(R.id.ll_shopping_bg)
        var viewBg: View = itemView.findViewById(R.id.view_bg)
    }

    fun setListener(listener: ClassifyClickListener) {
        this.listener = listener
    }

    interface ClassifyClickListener {
        fun onItemClick(context: Context, position: Int, ischeck: Boolean,shoppingStoreId: String,shoppingStoreName: String)
    }

    override fun getItemCount(): Int {
        try {
            return shoppingList.size
        } catch (e: Exception) {
            return 0
        }
    }

}
