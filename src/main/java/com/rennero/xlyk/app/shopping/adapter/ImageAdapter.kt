/*
 * Shows ImgBean pictures with slightly rounded corners and forwards each tap, with the row's
 * index, to a listener registered through setListener. Each item's img is loaded as given, with no
 * base address added in front, unlike the detail-image adapters.
 */
package com.rennero.xlyk.app.shopping.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.ImgBean
import transform.RoundedCornersTransform
import display.DensityUtils

class ImageAdapter: BaseQuickAdapter<ImgBean, QuickViewHolder>() {

    interface ImageClickListener {
        fun onItemClick(context: Context, position: Int)
    }

    private var listener: ImageClickListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {


        // 布局
        return QuickViewHolder(R.layout.item_image, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: ImgBean?) {

        // 图片
        Glide.with(context).load(bean?.img)
            .skipMemoryCache(true)
            .error(R.drawable.ic_default_img)
            .transform(RoundedCornersTransform(DensityUtils.dpToPx(context, 1f)))
            .into(holder.getView<ImageView>(R.id.iv_img))

        // 监听点击
        holder.getView<ImageView>(R.id.iv_img).setOnClickListener {
            listener?.onItemClick(context, position)
        }
    }

    fun setListener(listener: ImageClickListener?) {
        this.listener = listener
    }
}
