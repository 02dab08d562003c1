/*
 * Shows a list of BrandBean rows in a RecyclerView and picks each row's layout from the bean's
 * state: 1 gives a title row, 2 gives a tappable option row, and any other value gives an empty
 * placeholder view. setData must run before the list is shown, because it fills the lateinit list
 * and the Context that is used for inflating and for click callbacks. Tapping an option row
 * reports that row's position and fields to the registered OnBrandClickListener. The adapter never
 * changes isCheck itself.
 */
package app.shopping.adapter

import com.rennero.xlyk.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.xlyk.app.shopping.bean.BrandBean

class BrandAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every bind reads this list again, so a change to it only shows after another setData call or
     * a notify call.
     */
    private lateinit var shoppingCartBeanList:List<BrandBean>
    private lateinit var context: Context
    /**
     * Keeps only the most recent placeholder holder; each creation for an unknown view type
     * overwrites it.
     */
    private var fallbackHolder: RecyclerView.ViewHolder? = null
    var listener:OnBrandClickListener ?=null

    /**
     * 单击事件接口
     */
    interface OnBrandClickListener{
        /**
         * state, title and content arrive as strings through toString, so a null title or content
         * arrives as the text "null"; isCheck is the row's value at click time.
         */
        fun onBrandClick(context:Context,position: Int, isCheck: Boolean, state: String, title: String, content: String)
    }

    /**
     * 初始化数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(context:Context,shoppingCartBeanList:List<BrandBean>){
        this.shoppingCartBeanList = shoppingCartBeanList
        this.context = context
        // Rebinds every row, since the whole list may have been replaced.
        notifyDataSetChanged()
    }

    /**
     * Example: a bean with state 2 maps to type 2, an option row; state 0 or 7 maps to type 0,
     * which onCreateViewHolder turns into an empty View.
     */
    override fun getItemViewType(position: Int): Int {
            when (shoppingCartBeanList[position].state) {
                1 -> {
                return 1
            }
                2 -> {
                return 2
            }
            else->{
                return 0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 0 has no branch, because its placeholder view has nothing to fill.
        when (getItemViewType(position)) {
            1 -> {
            val h: BrandTitleHolder = holder as BrandTitleHolder
            h.bind(position)
        }
            2 -> {
            val h: SelectableBrandHolder = holder as SelectableBrandHolder
            h.bind(position)
        }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val itemHolder: View

        when (viewType) {
            1 -> {
            itemHolder =
                LayoutInflater.from(context).inflate(R.layout.item_brand_title_layout, parent, false)
            viewHolder = BrandTitleHolder(itemHolder)
            return viewHolder
        }
            2 -> {
            itemHolder =
                LayoutInflater.from(context).inflate(R.layout.item_brand_content_layout, parent, false)
            viewHolder = SelectableBrandHolder(itemHolder)
            return viewHolder
        }
        }
        // Gives rows with any other state a plain empty View, so they take a slot in the list but
        // show nothing.
        fallbackHolder = object : RecyclerView.ViewHolder(View(parent.context)) {}
        return fallbackHolder!!
    }

    override fun getItemCount(): Int {
        // Before setData the lateinit list is unset and reading it throws, so the catch reports 0
        // rows instead.
        return try {
            shoppingCartBeanList.size
        }catch (e:Exception){
            0
        }
    }

    inner class BrandTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.tv_title)

        fun bind(position: Int) {
            titleView.text = shoppingCartBeanList[position].brandTitle
        }

    }

    inner class SelectableBrandHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val contentView: TextView = itemView.findViewById(R.id.textView)
        fun bind(position: Int) {
            contentView.text = shoppingCartBeanList[position].brandContent
            // The else branch must reset both background and text color, because a recycled view
            // still carries the previous row's styling.
            if (shoppingCartBeanList[position].isCheck) {
                contentView.setBackgroundResource(R.drawable.shape_bg_brand_select)
                contentView.setTextColor(Color.parseColor("#FF5926"))
            } else {
                contentView.setBackgroundResource(R.drawable.shape_bg_brand)
                contentView.setTextColor(Color.parseColor("#131313"))
            }
            // A new click listener is set on each bind, and it captures the position from that
            // bind.
            contentView.setOnClickListener { view -> onItemClick(position, view) }
        }

        private fun onItemClick(position: Int, view: View) {
            listener?.onBrandClick(context,position ,shoppingCartBeanList[position].isCheck,
                shoppingCartBeanList[position].state.toString(), shoppingCartBeanList[position].brandTitle.toString(),
                shoppingCartBeanList[position].brandContent.toString())
        }

    }

    /**
     * Works the same as assigning listener directly; a later call replaces the earlier listener.
     */
    fun setBrandClickListener(listener:OnBrandClickListener){
        this.listener = listener
    }
}
