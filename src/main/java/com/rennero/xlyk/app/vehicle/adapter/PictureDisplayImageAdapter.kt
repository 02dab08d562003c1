/*
 * Binds VehicleImgBean items to item_images_1 rows, loading each item's img into iv_img with Glide
 * and reporting taps to the OnImageClickListener with the adapter context and the position from
 * bind time. The listener can be set through the public field or through setOnImageClickListener,
 * and null turns taps into no-ops.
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
import com.rennero.xlyk.app.vehicle.bean.VehicleImgBean

class PictureDisplayImageAdapter :
    BaseQuickAdapter<VehicleImgBean, QuickViewHolder>() {
    interface OnImageClickListener {
        fun onItemClick(context: Context, position: Int)
    }

    var listener: OnImageClickListener? = null
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VehicleImgBean?) {
        // The memory cache is skipped, so each bind reloads the image, and fail_to_load is shown
        // when loading fails.
        Glide.with(context).load(item?.img).skipMemoryCache(true).error(R.drawable.fail_to_load)
            .into(holder.getView<ImageView>(R.id.iv_img))
        holder.getView<ImageView>(R.id.iv_img).setOnClickListener { view: View? ->
            listener?.onItemClick(
                context,
                position
            )
        }
    }

    fun setOnImageClickListener(listener: OnImageClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_images_1, parent)
    }
}
