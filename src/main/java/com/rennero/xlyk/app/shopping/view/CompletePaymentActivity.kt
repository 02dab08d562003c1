/*
 * Payment result page that leaves the order flow through one of three buttons. Each button first
 * posts a CloseActivityEvent on EventBus. text1 and text2 then queue a SwitchTabEvent for tab 0 on
 * a main-looper handler 100 ms later, and text2 also opens the order list before this page
 * finishes. The activity registers itself with EventBus in onStart and unregisters in onDestroy.
 */
package com.rennero.xlyk.app.shopping.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.appcompat.app.ActionBar
import app.binding.LinearIncludeBinding
import app.util.StatusBarUtil
import base.mvp.BaseAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.CloseActivityEvent
import event.SwitchTabEvent
import java.lang.ref.WeakReference

//交易完成
@Route(path = "/ui/CompletePaymentActivity")
class CompletePaymentActivity : BaseAppCompatActivity(), View.OnClickListener {

    @JvmField
    @Autowired(name = "orderId")
    var orderId: String = ""


    @JvmField
    @Autowired(name = "shoppingNum2")
    var shoppingNum: String = ""

    /**
     * The handler holds the activity only through a WeakReference. Runnables given to postDelayed
     * run on the main looper whatever state the activity is in by then.
     */
    val handler: CompletePaymentActivity.CompletePaymentHandler =
        CompletePaymentActivity.CompletePaymentHandler(WeakReference(this))


    private lateinit var binding: LinearIncludeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LinearIncludeBinding.inflate(layoutInflater)

        StatusBarUtil.setStatusBarDarkMode(this)

        setContentView(binding.root)

        if (supportActionBar != null) {
            val actionBar: ActionBar? = supportActionBar
            actionBar?.hide()
        }//隐藏标题栏

        ARouter.getInstance().inject(this)

        initView()
    }

     fun initView() {
        binding.header.titleView.text = "支付结果"
        binding.header.backButton.setOnClickListener(this)
        binding.text1.setOnClickListener(this)
        binding.text2.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        if (v === binding.header.backButton) {
            //关闭此页面时，触发关闭其他activity
            EventBus.getDefault().post(CloseActivityEvent("结束Activity"))
            finish()

        } else if (v === binding.text1) {

            //关闭此页面时，触发关闭其他activity
            EventBus.getDefault().post(CloseActivityEvent("结束Activity"))

            // finish() follows at once, so the Runnable fires after the page is already finishing.
            // It only calls a companion function and touches no activity state.
            handler.postDelayed({
                //延时100毫秒
                postSwitchHomeTab()

            }, 100)
            finish()

        } else if (v === binding.text2) {

            //关闭此页面时，触发关闭其他activity
            EventBus.getDefault().post(CloseActivityEvent("结束Activity"))

            handler.postDelayed({
                //延时100毫秒
                postSwitchHomeTabLater()

            }, 100)

            // The order list is opened before finish(), and the queued tab switch still runs 100
            // ms after the close event was posted.
            ARouter.getInstance().build("/ui/myOrderActivity").navigation()
            finish()

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * The registration check is needed because onStart runs each time the page returns to the
     * foreground, and EventBus throws when an already registered subscriber registers again.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SwitchTabEvent) {
    }


    class CompletePaymentHandler(wrActivity: WeakReference<CompletePaymentActivity?>) : Handler(Looper.getMainLooper()) {

        val activityRef: WeakReference<CompletePaymentActivity?> = wrActivity

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val theActivity: CompletePaymentActivity? = activityRef.get()
            if (theActivity != null) {
                val what: Int = msg.what
                when (what) {

                }
            }
        }
    }

    companion object {
        /**
         * Both companion functions post a SwitchTabEvent with index 0 and need no activity
         * instance.
         */
        fun postSwitchHomeTab() {
            EventBus.getDefault().post(SwitchTabEvent("切换首页tab", 0))
        }

        fun postSwitchHomeTabLater() {
            EventBus.getDefault().post(SwitchTabEvent("切换首页tab", 0))
        }
    }
}
