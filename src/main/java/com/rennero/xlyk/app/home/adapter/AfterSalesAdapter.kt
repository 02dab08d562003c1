/*
 * Renders after-sales orders as list rows showing plate, fault description, remark, handler,
 * creation day and a colored status label, and reports row taps to a registered
 * AfterSalesActionListener. Binding maps the string orderStatus code onto a fixed Chinese label
 * and text color. The click passes the bound position, afterId and orderStatus back to the
 * listener. Taps are ignored until setListener has been called.
 */
package com.rennero.xlyk.app.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.AfterSalesListBean
import app.util.TextFallbacks

class AfterSalesAdapter :
    BaseQuickAdapter<AfterSalesListBean, QuickViewHolder>() {

    interface AfterSalesActionListener {
        fun onAfterSalesClick(
            context: Context,
            position: Int,
            afterId: String,
            orderStatus: String
        )
    }

    /**
     * Null until setListener is called; each later call replaces the previous listener rather than
     * adding another.
     */
    private var listener: AfterSalesActionListener? =
        null

    fun setListener(listener: AfterSalesActionListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.home_item_after_sales_laylist, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: AfterSalesListBean?
    ) {
        // Each field goes through toString before TextFallbacks.emptyIfNull, so a missing value
        // arrives there as the text "null" rather than as null.
        holder.getView<TextView>(R.id.tv_plateNumber_home_item_after_sales).text =
            TextFallbacks.emptyIfNull(item?.plate.toString())
        // The fault description and remark are prefixed with fixed labels meaning fault problem
        // and order remark, separated from the value by two spaces.
        holder.getView<TextView>(R.id.tv_faultDescription_home_item_after_sales).text =
            "故障问题  ${TextFallbacks.emptyIfNull(item?.faultDescription.toString())}"
        holder.getView<TextView>(R.id.tv_remark_home_item_after_sales).text =
            "报单备注  ${TextFallbacks.emptyIfNull(item?.remark.toString())}"
        holder.getView<TextView>(R.id.tv_handleBy_home_item_after_sales).text =
            TextFallbacks.emptyIfNull(item?.handleBy.toString())
        // Keeps only the first ten characters of createTime; the value must be at least that long
        // or substring throws, and a missing createTime becomes the text "null".
        holder.getView<TextView>(R.id.tv_time).text =
            TextFallbacks.emptyIfNull(item?.createTime?.substring(0, 10).toString())
        // Codes 1 to 3 share the pending-handling label and 4 and 5 share completed; completed is
        // drawn green (#25B74A) and every other listed code red (#FF341D). An unknown or null code
        // falls to else and leaves the label's text and color as they were.
        when (item?.orderStatus) {
            "0" -> {
                //待支付
                holder.getView<TextView>(R.id.tv_orderStatus_home_item_after_sales).text = "待支付"
                holder.getView<TextView>(R.id.tv_orderStatus_home_item_after_sales)
                    .setTextColor(Color.parseColor("#FF341D"))
            }
            "1" -> {
                holder.getView<TextView>(R.id.tv_orderStatus_home_item_after_sales).text = "待处理"
                holder.getView<TextView>(R.id.tv_orderStatus_home_item_after_sales)
                    .setTextColor(Color.parseColor("#FF341D"))
            }
            "2" -> {
                holder.getView<TextView>(R.id.tv_orderStatus_home_item_after_sales).text = "待处理"
                holder.getView<TextView>(R.id.tv_orderStatus_home_item_after_sales)
                    .setTextColor(Color.parseColor("#FF341D"))
            }
            "3" -> {
                holder.getView<TextView>(R.id.tv_orderStatus_home_item_after_sales).text = "待处理"
                holder.getView<TextView>(R.id.tv_orderStatus_home_item_after_sales)
                    .setTextColor(Color.parseColor("#FF341D"))
            }
            //已完成
            "4" -> {
                holder.getView<TextView>(R.id.tv_orderStatus_home_item_after_sales).text = "已完成"
                holder.getView<TextView>(R.id.tv_orderStatus_home_item_after_sales)
                    .setTextColor(Color.parseColor("#25B74A"))
            }
            "5" -> {
                holder.getView<TextView>(R.id.tv_orderStatus_home_item_after_sales).text = "已完成"
                holder.getView<TextView>(R.id.tv_orderStatus_home_item_after_sales)
                    .setTextColor(Color.parseColor("#25B74A"))
            }
            //已取消
            "6" -> {
                holder.getView<TextView>(R.id.tv_orderStatus_home_item_after_sales).text = "已取消"
                holder.getView<TextView>(R.id.tv_orderStatus_home_item_after_sales)
                    .setTextColor(Color.parseColor("#FF341D"))
            }
            "7" -> {
                // Code 7 gets its own label, meaning after-sales failed.
                holder.getView<TextView>(R.id.tv_orderStatus_home_item_after_sales).text = "售后失败"
                holder.getView<TextView>(R.id.tv_orderStatus_home_item_after_sales)
                    .setTextColor(Color.parseColor("#FF341D"))
            }
            else -> {

            }
        }
        holder.getView<LinearLayout>(R.id.ll_home_item_after_sales).setOnClickListener {
            // position is the value captured when this row was bound, not looked up at tap time.
            listener?.onAfterSalesClick(
                context, position, item?.afterId.toString(), item?.orderStatus.toString()
            )
        }
    }

}
