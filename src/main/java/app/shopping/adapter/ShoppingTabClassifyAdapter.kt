/*
 * Shows a list of shopping categories, with one look for beans whose isCheck is true and another
 * for the rest, and reports taps to a ClassifyClickListener. setData stores the list and the
 * inflating context and redraws every row, so it must run before the list is laid out. The adapter
 * never changes isCheck itself. Highlighting a different category means changing the beans and
 * calling setData again.
 */
package app.shopping.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.ShoppingClassifyBean

class ShoppingTabClassifyAdapter : RecyclerView.Adapter<ShoppingTabClassifyAdapter.ClassifyViewHolder>() {
    private lateinit var shoppingList: List<ShoppingClassifyBean>
    private lateinit var context: Context

    fun setData(context: Context, shoppingList: List<ShoppingClassifyBean>) {
        this.shoppingList = shoppingList
        this.context = context
        notifyDataSetChanged()
    }

    class ClassifyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tvShoppingName: TextView
        lateinit var llShoppingBg: LinearLayout
        lateinit var viewBg:View

        init {
            tvShoppingName = itemView.findViewById(R.id.tv_shopping_name)
            llShoppingBg = itemView.findViewById(R.id.ll_shopping_bg)
            viewBg = itemView.findViewById(R.id.view_bg)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifyViewHolder {
        return ClassifyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_shopping_classification, parent, false))
    }

    /**
     * Both branches set the background, the bar, the text colour and the typeface, because a
     * recycled holder keeps whatever the row it last showed had set.
     */
    override fun onBindViewHolder(holder: ClassifyViewHolder, position: Int) {
        holder.tvShoppingName.text = shoppingList[position].shoppingName
        // A selected row gets a white background, the accent bar and a bold, accent-coloured name.
        if (shoppingList[position].isCheck) {
            holder.llShoppingBg.setBackgroundResource(R.color.white)
            holder.viewBg.setBackgroundResource(R.color.color_FF5926)
            holder.tvShoppingName.setTextColor(Color.parseColor("#FF5926"))
            holder.tvShoppingName.paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            holder.llShoppingBg.setBackgroundResource(R.color.color_F6F6F6)
            holder.viewBg.setBackgroundResource(R.color.color_F6F6F6)
            holder.tvShoppingName.setTextColor(Color.parseColor("#404040"))
            holder.tvShoppingName.paint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // Passes the bind-time position and that bean's shoppingId; if no listener is set, the tap
        // is ignored.
        holder.llShoppingBg.setOnClickListener{
            if (listener != null){
                listener!!.onShoppingClick(position,shoppingList[position].shoppingId)
            }
        }
    }

    /**
     * Returns 0 until setData runs, because reading the unset lateinit list throws and the
     * exception is caught here.
     */
    override fun getItemCount(): Int {
        try{
            return shoppingList.size
        }catch (e:Exception){
            return 0
        }
    }

    private var listener : ClassifyClickListener? = null

    fun setOnClassifyClickListener(listener: ClassifyClickListener){
        this.listener = listener
    }

    interface ClassifyClickListener{
        fun onShoppingClick(position : Int,shoppingId:String)
    }
}
