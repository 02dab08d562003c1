/*
 * Shows a list of orders in a RecyclerView, picking one of five row layouts from each order's
 * state value. updateData must run first: it stores the two bean lists and the Context that later
 * inflation, binding and image loading read. Each holder's bind fills its row from
 * allOrderList[position]. The completed, cancelled and received holders also take the first
 * ShoppingOrderBean whose orderId matches. setStatusView then sets the status label and row
 * visibility from orderPayState. Clicks go to the single OrderActionListener as ids and states
 * turned into strings.
 */
package app.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import config.ImageUrlConfig
import display.DensityUtils
import transform.RoundedCornersTransform
import app.util.FloatUtil
import app.util.TextFallbacks
import com.bumptech.glide.Glide
import com.rennero.xlyk.R
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean
import com.zhy.autolayout.AutoLinearLayout

/**
 * item的订单样式
 */
class OrderAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Gets every click from every holder; while it is null, clicks do nothing because each call
     * uses ?. Both direct assignment and setOnOrderActionListener write this same field.
     */
    var listener: OrderActionListener? = null
    /**
     * Read only by the else branch of onCreateViewHolder, which is not reached because
     * getItemViewType returns only the five layout constants.
     */
    private var fallbackHolder: RecyclerView.ViewHolder? = null
    /**
     * Callbacks for row clicks. Id and state arguments are made with toString(), so a null field
     * in the bean arrives as the text "null", not as a null reference.
     */
    interface OrderActionListener {
        /**
         * Called from payLayout in all five holders; position is the adapter position captured
         * when that row was last bound.
         */
        fun onItemAction(position: Int, appOrderType: Int?, orderId: String, payState: String, orderMainId: String)
        /**
         * Called from both refundLayout and refundButton in every holder, with the same three
         * arguments, so the receiver cannot tell which of the two views was tapped.
         */
        fun onOrderAction(appOrderType: Int?, orderId: String, payState: String)
        /**
         * Called from confirmButton in every holder; orderTime is passed whole, not cut to 10
         * characters as on screen.
         */
        fun onDetailAction(
            appOrderType: Int?,
            orderMainId: String,
            orderId: String,
            payState: String,
            orderTime: String
        )
        /**
         * Receives orderCode as stored, so it may be null when the bean has no code.
         */
        fun onCopyOrderCode(code: String?)
        /**
         * Fired only by detailButton in the completed, cancelled and received holders, using the
         * first ShoppingOrderBean matched by orderId.
         */
        fun onSkuAction(appOrderType: Int?, skuId: String?, comboQuantity: String?)
    }

    /**
     * Same effect as assigning listener directly; passing null turns off all callbacks.
     */
    fun setOnOrderActionListener(listener: OrderActionListener?) {
        this.listener = listener
    }

    // 不同的布局
    private val Array = 1          // 待支付
    /**
     * The five layout constants (Array through received) equal the order state values 1 to 5 that
     * getItemViewType maps from, so the view type and the state share the same number.
     */
    private val ForDownPayment = 2   //处理中
    private val progress = 3         //完成
    private val Cancelled = 4          // 取消
    private val received = 5          // 已收货
    /**
     * Joined to allOrderList by orderId in the completed, cancelled and received holders; only the
     * first match per order is shown.
     */
    private lateinit var shoppingOrderBeanList: List<ShoppingOrderBean>
    private lateinit var allOrderList: List<AllOrderBean>
    /**
     * Used both to inflate rows and as the Glide context, so it must be set by updateData before
     * the RecyclerView creates any holder.
     */
    private lateinit var context : Context
    /**
     * Stores the passed list references without copying, then redraws everything. Later changes to
     * those lists show up on the next bind, or at click time in detailButton.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(context: Context, allOrderList: List<AllOrderBean>, shoppingOrderBeanList: List<ShoppingOrderBean>) {
        this.allOrderList = allOrderList
        this.shoppingOrderBeanList = shoppingOrderBeanList
        this.context = context
        // Rebinds every row, so each holder's bind runs again and replaces its click listeners
        // with ones for the new data.
        this.notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {

        // For example, state 3 gives the completed layout and state 5 the received layout. Null, 0
        // or any value outside 1 to 5 falls back to the pending layout.
        return when (allOrderList!![position].state) {
            1 -> Array
            2 -> ForDownPayment
            3 -> progress
            4 -> Cancelled
            5 -> received
            else -> Array
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputes the type from the current list instead of reading holder.itemViewType. The
        // cast below holds only while an order's state still maps to the holder created for that
        // position.
        val viewType = getItemViewType(position)
        when (viewType) {
            Array -> (holder as PendingOrderHolder).bind(position)
            ForDownPayment -> (holder as ProcessingOrderHolder).bind(position)
            progress -> (holder as CompletedOrderHolder).bind(position)
            Cancelled -> (holder as CancelledOrderHolder).bind(position)
            received -> (holder as ReceivedOrderHolder).bind(position)
        }
    }

    /**
     * Inflates from the stored context rather than parent.context, which is why updateData must
     * come first.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder{
        when(viewType){
            Array->{
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_for_pendingpayment, parent, false)
                return PendingOrderHolder(view)
            }
            ForDownPayment->{
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_in_process, parent, false)
                return ProcessingOrderHolder(view)
            }
            progress->{
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_completed, parent, false)
                return CompletedOrderHolder(view)
            }
            Cancelled->{
                // Cancelled and received orders share this layout, so both holders look up the
                // same view ids, including tv_text.
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_in_back, parent, false)
                return CancelledOrderHolder(view)
            }
            received->{
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_in_back, parent, false)
                return ReceivedOrderHolder(view)
            }
            else -> {
                // Not reached by types produced by getItemViewType, which returns only the five
                // constants above.
                return fallbackHolder!!
            }
        }
    }
    /**
     * 待支付
     */
    inner class PendingOrderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder. bind then only sets text, images and listeners
         * for whatever position it is given.
         */
        val imageView = itemView.findViewById<ImageView>(R.id.image) //图片
        val titleText = itemView.findViewById<TextView>(R.id.tv_title)   //标题
        val statusText =  itemView.findViewById<TextView>(R.id.tv_state) //状态
        val timeText =  itemView.findViewById<TextView>(R.id.tv_time)  //时间
        val priceText =  itemView.findViewById<TextView>(R.id.tv_price)
        /**
         * Filled on every bind. Whether it is shown depends only on the layout XML.
         */
        val codeText = itemView.findViewById<TextView>(R.id.tv_code)     // 订单编号 当前默认隐藏
        val payLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_pay)  // 详情
        val refundLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_refund)        //去退款
        val copyCodeButton = itemView.findViewById<TextView>(R.id.tv_copy)    // 复制编号
        val confirmButton = itemView.findViewById<TextView>(R.id.tv_sure)    // 去支付
        val deliveryLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_logist)    // 查看物流
        val receiveLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_sure)   // 确认收货
        val contactLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_contact)   // 联系商家
        val reviewLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_review)   // 去评价
        val refundButton = itemView.findViewById<TextView>(R.id.tv_refund)    // 退款中

        /**
         * Fills a row from allOrderList. Title and image come from the order itself, with no join
         * against shoppingOrderBeanList.
         */
        fun bind(position: Int) {
            priceText.text = FloatUtil.formatFloat(allOrderList[position].orderPrice?.toFloat())
            // Keeps the first 10 characters of orderTime. A null time shows as empty, but a
            // non-null time shorter than 10 characters throws here and stops the bind.
            val time = allOrderList[position].orderTime?.substring(0, 10)
            timeText.text = time ?: ""
            codeText.text = allOrderList[position].orderCode
            // Set first from orderTitle. appOrderType 1 or 2 then replaces it with fixed text and
            // a bundled image.
            titleText.text = allOrderList[position].orderTitle
            // 根据订单类型展示不同的信息
            allOrderList[position].appOrderType.let {
                    when (it) {
                        1 -> {
                            titleText.text = "营运相片"
                            imageView.setImageResource(R.mipmap.pic_yyxp)
                        }
                        2 -> {
                            titleText.text = "从业资格证"
                            imageView.setImageResource(R.mipmap.pic_cyzgz)
                        }
                        else ->{
                            imageView.setImageResource(R.drawable.ic_default_img)
                        }
                    }
            }
            // Passes type "1", which only matters when orderPayState is 3; for this holder it
            // leaves the logistics row's visibility as the layout or a recycled row left it.
            setStatusView("1",allOrderList[position].orderPayState,
                statusText,receiveLayout,refundLayout,reviewLayout,deliveryLayout,contactLayout)
            // Listeners capture position at bind time and read allOrderList when clicked, so they
            // see the current list at the old index.
            payLayout.setOnClickListener {
                listener?.onItemAction(
                    position,
                    allOrderList[position].appOrderType,
                    allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString(),
                    allOrderList[position].orderMainId.toString())
            }
            copyCodeButton.setOnClickListener {
                listener?.onCopyOrderCode(allOrderList[position].orderCode)
            } // 复制

            // Same onOrderAction call as refundLayout below; both views trigger identical
            // arguments.
            refundButton.setOnClickListener {
                listener?.onOrderAction(
                    allOrderList[position].appOrderType,
                    allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString())
            } // 申请退款

            refundLayout.setOnClickListener {
                listener?.onOrderAction(
                    allOrderList[position].appOrderType,
                    allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString())
            } // 申请退款

            // Sends the full orderTime string; when orderTime is null, toString() gives "null".
            confirmButton.setOnClickListener {
                listener?.onDetailAction(
                    allOrderList[position].appOrderType,
                    allOrderList[position].orderMainId.toString(),
                    allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString(),
                    allOrderList[position].orderTime.toString()) }  // 去支付
        }
    }


    /**
     * 处理中订单状态
     */
    inner class ProcessingOrderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Shows orderDesc; this holder sets no title or image.
         */
        val descText = itemView.findViewById<TextView>(R.id.tv_text)
        val contactLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_contact)   // 联系商家
        val refundLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_refund)        //去退款
        val payLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_pay)  // 详情
        val copyCodeButton = itemView.findViewById<TextView>(R.id.tv_copy)    // 复制编号
        val confirmButton = itemView.findViewById<TextView>(R.id.tv_sure)    // 去支付
        val reviewLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_review)   // 去评价
        val deliveryLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_logist)    // 查看物流
        val receiveLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_sure)   // 确认收货
        val refundButton = itemView.findViewById<TextView>(R.id.tv_refund)    // 退款中
        val statusText =  itemView.findViewById<TextView>(R.id.tv_state) //状态
        val timeText =  itemView.findViewById<TextView>(R.id.tv_time)  //时间
        val priceText =  itemView.findViewById<TextView>(R.id.tv_price)
        val codeText = itemView.findViewById<TextView>(R.id.tv_code)     // 订单编号 当前默认隐藏
        /**
         * Same price, time and code filling as the pending holder, plus the description; nothing
         * is read from shoppingOrderBeanList.
         */
        fun bind(position: Int){
            priceText.text =
                FloatUtil.formatFloat(allOrderList[position].orderPrice?.toFloat())
            val time = allOrderList[position].orderTime?.substring(0, 10)
            timeText.text = time ?: ""
            codeText.text = allOrderList[position].orderCode
            descText.text = allOrderList[position].orderDesc
            // Type "2" means pay state 3 changes only the label, colour and the four rows other
            // than logistics.
            setStatusView("2",allOrderList[position].orderPayState,statusText,
                receiveLayout,refundLayout,reviewLayout,deliveryLayout,contactLayout)

            payLayout.setOnClickListener {
                listener?.onItemAction(position,allOrderList[position].appOrderType,allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString(),allOrderList[position].orderMainId.toString())
            } // 待支付去支付
            refundLayout.setOnClickListener {
                listener?.onOrderAction(
                    allOrderList[position].appOrderType,
                    allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString())
            } // 去退款
            refundButton.setOnClickListener {
                listener?.onOrderAction(
                    allOrderList[position].appOrderType,
                    allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString())
            } //退款中
            copyCodeButton.setOnClickListener { listener?.onCopyOrderCode(allOrderList[position].orderCode) } // 复制
            confirmButton.setOnClickListener {
                listener?.onDetailAction(
                    allOrderList[position].appOrderType,
                    allOrderList[position].orderMainId.toString(),
                    allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString(),
                    allOrderList[position].orderTime.toString())
            }  // 去支付
        }

    }

    /**
     * 完成的订单状态
     */
    inner class CompletedOrderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views for a completed order; tv_detail and tv_number exist in this layout but not in the
         * pending one.
         */
        private val imageView = itemView.findViewById<ImageView>(R.id.image)
        private val titleText = itemView.findViewById<TextView>(R.id.tv_title)
        private val timeText = itemView.findViewById<TextView>(R.id.tv_time)
        private val contactLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_contact)   // 联系商家
        private val refundLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_refund)        //去退款
        private val deliveryLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_logist)    // 查看物流
        private val receiveLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_sure)   // 确认收货
        private val reviewLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_review)   // 去评价
        private val statusText =  itemView.findViewById<TextView>(R.id.tv_state) //状态
        private val priceText =  itemView.findViewById<TextView>(R.id.tv_price)
        private val codeText = itemView.findViewById<TextView>(R.id.tv_code)     // 订单编号 当前默认隐藏
        private val payLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_pay)  // 详情
        private val copyCodeButton = itemView.findViewById<TextView>(R.id.tv_copy)    // 复制编号
        private val refundButton = itemView.findViewById<TextView>(R.id.tv_refund)    // 退款中
        private val confirmButton = itemView.findViewById<TextView>(R.id.tv_sure)    // 去支付
        private val detailButton = itemView.findViewById<TextView>(R.id.tv_detail)    // 再次购买

        /**
         * Filled from the matched ShoppingOrderBean's comboQuantity with an "x" prefix.
         */
        private val comboQuantityText = itemView.findViewById<TextView>(R.id.tv_number)

        fun bind(position: Int) {
            priceText.text = FloatUtil.formatFloat(allOrderList[position].orderPrice?.toFloat())
            val time = allOrderList[position].orderTime?.substring(0, 10)
            timeText.text = time ?: ""
            codeText.text = allOrderList[position].orderCode
            // Runs before the shopping-bean loop, so a logistics row made visible here for pay
            // state 3 can still be hidden below when the matched skuId is "0".
            setStatusView("3",allOrderList[position].orderPayState,statusText,
                receiveLayout,refundLayout,reviewLayout,deliveryLayout,contactLayout)
            // Counts matches for this orderId; only the first match (i == 1) fills the row, and
            // later matches are counted but change nothing.
            var i=0
            for (ii in shoppingOrderBeanList.indices) {
                // Scans the whole shoppingOrderBeanList on each bind, so bind time grows with that
                // list's size.
                if (allOrderList[position].orderId == shoppingOrderBeanList[ii].orderId) {
                    // This holder is created only for state 3, so the check passes for every row
                    // it binds.
                    if (allOrderList[position].state.toString() == "3") {
                        i++
                        if (i == 1) {
                            // Any exception from here on is caught and logged, and every step after the
                            // failing one is skipped for this item, including hiding the logistics
                            // row.
                            try {
                                titleText.text = TextFallbacks.getEmptyIfNull( shoppingOrderBeanList[ii].itemName)
                                // For example, a comboQuantity of 2 shows "x2"; a null one shows
                                // whatever getZeroIfNull returns, prefixed with "x".
                                comboQuantityText.text = "x${TextFallbacks.getZeroIfNull(shoppingOrderBeanList[ii].comboQuantity)}"
                                // The image URL is the configured base URL followed by
                                // skuDefaultImg. The memory cache is skipped, so each bind asks
                                // Glide again, with a 3 dp corner radius converted to pixels.
                                Glide.with(context)
                                    .load(ImageUrlConfig.instance.getBaseUrl() + shoppingOrderBeanList[ii].skuDefaultImg)
                                    .placeholder(R.drawable.icon_home_banner)
                                    .error(R.drawable.icon_home_banner)
                                    .skipMemoryCache(true)
                                    .transform(RoundedCornersTransform(DensityUtils.dpToPx(context,3f)))
                                    .into(imageView)
                                // Hiding after setStatusView means GONE wins over the VISIBLE that
                                // pay state 3 set. Nothing here sets the row back to VISIBLE, so
                                // on a recycled row only setStatusView can show it again.
                                if (TextFallbacks.getZeroIfNull(shoppingOrderBeanList[ii].skuId) == "0") {
                                    deliveryLayout.visibility = View.GONE
                                }
                            } catch (e: Exception) {
                                Log.e("OrderAdapter", "Failed to bind completed order entry", e)
                            }
                        }
                    }
                }
            }
            // Same onItemAction arguments as in the other holders.
            payLayout.setOnClickListener {
                listener?.onItemAction(position,allOrderList[position].appOrderType,allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString(),allOrderList[position].orderMainId.toString())
            } // 待支付去支付
            copyCodeButton.setOnClickListener {
                listener?.onCopyOrderCode(allOrderList[position].orderCode)
            } // 复制
            refundButton.setOnClickListener {
                listener?.onOrderAction(
                    allOrderList[position].appOrderType,
                    allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString())
            } // 去退款
            refundLayout.setOnClickListener {
                listener?.onOrderAction(
                    allOrderList[position].appOrderType,
                    allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString())
            } // 退款中
            confirmButton.setOnClickListener {
                listener?.onDetailAction(
                    allOrderList[position].appOrderType,
                    allOrderList[position].orderMainId.toString(),
                    allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString(),
                    allOrderList[position].orderTime.toString())
            } // 去支付
            // Re-scans shoppingOrderBeanList at click time rather than reusing the bind's match,
            // so it uses whatever list updateData stored last.
            detailButton.setOnClickListener {
                var time=0
                for (i in shoppingOrderBeanList.indices) {
                    if (allOrderList[position].orderId == shoppingOrderBeanList[i].orderId) {
                        if (allOrderList[position].state.toString() == "3") {
                            time++
                            if (time == 1) {
                                // A listener exception is caught here, and the click then does
                                // nothing more.
                                try {
                                    listener?.onSkuAction(
                                        allOrderList[position].appOrderType,
                                        shoppingOrderBeanList[i].skuId,
                                        TextFallbacks.getZeroIfNull(shoppingOrderBeanList[i].comboQuantity))
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 已取消的订单
     */
    inner class CancelledOrderHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * Cancelled-order views; the layout is shared with ReceivedOrderHolder.
         */
        private val imageView = itemView.findViewById<ImageView>(R.id.image)
        private val titleText = itemView.findViewById<TextView>(R.id.tv_title)
        private val timeText = itemView.findViewById<TextView>(R.id.tv_time)
        private val contactLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_contact)   // 联系商家
        private val refundLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_refund)        //去退款
        private val deliveryLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_logist)    // 查看物流
        private val receiveLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_sure)   // 确认收货
        private val reviewLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_review)   // 去评价
        private val statusText =  itemView.findViewById<TextView>(R.id.tv_state) //状态
        private val priceText =  itemView.findViewById<TextView>(R.id.tv_price)
        private val codeText = itemView.findViewById<TextView>(R.id.tv_code)     // 订单编号 当前默认隐藏
        private val payLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_pay)  // 详情
        private val copyCodeButton = itemView.findViewById<TextView>(R.id.tv_copy)    // 复制编号
        private val refundButton = itemView.findViewById<TextView>(R.id.tv_refund)    // 退款中
        private val confirmButton = itemView.findViewById<TextView>(R.id.tv_sure)    // 去支付
        private val detailButton = itemView.findViewById<TextView>(R.id.tv_detail)    // 再次购买
        private val comboQuantityText = itemView.findViewById<TextView>(R.id.tv_number)

        /**
         * tv_text in this layout; here it shows the validity period in years from the matched
         * bean.
         */
        private val yearText = itemView.findViewById<TextView>(R.id.tv_text)

        fun bind(position: Int) {
            priceText.text = FloatUtil.formatFloat(allOrderList[position].orderPrice?.toFloat())
            val time = allOrderList[position].orderTime?.substring(0, 10)
            timeText.text = time ?: ""
            codeText.text = allOrderList[position].orderCode
            // Type "4" lets pay state 3 show the logistics row, as for completed orders.
            setStatusView("4",allOrderList[position].orderPayState,statusText,
                receiveLayout,refundLayout,reviewLayout,deliveryLayout,contactLayout)
            // Same first-match rule as the completed holder, keyed on state "4", which every row
            // bound here has.
            var i=0
            for (ii in shoppingOrderBeanList.indices) {
                if (allOrderList[position].orderId == shoppingOrderBeanList[ii].orderId) {
                    if (allOrderList[position].state.toString() == "4") {
                        i++
                        if (i == 1) {
                            try {
                                titleText.text = TextFallbacks.getEmptyIfNull( shoppingOrderBeanList[ii].itemName)
                                // For example, validPeriodYear 3 gives "年限3年". Text set before a
                                // failing step stays on screen, and steps after it are skipped.
                                yearText.text =  "年限${TextFallbacks.getZeroIfNull(shoppingOrderBeanList[ii].validPeriodYear)}年"
                                comboQuantityText.text = "x${TextFallbacks.getZeroIfNull(shoppingOrderBeanList[ii].comboQuantity)}"
                                Glide.with(context)
                                    .load(ImageUrlConfig.instance.getBaseUrl() + shoppingOrderBeanList[ii].skuDefaultImg)
                                    .placeholder(R.drawable.icon_home_banner)
                                    .error(R.drawable.icon_home_banner)
                                    .skipMemoryCache(true)
                                    .transform(RoundedCornersTransform(DensityUtils.dpToPx(context,3f)))
                                    .into(imageView)
                                // Runs after setStatusView, so a skuId of "0" hides logistics even
                                // when pay state 3 showed it.
                                if (TextFallbacks.getZeroIfNull(shoppingOrderBeanList[ii].skuId) == "0") {
                                    deliveryLayout.visibility = View.GONE
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
            payLayout.setOnClickListener {
                listener?.onItemAction(position,allOrderList[position].appOrderType,allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString(),allOrderList[position].orderMainId.toString())
            } // 待支付去支付
            copyCodeButton.setOnClickListener {
                listener?.onCopyOrderCode(
                    allOrderList[position].orderCode) } // 复制

            refundButton.setOnClickListener {
                listener?.onOrderAction(
                    allOrderList[position].appOrderType,
                    allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString())
            } //已退款
            refundLayout.setOnClickListener {
                listener?.onOrderAction(
                    allOrderList[position].appOrderType,
                    allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString())
            } // 退款中
            confirmButton.setOnClickListener {
                listener?.onDetailAction(
                    allOrderList[position].appOrderType,
                    allOrderList[position].orderMainId.toString(),
                    allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString(),
                    allOrderList[position].orderTime.toString()) }  // 去支付
            // Reports the first matching bean's skuId and comboQuantity, read when clicked.
            detailButton.setOnClickListener {
                var time=0
                for (i in shoppingOrderBeanList.indices) {
                    if (allOrderList[position].orderId == shoppingOrderBeanList[i].orderId) {
                        if (allOrderList[position].state.toString() == "4") {
                            time++
                            if (time == 1) {
                                try {
                                    listener?.onSkuAction(
                                        allOrderList[position].appOrderType,
                                        shoppingOrderBeanList[i].skuId,
                                        TextFallbacks.getZeroIfNull(shoppingOrderBeanList[i].comboQuantity))
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * 已完成订单状态
     */
    inner class ReceivedOrderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Received-order views; tv_text here is cleared on every bind.
         */
        private val imageView = itemView.findViewById<ImageView>(R.id.image)
        private val titleText = itemView.findViewById<TextView>(R.id.tv_title)
        private val timeText = itemView.findViewById<TextView>(R.id.tv_time)
        private val contactLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_contact)   // 联系商家
        private val refundLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_refund)        //去退款
        private val deliveryLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_logist)    // 查看物流
        private val receiveLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_sure)   // 确认收货
        private val reviewLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_review)   // 去评价
        private val statusText =  itemView.findViewById<TextView>(R.id.tv_state) //状态
        private val priceText =  itemView.findViewById<TextView>(R.id.tv_price)
        private val codeText = itemView.findViewById<TextView>(R.id.tv_code)     // 订单编号 当前默认隐藏
        private val payLayout = itemView.findViewById<AutoLinearLayout>(R.id.linear_pay)  // 详情
        private val copyCodeButton = itemView.findViewById<TextView>(R.id.tv_copy)    // 复制编号
        private val refundButton = itemView.findViewById<TextView>(R.id.tv_refund)    // 退款中
        private val confirmButton = itemView.findViewById<TextView>(R.id.tv_sure)    // 去支付
        private val detailButton = itemView.findViewById<TextView>(R.id.tv_detail)    // 再次购买

        private val comboQuantityText = itemView.findViewById<TextView>(R.id.tv_number)

        private val showTimeText = itemView.findViewById<TextView>(R.id.tv_text)

        fun bind(position: Int) {
            priceText.text = FloatUtil.formatFloat(allOrderList[position].orderPrice?.toFloat())
            val time = allOrderList[position].orderTime?.substring(0, 10)
            timeText.text = time ?: ""
            codeText.text = allOrderList[position].orderCode
            // Clearing this keeps a recycled row from showing a year text left by a cancelled
            // order, since both share the same layout.
            showTimeText.text = ""
            var i = 0
            for (ii in shoppingOrderBeanList.indices) {
                if (allOrderList[position].orderId == shoppingOrderBeanList[ii].orderId) {

                    // Every order bound here has state 5, so the first bean with the same orderId
                    // fills the title, quantity and image.
                    if (allOrderList[position].state.toString() == "5") {
                        i++
                        if (i == 1) {
                            try {
                                titleText.text = TextFallbacks.getEmptyIfNull( shoppingOrderBeanList[ii].itemName)
                                comboQuantityText.text = "x${TextFallbacks.getZeroIfNull(shoppingOrderBeanList[ii].comboQuantity)}"
                                Glide.with(context)
                                    .load(ImageUrlConfig.instance.getBaseUrl() + shoppingOrderBeanList[ii].skuDefaultImg)
                                    .placeholder(R.drawable.icon_home_banner)
                                    .error(R.drawable.icon_home_banner)
                                    .skipMemoryCache(true)
                                    .transform(RoundedCornersTransform(DensityUtils.dpToPx(context,3f)))
                                    .into(imageView)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
            // Called after the loop, unlike the completed and cancelled holders. Type "5" means
            // pay state 3 never shows the logistics row here, and this holder never hides it
            // either.
            setStatusView("5",allOrderList[position].orderPayState,statusText,
                receiveLayout,refundLayout,reviewLayout,deliveryLayout,contactLayout)

            payLayout.setOnClickListener {
                listener?.onItemAction(position,allOrderList[position].appOrderType,allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString(),allOrderList[position].orderMainId.toString())
            } // 待支付去支付
            copyCodeButton.setOnClickListener {
                listener?.onCopyOrderCode(
                   allOrderList[position].orderCode)
            } // 复制

            refundButton.setOnClickListener {
                listener?.onOrderAction(
                    allOrderList[position].appOrderType,
                    allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString())
            } //退款中
            refundLayout.setOnClickListener {
                listener?.onOrderAction(
                    allOrderList[position].appOrderType,
                    allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString())
            } // 去退款
            confirmButton.setOnClickListener {
               listener?.onDetailAction(
                    allOrderList[position].appOrderType,
                    allOrderList[position].orderMainId.toString(),
                    allOrderList[position].orderId.toString(),
                    allOrderList[position].orderPayState.toString(),
                    allOrderList[position].orderTime.toString()) }  // 去支付
            // Same click-time first-match search as the other two holders, using state "5".
            detailButton.setOnClickListener {
                var time=0
                for (i in shoppingOrderBeanList.indices) {
                    if (allOrderList[position].orderId == shoppingOrderBeanList[i].orderId) {
                        if (allOrderList[position].state.toString() == "5") {
                            time++
                            if (time == 1) {
                                try {
                                   listener?.onSkuAction(
                                        allOrderList[position].appOrderType,
                                        shoppingOrderBeanList[i].skuId,
                                        TextFallbacks.getZeroIfNull(shoppingOrderBeanList[i].comboQuantity)
                                    )
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }

        }

    }



    override fun getItemCount(): Int {
        return try {
            // Before updateData runs, reading the uninitialized lateinit list throws; the catch
            // turns that into 0 items.
            allOrderList!!.size
        } catch (e: Exception) {
            0
        }
    }



    /**
     * 统一更新状态布局
     */
    private fun setStatusView(type: String?, state: Int?,statusText: TextView, receive_linear: LinearLayout, refund_linear: LinearLayout,
                              review_linear: LinearLayout, logist_linear: LinearLayout,contact_linear: LinearLayout){
        // Selects on orderPayState, not on the state that picked the layout. A null value or any
        // value other than 0 to 4 changes nothing, so label, colour and rows keep their previous
        // values.
        when (state) {
            // Unpaid: red label; only the receive row is shown, and the other four are hidden.
            0 -> {
                statusText.text = "待付款"
                statusText.setTextColor(Color.parseColor("#FF3B36"))
                receive_linear.visibility = View.VISIBLE
                refund_linear.visibility = View.GONE //退款
                review_linear.visibility = View.GONE
                logist_linear.visibility = View.GONE
                contact_linear.visibility = View.GONE
            }

            // Pending processing: only the refund row is shown.
            1 -> {
                statusText.text = "待处理"
                statusText.setTextColor(Color.parseColor("#FF3B36"))
                receive_linear.visibility = View.GONE
                refund_linear.visibility = View.VISIBLE  //显示去退款
                review_linear.visibility = View.GONE
                logist_linear.visibility = View.GONE
                contact_linear.visibility = View.GONE
            }

            // Processing: all five rows are hidden and only the red label changes.
            2 -> {
                statusText.text = "处理中"
                statusText.setTextColor(Color.parseColor("#FF3B36"))
                receive_linear.visibility = View.GONE
                refund_linear.visibility = View.GONE
                review_linear.visibility = View.GONE
                logist_linear.visibility = View.GONE
                contact_linear.visibility = View.GONE
            }

            3 -> {
                // Only the completed and cancelled holders pass "3" or "4". The other holders
                // never have logistics shown by this branch and keep its visibility unchanged
                // here.
                if (type == "3"||type=="4"){
                    logist_linear.visibility = View.VISIBLE
                }
                statusText.text = "已完成"
                statusText.setTextColor(Color.parseColor("#14C563"))
                receive_linear.visibility = View.GONE
                refund_linear.visibility = View.GONE
                review_linear.visibility = View.GONE
                contact_linear.visibility = View.GONE
            }
            // Cancelled pay state: red label and all five rows hidden, the same visibility as
            // state 2.
            4 ->{
                statusText.text = "已取消"
                statusText.setTextColor(Color.parseColor("#FF3B36"))
                receive_linear.visibility = View.GONE
                refund_linear.visibility = View.GONE
                review_linear.visibility = View.GONE
                logist_linear.visibility = View.GONE
                contact_linear.visibility = View.GONE
            }

        }
    }


}
