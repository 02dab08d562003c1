/*
 * Lists brand pictures for a product, reusing CommodityDetailsAdapter's row layout and image
 * field, so each address is ImageUrlConfig.baseUrl() followed by shoppingDetailImg. Taps are
 * forwarded with the row's index to the public listener, which callers assign directly.
 */
package com.rennero.xlyk.app.shopping.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.CommodityDetailsImgBean
import config.ImageUrlConfig

/**
 * 商品品牌
 */
class ProductBrandAdapter: BaseQuickAdapter<CommodityDetailsImgBean, QuickViewHolder>() {

    interface ProductBrandClickListener {
        fun onItemClick(context: Context?, position: Int)
    }

    var listener: ProductBrandClickListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {


        // 布局
        return QuickViewHolder(R.layout.item_product_details_img, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: CommodityDetailsImgBean?) {

        // 图片
        Glide.with(context)
            .load(ImageUrlConfig.baseUrl()+bean?.shoppingDetailImg)
            .placeholder(R.drawable.ic_default_img)
            .skipMemoryCache(true)
            .into(holder.getView<ImageView>(R.id.iv_product_details))

        // 监听点击
        holder.getView<ImageView>(R.id.iv_product_details).setOnClickListener {
            listener?.onItemClick(context, position)
        }

    }

}
