/*
 * Lists coupons the user can pick from, with a check icon on each row. setData stores the context
 * and list and refreshes the view, and onCreateViewHolder inflates rows with that context.
 * onBindViewHolder fills the coupon texts, using fixed fallbacks for empty values. It also sets
 * the icon from each bean's isCheck and sends row clicks to the listener given to setListener. The
 * adapter never changes isCheck itself, so a new selection appears only after the caller updates
 * the beans and the rows are bound again.
 */
package app.shopping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.FloatUtil
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.ShoppingCouponBean
import com.zhy.autolayout.AutoLinearLayout

class SelectableCouponAdapter : RecyclerView.Adapter<SelectableCouponAdapter.CouponViewHolder>() {

    //接口回调，点击事件
    private var listener: OnCouponCheckListener? = null
    private lateinit var context: Context
    private lateinit var shoppingList: List<ShoppingCouponBean>

    fun setData(context: Context, shoppingList: List<ShoppingCouponBean>) {
        this.shoppingList = shoppingList
        this.context = context
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        // The price is converted to Float before FloatUtil formats it, as in the other coupon
        // list.
        holder.tvCouponAmount.text = FloatUtil.formatFloat(shoppingList[position].couponPrice?.toFloat())
        // When the name comes back empty, a fixed fallback label is shown; otherwise the name
        // itself is shown.
        if (TextFallbacks.instance.emptyIfNull(TextFallbacks.instance.emptyIfNull(shoppingList[position].couponName)) == "") {
            holder.tvCouponTypeName.text = "通用优惠券"
        } else {
            holder.tvCouponTypeName.text =
                TextFallbacks.instance.emptyIfNull(shoppingList[position].couponName)
        }
        if (TextFallbacks.instance.emptyIfNull(shoppingList[position].couponTitle) == "") {
            holder.tvCouponTitle.setText(TextFallbacks.instance.emptyIfNull("通用券"))
        } else {
            holder.tvCouponTitle.text =
                TextFallbacks.instance.emptyIfNull(shoppingList[position].couponTitle)
        }
        if (TextFallbacks.instance.emptyIfNull(shoppingList[position].couponDesc) == "") {
            holder.tvCouponEndTime.text = "有效期至：不限期"
        } else {
            holder.tvCouponEndTime.text =
                "有效期至：${TextFallbacks.instance.emptyIfNull(shoppingList[position].couponDesc)}"
        }

        // Only an isCheck of exactly true shows the selected drawable. Both false and null show
        // the unselected one.
        if (shoppingList[position].isCheck == true) {
            holder.ivCb.setImageResource(R.drawable.ic_ad_hasselect)
        } else {
            holder.ivCb.setImageResource(R.drawable.ic_ad_select)
        }
        //点击事件
        holder.llItemLayout.setOnClickListener {
            // With no listener set, the click does nothing. The position is the one captured at
            // bind time, and isChecked reports the state the row shows now, before any change: a
            // row with the selected icon reports true.
            listener?.let {
                // A null isCheck counts as unchecked, matching the icon above.
                val isChecked = shoppingList[position].isCheck == true
                // A null couponId or couponName is passed on as null.
                it.onCheckChanged(
                    position,
                    isChecked,
                    shoppingList[position].couponId?.toString(),
                    shoppingList[position].couponName?.toString(),
                    shoppingList[position].couponPrice
                )
            }
        }
    }

    /**
     * Uses the context stored by setData, which is set by the time any row exists because
     * getItemCount stays 0 until then.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.item_selecting_coupon, parent, false)
        return CouponViewHolder(view)
    }


    /**
     * The click lambda reads this field when the click happens. Passing null therefore detaches
     * rows that are already bound, and a new listener reaches them without a rebind.
     */
    fun setListener(listener: OnCouponCheckListener?) {
        this.listener = listener
    }

    /**
     * An uninitialized list counts as 0 rows instead of throwing.
     */
    override fun getItemCount(): Int {
        return try {
            shoppingList.size
        } catch (_: Exception) {
            0
        }
    }

    // ViewHolder
    class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCouponTypeName: TextView = itemView.findViewById(R.id.tv_couponTypeName)
        var tvCouponTitle: TextView = itemView.findViewById(R.id.tv_couponTitle)
        var tvCouponAmount: TextView = itemView.findViewById(R.id.tv_couponAmount)
        var tvCouponEndTime: TextView = itemView.findViewById(R.id.tv_couponEndTime)
        var ivCb: ImageView = itemView.findViewById(R.id.iv_cb)
        /**
         * This is the row's click target; the check icon itself has no separate listener.
         */
        var llItemLayout: AutoLinearLayout = itemView.findViewById(R.id.ll_item_layout)
    }

    // 接口
    interface OnCouponCheckListener {
        /**
         * Receives the clicked row's position, its current check state, its id and name as strings
         * (either may be null), and couponPrice unchanged as the amount.
         */
        fun onCheckChanged(
            position: Int, isChecked: Boolean, couponId: String?, couponName: String?,
            amount: Double?
        )
    }
}
