/*
 * Binds product search results to RecyclerView rows: title, an optional description, a single
 * price or a price range, and a remote icon with rounded corners. setData replaces the list and
 * context and redraws every row. It must come first, since both inflation and image loading use
 * the stored context. A tap on a row's item layout goes to the optional listener with the product
 * id as a string.
 */
package app.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.FloatUtil
import app.util.TextFallbacks
import com.bumptech.glide.Glide
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchBean
import com.zhy.autolayout.AutoLinearLayout
import transform.RoundedCornersTransform
import text.StringUtils
import config.ImageUrlConfig
import display.DensityUtils

class ShoppingSearchAdapter:RecyclerView.Adapter<ShoppingSearchAdapter.ShoppingViewHolder>(){
    private lateinit var shoppingSearchList: List<ShoppingSearchBean>
    private lateinit var context: Context
    private var listener: ShoppingItemClickListener? = null
    fun setData(context: Context, shoppingSearchList: List<ShoppingSearchBean>){
        this.shoppingSearchList = shoppingSearchList
        this.context = context
        notifyDataSetChanged()
    }
    class ShoppingViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        lateinit var tvShoppingName: TextView
        lateinit var ivShoppingIcon: ImageView
        lateinit var tvShoppingDesc: TextView
        lateinit var tvShoppingPrice: TextView
        lateinit var llShoppingItem: AutoLinearLayout
        init {
            tvShoppingName = itemView.findViewById(R.id.tv_shopping_name)
            ivShoppingIcon = itemView.findViewById(R.id.iv_shopping_icon)
            tvShoppingDesc = itemView.findViewById(R.id.tv_shopping_desc)
            tvShoppingPrice = itemView.findViewById(R.id.tv_shopping_price)
            llShoppingItem = itemView.findViewById(R.id.ll_shopping_item)
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ShoppingViewHolder, position: Int) {
        holder.tvShoppingName.text = shoppingSearchList[position].shoppingTile
        // When the checked description is empty the field is set to blank text, so a reused row
        // cannot keep the previous product's description. Otherwise the text comes from
        // TextFallbacks.dashIfNull.
        if (StringUtils.isEmpty(TextFallbacks.emptyIfNull(shoppingSearchList[position].shoppingDesc))){
            holder.tvShoppingDesc.text = ""
        }
        else{
            holder.tvShoppingDesc.text = TextFallbacks.dashIfNull(shoppingSearchList[position].shoppingDesc)
        }

        // Equal bounds, including both being null, show one price: min 9.9 and max 9.9 give ￥
        // followed by the formatted 9.9. Different bounds, such as 9.9 and 19.9, show both
        // formatted values joined by a tilde, lowest first.
        if (shoppingSearchList[position].shoppingMinimumPrice==shoppingSearchList[position].shoppingMaximumPrice){
            holder.tvShoppingPrice.text = "￥${FloatUtil.formatFloat(shoppingSearchList[position].shoppingMaximumPrice?.toFloat())}"
        }
        else{
            holder.tvShoppingPrice.text = "￥${FloatUtil.formatFloat(shoppingSearchList[position].shoppingMinimumPrice?.toFloat())}~${FloatUtil.formatFloat(shoppingSearchList[position].shoppingMaximumPrice?.toFloat())}"
        }

        // The id is converted with toString before it reaches the listener, and the list is
        // indexed with the position captured in this bind call.
        holder.llShoppingItem.setOnClickListener {
            listener?.onItemClick(context,shoppingSearchList[position].shoppingId.toString())
        }

        // The URL is ImageUrlConfig.getBaseUrl() followed by the stored icon path. The same
        // drawable appears while loading and on failure. Skipping the memory cache means each bind
        // loads the image without Glide's in-memory copy. The corner radius is 3 converted by
        // DensityUtils.dip2px.
        Glide.with(context)
            .load(ImageUrlConfig.getBaseUrl() + shoppingSearchList[position].shoppingIcon)
            .placeholder(R.drawable.aste_mr)
            .error(R.drawable.aste_mr)
            .skipMemoryCache(true)
            .transform(RoundedCornersTransform(DensityUtils.dip2px(context , 3f)))
            .into(holder.ivShoppingIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_shopping_new_coupon, parent, false)
        return ShoppingViewHolder(view)
    }

    fun setListener(listener: ShoppingItemClickListener?) {
        this.listener = listener
    }

    interface ShoppingItemClickListener {
        fun onItemClick(context: Context,id:String)
    }

    /**
     * Reports 0 until setData assigns the lateinit list, because reading the list earlier throws
     * and the exception is caught here.
     */
    override fun getItemCount(): Int {
        try {
            return shoppingSearchList.size
        }catch (e:Exception){
            return 0
        }

    }
}
