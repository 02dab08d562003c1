/*
 * Shows service images in a list. Each item loads its image from the configured base URL plus the
 * bean's img path. A tap passes that same full URL, with the context and position, to an optional
 * listener set through setClickListener.
 */
package com.rennero.xlyk.order.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.order.bean.ServiceImageBean
import config.ImageUrlConfig

class ImageServiceAdapter : BaseQuickAdapter<ServiceImageBean, QuickViewHolder>() {

    interface ImageClickListener {
        fun onItemClick(context: Context, position: Int, url: String)
    }

    private var clickListener: ImageClickListener? = null

    fun setClickListener(listener: ImageClickListener?) {
        this.clickListener = listener
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_service_img, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: ServiceImageBean?) {

        // 加载图片
        Glide.with(context).load("${ImageUrlConfig.getUrl()}${bean?.img}")
            .error(R.drawable.img_m)
            .skipMemoryCache(true)
            .into(holder.getView<ImageView>(R.id.ed_img))


        // The listener is read at tap time, so a listener set after binding still gets clicks.
        holder.getView<View>(R.id.ed_img_conent).setOnClickListener { view ->

            clickListener?.onItemClick(
                context,
                position,
                "${ImageUrlConfig.getUrl()}${bean?.img}"
            )

        }
    }
}
