/*
 * Shows product search results, one row per product, each with a title, sales text, a single price
 * or a price range, and a rounded image loaded with Glide. setData stores the context and list and
 * refreshes the view. onCreateViewHolder and onBindViewHolder both switch on the view type, and
 * getItemViewType reports 2 for every position, so each row uses the detail holder. The holders
 * are inner classes so that bind can read the adapter's list, context and listener directly. A
 * click on a detail row passes its position and product id to the listener given to setListener.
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
import config.ImageUrlConfig
import display.DensityUtils
import transform.RoundedCornersTransform
import app.util.FloatUtil
import com.bumptech.glide.Glide
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchBean
import com.zhy.autolayout.AutoLinearLayout

class ShoppingSearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var context: Context
    private var listener: OnShoppingClickListener? = null

    // Returned for view types other than title and detail
    private var viewHolder: RecyclerView.ViewHolder? = null

    private lateinit var shoppingDetailsList: List<ShoppingSearchBean>

    /**
     * The whole list is replaced and every row is rebound; the lint suppression covers this broad
     * refresh call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(context: Context, shoppingDetailsList: List<ShoppingSearchBean>) {
        this.shoppingDetailsList = shoppingDetailsList
        this.context = context
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branches must stay in step with onCreateViewHolder, because each cast relies on that
        // same type number having created the holder.
        when (getItemViewType(position)) {
            1 -> {
                val vHolder = holder as ShoppingTitleViewHolder
                vHolder.bind(position)
            }
            2 -> {
                val vHolder = holder as ShoppingDetailViewHolder
                vHolder.bind(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val view: View = LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_shopping_title, parent, false)
                return ShoppingTitleViewHolder(view)
            }
            2 -> {
                val view: View = LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_shopping_details, parent, false)
                return ShoppingDetailViewHolder(view)
            }
            else -> return viewHolder!!
        }
    }

    fun setListener(listener: OnShoppingClickListener?) {
        this.listener = listener
    }

    /**
     * Before setData the lateinit list throws on access, and the catch reports 0 rows instead.
     */
    override fun getItemCount(): Int {
        return try {
            shoppingDetailsList.size
        } catch (_: Exception) {
            0
        }
    }

    /**
     * Returning 1 for a position would give it a title holder. Any value other than 1 or 2 sends
     * onCreateViewHolder to its else branch, which returns the viewHolder field.
     */
    override fun getItemViewType(position: Int): Int {
        return 2
    }


    // ViewHolder
    inner class ShoppingDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvShoppingTitle: TextView = itemView.findViewById(R.id.tv_shopping_title)
        val tvShoppingPrice: TextView = itemView.findViewById(R.id.tv_shopping_price)
        val tvSaleTotal: TextView = itemView.findViewById(R.id.tv_sale_total)
        val ivShoppingIcon: ImageView = itemView.findViewById(R.id.iv_shopping_icon)
        val llItem: AutoLinearLayout = itemView.findViewById(R.id.ll_item)


        fun bind(position: Int) {
            tvShoppingTitle.text = shoppingDetailsList[position].shoppingTile
            tvSaleTotal.text = shoppingDetailsList[position].shoppingSaleTotal
            // Equal minimum and maximum prices show one formatted price. Otherwise the two are
            // joined as minimum, a tilde, then maximum. Both values are converted to Float before
            // formatting.
            if (shoppingDetailsList[position].shoppingMinimumPrice ==
                shoppingDetailsList[position].shoppingMaximumPrice
            ) {
                tvShoppingPrice.text =
                    FloatUtil.formatFloat(shoppingDetailsList[position].shoppingMaximumPrice?.toFloat())
            } else {
                tvShoppingPrice.text =
                    "${FloatUtil.formatFloat(shoppingDetailsList[position].shoppingMinimumPrice?.toFloat())}~${
                        FloatUtil.formatFloat(shoppingDetailsList[position].shoppingMaximumPrice?.toFloat())
                    }"
            }
            // The icon path is appended to the configured base URL. One drawable serves as both
            // the loading placeholder and the error image. Skipping the memory cache makes each
            // bind load again, and the corners are rounded by the size DensityUtils.dpToPx returns
            // for 3f.
            Glide.with(context).load(
                ImageUrlConfig.instance.baseUrl() + shoppingDetailsList[position].shoppingIcon
            )
                .placeholder(R.drawable.ic_shopping_empty).error(R.drawable.ic_shopping_empty)
                .skipMemoryCache(true)
                .transform(RoundedCornersTransform(DensityUtils.dpToPx(context, 3f)))
                .into(ivShoppingIcon)


            // The lambda keeps the position from this bind and reads listener only when clicked,
            // so a listener set after binding still gets the click.
            llItem.setOnClickListener {
                listener?.let {
                    it.onItemClick(
                        position,
                        shoppingDetailsList[position].shoppingId.toString()
                    )
                }
            }
        }
    }

    inner class ShoppingTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView

        init {
            tvTitle = itemView.findViewById(R.id.tv_title)
        }

        /**
         * The text is filled from the same list entries the detail rows use, and then the view is
         * set to GONE, so it takes no space.
         */
        fun bind(position: Int) {
            tvTitle.text = shoppingDetailsList[position].shoppingTile
            tvTitle.visibility = View.GONE
        }
    }

    // 接口
    interface OnShoppingClickListener {
        /**
         * shoppingId comes from calling toString on the bean's id.
         */
        fun onItemClick(position: Int, shoppingId: String)

    }
}
