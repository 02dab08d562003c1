/*
 * Shows a read-only list of coupons in the expired-coupon item layout. setData stores the context
 * and list and refreshes the view. onCreateViewHolder inflates each row with that stored context.
 * onBindViewHolder fills four text views from the bean at each position and puts fixed fallback
 * labels in place of a name, title or description that TextFallbacks returns as empty. Rows have
 * no click handling.
 */
package app.shopping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.FloatUtil
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.ShoppingCouponBean

class InvalidCouponAdapter : RecyclerView.Adapter<InvalidCouponAdapter.ExpiredCouponViewHolder>() {

    private lateinit var context: Context
    private lateinit var shoppingList: List<ShoppingCouponBean>

    /**
     * Must run before any row is created, since onCreateViewHolder inflates with this stored
     * context. Only the list reference is kept, so later edits to that list show only after
     * another refresh.
     */
    fun setData(context: Context, shoppingList: List<ShoppingCouponBean>) {
        this.shoppingList = shoppingList
        this.context = context
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ExpiredCouponViewHolder, position: Int) {
        // couponPrice goes through Float before formatting, so it is formatted at single
        // precision.
        holder.tvCouponAmount.text = FloatUtil.formatFloat(shoppingList[position].couponPrice?.toFloat())
        if (TextFallbacks.instance.emptyIfNull(shoppingList[position].couponName) == "") {
            holder.tvCouponTypeName.text = "通用优惠券"
        } else {
            holder.tvCouponTypeName.text =
                TextFallbacks.instance.emptyIfNull(shoppingList[position].couponName)
        }
        if (TextFallbacks.instance.emptyIfNull(shoppingList[position].couponTitle) == "") {
            holder.tvCouponTitle.text = "通用券"
        } else {
            holder.tvCouponTitle.text =
                TextFallbacks.instance.emptyIfNull(shoppingList[position].couponTitle)
        }
        // couponDesc is shown after a fixed prefix as the end of validity; an empty one shows the
        // same prefix followed by a fixed fallback text.
        if (TextFallbacks.instance.emptyIfNull(shoppingList[position].couponDesc) == "") {
            holder.tvCouponEndTime.text = "有效期至：不限期"
        } else {
            holder.tvCouponEndTime.text =
                "有效期至：${TextFallbacks.instance.emptyIfNull(shoppingList[position].couponDesc)}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpiredCouponViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.item_coupon_expired_2, parent, false)
        return ExpiredCouponViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Reading the lateinit list before setData throws, and the catch turns that into 0.
        // RecyclerView then creates no rows, and so never needs the context that is still unset.
        return try {
            shoppingList.size
        } catch (_: Exception) {
            0
        }
    }

    // ViewHolder
    class ExpiredCouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvCouponTypeName: TextView = itemView.findViewById(R.id.tv_couponTypeName)
        var tvCouponTitle: TextView = itemView.findViewById(R.id.tv_couponTitle)
        var tvCouponAmount: TextView = itemView.findViewById(R.id.tv_couponAmount)
        var tvCouponEndTime: TextView = itemView.findViewById(R.id.tv_couponEndTime)
    }

}
