/*
 * Lists shopping search results with a title, description, price range and rounded thumbnail, and
 * reports taps with the item's id. Data and context arrive together through setData, which
 * refreshes the whole list. A SearchClickListener set through setListener receives the id as a
 * string. Each bind fills the text fields first, then starts a Glide load for the icon.
 */
package app.shopping.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchBean
import com.zhy.autolayout.AutoLinearLayout
import config.ImageUrlConfig
import display.DensityUtils
import app.util.FloatUtil
import app.util.TextFallbacks.dashIfNull
import app.util.TextFallbacks.emptyIfNull
import text.StringUtils
import transform.RoundedCornersTransform

class ShoppingSearchResultAdapter : RecyclerView.Adapter<ShoppingSearchResultAdapter.SearchViewHolder>() {

    private lateinit var context: Context
    private var listener: SearchClickListener? = null
    private lateinit var shoppingSearchList: List<ShoppingSearchBean>

    fun setData(context: Context, shoppingSearchList: List<ShoppingSearchBean>) {
        this.shoppingSearchList = shoppingSearchList
        this.context = context
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.tvShoppingName.text = shoppingSearchList[position].shoppingTile

        // A null or empty description clears the text, so a recycled row never shows the previous
        // item's description. Otherwise the description passes through dashIfNull.
        if(StringUtils.isEmpty(emptyIfNull(shoppingSearchList[position].shoppingDesc))){
            holder.tvShoppingDesc.text = ""
        }else{
            holder.tvShoppingDesc.text = dashIfNull(shoppingSearchList[position].shoppingDesc)
        }
        // When the minimum and maximum are equal, a single price is shown; otherwise a range. For
        // example, minimum 10 and maximum 25 gives ￥, the FloatUtil-formatted 10, a tilde, then
        // the formatted 25.
        if (shoppingSearchList[position].shoppingMinimumPrice == shoppingSearchList[position].shoppingMaximumPrice){
            holder.tvShoppingPrice.text = "￥${FloatUtil.formatFloat(shoppingSearchList[position].shoppingMaximumPrice?.toFloat())}"
        }else{
            holder.tvShoppingPrice.text = "￥${FloatUtil.formatFloat(shoppingSearchList[position].shoppingMinimumPrice?.toFloat())}" +
                    "~${FloatUtil.formatFloat(shoppingSearchList[position].shoppingMaximumPrice?.toFloat())}"
        }

        holder.llShoppingItem.setOnClickListener {
            listener?.onItemClick(context,shoppingSearchList[position].shoppingId.toString())
        }

        // The icon path is appended to the configured base URL. The same drawable shows while
        // loading and on failure, and the memory cache is bypassed. Corners are rounded by 3 dp,
        // converted to pixels for the device.
        Glide.with(context)
            .load(ImageUrlConfig.getImageBaseUrl()+shoppingSearchList[position].shoppingIcon)
            .placeholder(R.drawable.default_error_icon)
            .error(R.drawable.default_error_icon)
            .skipMemoryCache(true)
            .transform(RoundedCornersTransform(DensityUtils.dp2px(context, 3f)))
            .into(holder.ivShoppingIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_shopping_list, parent, false)
        return SearchViewHolder(view)
    }

    class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvShoppingName: TextView = itemView.findViewById(R.id.tv_shopping_name)
        var ivShoppingIcon: ImageView = itemView.findViewById(R.id.iv_shopping_icon)
        var tvShoppingDesc: TextView = itemView.findViewById(R.id.tv_shopping_desc)
        var tvShoppingPrice: TextView = itemView.findViewById(R.id.tv_shopping_price)
        var llShoppingItem: AutoLinearLayout = itemView.findViewById(R.id.ll_shopping_item)
    }

    fun setListener(listener: SearchClickListener) {
        this.listener = listener
    }

    interface SearchClickListener {
        fun onItemClick(context: Context, shopId: String)
    }

    /**
     * Before setData runs the list is uninitialized, so reading it throws and the catch reports
     * zero items. With zero items, onCreateViewHolder is never asked to use the unset context.
     */
    override fun getItemCount(): Int {
        try {
            return shoppingSearchList.size
        } catch (e: Exception) {
            return 0
        }
    }

}
