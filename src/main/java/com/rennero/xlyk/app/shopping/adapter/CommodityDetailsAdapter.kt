/*
 * Shows a list of product detail pictures, each loaded from an address built by putting
 * ImageUrlConfig.baseUrl() in front of the item's shoppingDetailImg. Taps on a picture go, with
 * the row's index, to whoever registered through setListener. BaseQuickAdapter calls
 * onCreateViewHolder for each new row and onBindViewHolder each time a row is filled with an item.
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

class CommodityDetailsAdapter:BaseQuickAdapter<CommodityDetailsImgBean, QuickViewHolder>() {

    interface CommodityDetailsClickListener {
        fun onItemClick(context: Context, position: Int)
    }

    /**
     * Stays null until setListener is called, and the safe call in the click handler drops any tap
     * made before then.
     */
    private var listener: CommodityDetailsClickListener? = null

    // 布局
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_product_details_img, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: CommodityDetailsImgBean?) {

        // 商品详情图
        Glide.with(context)
            .asBitmap()
            .load(ImageUrlConfig.baseUrl()+bean?.shoppingDetailImg)
            .into(holder.getView<ImageView>(R.id.iv_product_details))

        // 详情图
        holder.getView<ImageView>(R.id.iv_product_details).setOnClickListener {
            listener?.onItemClick(context, position)
        }

    }

    fun setListener(listener: CommodityDetailsClickListener?) {
        this.listener = listener
    }

}
