/*
 * Displays monitoring-expiration messages as rows with a license plate and an expiration time,
 * both passed through TextFallbacks.emptyIfNull; rows are not clickable.
 */
package com.rennero.xlyk.app.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.MessageMonitoringExpirationBean
import app.util.TextFallbacks

class MonitoringExpirationAdapter :
	BaseQuickAdapter<MessageMonitoringExpirationBean, QuickViewHolder>() {

	override fun onCreateViewHolder(
		context: Context,
		parent: ViewGroup,
		viewType: Int
	): QuickViewHolder {
		// Every row uses this single layout regardless of viewType.
		return QuickViewHolder(R.layout.home_item_fee_expiration_laylist, parent)
	}


	override fun onBindViewHolder(
		holder: QuickViewHolder,
		position: Int,
		item: MessageMonitoringExpirationBean?
	) {
		// Unlike FeeExpirationAdapter, no comboName or other third field is bound.
		holder.getView<TextView>(R.id.tv_license_plate_number).text =
			TextFallbacks.emptyIfNull(item?.licensePlateNumber)
		holder.getView<TextView>(R.id.tv_expiration_time).text =
			TextFallbacks.emptyIfNull(item?.expirationTime)
	}

}
