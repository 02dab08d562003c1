/*
 * Displays fee-expiration messages as rows of license plate, expiration time and comboName, each
 * value passed through TextFallbacks.emptyIfNull; the rows have no click handling.
 */
package com.rennero.xlyk.app.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.MessageFeeExpirationBean
import app.util.TextFallbacks

class FeeExpirationAdapter :
	BaseQuickAdapter<MessageFeeExpirationBean, QuickViewHolder>() {

	override fun onCreateViewHolder(
		context: Context,
		parent: ViewGroup,
		viewType: Int
	): QuickViewHolder {
		// Every row uses this one layout regardless of viewType.
		return QuickViewHolder(R.layout.home_item_monitoring_expiration_laylist, parent)
	}


	override fun onBindViewHolder(
		holder: QuickViewHolder,
		position: Int,
		item: MessageFeeExpirationBean?
	) {
		holder.getView<TextView>(R.id.tv_license_plate_number).text =
			TextFallbacks.emptyIfNull(item?.licensePlateNumber)
		holder.getView<TextView>(R.id.tv_expiration_time).text =
			TextFallbacks.emptyIfNull(item?.expirationTime)
		// comboName is the only field shown here beyond the plate and expiration time that
		// MonitoringExpirationAdapter also binds.
		holder.getView<TextView>(R.id.tv_comboName_home_item_monitoring_expiration).text =
			TextFallbacks.emptyIfNull(item?.comboName)
	}

}
