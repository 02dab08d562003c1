/*
 * Binds AdministrationBean items into zt_administration_item rows. Each row shows the company
 * name, abbreviation, and unaudited and audited counts, with an audit-state icon and a coloured
 * label. Tapping the members area routes to "/ui/companyMembersActivity" with the bean's companyId
 * as the "companyId" string extra. A null bean or null id sends null.
 */
package com.rennero.xlyk.app.my.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.AdministrationBean
import com.zhy.autolayout.AutoLinearLayout
import router.RouterManager
import app.util.TextFallbacks

class AdministrationAdapter : BaseQuickAdapter<AdministrationBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: AdministrationBean?) {
        // Only "1" (audited, green) and "0" (pending, red) are handled. Any other value clears the
        // icon and label, so none is left from the holder's previous binding.
        if (bean?.auditState == "1") {
            holder.getView<View>(R.id.ivAuditState)
                .setBackgroundResource(R.drawable.zt_prove_true)
            holder.getView<TextView>(R.id.tvState).text = "已审核"
            holder.getView<TextView>(R.id.tvState).setTextColor(Color.parseColor("#14C563"))
        } else if (bean?.auditState == "0") {
            holder.getView<View>(R.id.ivAuditState)
                .setBackgroundResource(R.drawable.ic_zt_audit)
            holder.getView<TextView>(R.id.tvState).text = "待审核"
            holder.getView<TextView>(R.id.tvState).setTextColor(Color.parseColor("#FF341D"))
        } else {
            holder.getView<View>(R.id.ivAuditState).background = null
            holder.getView<TextView>(R.id.tvState).text = ""
        }
        holder.getView<TextView>(R.id.tvCompanyName)
            .text = TextFallbacks.instance.emptyIfNull(bean?.companyName.toString())
        holder.getView<TextView>(R.id.tvAcronym)
            .text = TextFallbacks.instance.emptyIfNull(bean?.abbreviation.toString())
        // The counts go through toString() before emptyIfNull, so a null count reaches it as the
        // text "null".
        holder.getView<TextView>(R.id.tvWaitList)
            .text = TextFallbacks.instance.emptyIfNull(bean?.unauditCount.toString())
        holder.getView<TextView>(R.id.tvVetted)
            .text = TextFallbacks.instance.emptyIfNull(bean?.auditedCount.toString())
        // Each bind sets a new listener that captures this bean, so a recycled row opens the
        // company it currently shows.
        holder.getView<AutoLinearLayout>(R.id.ll_CompanyMembers)
            .setOnClickListener { v ->
                openCompanyMembers(bean, v)
            }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.zt_administration_item, parent)
    }

    private fun openCompanyMembers(bean: AdministrationBean?, view: View?) {
        // navigation() is called without a Context, so the route starts from the router instance
        // rather than from the tapped view.
        RouterManager.getInstance().build("/ui/companyMembersActivity")
            .withString("companyId", bean?.companyId)
            .navigation()
    }
}
