/*
 * Shows cart rows of BrandBean in a RecyclerView with four row kinds chosen from each bean's
 * state: 0 is a product row with price, name and image, 1 is a title row, 2 is a tappable option
 * row, and any other value is an empty placeholder. setData supplies both the list and the
 * Context. It must run first, because inflation, Glide loads and click callbacks all read that
 * Context. Tapping an option row forwards the row's values to the OnCartItemClickListener, and the
 * adapter never changes isCheck itself.
 */
package app.shopping.adapter

import com.rennero.xlyk.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennero.xlyk.app.shopping.bean.BrandBean
import config.ImageUrlConfig
import transform.RoundedCornersTransform
import display.DensityUtils
import java.text.DecimalFormat

class CartAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var shoppingCartBeanList:List<BrandBean>
    private lateinit var context: Context
    private var fallbackHolder: RecyclerView.ViewHolder? = null
    /**
     * Private, so the only way to set it is through setCartItemClickListener.
     */
    private var listener:OnCartItemClickListener?=null

    /**
     * 单击事件接口
     */
    interface OnCartItemClickListener{
        /**
         * onItemClick fills shoppingId and shoppingSpecification with the row's brandTitle and
         * brandContent as strings, and passes createTime as it is.
         */
        fun onCartItemClick(context:Context,
                            position: Int,
                            isCheck: Boolean,
                            state: String,
                            shoppingId: String,
                            shoppingSpecification: String,
                            createTime:String)
    }

    /**
     * 初始化数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(context:Context, shoppingCartBeanList:List<BrandBean>){
        this.shoppingCartBeanList = shoppingCartBeanList
        this.context = context
        notifyDataSetChanged()
    }

    /**
     * Example: state 0 maps to 0, state 2 maps to 2, and state 9 maps to 3; type 3 has no layout,
     * so it gets the blank placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        when (shoppingCartBeanList[position].state) {
            0 -> {
                return 0
            }
            1 -> {
                return 1
            }
            2 -> {
                return 2
            }
            else->{
                return 3
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 3 has no branch here, so placeholder rows are left unbound.
        when (getItemViewType(position)) {
            0 -> {
                val h: CartProductHolder = holder as CartProductHolder
                h.bind(position)
            }
            1 -> {
                val h: CartTitleHolder = holder as CartTitleHolder
                h.bind(position)
            }
            2 -> {
                val h: SelectableCartHolder = holder as SelectableCartHolder
                h.bind(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val itemHolder: View

        when (viewType) {
            0 -> {
                itemHolder =
                    LayoutInflater.from(context).inflate(R.layout.item_cart_product_selected_layout, parent, false)
                viewHolder = CartProductHolder(itemHolder)
                return viewHolder
            }
            1 -> {
                // Title and option rows reuse the brand layouts, so those layouts need TextViews
                // with the ids tv_title and textView, or the holder fields fail to initialise.
                itemHolder =
                    LayoutInflater.from(context).inflate(R.layout.item_brand_title_layout, parent, false)
                viewHolder = CartTitleHolder(itemHolder)
                return viewHolder
            }
            2 -> {
                itemHolder =
                    LayoutInflater.from(context).inflate(R.layout.item_brand_content_layout, parent, false)
                viewHolder = SelectableCartHolder(itemHolder)
                return viewHolder
            }
        }
        // Stores only the latest placeholder; each creation for an unknown type overwrites it.
        fallbackHolder = object : RecyclerView.ViewHolder(View(context)) {}
        return fallbackHolder!!
    }

    override fun getItemCount(): Int {
        // Before setData the lateinit list is unset and reading it throws, so the catch reports 0
        // rows.
        return try {
            shoppingCartBeanList.size
        }catch (e:Exception){
            0
        }
    }

    inner class CartProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val priceView: TextView = itemView.findViewById(R.id.price)
        private val nameView: TextView = itemView.findViewById(R.id.name)
        private val imageView: ImageView = itemView.findViewById(R.id.img)

        fun bind(position: Int) {
            // A price of exactly 0.0 counts as missing, and the text in shoppingPrice2 is shown
            // instead. Any other price gets two decimals with DecimalFormat's default half-even
            // rounding, for example 12.5 gives "12.50" and 0.456 gives "0.46". The decimal
            // separator follows the default locale.
            if (shoppingCartBeanList[position].shoppingPrice == 0.0){
                priceView.text = shoppingCartBeanList[position].shoppingPrice2
            }else{
                val format = DecimalFormat("######0.00")
                priceView.text = format.format(shoppingCartBeanList[position].shoppingPrice)
            }

            nameView.text = shoppingCartBeanList[position].shoppingName

            // shoppingImg is used only when it is neither "0" nor null or empty; in every other
            // case shoppingImg2 is loaded. Either value is appended to the base returned by
            // ImageUrlConfig.getImageUrl().
            if(shoppingCartBeanList[position].shoppingImg!="0"){
                if (!TextUtils.isEmpty(shoppingCartBeanList[position].shoppingImg)){
                    // skipMemoryCache(true) keeps these images out of Glide's memory cache, so
                    // each rebind reloads from the disk cache or the network. A failed load shows
                    // pic_default, and the corners are rounded by 3dp converted to pixels.
                    Glide.with(context)
                        .load(ImageUrlConfig.getImageUrl() +
                                shoppingCartBeanList[position].shoppingImg)
                        .error(R.drawable.pic_default)
                        .skipMemoryCache(true)
                        .transform(RoundedCornersTransform(DensityUtils.dp2px(context, 3f)))
                        .into(imageView)
                }else{
                    Glide.with(context)
                        .load(ImageUrlConfig.getImageUrl() +
                                shoppingCartBeanList[position].shoppingImg2)
                        .error(R.drawable.pic_default)
                        .skipMemoryCache(true)
                        .transform(RoundedCornersTransform(DensityUtils.dp2px(context, 3f)))
                        .into(imageView)
                }
            }else{
                Glide.with(context)
                    .load(ImageUrlConfig.getImageUrl() +
                            shoppingCartBeanList[position].shoppingImg2)
                    .error(R.drawable.pic_default)
                    .skipMemoryCache(true)
                    .transform(RoundedCornersTransform(DensityUtils.dp2px(context, 3f)))
                    .into(imageView)
            }
        }

    }

    inner class CartTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.tv_title)

        fun bind(position: Int) {
            // A null brandTitle leaves the recycled TextView showing empty text, not the old
            // title.
            titleView.text = shoppingCartBeanList[position].brandTitle
        }

    }

    inner class SelectableCartHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val contentView: TextView = itemView.findViewById(R.id.textView)
        fun bind(position: Int) {
            contentView.text = shoppingCartBeanList[position].brandContent
            // The else branch must reset both background and text color, because recycled views
            // keep the previous row's styling.
            if (shoppingCartBeanList[position].isCheck) {
                contentView.setBackgroundResource(R.drawable.shape_bg_brand_select)
                contentView.setTextColor(Color.parseColor("#FF5926"))
            } else {
                contentView.setBackgroundResource(R.drawable.shape_bg_brand)
                contentView.setTextColor(Color.parseColor("#131313"))
            }
            // The listener is replaced on every bind and captures this bind's position.
            contentView.setOnClickListener { view -> onItemClick(position, view) }
        }

        private fun onItemClick(position: Int, view: View) {
            // Field values are read from the list at click time, so they reflect in-place bean
            // changes since the last bind, while the position is the one captured at bind.
            listener?.onCartItemClick(context,position,shoppingCartBeanList[position].isCheck,
                shoppingCartBeanList[position].state.toString(), shoppingCartBeanList[position].brandTitle.toString(),
                shoppingCartBeanList[position].brandContent.toString(),shoppingCartBeanList[position].createTime)
        }

    }

    /**
     * Replaces any earlier listener; with none set, taps do nothing, because the listener is
     * null-checked with ?. before the call.
     */
    fun setCartItemClickListener(listener:OnCartItemClickListener){
        this.listener = listener
    }
}
