/*
 * Binds AnnualFellBean items into item_annual_fee rows showing a per-month bill title, the total,
 * the renewed count and the renewal fee. A details link routes to "/ui/renewalDetailsActivity"
 * with the bean's month.
 */
package com.rennero.xlyk.app.my.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.AnnualFellBean
import com.zhy.autolayout.AutoLinearLayout
import router.RouterManager
import app.util.TextFallbacks

class AnnualFeeAdapter : BaseQuickAdapter<AnnualFellBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: AnnualFellBean?) {
        // The title is built from the month before emptyIfNull: month "3" gives "3月年费账单", and a
        // null month or bean gives "null月年费账单".
        holder.getView<TextView>(R.id.tvEvent)
            .text = TextFallbacks.instance.emptyIfNull("${bean?.month}月年费账单")
        holder.getView<TextView>(R.id.tvMonthRenewal)
            .text = TextFallbacks.instance.emptyIfNull(bean?.total.toString())
        holder.getView<TextView>(R.id.tvFinishRenewal)
            .text = TextFallbacks.instance.emptyIfNull(bean?.renewed.toString())
        holder.getView<TextView>(R.id.tvRenewalFee)
            .text = TextFallbacks.instance.emptyIfNull(bean?.renewalFee.toString())
        // A new listener is set on every bind and captures the current bean, so recycled rows open
        // their own month.
        holder.getView<AutoLinearLayout>(R.id.ll_Details)
            .setOnClickListener { v ->
                openRenewalDetails(bean, v)
            }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_annual_fee, parent)
    }

    private fun openRenewalDetails(bean: AnnualFellBean?, view: View?) {
        // The bean's month value is sent under the "monthEndTime" key, and the receiving screen
        // must read it under that key.
        RouterManager.getInstance().build("/ui/renewalDetailsActivity")
            .withString("monthEndTime", bean?.month)
            .navigation()
    }
}
