/*
 * Feeds a RecyclerView with the product rows of an order. setData stores the context and list and
 * triggers a full rebind. onCreateViewHolder inflates one ListItemBinding per row and keeps its
 * views in ViewHolder. onBindViewHolder fills the image, title, price, quantity and validity years
 * from the product at that position, and routes the row click to the listener set through
 * setItemClickListener. setData must run before any row is bound, because context is lateinit and
 * Glide reads it during binding.
 */
package app.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBinding
import com.rennero.xlyk.R
import config.ImageUrlConfig
import display.DensityUtils
import app.util.FloatUtil
import transform.RoundedCornersTransform
import com.bumptech.glide.Glide
import com.rennero.xlyk.order.bean.ProductBean

/**
 * 订单产品列表适配器
 */
class ProductListAdapter: RecyclerView.Adapter<ProductListAdapter.ViewHolder>() {

    /**
     * Null until setData runs, so getItemCount reports 0 and no rows are bound.
     */
    var products: List<ProductBean>? = null
    /**
     * lateinit: reading it before setData throws UninitializedPropertyAccessException, and both
     * binding and click handling read it.
     */
    lateinit var context: Context

    // 设置数据的方法
    fun setData(context: Context,productList: List<ProductBean>){
        this.context = context
        this.products = productList
        // Full refresh: every visible row is rebound, because the adapter never works out which
        // items changed.
        notifyDataSetChanged() // 通知数据集有更新
    }

    // 继承RecyclerView.ViewHolder，描述item view和位置
    class ViewHolder(binding: ListItemBinding): RecyclerView.ViewHolder(binding.root) {
        val titleView: TextView = binding.tvShoppingTitle
        val priceView: TextView = binding.tvShoppingPrice
        val numView: TextView = binding.shoppingNum
        val validYearView: TextView = binding.tvValidPeriodYear
        val imageView: ImageView = binding.ivShoppingImg
        val backgroundView: View = binding.vvBackground
        val itemLayout: LinearLayout = binding.llShoppingSpuItem
    }

    // 继承RecyclerView.Adapter
    // 重写onCreateViewHolder方法，返回ViewHolder实例
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // 重写onBindViewHolder方法，将数据绑定到ViewHolder上
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The URL is the configured base followed by shoppingImg. A failed load shows ic_no_img,
        // the memory cache is skipped, and the corners are rounded by 3dp converted to pixels for
        // this context.
        Glide.with(context)
            .load(ImageUrlConfig.getImageBaseUrl() + products?.get(position)?.shoppingImg)
            .error(R.drawable.ic_no_img)
            .skipMemoryCache(true)
            .transform(RoundedCornersTransform(DensityUtils.dp2px(context, 3f)))
            .into(holder.imageView) // 目标ImageView
        holder.titleView.text = products?.get(position)?.shoppingName.toString()
        // Null when products or shoppingPrice is null, and that null is passed on to
        // FloatUtil.formatFloat.
        val price = products?.get(position)?.shoppingPrice?.toFloat()
        holder.priceView.text = "￥" + FloatUtil.formatFloat(price)
        // For example, a shoppingNum of 2 displays as "x2".
        holder.numView.text = "x" + products?.get(position)?.shoppingNum
        // For example, a validPeriodYear of 3 displays as "年限3年".
        holder.validYearView.text = "年限" + products?.get(position)?.validPeriodYear + "年"
        // 当列表条目数量为1时，隐藏背景
        if (products?.size == 1) {
            // Both branches set visibility so that a recycled holder never keeps the state from an
            // earlier list size. GONE also removes the view from layout.
            holder.backgroundView.visibility = View.GONE // 隐藏视图
        } else {
            holder.backgroundView.visibility = View.VISIBLE // 显示视图
        }
        // The lambda captures the position at bind time, so it stays correct only because setData
        // rebinds every row through notifyDataSetChanged.
        holder.itemLayout.setOnClickListener { view ->
            // 处理单个项的点击事件
            // 这里可以通过位置来确定哪个项被点击了
            handleItemClick(position, view)
        }
    }

    // 处理项点击事件的方法
    private fun handleItemClick(position: Int, view: View) {
        // With no listener set, the click is ignored. Otherwise the listener receives the
        // adapter's context, the position and shoppingSpuId as a string.
        itemClickListener?.let { listener ->
            listener.onItemClick(context,position,products?.get(position)?.shoppingSpuId.toString())
        }
    }

    // 定义一个接口来处理项的点击事件
    interface OnItemClickListener {
        /**
         * id is shoppingSpuId converted to a string.
         */
        fun onItemClick(context: Context, position: Int,id:String)
    }

    /**
     * Null by default; setItemClickListener(null) clears it again.
     */
    private var itemClickListener: OnItemClickListener? = null

    // 设置点击事件监听器
    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }
    /**
     * 能够告诉系统有多少条数据
     * @return Item的数量
     */
    override fun getItemCount(): Int {
        // Returns 0 when products is null, for example before setData has run.
        return try {
            products?.size ?: 0
        } catch (e: Exception) {
            0
        }
    }
}
