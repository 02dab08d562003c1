/*
 * Renders a flat shopping-cart list in which each bean's state picks the row kind: 1 is a shop
 * title row with a select-all checkbox, 2 is a product row with a checkbox, a price and minus/plus
 * quantity buttons, and any other value is a blank row. setData must run before the list is laid
 * out, because both the bean list and the inflating context are lateinit. The rows never change
 * the beans themselves. Each tap goes to the CartActionListener along with the row's current
 * values, so any toggling or count change happens in the listener.
 */
package app.shopping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.FloatUtil
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.ShoppingCartBean
import com.zhy.autolayout.AutoLinearLayout

class ShoppingCartAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    /**
     * Stays null until setCartActionListener is called; every click handler calls it with ?., so
     * taps before then do nothing.
     */
    private var listener: CartActionListener? = null

    /**
     * Each callback gets the state as it was before the tap, for example isChecked true for a row
     * that is already checked, so the implementer works out the new value.
     */
    interface CartActionListener {
        fun onTitleCheckChanged(context:Context,position: Int,isChecked:Boolean,shopTitle:String)
        fun onQuantityMinus(context:Context,position: Int,quantity:Int,isChecked: Boolean)
        fun onQuantityPlus(context:Context,position: Int,quantity:Int,isChecked: Boolean)
        fun onSelectAllClick(position: Int)
        fun onItemCheckClick(context:Context,position: Int,isChecked:Boolean,shopTitle:String)
    }

    fun setCartActionListener(listener: CartActionListener) {
        this.listener = listener
    }

    private lateinit var shoppingCartBeans:List<ShoppingCartBean>
    private lateinit var context:Context
    private var emptyHolder: RecyclerView.ViewHolder? = null

    /**
     * Replaces the whole list and redraws every row; call it before the list is laid out, since
     * onCreateViewHolder inflates with this context.
     */
    fun setData(context: Context, shoppingCartBeans: List<ShoppingCartBean>) {
        this.shoppingCartBeans = shoppingCartBeans
        this.context = context
        notifyDataSetChanged()
    }

    /**
     * Maps state to the view type that onCreateViewHolder and onBindViewHolder switch on; for
     * example, a bean with state 3 gets type 0 and shows as an empty row.
     */
    override fun getItemViewType(position: Int): Int {
        val currentBean = shoppingCartBeans[position]
        return when (currentBean.state) {
            1 -> 1  // 标题项
            2 -> 2  // 商品项
            else -> 0  // 默认空项
        }
    }

    inner class CartItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cbCheck: CheckBox = itemView.findViewById(R.id.cb_check)
        val llCheckArea: AutoLinearLayout = itemView.findViewById(R.id.ll_check_area)
        val tvMinus: TextView = itemView.findViewById(R.id.tv_minus)
        val tvPlus: TextView = itemView.findViewById(R.id.tv_plus)
        val tvNum: TextView = itemView.findViewById(R.id.tv_num)
        val tvPrice : TextView = itemView.findViewById(R.id.tv_price)

        /**
         * The click handlers capture this bind-time position but read shoppingNum and isCheck when
         * the tap happens, so they report the list's values at that moment.
         */
        fun bind(position: Int) {
            cbCheck.isChecked = shoppingCartBeans[position].isCheck
            tvNum.text = shoppingCartBeans[position].shoppingNum.toString()
            tvPrice.text = FloatUtil.formatFloat(shoppingCartBeans[position].shoppingPrice?.toFloat())

            // 绑定加减按钮事件
            tvMinus.setOnClickListener {
                listener?.onQuantityMinus(context,
                    position,shoppingCartBeans[position].shoppingNum,shoppingCartBeans[position].isCheck)
            }

            tvPlus.setOnClickListener {
                listener?.onQuantityPlus(context,
                    position, shoppingCartBeans[position].shoppingNum,shoppingCartBeans[position].isCheck)
            }

            // 绑定选择框事件
            llCheckArea.setOnClickListener {
                // The whole check area takes the tap. cbCheck is set only from isCheck during
                // bind, so it shows a new state only after the list changes and the row is bound
                // again.
                listener?.onItemCheckClick(context,position,shoppingCartBeans[position].isCheck,shoppingCartBeans[position].shoppingTitle.toString())
            }
        }
    }

    inner class CartTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val llTitleArea: AutoLinearLayout = itemView.findViewById(R.id.ll_title_area)
        private val cbAll:CheckBox = itemView.findViewById(R.id.cb_check)
        private val llAllCheck:AutoLinearLayout = itemView.findViewById(R.id.ll_check_area)

        /**
         * The title row has two tap targets: the title area reports only the position, while the
         * check area also passes the current isAllCheck and the shop title.
         */
        fun bindTitle(position: Int) {
            tvTitle.text = shoppingCartBeans[position].shoppingTitle
            cbAll.isChecked = shoppingCartBeans[position].isAllCheck
            // 绑定点击事件
            llTitleArea.setOnClickListener {
                listener?.onSelectAllClick(position)
            }
            llAllCheck.setOnClickListener {
                listener?.onTitleCheckChanged(context,position,shoppingCartBeans[position].isAllCheck,shoppingCartBeans[position].shoppingTitle.toString())
            }
        }
    }

    /**
     * Both layouts inflate with the context stored by setData; any other view type gets a blank
     * View in a plain holder, which onBindViewHolder leaves unbound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                CartTitleViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_rv_shopping_cart_title, parent, false)
                )
            }
            2 -> {
                CartItemViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_rv_shopping_cart_content, parent, false)
                )
            }
            else -> emptyHolder ?: object : RecyclerView.ViewHolder(View(context)) {}
        }
    }

    /**
     * The casts hold because getItemViewType returns the same type that chose the holder in
     * onCreateViewHolder; type 0 rows need no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> (holder as CartTitleViewHolder).bindTitle(position)
            2 -> (holder as CartItemViewHolder).bind(position)
        }
    }
    /**
     * Before the first setData the lateinit list is unset, and reading it throws
     * UninitializedPropertyAccessException, which is caught here so the count is 0.
     */
    override fun getItemCount(): Int {
        try{
            return shoppingCartBeans.size
        }catch (e:Exception){
            return 0
        }
    }
}
