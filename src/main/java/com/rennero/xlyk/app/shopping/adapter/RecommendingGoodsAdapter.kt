/*
 * Fills each recommended product card with its icon, name, description, total sales and price
 * text. A tap on the card is reported by the product's id rather than by its position. The icon
 * address is ImageUrlConfig.baseUrl() plus shoppingIcon, drawn with 3 dp rounded corners. The
 * price shows one value or a min~max range, depending on whether the two prices match.
 */
package com.rennero.xlyk.app.shopping.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.RecommendingGoodsBean
import com.zhy.autolayout.AutoLinearLayout
import app.util.FloatUtil
import transform.RoundedCornersTransform
import display.DensityUtils
import config.ImageUrlConfig

/**
 * 推荐商品
 */
class RecommendingGoodsAdapter:BaseQuickAdapter<RecommendingGoodsBean, QuickViewHolder>() {

    interface RecommendingGoodsClickListener {
        fun onItemClick(context: Context, id: String)
    }

    /**
     * Set through setListener; while it is null, card taps do nothing.
     */
    private var listener: RecommendingGoodsClickListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {


        // 布局
        return QuickViewHolder(R.layout.item_recommending_goods, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        bean: RecommendingGoodsBean?
    ) {

        // 商品图标
        Glide.with(context).load(ImageUrlConfig.baseUrl()+bean?.shoppingIcon)
            .error(R.drawable.ic_default_img)
            .skipMemoryCache(true)
            .transform(RoundedCornersTransform(DensityUtils.dpToPx(context, 3f)))
            .into(holder.getView<ImageView>(R.id.iv_product_details))

        // 商品名称
        holder.getView<TextView>(R.id.tv_shopping_name).text = bean?.shoppingName

        // 商品描述
        holder.getView<TextView>(R.id.tv_shopping_desc).text = bean?.shoppingDesc

        // 总销量
        holder.getView<TextView>(R.id.tv_shopping_total_sales).text = bean?.shoppingTotalSales

        // 价格
        if (bean?.shoppingMinPrice == bean?.shoppingMaxPrice)
            holder.getView<TextView>(R.id.tv_shopping_price).text= FloatUtil.formatFloat(bean?.shoppingMaxPrice?.toFloat())
        else
            holder.getView<TextView>(R.id.tv_shopping_price).text= "${FloatUtil.formatFloat(bean?.shoppingMinPrice?.toFloat())}~${FloatUtil.formatFloat(bean?.shoppingMaxPrice?.toFloat())}"


        // 监听点击
        holder.getView<AutoLinearLayout>(R.id.ll_recommending_goods).setOnClickListener {
            // The id is turned into text with toString(), so a null shoppingId reaches the
            // listener as "null".
            listener?.onItemClick(context, bean?.shoppingId.toString())
        }

    }

    fun setListener(listener: RecommendingGoodsClickListener?) {
        this.listener = listener
    }
}
