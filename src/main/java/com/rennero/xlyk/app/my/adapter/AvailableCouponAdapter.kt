/*
 * Binds CouponBean items into item_avaliable_coupon rows with the formatted amount, type name,
 * title and expiry. Taps on the use button are reported to an optional CouponClickListener by
 * adapter position. A blank title falls back to "通用券", and a blank end time falls back to
 * "有效期：不限期". Otherwise the end time is shown after the "有效期：" prefix. The listener receives only
 * the position, so the caller must look the coupon up in its own list.
 */
package com.rennero.xlyk.app.my.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.CouponBean
import app.util.FloatUtil
import app.util.TextFallbacks

/**
 * <pre>
 *     desc   : 可用优惠券适配器
 * </pre>
 */
class AvailableCouponAdapter : BaseQuickAdapter<CouponBean, QuickViewHolder>() {
    private var listener: CouponClickListener? = null

    interface CouponClickListener {

        fun onCouponSelected(position: Int)
    }

    fun setListener(listener: CouponClickListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: CouponBean?) {
        // The safe calls pass null to FloatUtil.formatFloat when either the bean or its amount is
        // null.
        holder.getView<TextView>(R.id.tvMoney)
            .text = FloatUtil.formatFloat(bean?.couponAmount?.toFloat())
        holder.getView<TextView>(R.id.tvCouponType)
            .text = TextFallbacks.instance.emptyIfNull(bean?.couponTypeName.toString())
        // The blank check runs on toString() output, so a null title reaches emptyIfNull as
        // "null". The "通用券" fallback is taken only when emptyIfNull returns an empty string.
        if (TextFallbacks.instance.emptyIfNull(bean?.couponTitle.toString()) == "") {
            holder.getView<TextView>(R.id.tvCouponTitle).text = "通用券"
        } else {
            holder.getView<TextView>(R.id.tvCouponTitle)
                .text = TextFallbacks.instance.emptyIfNull(bean?.couponTitle.toString())
        }
        if (TextFallbacks.instance.emptyIfNull(bean?.couponEndTime.toString()) == "") {
            holder.getView<TextView>(R.id.tvDeadline).text = "有效期：不限期"
        } else {
            holder.getView<TextView>(R.id.tvDeadline)
                .text = "有效期：${TextFallbacks.instance.emptyIfNull(bean?.couponEndTime.toString())}"
        }

        // The click is bound to the position captured at bind time, not read again when the tap
        // happens.
        holder.getView<TextView>(R.id.tvUse).setOnClickListener { v ->
            onCouponClick(position, v)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_avaliable_coupon, parent)
    }

    /**
     * Only the bound position reaches the listener. The clicked view is not passed on, and nothing
     * happens when no listener is set.
     */
    private fun onCouponClick(position: Int, v: View) {
        listener?.onCouponSelected(position)
    }
}
