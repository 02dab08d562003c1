/*
 * Shows the account's balance figures and a grid of top-up amounts, and starts a top-up order for
 * the chosen amount. On creation a skeleton covers the amount area and the presenter loads the
 * account balance. Each balance reply fills the three money labels and then requests the amount
 * list, whose reply hides the skeleton and feeds the adapter. Tapping an amount marks it checked
 * in balanceList, and tapping titleView turns the checked item's id into an order preview. A
 * successful preview opens the confirm-order page, while logout and order-refresh events rerun the
 * balance load.
 */
package com.rennero.xlyk.app.my.view

import app.vehicle.adapter.BalanceAdapter
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.bean.OrderPreviewJson
import app.binding.ActivityMyBalanceBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.BalanceAmountBean
import com.rennero.xlyk.app.my.json.AccountBalanceJson
import com.rennero.xlyk.application.MyApplication
import contract.MyBalanceView
import event.LogoutEvent
import event.OrderRefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.presenter.MyBalancePresenter
import router.RouterManager
import loading.LoadingDialogBuilder
import com.ethanhua.skeleton.SkeletonScreen
import toast.ToastUtils
import app.util.LabelHolder
import app.util.MoneyFormatter
import app.util.SpUtil
import app.util.StatusBarUtil

// 我的余额
@Route(path = "/ui/MyBalanceActivity")
class MyBalanceActivity : BaseMVPAppCompatActivity<MyBalancePresenter?>(),
    MyBalanceView, View.OnClickListener {

    /**
     * Set in onCreate before initViews runs; every handler below reads it, so touching it earlier
     * throws.
     */
    private lateinit var binding: ActivityMyBalanceBinding
    /**
     * Created in initViews and hidden only by onBalanceAmounts on status 200, 400 or 500; any
     * other status leaves the skeleton showing.
     */
    private lateinit var balanceScreen: SkeletonScreen
    /**
     * Holds the same list instance the adapter was given, so selection flags set here are what the
     * adapter redraws; each successful amounts reply replaces it.
     */
    var balanceList: List<BalanceAmountBean> = ArrayList()
    /**
     * Sent with the order preview and forwarded to the confirm page. It is filled only on a
     * titleView tap that finds a checked item; otherwise it keeps its last value, starting empty.
     */
    private var balanceId = ""

    override fun onBalanceAmounts(
        requestStatus: String,
        remarks: String,
        balanceAmounts: List<BalanceAmountBean>?
    ) {
        // Status codes arrive as strings. Success restores titleView to full opacity, while 400
        // and 500 dim it to 0.6; any other code changes nothing.
        when (requestStatus) {
            "200" -> {
                binding.titleView.alpha = 1f
                balanceScreen.hide()
                // A null list on success keeps the previous list and the adapter's current
                // contents.
                if (balanceAmounts != null) {
                    balanceList = balanceAmounts
                    balanceAdapter.setBalanceList(this, balanceAmounts)
                }
            }
            "400" -> {
                balanceScreen.hide()
                binding.titleView.alpha = 0.6f
            }
            "500" -> {
                balanceScreen.hide()
                binding.titleView.alpha = 0.6f
            }
        }
    }

    override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
        when (requestStatus) {
            "200" -> {
                // Amount, express fee and discount come from the preview data, with the last two
                // converted to Double; balanceId is the value chosen at click time.
                RouterManager.getInstance().build("/ui/ConfirmOrderPageActivity")
                    .withString("shoppingPayType", "余额充值")
                    .withDouble("orderAmount", json?.data?.actualPayment!!)
                    .withDouble("express", json?.data?.express!!.toDouble())
                    .withDouble("discountAmount", json?.data?.discount!!.toDouble())
                    .withString("paymentInstructions", json?.data?.illustrate.toString())
                    .withString("balanceId", balanceId)
                    .navigation()

            }
            "400" -> {
                ToastUtils.showToast(remarks)
            }
            "500" -> {
                ToastUtils.showToast(remarks)
            }
        }
    }

    override fun onAccountBalance(
        requestStatus: String,
        remarks: String,
        json: AccountBalanceJson?
    ) {
        // The amount list is requested after every balance reply, whatever its status, so each
        // reload through the event handlers also refreshes the amount grid.
        presenter?.loadBalanceAmounts(MyApplication.application)
        when (requestStatus) {
            "200" -> {
                // Maps total, balance and fund to countView, subtitleView and detailView, each
                // passed through MoneyFormatter as a string.
                binding.countView.text = MoneyFormatter.formatMoney(json?.data?.total.toString())
                binding.subtitleView.text =
                    MoneyFormatter.formatMoney(json?.data?.balance.toString())
                binding.detailView.text = MoneyFormatter.formatMoney(json?.data?.fund.toString())
            }
        }
    }

    override fun createPresenter(): MyBalancePresenter = MyBalancePresenter(this)

    /**
     * Three columns per row, built at construction with the application context, before onCreate
     * runs.
     */
    private val layoutManager =
        GridLayoutManager(MyApplication.application, 3, RecyclerView.VERTICAL, false)
    private val balanceAdapter = BalanceAdapter()

    private fun initViews() {
        binding.cellB.setOnClickListener(this)
        binding.priceView.text = "我的余额"
        binding.iconImage.setOnClickListener(this)
        binding.cellF.setOnClickListener(this)
        binding.frameContainer.setOnClickListener(this)
        binding.cellC.setOnClickListener(this)
        binding.titleView.setOnClickListener(this)
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = balanceAdapter
        // The skeleton is bound over rlBalance and shown before any request is made, so it covers
        // the grid until the amounts reply arrives.
        balanceScreen = LoadingDialogBuilder.bind(binding.rlBalance)
            .setLayoutId(R.layout.item_loading_skeleton)
            .setCancelable(true)
            .setRadius(20)
            .setDuration(2000)
            .setColor(R.color.skeleton_background_color)
            .show()

        // Starts the load chain: balance first, and the amounts follow from onAccountBalance.
        presenter?.loadAccountBalance(MyApplication.application)

        balanceAdapter.setListener(object : BalanceAdapter.BalanceSelectListener {
            override fun onBalanceSelected(
                context: Context,
                selectIndex: Int,
                isVip: Boolean,
                id: String
            ) {
                // The VIP path checks the tapped item without clearing the others, so several can
                // end up checked. The other path clears all of them first; for example, with item
                // 2 checked, tapping item 4 leaves only item 4 checked.
                if (isVip) balanceList[selectIndex].isCheck = true
                else {
                    val size = balanceList.size
                    for (i in 0 until size) {
                        balanceList[i].isCheck = false
                    }
                    balanceList[selectIndex].isCheck = true
                }
                // Passes the same mutated list back so the adapter redraws the check marks.
                balanceAdapter.setBalanceList(context, balanceList)
            }
        })
    }

    override fun onClick(v: View) {
        // Views are matched by identity against the binding's fields.
        if (v === binding.cellB) {
            finish()
        } else if (v === binding.frameContainer) {
            // 余额转移
            RouterManager.getInstance().build("/ui/BalanceTransferActivity").navigation()
        } else if (v === binding.iconImage) {
            val alertDialog = AlertDialog.Builder(this).create()
            val contentView: View = View.inflate(this, R.layout.dialog_balance_explain, null)
            val close = contentView.findViewById<View>(R.id.close)
            close.setOnClickListener { alertDialog.dismiss() }
            //弹框

            val textView1 = contentView.findViewById<TextView>(R.id.warm_tips_1)
            val textView2 = contentView.findViewById<TextView>(R.id.warm_tips_2)

            //设置富文本
            val first = "① 余额转移：当前账号剩余余额可进行余额转移，余额转移后不可撤销操作，请谨慎操作！"
            var spannableString = SpannableString(first)
            //加粗
            val boldStyle = StyleSpan(Typeface.BOLD)
            // Both spans cover indices 0 to 7, the circled numeral, a space, the four-character
            // label and the colon, so that heading shows bold.
            spannableString.setSpan(boldStyle, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                TypefaceSpan("default-bold"),
                0,
                7,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView1.text = spannableString

            val second =
                "② 余额和消费金可以在示例钱包内用于业务消费，消费金可以作为优惠抵消部分应付款；消费金的使用没有实际发生资金流动，业务下单取消后，原作为优惠抵消的消费金金额将返回账户；如果申请退款，消费金不能实际折现退款；"
            spannableString = SpannableString(second)
            // Here the bold range is 8 characters: the numeral, a space and the six-character
            // heading.
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                TypefaceSpan("default-bold"),
                0,
                8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView2.text = spannableString
            val window = alertDialog.window
            // A transparent window background lets the inflated layout's own shape show; the
            // content view must be set before show.
            window?.setBackgroundDrawableResource(R.color.transparent)
            alertDialog.setView(contentView)
            alertDialog.show()
        } else if (v === binding.cellF) {
            RouterManager.getInstance().build("/ui/BalanceTransactionDetailsActivity")
                .navigation()
        } else if (v === binding.cellC) {
            // An unset city preference reads as "1". The value "1" opens the first agreement page
            // and any other value the second, both under the same title.
            val city = SpUtil.getString2(this, "SELECT_CITY", "1")
            if (city == "1") {
                RouterManager.getInstance().build("/ui/webActivity")
                    .withString(
                        "webUrl",
                        "https://www.cardservice.example/balanceAgree ")
                    .withString(
                        "title",
                        "示例钱包余额储值协议"
                    )
                    .navigation()
            } else {
                RouterManager.getInstance().build("/ui/webActivity")
                    .withString(
                        "webUrl",
                        "https://img.cardassets.example/balanceAgree ")
                    .withString(
                        "title",
                        "示例钱包余额储值协议"
                    )
                    .navigation()
            }
        } else if (v === binding.titleView) {
            // An empty list sends nothing. The loop keeps the id of the last checked item in list
            // order, which decides the result when several are checked.
            if (balanceList.size > 0) {
                val size = balanceList.size
                for (i in 0 until size) {
                    if (balanceList[i].isCheck) {
                        balanceId = balanceList[i].id
                    }
                }
                // The order type is the label looked up for the balance top-up key; the last
                // argument is sent empty.
                presenter?.loadAccountOrderPreview( // 获取用户下单
                    MyApplication.application,
                    LabelHolder.instance.getLabel("余额充值").toString(),
                    balanceId,
                    ""
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar colour is applied before the content view is set.
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.balance_status_bar), 0f, false)
        binding = ActivityMyBalanceBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onStart; because unregistering happens only here, events
        // are still delivered while the activity is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LogoutEvent) {
        // Any LogoutEvent reloads the balance, and with it the amounts.
        presenter?.loadAccountBalance(MyApplication.application)
    }

    override fun onStart() {
        super.onStart()
        // The guard stops a second registration when onStart runs again after returning from
        // another page.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderRefreshEvent) {
        // Reruns the balance load, and through onAccountBalance the amount grid as well.
        presenter?.loadAccountBalance(MyApplication.application)
    }
}
