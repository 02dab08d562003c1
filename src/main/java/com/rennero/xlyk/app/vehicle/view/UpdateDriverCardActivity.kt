/*
 * Shows a driver-licence or vehicle-licence record in four editable inputs and sends the edited
 * values back over EventBus. onCreate inflates the binding, lets ARouter fill the five injected
 * fields from the intent, and then calls initView. initView copies those fields into the inputs
 * and picks one label set from cardType. Tapping dateLabel posts an UpdateCarEvent built from the
 * four inputs and closes the screen. The activity registers with EventBus in onStart and
 * unregisters in onDestroy.
 */
package com.rennero.xlyk.app.vehicle.view

import android.os.Bundle
import android.view.View

import base.mvp.BaseMessageAppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.binding.ActivityUpdateDriverCardBinding
import event.UpdateCarEvent
import app.util.StatusBarUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/ui/UpdateDriverCardActivity")
class UpdateDriverCardActivity : BaseMessageAppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityUpdateDriverCardBinding
    @JvmField
    @Autowired(name = "userName")
    var userName: String? = ""
    @JvmField
    @Autowired(name = "drivingLicenseNumber")
    var drivingLicenseNumber: String? = ""
    @JvmField
    @Autowired(name = "periodValidity")
    var periodValidity: String? = ""
    @JvmField
    @Autowired(name = "issuingAuthority")
    var issuingAuthority: String? = ""
    /**
     * Filled from the "isDriver" extra. Any value other than 0 or 1 leaves the labels exactly as
     * the layout defines them.
     */
    @JvmField
    @Autowired(name = "isDriver")
    var cardType: Int? = 0

    /**
     * Must run after injection because it reads the injected fields. The inputs are filled in this
     * pairing: userName into phoneInput, drivingLicenseNumber into nameInput, periodValidity into
     * addressInput and issuingAuthority into emailInput.
     */
    fun initView() {
        binding.includedHeader.titleView.text = "修改信息"
        binding.includedHeader.backView.setOnClickListener(this)
        binding.dateLabel.setOnClickListener(this)
        binding.phoneInput.setText(userName)
        binding.nameInput.setText(drivingLicenseNumber)
        binding.addressInput.setText(periodValidity)
        binding.emailInput.setText(issuingAuthority)
        // 0：驾驶证信息，1：车辆行驶证信息
        when (cardType) {
            0 -> {
                binding.titleLabel.text = "司机驾驶证信息"
                binding.statusLabel.text = "姓名"
                binding.subtitleLabel.text = "驾驶证号"
                binding.noteLabel.text = "证件有效期"
                binding.priceLabel.text = "发证机构"
            }
            1 -> {
                binding.titleLabel.text = "车辆行驶证"
                binding.statusLabel.text = "车牌号"
                binding.subtitleLabel.text = "车型"
                binding.noteLabel.text = "车辆识别代码"
                binding.priceLabel.text = "发动机号"
            }
        }
    }

    override fun onClick(view: View?) {
        if (view == binding.includedHeader.backView) {
            finish()
        } else if (view == binding.dateLabel) {
            // The event's parameter names (phone, name, address, email) follow the input view
            // names, not the card fields the inputs hold.
            EventBus.getDefault().post(UpdateCarEvent(
                phone = binding.phoneInput.text.toString(),
                name = binding.nameInput.text.toString(),
                address = binding.addressInput.text.toString(),
                email = binding.emailInput.text.toString()
            ))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateDriverCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if ((supportActionBar != null)) {
            supportActionBar?.hide()
        }
        StatusBarUtil.setStatusBarDarkMode(this)
        // Injection must come before initView, or the inputs would show the field defaults instead
        // of the intent values.
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    override fun onStart() {
        super.onStart()
        // EventBus throws if an object registers twice, so the isRegistered check makes a repeated
        // onStart harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent (event: UpdateCarEvent?) {}

}
