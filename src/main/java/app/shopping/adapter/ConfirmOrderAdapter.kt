/*
 * Shows an order-confirmation list in a RecyclerView, where each ConfirmOrderBean becomes a title,
 * product or options row depending on its state. setOrderData has to run first, since it supplies
 * both the list and the Context that onCreateViewHolder and every holder read. getItemViewType
 * maps state to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * casts the holder back to that type before binding. The options row forwards its taps to the
 * OnOptionActionListener set last, along with the row position and the adapter's Context.
 */
package app.shopping.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.ConfirmOrderBean
import com.zhy.autolayout.AutoLinearLayout
import config.ImageUrlConfig
import display.DensityUtils
import app.util.FloatUtil
import transform.RoundedCornersTransform

class ConfirmOrderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced as a whole by setOrderData; holders index into it by adapter position, so it must
     * match what was last notified.
     */
    private lateinit var confirmOrderBeanList: List<ConfirmOrderBean>
    private lateinit var context: Context

    /**
     * Optional; while null, taps on the options row do nothing.
     */
    private var itemListener: OnOptionActionListener? = null

    private var fallbackHolder: RecyclerView.ViewHolder? = null

    /**
     * States 1, 2 and 3 pass through as view types; any other state, e.g. 0 or 7, becomes type 0,
     * which gets an empty placeholder view and is skipped when binding.
     */
    override fun getItemViewType(position: Int): Int {
        return when (confirmOrderBeanList[position].state) {
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 0
        }
    }

    /**
     * Keeps a reference to the caller's list and redraws every row; later edits to that same list
     * appear only after another notify call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setOrderData(context: Context, confirmOrderBeanList: List<ConfirmOrderBean>) {
        this.confirmOrderBeanList = confirmOrderBeanList
        this.context = context
        notifyDataSetChanged()
    }

    fun setItemListener(listener: OnOptionActionListener) {
        itemListener = listener
    }

    /**
     * Recomputes the type from current data and casts to match, relying on each row's state still
     * matching the type its holder was created for, since RecyclerView reuses holders by type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when(viewType) {
            1 -> {
                val titleHolder = holder as TitleViewHolder
                titleHolder.bind(position)
            }
            2 -> {
                val productHolder = holder as ProductViewHolder
                productHolder.bind(position)
            }
            3 -> {
                val operateHolder = holder as OptionViewHolder
                operateHolder.bind(position)
            }
        }
    }

    /**
     * Inflates with the Context from setOrderData; getItemCount reports 0 until then, so
     * RecyclerView does not ask for holders before it is set.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1 -> {
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_confirm_order_title, parent, false)
                TitleViewHolder(itemView)
            }
            2 -> {
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_confirm_order_content, parent, false)
                ProductViewHolder(itemView)
            }
            3 -> {
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_confirm_order_option, parent, false)
                OptionViewHolder(itemView)
            }
            // Any other view type falls back to the stored holder, or else to an empty one
            else -> fallbackHolder ?: object : RecyclerView.ViewHolder(View(context)) {}
        }
    }

    /**
     * Reading the lateinit list before setOrderData throws, so the catch reports an empty list
     * instead.
     */
    override fun getItemCount(): Int {
        return try {
            confirmOrderBeanList.size
        } catch (e: Exception) {
            0
        }
    }

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleText = itemView.findViewById<View>(R.id.tv_title) as TextView
        fun bind(position: Int) {
            titleText.text = confirmOrderBeanList[position].title
        }
    }

    /**
     * Binds a product row: for amount 2 the quantity reads "x2", and the price is prefixed with
     * the yuan sign.
     */
    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameText = itemView.findViewById<View>(R.id.tv_spu_name) as TextView
        private val specText = itemView.findViewById<View>(R.id.tv_sku_name) as TextView
        private val priceText = itemView.findViewById<View>(R.id.tv_price) as TextView
        private val quantityText = itemView.findViewById<View>(R.id.tv_amount) as TextView
        private val photoView = itemView.findViewById<View>(R.id.iv_sku_default_img) as ImageView

        /**
         * The image URL is the configured base URL followed by skuDefaultImg; the same drawable
         * shows while loading and on failure, the image bypasses Glide's memory cache, and the
         * corner radius is 3 dp converted to pixels.
         */
        fun bind(position: Int) {
            nameText.text = confirmOrderBeanList[position].spuName
            specText.text = confirmOrderBeanList[position].skuName
            // formatFloat receives null when price is null, because ?.toFloat() short-circuits.
            priceText.text = "￥" + FloatUtil.formatFloat(confirmOrderBeanList[position].price?.toFloat())
            quantityText.text = "x" + confirmOrderBeanList[position].amount

            // Load the SKU image with rounded corners
            Glide.with(context)
                .load(ImageUrlConfig.imageBaseUrl() + confirmOrderBeanList[position].skuDefaultImg)
                .placeholder(R.drawable.ic_no_img)
                .error(R.drawable.ic_no_img)
                .skipMemoryCache(true)
                .transform(RoundedCornersTransform(DensityUtils.dp2px(context, 3.0f)))
                .into(photoView)
        }
    }

    /**
     * Binds the shipping fee, remarks, install choice and install date, and turns taps on three
     * areas into listener calls.
     */
    inner class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val feeText = itemView.findViewById<View>(R.id.tv_express_fee) as TextView
        private val dividerTop = itemView.findViewById<View>(R.id.vv_install) as View
        private val dividerBottom = itemView.findViewById<View>(R.id.vv_select_time) as View
        private val installLayout = itemView.findViewById<View>(R.id.ll_install_layout) as AutoLinearLayout
        private val pickerLayout = itemView.findViewById<View>(R.id.ll_select_time) as AutoLinearLayout
        private val nextOrderLayout = itemView.findViewById<View>(R.id.ll_remarks) as AutoLinearLayout
        private val remarksText = itemView.findViewById<View>(R.id.tv_remarks) as TextView
        private val labelText = itemView.findViewById<View>(R.id.tv_is_Install) as TextView
        private val installDateText = itemView.findViewById<View>(R.id.tv_select_time) as TextView
        private val arrowIcon = itemView.findViewById<View>(R.id.iv_next_remark) as ImageView

        fun bind(position: Int) {
            feeText.text = "￥" + FloatUtil.formatFloat(confirmOrderBeanList[position].expressFee?.toFloat())
            remarksText.text = confirmOrderBeanList[position].remarks
            // When isNextOrder is "0" the remarks row hides its arrow and is disabled, and a
            // disabled view does not deliver clicks, so onPickerClick does not fire; any other
            // value, null included, enables it.
            if (confirmOrderBeanList[position].isNextOrder == "0") {
                arrowIcon.visibility = View.GONE
                nextOrderLayout.isEnabled = false
            } else {
                arrowIcon.visibility = View.VISIBLE
                nextOrderLayout.isEnabled = true
            }
            installDateText.text = confirmOrderBeanList[position].isInstallDate

            // Listeners are replaced on every bind, so a reused holder reports the position it was
            // last bound with.
            nextOrderLayout.setOnClickListener {
                onPickerClick(position, it)
            }

            installLayout.setOnClickListener {
                onInstallClick(position, it)
            }

            pickerLayout.setOnClickListener {
                onInstallDateClick(position, it)
            }
        }

        private fun onPickerClick(position: Int, view: View) {
            itemListener?.onOptionClick(context, "", position)
        }

        /**
         * Sends the row's current isInstall as text; the adapter never changes the bean itself, so
         * the listener must update the data and call setOrderData.
         */
        private fun onInstallClick(position: Int, view: View) {
            itemListener?.onInstallChanged(confirmOrderBeanList[position].isInstall.toString(), context, position)
        }

        private fun onInstallDateClick(position: Int, view: View) {
            itemListener?.onInstallDateChanged(confirmOrderBeanList[position].isInstallDate.toString(), position, context)
        }
    }

    /**
     * The three callbacks take Context, position and value in different orders, so check argument
     * order when implementing them.
     */
    interface OnOptionActionListener {
        fun onOptionClick(context: Context, title: String, position: Int)
        fun onInstallChanged(
            isInstall: String,
            context: Context,
            position: Int
        )

        fun onInstallDateChanged(isInstallDate: String, position: Int, context: Context)
    }
}
