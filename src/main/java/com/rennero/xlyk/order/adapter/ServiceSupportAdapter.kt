/*
 * Shows products in a list. Each item has a rounded image from the configured base URL plus
 * shoppingImg, the product name, and a price after a currency sign. A tap on the item background
 * passes the product's shoppingSpuId to an optional listener.
 */
package com.rennero.xlyk.order.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.order.bean.ProductBean
import config.ImageUrlConfig
import display.DensityUtils
import transform.RoundedCornersTransform
import app.util.FloatUtil

class ServiceSupportAdapter : BaseQuickAdapter<ProductBean, QuickViewHolder>() {

    interface ProductClickListener {
        fun onItemClick(context: Context, position: Int,spuId: String)
    }

    private var clickListener: ProductClickListener? = null

    fun setClickListener(listener: ProductClickListener?) {
        this.clickListener = listener
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_service_support, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: ProductBean?) {

        // The corner radius is 3 dp, turned into pixels by DensityUtils.dp2px for this context.
        Glide.with(context).load("${ImageUrlConfig.getUrl()}${bean?.shoppingImg}")
            .error(R.drawable.img_m)
            .skipMemoryCache(true)
            .transform(
                RoundedCornersTransform(
                    DensityUtils.dp2px(
                        context,
                        3f
                    )
                )
            )
            .into(holder.getView<ImageView>(R.id.imgGoodAvg))
        holder.getView<TextView>(R.id.tvGoodTitle).text = bean?.shoppingName

        // The Double price is narrowed to Float before FloatUtil.formatFloat formats it; a null
        // price is passed on as null.
        holder.getView<TextView>(R.id.tvGoodPrice).text = "\uffe5${FloatUtil.formatFloat(bean?.shoppingPrice?.toFloat())}"


        holder.getView<LinearLayout>(R.id.llGoodSupportBg).setOnClickListener { view ->

            clickListener?.onItemClick(context, position,"${bean?.shoppingSpuId}")

        }
    }
}
