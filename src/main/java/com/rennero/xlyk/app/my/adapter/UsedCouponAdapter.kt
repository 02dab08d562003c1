/*
 * Renders used coupons from CouponBean into used_coupon_item rows with the formatted amount, type
 * name, title and validity text. Missing titles and end times fall back to fixed labels. The
 * adapter sets no click handlers.
 */
package com.rennero.xlyk.app.my.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.util.FloatUtil
import app.util.TextFallbacks
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.CouponBean

class UsedCouponAdapter : BaseQuickAdapter<CouponBean, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.used_coupon_item, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CouponBean?) {
        // couponAmount is held as a string, so it is parsed to Float before FloatUtil formats it.
        holder.getView<TextView>(com.rennero.xlyk.R.id.money).setText(FloatUtil.formatFloat(item?.couponAmount?.toFloat()))
        holder.getView<TextView>(com.rennero.xlyk.R.id.tv_name).setText(TextFallbacks.emptyIfNull(item?.couponTypeName.toString()))
        // An empty title shows the general-coupon label 通用券 instead.
        if (TextFallbacks.emptyIfNull(item?.couponTitle.toString())=="") {
            holder.getView<TextView>(com.rennero.xlyk.R.id.couponTittle).setText("通用券")
        }else{
            holder.getView<TextView>(com.rennero.xlyk.R.id.couponTittle).setText(TextFallbacks.emptyIfNull(item?.couponTitle.toString()))
        }
        // An empty end time shows a label for unlimited validity; otherwise the end time follows
        // the 有效期： prefix.
        if (TextFallbacks.emptyIfNull(item?.couponEndTime.toString())=="") {
            holder.getView<TextView>(com.rennero.xlyk.R.id.tv_overdueDate).setText("有效期：不限期")
        } else {
            holder.getView<TextView>(com.rennero.xlyk.R.id.tv_overdueDate).setText("有效期：${TextFallbacks.emptyIfNull( item?.couponEndTime.toString())}" )
        }
    }
}
