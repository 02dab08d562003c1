/*
 * Lists items still waiting for an evaluation, using ToBeEvaluatedBean. Each row shows the product
 * name, a cleaned-up spec text and the product image in no_evaluated_item. The evaluate button is
 * wired to an EvaluateClickListener set through setListener, which gets the adapter context, the
 * position, the item's ids, image path, name and sub-order number.
 */
package com.rennero.xlyk.app.my.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.GlideLoader
import app.util.TextFallbacks
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.ToBeEvaluatedBean
import config.ImageUrlConfig

class NoEvaluatedAdapter : BaseQuickAdapter<ToBeEvaluatedBean, QuickViewHolder>() {
    /**
     * Stays null until setListener is called, and button taps do nothing while it is null.
     */
    private var listener:EvaluateClickListener?=null
     fun  setListener(listener:EvaluateClickListener?){
         this.listener=listener
     }
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.no_evaluated_item, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ToBeEvaluatedBean?) {
        holder.getView<TextView>(com.rennero.xlyk.R.id.goodsTittle).setText(  TextFallbacks.emptyIfNull(item?.shoppingName.toString()))
        // For a desc of {"color":"red","size":"L"}, the first and last characters are dropped,
        // quotes are removed and colons are spaced, giving color: red,size: L.
        if (!TextUtils.isEmpty(TextFallbacks.emptyIfNull(item?.shoppingDesc.toString()))) {
            // Strip the surrounding brackets and quotes of the spec text and space out its key/value pairs
            holder.getView<TextView>(com.rennero.xlyk.R.id.pleaseSpecification).setText(
                TextFallbacks.emptyIfNull (
                    item?.shoppingDesc.toString()
                        .substring(1, item?.shoppingDesc.toString().length - 1)
                        .replace("\"", "")
                        .replace(":", ": ")
                ))
        } else {
            // Clearing the text stops a recycled row from keeping the spec of the item it showed
            // before.
            holder.getView<TextView>(com.rennero.xlyk.R.id.pleaseSpecification).setText("")
        }
        // The image path is appended to the configured base URL, and GlideLoader loads the result
        // into uploadAvatar.
        GlideLoader.loadAvatar("${ImageUrlConfig.getImageBaseUrl()}${item?.shoppingImg}",holder.getView(com.rennero.xlyk.R.id.uploadAvatar))

        holder.getView<TextView>(com.rennero.xlyk.R.id.tv_evaluation).setOnClickListener(View.OnClickListener {
            listener?.onEvaluateClick(
                context, position, item?.spuId.toString(),item?.skuId.toString(),item?.shoppingImg.toString(),item?.shoppingName.toString()
            ,item?.orderNoSub.toString())
        })
    }

    /**
     * All values arrive as strings, and implementations get the item's skuId in the templateId
     * parameter.
     */
    interface EvaluateClickListener{
        fun onEvaluateClick(context: Context, position: Int, spuId:String,templateId:String, shoppingImg:String
                            , shoppingName: String, orderNoSub: String)
    }

}
