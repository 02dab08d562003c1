/*
 * Lets the user buy data recharge for one vehicle. The plate and the current package name arrive
 * as route extras, and the presenter loads that vehicle's package types; the matching package
 * fills the package label and the fee id. Typing a quantity prices it at 5 per unit on the pay
 * button. Pressing pay asks the presenter for an order preview, and a successful preview opens the
 * confirm-order page with its amounts, the chosen fee id and the quantity. The package dialog,
 * through FlowRechargePackageListener, can replace the package name and fee id at any point before
 * paying.
 */
package com.rennero.xlyk.app.home.view

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import base.bean.OrderPreviewJson
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import app.datefilter.VehiclePackageDialogFragment
import app.home.presenter.VehiclePackagePresenter
import app.util.LabelHolder
import app.util.StatusBarUtil
import app.binding.ActivityFlowRechargeBinding
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.application.MyApplication
import views.OrderPreviewView
import event.LogoutEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils

/**
 * 流量充值界面
 */
@Route(path = "/ui/flowRechargeActivity")
class FlowRechargeActivity : BaseMVPAppCompatActivity<VehiclePackagePresenter>(),
    OrderPreviewView, View.OnClickListener {

    lateinit var binding: ActivityFlowRechargeBinding

    @Autowired(name = "licensePlateNumber")
    @JvmField
    var licensePlateNumber:String? = ""

    @Autowired(name = "comboName")
    @JvmField
    var comboName:String? = ""

    /**
     * Holds the presenter's list once showVehiclePackageTypes runs and is handed to the package
     * dialog, so the dialog gets an empty list if opened before the load returns.
     */
    var packageTypes: MutableList<VehiclePackageTypeBean> = mutableListOf()
    /**
     * Set to 1 or 2 by the two recharge-type rows, which also swap their selected and unselected
     * icons.
     */
    var rechargeType = 1
    /**
     * Fee id sent to the confirm page; set from the loaded package list or from the dialog's
     * confirm, and empty until either happens.
     */
    var orderAnnualFeeId = ""

    override fun showOrderPreview(
        requestStatus: String,
        remarks: String,
        json: OrderPreviewJson?
    ) {
        when (requestStatus) {
            "200" -> {
                // The quantity is read from the field again at this moment. The three amounts use
                // !!, so a reply without actualPayment, express or discount throws instead of
                // navigating.
                ARouter.getInstance()
                    .build("/ui/ConfirmOrderPageActivity")
                    .withString(
                        "shoppingPayType",
                        LabelHolder.normalizeOrderType("4")
                    )
                    .withDouble("orderAmount", json?.data?.actualPayment!!)
                    .withDouble("express", json?.data?.express!!.toDouble())
                    .withDouble("discountAmount", json?.data?.discount!!.toDouble())
                    .withString("paymentInstructions", json?.data?.illustrate.toString())
                    .withString("orderAnnualFeeId", orderAnnualFeeId)
                    .withString("quantity",binding.etQuantity.text.toString())
                    .navigation()
            }
            "400" -> {
                ToastUtils.show(remarks)
            }
            "500" -> {
                ToastUtils.show(remarks)
            }
        }

    }

    override fun showVehiclePackageTypes(
        requestStatus: String,
        remarks: String,
        list: MutableList<VehiclePackageTypeBean>?
    ) {
        packageTypes.clear()
        if (list != null) {
            // After this the field refers to the same list object that was passed in.
            packageTypes = list
        }
        if(packageTypes.size>0){
            for(i in 0 until packageTypes.size){
                // With no comboName the loop stops on its first pass and picks the first package,
                // filling only tvComboName. With a name, e.g. list [A, B] and comboName "B", the
                // second pass matches and sets both labels and B's id. When nothing matches, the
                // labels and the id stay as they were.
                if (TextUtils.isEmpty(comboName)){
                    orderAnnualFeeId = packageTypes[0].id.toString()
                    binding.tvComboName.text = packageTypes[0].comboName
                    break
                }
                if(packageTypes[i].comboName.equals(comboName)){
                    binding.tvCurrentCombo.setText("当前套餐："+packageTypes[i].comboName)
                    binding.tvComboName.setText(packageTypes[i].comboName)
                    orderAnnualFeeId = packageTypes[i].id.toString()
                    break
                }
            }
        }
    }

    fun initView() {
        binding.toolbar.tvTitle.text = "流量充值"
        binding.tvLicensePlate.setText(licensePlateNumber)
        binding.toolbar.back.setOnClickListener(this)
        binding.layoutRechargeType1.setOnClickListener(this)
        binding.layoutRechargeType2.setOnClickListener(this)
        binding.layoutPackage.setOnClickListener(this)
        binding.btnPay.setOnClickListener(this)
        // A null plate is sent as the text "null", because toString is called on the nullable
        // value.
        presenter?.loadPackageTypes(this, licensePlateNumber.toString())

        binding.etQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    val number: String = s.toString().trim()
                    val sum: Int
                    // The leading zero is removed from the editable itself, and editing s inside
                    // the watcher fires it again with the new text. For example, "05" becomes "5"
                    // and is priced on that inner pass. A lone "0" becomes empty, and the inner
                    // pass disables the button.
                    if (number.length >= 1 && number.startsWith("0")) {
                        s?.replace(0, 1, "")
                    }
                    if (s.toString().equals("0") || s.toString().equals("")) {
                        return
                    }
                    // The price is 5 per unit, e.g. "3" shows 15. toInt throws on text that is not
                    // an integer or is too large for Int.
                    sum = s.toString().toInt() * 5
                    binding.btnPay.text = "立即支付（" + sum + ")元"
                    binding.btnPay.isEnabled = true
                    binding.btnPay.alpha = 1.0f
                } else {
                    binding.btnPay.text = "立即支付"
                    binding.btnPay.isEnabled = false
                    binding.btnPay.alpha = 0.6f
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.toolbar.back -> {
                finish()
            }
            binding.layoutRechargeType1 -> {
                rechargeType = 1
                binding.ivRechargeType1.setImageResource(R.drawable.selected)
                binding.ivRechargeType2.setImageResource(R.drawable.unselected)
            }
            binding.layoutRechargeType2 -> {
                rechargeType = 2
                binding.ivRechargeType2.setImageResource(R.drawable.selected)
                binding.ivRechargeType1.setImageResource(R.drawable.unselected)
            }
            binding.layoutPackage -> {
                // A new dialog is built on each tap with the current package list. The listener is
                // set right after commit, and its confirm writes the name and id back into this
                // activity.
                val fragment = VehiclePackageDialogFragment()
                fragment.setPackageTypes(packageTypes)
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(fragment,"")
                transaction.commit()
                fragment.listener = FlowRechargePackageListener(fragment,this)
            }
            binding.btnPay -> {
               // The reply comes back through showOrderPreview; the last argument is passed as an
               // empty string.
               presenter?.loadOrderPreview(MyApplication.application,LabelHolder.getCode("流量充值").toString(),
                   binding.etQuantity.text.toString(),"")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(this)
        // The binding is built before setContentView, and the route extras are injected before
        // initView, which reads licensePlateNumber.
        binding = ActivityFlowRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration is undone only here, so the activity keeps receiving events while it is
        // stopped but not yet destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // The check stops repeated onStart calls from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun createPresenter(): VehiclePackagePresenter {
        return VehiclePackagePresenter(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(messageEvent: LogoutEvent) {

    }
}
