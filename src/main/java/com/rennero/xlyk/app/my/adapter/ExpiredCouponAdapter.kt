/*
 * Binds CouponBean items into item_expired_coupon rows using the same type, amount, title and
 * expiry rules as AvailableCouponAdapter. That includes the "通用券" and "有效期：不限期" fallbacks for
 * blank values. No click listener or callback is set, so these rows are display-only.
 */
package com.rennero.xlyk.app.my.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.CouponBean
import app.util.FloatUtil
import app.util.TextFallbacks

class ExpiredCouponAdapter : BaseQuickAdapter<CouponBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: CouponBean?) {
        holder.getView<TextView>(R.id.tvCouponType)
            .text = TextFallbacks.instance.emptyIfNull(bean?.couponTypeName.toString())
        holder.getView<TextView>(R.id.tvMoney)
            .text = FloatUtil.formatFloat(bean?.couponAmount?.toFloat())
        // A null title becomes "null" through toString() before the blank check, so only an empty
        // string from emptyIfNull selects "通用券".
        if (TextFallbacks.instance.emptyIfNull(bean?.couponTitle.toString()) == "") {
            holder.getView<TextView>(R.id.tvCouponTitle).text = "通用券"
        } else {
            holder.getView<TextView>(R.id.tvCouponTitle)
                .text = TextFallbacks.instance.emptyIfNull(bean?.couponTitle.toString())
        }
        // The expiry line always carries the "有效期：" prefix. Only the part after it switches
        // between the fixed unlimited text and the bean's end time.
        if (TextFallbacks.instance.emptyIfNull(bean?.couponEndTime.toString()) == "") {
            holder.getView<TextView>(R.id.tvDeadline).text = "有效期：不限期"
        } else {
            holder.getView<TextView>(R.id.tvDeadline)
                .text = "有效期：${TextFallbacks.instance.emptyIfNull(bean?.couponEndTime.toString())}"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_expired_coupon, parent)
    }
}
