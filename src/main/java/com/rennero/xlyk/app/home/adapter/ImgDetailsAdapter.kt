/*
 * Shows a list of images loaded with Glide and reports the tapped position to an
 * ImgDetailsActionListener, leaving it to the caller to decide what a tap opens.
 */
package com.rennero.xlyk.app.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.ImgBean

class ImgDetailsAdapter :
	BaseQuickAdapter<ImgBean, QuickViewHolder>() {
	interface ImgDetailsActionListener {
		fun onImageClick(context: Context, position: Int)
	}

	private var listener: ImgDetailsActionListener? = null

	fun setListener(listener: ImgDetailsActionListener) {
		this.listener = listener
	}

	override fun onCreateViewHolder(
		context: Context,
		parent: ViewGroup,
		viewType: Int
	): QuickViewHolder {
		return QuickViewHolder(R.layout.home_item_store_img_laylist, parent)
	}

	override fun onBindViewHolder(
		holder: QuickViewHolder, position: Int, item: ImgBean?
	) {
		// skipMemoryCache(true) keeps Glide from serving or storing this image in its memory
		// cache, so each bind loads it again from the disk cache or the source.
		Glide.with(context).load(item?.imgPath).skipMemoryCache(true)
			.into(holder.getView<ImageView>(R.id.iv_store_img_home_item_store_img))
		holder.getView<ImageView>(R.id.iv_store_img_home_item_store_img)
			.setOnClickListener { listener?.onImageClick(context, position) }
	}
}
