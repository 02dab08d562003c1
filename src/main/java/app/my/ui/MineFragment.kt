/*
 * Shows the user's account page: cached name, avatar and phone from MmkvStore, account amounts,
 * company billing amounts and order-count badges. Each of these is requested through
 * MyCenterPresenter, and the results come back through the MyCenterView callbacks, which branch on
 * a status string of "200", "400" or "500". Tapping a row opens another screen through
 * RouterManager. The balance row is the exception: if no phone is stored, it opens a phone-change
 * dialog instead. In that dialog, the send-code button starts a one-second countdown run by
 * CountdownHandler. A successful phone change stores the new number and posts PhoneBoundEvent. The
 * fragment registers with EventBus in onStart and unregisters in onDestroy, and its subscribers
 * refresh data, redraw the phone, finish the activity or start an account binding query.
 */
package app.my.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.mvp.BaseMvpFragment
import app.presenter.MyCenterPresenter
import app.binding.FragmentMyLayoutBinding
import app.event.BalanceRefreshEvent
import event.LogoutEvent
import event.OrderRefreshEvent
import app.event.PayloadEvent
import event.PhoneBoundEvent
import router.RouterManager
import toast.ToastUtils
import text.StringUtils
import app.util.MmkvStore
import app.util.MoneyFormatter
import app.util.PhoneUtils
import app.util.PhoneValidator
import app.view.MyCenterView
import com.bumptech.glide.Glide
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.json.AccountBalanceJson
import com.rennero.xlyk.app.my.json.BillingManagementJson
import com.rennero.xlyk.app.my.json.DataOrder
import com.rennero.xlyk.app.my.json.OrderNumJson
import com.rennero.xlyk.app.my.json.QueryBingWx
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.login.json.User
import com.rennero.xlyk.login.json.UserInfoJson
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * createPresenter passes this fragment to MyCenterPresenter as its view, so presenter results come
 * back through the overridden MyCenterView methods below. The fragment is also the single click
 * listener for every entry row.
 */
class MineFragment : BaseMvpFragment<MyCenterPresenter>(), MyCenterView, View.OnClickListener{
    private lateinit var binding: FragmentMyLayoutBinding
    /**
     * Holds the phone-change dialog so queryPhoneChangeView can dismiss it after a successful
     * change. It is replaced each time showChangePhoneDialog runs.
     */
    private var dialog: AlertDialog? = null
    private var dialogBuilder: AlertDialog.Builder? = null
    /**
     * Assigned only when the phone-change dialog is built, and null before that. CountdownHandler
     * reaches it through getCodeButton, so the countdown always updates the button of the most
     * recently built dialog.
     */
    private var codeButton:TextView? = null
    /**
     * Holds the last PayloadEvent payload as text. If the event or its payload is null, toString
     * yields the string "null".
     */
    private var eventPayload:String = ""
    /**
     * Captured when the confirm button is pressed, so the success callback stores the number that
     * was actually submitted, even if the field has changed since.
     */
    private var newPhone:String = ""


    /**
     * These values live in the companion object, so the counter is shared by every instance and
     * survives the fragment. It goes back to 60 only when a countdown reaches zero.
     */
    companion object {
        var countdownSeconds = 60
        /**
         * The same id is used to post ticks and to recognise them in handleMessage.
         */
        val countdownMessageId = 100


    }

    /**
     * The handler reaches the fragment only through a WeakReference, so a queued delayed tick does
     * not keep the fragment reachable.
     */
    private val countdownHandler: CountdownHandler = CountdownHandler(WeakReference(this))

    override fun createPresenter(): MyCenterPresenter {
        return MyCenterPresenter(this)
    }

    /**
     * Only these three statuses show a toast, and any other status is ignored. The message may be
     * null and is passed to ToastUtils unchanged.
     */
    override fun showStatusMessage(requestStatus: String,message: String?) {
        when(requestStatus){
            "200","400","500"-> ToastUtils.show(message)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so it must be assigned here before initViews or any presenter
        // callback touches it.
        binding = FragmentMyLayoutBinding.inflate(layoutInflater, container, false)
        //添加监听事件
        initViews()
        //返回根视图
        return binding.root
    }

    /**
     * 初始化视图和事件
     */
    fun initViews() {
        // onClick picks its branch by comparing the clicked view with these binding views. A row
        // that has no matching branch there does nothing when tapped.
        binding.layoutAllOrders.setOnClickListener(this)
        binding.layoutOrderToBePaid.setOnClickListener(this)
        binding.layoutOrderPending.setOnClickListener(this)
        binding.layoutOrderProcessing.setOnClickListener(this)
        binding.layoutOrderEvaluate.setOnClickListener(this)
        binding.layoutMyEvaluate.setOnClickListener(this)
        binding.layoutAdministrationCompany.setOnClickListener(this)
        binding.layoutCoupon.setOnClickListener(this)
        binding.layoutShoppingCart.setOnClickListener(this)
        binding.layoutAddress.setOnClickListener(this)
        binding.layoutAboutUs.setOnClickListener(this)
        binding.layoutExtraEntry.setOnClickListener(this)
        binding.layoutSetting.setOnClickListener(this)
        binding.layoutBalance.setOnClickListener(this)
        binding.layoutBillingManagement.setOnClickListener(this)
        binding.layoutInstall.setOnClickListener(this)
        binding.layoutAnnualFee.setOnClickListener(this)
        binding.layoutMonitor.setOnClickListener(this)
        binding.layoutMonitorRenew.setOnClickListener(this)
        binding.layoutAfterSalesBill.setOnClickListener(this)
        // The header is filled from MmkvStore first, so it shows something before any reply
        // arrives. queryUserInfoView later overwrites these values.
        binding.tvUserName.text = MmkvStore.getString("userName")
        // Skipping the memory cache makes each load read from disk or network. A failed load shows
        // ic_default_img.
        Glide.with(requireContext()).load(MmkvStore.getString("userAvatar")).error(R.drawable.ic_default_img).skipMemoryCache(true) .into(binding.ivAvatar)
        binding.tvUserPhone.text = PhoneUtils.formatPhone(MmkvStore.getString("userPhone"))

        // The results of these three requests arrive in loadAccountBalanceView, queryUserInfoView
        // and queryOrderNumView.
        presenter?.loadAccountBalance(MyApplication.application)
        presenter?.loadUserInfo(MyApplication.application)
        presenter?.loadOrderNum(requireContext())
        // An empty companyIds hides both company rows and skips the billing request. Otherwise
        // both rows are shown and the billing amounts are loaded. onResume repeats the same check
        // for the billing request.
        if (StringUtils.isEmpty(MmkvStore.getString("companyIds"))) {
            binding.layoutAdministrationCompany.visibility = View.GONE
            binding.layoutCompanyBilling.visibility =View.GONE
        } else {
            binding.layoutAdministrationCompany.visibility = View.VISIBLE
            binding.layoutCompanyBilling.visibility =View.VISIBLE
            presenter?.loadBillingManagement(MyApplication.application)
        }
    }

    //V层
    override fun loadAccountBalanceView(
        requestStatus: String, remarks: String,user: AccountBalanceJson?,) {
        // Only "200" updates the amounts, so a failure leaves the previous values on screen. If
        // data is null, toString turns the missing amount into the string "null" before
        // formatMoney receives it.
        when(requestStatus){
            "200" -> {
                binding.tvTotal.text = MoneyFormatter.formatMoney(user?.data?.total.toString())
                //金额格式
                binding.tvBalance.text = MoneyFormatter.formatMoney(user?.data?.balance.toString())
                binding.tvFund.text = MoneyFormatter.formatMoney(user?.data?.fund.toString())

            }
        }

    }

    override fun queryBillingManagementView(
        requestStatus: String,
        remarks: String,
        user: BillingManagementJson?
    ) {
        // Follows the same rule as the account amounts: only "200" redraws, and a missing field
        // reaches formatMoney as "null".
        when(requestStatus){
            "200" -> {
                binding.tvArrearsAmount.text = MoneyFormatter.formatMoney(user?.data?.arrearsAmount.toString())
                binding.tvRenewAmount.text = MoneyFormatter.formatMoney(user?.data?.renewAmount.toString())
                binding.tvMonitorCarUnpaidAmount.text = MoneyFormatter.formatMoney(user?.data?.monitorCarUnpaidAmount.toString())
                binding.tvMonitorServiceCarUnpaidAmount.text = MoneyFormatter.formatMoney(user?.data?.monitorServiceCarUnpaidAmount.toString())
                binding.tvAfterAmount.text = MoneyFormatter.formatMoney(user?.data?.afterAmount.toString())

            }
        }
    }

    /**
     * A "200" reply with a non-null result immediately triggers binding with its appOpenId and
     * unionId. A "200" reply with a null result does nothing.
     */
    override fun queryWxBoundView(requestStatus: String, message: String?,user: QueryBingWx?) {
        when(requestStatus){
            "200" -> {
                if(user != null){
                    presenter?.bindWechat(requireContext(),user.appOpenId,user.unionId)
                }
            }
            "400", "500" -> {
                ToastUtils.show(message)
            }
        }
    }

    override fun queryOrderNumView(requestStatus: String, remarks: String,user: OrderNumJson?) {
        when(requestStatus){
            "400", "500" -> {
                // On failure the to-be-paid, pending, processing, evaluate and other badges are
                // hidden in both forms.
                binding.tvOrderToBePaidNum.visibility = View.GONE
                binding.tvOrderPendingNum.visibility = View.GONE
                binding.tvOrderProcessingNum.visibility = View.GONE
                binding.tvOrderOtherNum.visibility = View.GONE
                binding.tvOrderToBePaidNum2.visibility = View.GONE
                binding.tvOrderPendingNum2.visibility = View.GONE
                binding.tvOrderProcessingNum2.visibility = View.GONE
                binding.tvOrderOtherNum2.visibility = View.GONE
                binding.tvOrderEvaluateNum.visibility = View.GONE
                binding.tvOrderEvaluateNum2.visibility = View.GONE
            }
            "200" -> {

                // On success, only statuses 0, 1, 2 and 5 drive badges. The other badges, and
                // those whose status is absent from the list, keep their earlier state.
                val dataOrderList: List<DataOrder>? = user?.data

                // A null or empty list leaves every badge as it was.
                if (dataOrderList != null && dataOrderList.size > 0) {
                    for (i in dataOrderList.indices) {
                        when (dataOrderList[i].weixin_order_status) {
                            0 -> {
                                updateOrderBadge(
                                    dataOrderList[i].weixin_order_status_count,
                                    binding.tvOrderToBePaidNum,
                                    binding.tvOrderToBePaidNum2
                                )
                            }
                            1 -> {
                                updateOrderBadge(
                                    dataOrderList[i].weixin_order_status_count,
                                    binding.tvOrderPendingNum,
                                    binding.tvOrderPendingNum2
                                )
                            }
                            2 -> {
                                updateOrderBadge(
                                    dataOrderList[i].weixin_order_status_count,
                                    binding.tvOrderProcessingNum,
                                    binding.tvOrderProcessingNum2
                                )
                            }

                            5 -> {
                                updateOrderBadge(
                                    dataOrderList[i].weixin_order_status_count,
                                    binding.tvOrderEvaluateNum,
                                    binding.tvOrderEvaluateNum2
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each order type has two badge views: textView shows the exact count and orderCountTextView
     * shows "99+". For example, 150 hides the first and shows "99+". A count of 7 shows "7" and
     * hides the second. A count of 0 first takes the else branch, and then the check below hides
     * both views.
     */
    fun updateOrderBadge(orderStatusCount: Int,textView: TextView, orderCountTextView: TextView) {

        if (orderStatusCount >= 99) {
            textView.visibility = View.GONE

            orderCountTextView.visibility = View.VISIBLE
            orderCountTextView.text = "99+"
        } else {
            textView.text = orderStatusCount.toString()
            textView.visibility = View.VISIBLE
            orderCountTextView.visibility = View.GONE
        }
        // This check runs after the if/else and overrides it, so a count of zero never leaves
        // either badge visible.
        if(orderStatusCount==0){
            textView.visibility = View.GONE
            orderCountTextView.visibility = View.GONE
        }

    }

    //发送验证码
    override fun queryInfoView(requestStatus: String, remarks: String) {
        when(requestStatus){
            "200" -> {
                ToastUtils.show(remarks)
                // The first tick is sent with no delay, so the button shows "59S" at once. Each
                // later tick schedules the next one.
                countdownHandler.sendEmptyMessage(countdownMessageId)
            }
            "400", "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    //更新手机号
    override fun queryPhoneChangeView(requestStatus: String, remarks: String) {
        when(requestStatus){
            "200" -> {
                // The new number must be stored before the post. This fragment's own
                // PhoneBoundEvent subscriber reads the phone back from MmkvStore, and EventBus
                // calls a MAIN subscriber directly when the post is made on the main thread.
                MmkvStore.putString("userPhone", newPhone)

                EventBus.getDefault().post(PhoneBoundEvent(newPhone))
                dialog?.dismiss()
                ToastUtils.show(remarks)

            }
            "400", "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    //获取个人信息
    override fun queryUserInfoView(requestStatus: String, remarks: String,user: UserInfoJson?) {
        when(requestStatus){
            "200" -> {
                val userJson: User? = user?.user
                // The avatar URL is stored but not reloaded here. The new avatar only appears the
                // next time initViews runs.
                MmkvStore.putString("userAvatar", userJson?.avatarUrl)
                MmkvStore.putString("userName", userJson?.nickName)
                MmkvStore.putString("userPhone", userJson?.phonenumber)

                // Name and phone are read back from the store just written, so the screen matches
                // what later screens will read.
                binding.tvUserName.text = MmkvStore.getString("userName")
                binding.tvUserPhone.text = PhoneUtils.formatPhone(MmkvStore.getString("userPhone"))

            }
        }
    }

    override fun onClick(v: View?) {
        // The order tabs pass currentPosition 1 to 4, while "all orders" passes none.
        when (v) {
            binding.layoutAllOrders -> {
                RouterManager.getInstance().build("/ui/myOrderActivity").navigation();
            }
            binding.layoutOrderToBePaid -> {
                RouterManager.getInstance().build("/ui/myOrderActivity").withInt("currentPosition",1).navigation();
            }
            binding.layoutOrderPending -> {
                RouterManager.getInstance().build("/ui/myOrderActivity").withInt("currentPosition",2).navigation();
            }
            binding.layoutOrderProcessing -> {
                RouterManager.getInstance().build("/ui/myOrderActivity").withInt("currentPosition",3).navigation();
            }
            binding.layoutOrderEvaluate -> {
                RouterManager.getInstance().build("/ui/myOrderActivity").withInt("currentPosition",4).navigation();
            }
            binding.layoutMyEvaluate -> {
                RouterManager.getInstance().build("/ui/myEvaluateActivity").navigation();
            }
            binding.layoutAdministrationCompany -> {
                RouterManager.getInstance().build("/ui/administrationCompanyActivity").navigation();
            }
            binding.layoutCoupon -> {
                RouterManager.getInstance().build("/ui/myCouponActivity").navigation();
            }
            binding.layoutBillingManagement -> {
                RouterManager.getInstance().build("/ui/billingManagementActivity").navigation();
            }
            binding.layoutShoppingCart -> {
                // The shopping cart is opened with flag "1".
                RouterManager.getInstance().build("/ui/shoppingCartActivity").withString("flag","1").navigation();
            }
            binding.layoutAddress -> {
                RouterManager.getInstance().build("/ui/addressManagementActivity").navigation();
            }
            binding.layoutAboutUs -> {
                RouterManager.getInstance().build("/ui/AboutUsActivity").navigation();
            }
            binding.layoutSetting -> {
                RouterManager.getInstance().build("/ui/SettingUserActivity").navigation();
            }
            binding.layoutBalance -> {
                // The balance screen opens only when a phone is stored. Otherwise the user is
                // asked to bind one first.
                if(PhoneValidator.isUserPhoneEmpty()){
                    showChangePhoneDialog()

                }else {
               RouterManager.getInstance().build("/ui/MyBalanceActivity").navigation()
                }
            }
            binding.layoutInstall -> {
                RouterManager.getInstance().build("/ui/installActivity").navigation();
            }
            binding.layoutAnnualFee -> {
                RouterManager.getInstance().build("/ui/annualFeeActivity").navigation();
            }
            binding.layoutMonitor -> {
                RouterManager.getInstance().build("/ui/Monitor2Activity").navigation();
            }
            binding.layoutMonitorRenew -> {
                RouterManager.getInstance().build("/ui/MonitorRenewActivity").navigation();
            }
            binding.layoutAfterSalesBill -> {
                RouterManager.getInstance().build("/ui/afterSalesBillActivity").navigation();
            }

        }
    }
    /**
     * Each tick decrements the shared counter. If it is still above zero, the tick shows "nS",
     * disables the button at half alpha and schedules the next tick 1000 ms later. When the
     * counter reaches zero, it resets to 60 and restores the button. Starting from 60, the ticks
     * show 59 down to 1 and restore the button about 59 seconds after the first tick.
     */
    private class CountdownHandler(private val wrActivity: WeakReference<MineFragment>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the fragment is gone, the tick is dropped and no further tick is scheduled.
            // countdownSeconds then stays at whatever value it had reached.
            val activity = wrActivity.get() ?: return
            if (msg.what == countdownMessageId) {
                countdownSeconds--
                if (countdownSeconds <= 0) {
                    countdownSeconds = 60

                    activity.getCodeButton()?.text = activity.getString(R.string.send_verification_code)
                    activity. getCodeButton()?.isEnabled = true
                    activity. getCodeButton()?.alpha = 1f
                    // Clears any leftover ticks, so the countdown stops once the button is
                    // restored.
                    activity.countdownHandler.removeCallbacksAndMessages(null)
                } else {
                    activity. getCodeButton()?.text = "${countdownSeconds}S"
                    activity. getCodeButton()?.isEnabled = false
                    activity. getCodeButton()?.alpha = 0.5f
                    activity.countdownHandler.sendEmptyMessageDelayed(countdownMessageId, 1000)
                }
            }
        }
    }


    fun getCodeButton(): TextView? {
        return codeButton
    }


    /**
     * Each call builds a new dialog and a new codeButton. Send-code passes the phone text as
     * typed. Confirm records newPhone and then submits the phone and the code.
     */
    fun showChangePhoneDialog() {
        dialogBuilder = AlertDialog.Builder(requireContext())
        // The dialog is created from an empty builder, and its content view is attached later with
        // setView just before show.
        dialog = dialogBuilder?.create()
        val dialogView: View = View.inflate(requireContext(), R.layout.chang_user_phone_item, null)

        //账号
        val userPhoneInput: EditText = dialogView.findViewById(R.id.et_userPhoneInput)
        val userCodeInput: EditText = dialogView.findViewById(R.id.et_userCodeInput)
        val tvCancel: View = dialogView.findViewById(R.id.tv_cancel)
        codeButton= dialogView.findViewById(R.id.obtainNumber)
        val tvUnBound: View = dialogView.findViewById(R.id.tv_UnBound)
        tvCancel.setOnClickListener { v -> dialog?.dismiss() }

        codeButton?.setOnClickListener {
            view: View? ->
            presenter?.queryInfoPresenter(MyApplication.application, userPhoneInput.text.toString())
        }

        tvUnBound.setOnClickListener  { view: View? ->
            newPhone = userPhoneInput.text.toString()
            presenter?.queryPhoneChangePresenter(MyApplication.application, userPhoneInput.text.toString(), userCodeInput.text.toString())
        }

        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_window_background)
        dialog?.setView(dialogView)
        dialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checking registration first means unregister only runs for a fragment that onStart
        // actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Stores the payload text and asks whether the account is bound. The reply arrives in
     * queryWxBoundView, which may go on to bind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(v: PayloadEvent?) {
        eventPayload = v?.payload.toString()
        presenter?.queryWxBound(requireContext(), v?.payload.toString())
    }

    /**
     * Runs after onCreateView on first display as well. Order counts and balance are therefore
     * requested both here and in initViews. Billing is requested only when companyIds is not
     * empty.
     */
    override fun onResume() {
        super.onResume()
        presenter?.loadOrderNum(requireContext())
        binding.tvUserName.text = MmkvStore.getString("userName")
        presenter?.loadAccountBalance(MyApplication.application)
        if (!StringUtils.isEmpty(MmkvStore.getString("companyIds"))) {
            presenter?.loadBillingManagement(MyApplication.application)
        }


    }

    override fun onStart() {
        super.onStart()
        // The fragment is registered in onStart but unregistered only in onDestroy. Events
        // therefore still arrive while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(v: LogoutEvent?) {
        // Finishes the host activity only when the message equals this fixed text. A null message
        // compares false.
        if (v?.message.equals("结束所有Activity")) {
            requireActivity().finish()

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(v: PhoneBoundEvent?) {
        // Redraws from the stored phone rather than from the event, so the store must be written
        // before the event is posted.
        binding.tvUserPhone.text = PhoneUtils.formatPhone(MmkvStore.getString("userPhone"))
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(v: BalanceRefreshEvent?) {
        // Refreshes profile and account amounts after a balance change.
        presenter?.loadUserInfo(MyApplication.application)
        presenter?.loadAccountBalance(MyApplication.application)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(v: OrderRefreshEvent?) {
        // Refreshes account and company billing amounts after an order change. Unlike onResume,
        // this path does not check companyIds.
        presenter?.loadAccountBalance(MyApplication.application)
        presenter?.loadBillingManagement(MyApplication.application)
    }
}
