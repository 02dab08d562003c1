/*
 * Shows a product's pictures, each loaded from the item's imgPath exactly as given. Taps are
 * passed to the public listener along with the row's index. Its own item_shopping_details_image
 * layout holds a view with the id iv_vehicle_img.
 */
package com.rennero.xlyk.app.shopping.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.ImgBean

/**
 * 商品 - 图片适配器
 */
class ShoppingDetailsImageAdapter:BaseQuickAdapter<ImgBean, QuickViewHolder>() {

    interface ShoppingDetailsImageClickListener {
        fun onItemClick(context: Context?, position: Int)
    }

    var listener: ShoppingDetailsImageClickListener? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {

        return QuickViewHolder(R.layout.item_shopping_details_image, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: ImgBean?) {

        // 图片
        Glide.with(context)
            .load(bean?.imgPath)
            .skipMemoryCache(true)
            .into(holder.getView<ImageView>(R.id.iv_vehicle_img))

        // 点击事件
        holder.getView<ImageView>(R.id.iv_vehicle_img).setOnClickListener {
            listener?.onItemClick(context, position)
        }

    }

}
