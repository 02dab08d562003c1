/*
 * Shows ImgBean images in a RecyclerView, one item_images row each, loading imgPath into iv_img
 * with Glide. A tap on the image calls the public listener field with the adapter context and the
 * position captured at bind time. With no listener set, taps do nothing.
 */
package com.rennero.xlyk.app.vehicle.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.ImgBean

class ImageAdapter : BaseQuickAdapter<ImgBean, QuickViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(context: Context?, position: Int)
    }

    var listener: OnItemClickListener? = null
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ImgBean?) {
        // Skipping the memory cache makes every bind load the image again, and fail_to_load is
        // shown when a load fails.
        Glide.with(context).load(item?.imgPath).skipMemoryCache(true).error(R.drawable.fail_to_load)
            .into(holder.getView<ImageView>(R.id.iv_img))
        holder.getView<ImageView>(R.id.iv_img).setOnClickListener { view: View? ->
            listener?.onItemClick(
                context,
                position
            )
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_images, parent)
    }
}
