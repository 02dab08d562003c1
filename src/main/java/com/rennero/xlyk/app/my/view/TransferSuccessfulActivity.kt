/*
 * Shows the result of a balance transfer. The account with a masked phone, the transferred amount
 * and today's date come from the activity's fields. The remaining balance is requested through
 * MyBalancePresenter in initView and written to priceText when onAccountBalanceLoaded reports
 * "200". onCreate must assign binding before initView reads it. EventBus registration follows
 * onStart and onDestroy.
 */
package com.rennero.xlyk.app.my.view

import android.os.Bundle
import android.view.View
import app.presenter.MyBalancePresenter
import base.bean.OrderPreviewJson
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.BalanceAmountBean
import com.rennero.xlyk.app.my.json.AccountBalanceJson
import com.rennero.xlyk.application.MyApplication
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.CloseActivityEvent
import app.util.DateUtils
import app.util.PhoneUtils
import app.util.StatusBarUtil
import app.binding.ActivityTransferSuccessfulBinding
import xa.TransferSuccessfulView

@Route(path = "/ui/TransferSuccessfulActivity")
class TransferSuccessfulActivity : BaseMVPAppCompatActivity<MyBalancePresenter>(),
    TransferSuccessfulView, View.OnClickListener {

    lateinit var binding: ActivityTransferSuccessfulBinding

    /**
     * Filled from the "amountMoney" extra by the ARouter injector and shown unformatted in
     * subtitleText.
     */
    @Autowired(name = "amountMoney")
    @JvmField var amountMoney: String? = ""

    @Autowired(name = "account")
    @JvmField var account: String? = ""

    @Autowired(name = "phone")
    @JvmField var phone: String? = ""

    fun initView() {
        binding.header.backButton.setOnClickListener(this)
        binding.countText.setOnClickListener(this)
        binding.header.titleText.text = "余额转移提醒"
        /**查询余额*/
        getPresenter()?.loadAccountBalance(MyApplication.application)
        /**余额转移账号*/
        binding.titleText.text = account + PhoneUtils.maskPhone(phone)
        /**余额转移金额*/
        binding.subtitleText.text = amountMoney
        /**日期转移时间*/
        binding.statusText.text = DateUtils.currentDate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.white), 0f, false)
        binding = ActivityTransferSuccessfulBinding.inflate(layoutInflater)
        /**设置状态栏字体颜色为深色*/
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        initView()
    }

    /**
     * 当View销毁的时候同时销毁注册
     */
    override fun onDestroy() {
        super.onDestroy()
        /**注销EventBus*/
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * 当View注册的时候同时注册
     */
    override fun onStart() {
        super.onStart()
        /**注册EventBus*/
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onAccountBalanceLoaded(
        requestStatus: String,
        remarks: String,
        response: AccountBalanceJson?
    ) {
        // Only "200" changes the screen; "400", "500" and any other status leave priceText as it
        // was.
        when (requestStatus) {
            "200" -> {
                // The pattern keeps at least one integer digit and exactly two decimals, so 5
                // becomes "5.00" and 0.5 becomes "0.50".
                binding.priceText.text =
                    "您已完成余额转移，转移后剩余余额￥" + DecimalFormat("######0.00").format(
                        response?.data?.balance
                    )
            }
            "400" -> {
            }
            "500" -> {

            }
        }
    }

    /**
     * Required by TransferSuccessfulView; this screen does nothing with these results.
     */
    override fun onBalanceAmountsLoaded(
        requestStatus: String,
        remarks: String,
        response: MutableList<BalanceAmountBean>?
    ) {

    }

    /**
     * Also required by the view interface and left empty.
     */
    override fun onOrderPreviewLoaded(requestStatus: String, remarks: String, response: OrderPreviewJson?) {

    }

    override fun createPresenter(): MyBalancePresenter {
        return MyBalancePresenter(this)
    }

    override fun onClick(view: View?) {
        // Both the header back button and countText close the screen; other views are ignored.
        if (view == binding.header.backButton ||
            view == binding.countText
        ) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CloseActivityEvent?) {

    }
}
