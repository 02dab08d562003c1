/*
 * Shows evaluation pictures in a list, handing each item's img to GlideLoader.loadAvatar for
 * display and passing taps to listener with the row's index. No setter is declared, so callers
 * assign the public listener property directly.
 */
package com.rennero.xlyk.app.shopping.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.util.GlideLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.VehicleImgBean

class EvaluateImageAdapter: BaseQuickAdapter<VehicleImgBean, QuickViewHolder>() {

    interface EvaluateImageClickListener {
        fun onItemClick(context: Context?, position: Int)
    }

    var listener: EvaluateImageClickListener? = null


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {

        return QuickViewHolder(R.layout.item_evaluate_img, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: VehicleImgBean?) {

        // 图片
        GlideLoader.loadAvatar(bean?.img,  holder.getView<ImageView>(R.id.iv_vehicle_img))

        // 点击事件
        holder.getView<ImageView>(R.id.iv_vehicle_img).setOnClickListener {
            // The adapter's own context is passed, and the interface accepts a null one; position
            // is the index this row had when it was bound.
            listener?.onItemClick(context, position)
        }

    }

}
