/*
 * Lists the user's addresses behind a loading skeleton, asking the presenter for them in initViews
 * and again on every AddressChangedEvent, and fills the adapter from onAddressListResult. Adapter
 * callbacks either open the add-address screen in edit mode with the address fields as extras, or,
 * when the caller name allows it, post an AddressSelectedEvent and close. topLayout is shown when
 * the list is empty or the load fails. EventBus registration happens in onStart and unregistration
 * only in onDestroy, so events posted while the screen is stopped still reach it.
 */
package com.rennero.xlyk.app.my.view

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityAddressManagementBinding
import app.presenter.AddressPresenter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.adapter.AddressManagementAdapter
import com.rennero.xlyk.app.my.bean.MyAddressBean
import com.rennero.xlyk.application.MyApplication
import org.greenrobot.eventbus.ThreadMode
import event.AddressChangedEvent
import event.AddressSelectedEvent
import router.RouterManager
import app.util.StatusBarUtil
import app.util.TextFallbacks
import toast.ToastUtils
import contract.AddressView

@Route(path = "/ui/addressManagementActivity")
class AddressManagementActivity : BaseMVPAppCompatActivity<AddressPresenter>(),
    View.OnClickListener, AddressView {
    private lateinit var binding: ActivityAddressManagementBinding
    lateinit var skeletonScreen: SkeletonScreen
    private var layoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    var adapter = AddressManagementAdapter()
    @JvmField
    @Autowired(name = "activityName")
    var activityName: String? = "activity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressManagementBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the screen returns to the foreground, while unregistering
        // waits for onDestroy; EventBus throws on a second register of the same subscriber, hence
        // the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onAddressListResult(
        requestStatus: String,
        remarks: String,
        addressDataBeanList: MutableList<MyAddressBean>?
    ) {
        when (requestStatus) {
            "200" -> {
                // A null list leaves topLayout as it was, while the submitList below still
                // receives null and clears the adapter.
                if (addressDataBeanList != null) {
                    if (addressDataBeanList.size > 0) {
                        binding.topLayout.visibility = View.GONE
                    } else {
                        binding.topLayout.visibility = View.VISIBLE
                    }
                }
                adapter.submitList(addressDataBeanList?.toList()) // a new list: the model refills one list, which the adapter would take as unchanged
                skeletonScreen.hide()
            }

            "400" -> {
                // Both failure codes show the remark, drop the skeleton and show topLayout,
                // leaving whatever rows the adapter already held.
                ToastUtils.show(remarks)
                skeletonScreen.hide()
                binding.topLayout.visibility = View.VISIBLE
            }

            "500" -> {
                ToastUtils.show(remarks)
                skeletonScreen.hide()
                binding.topLayout.visibility = View.VISIBLE
            }

        }
    }

    override fun createPresenter(): AddressPresenter {
        return AddressPresenter(this)
    }

    fun initViews() {
        binding.toolbar.titleText.text = "地址管理"
        binding.toolbar.backButton.setOnClickListener(this)
        binding.emptyText.setOnClickListener(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // show() replaces the list with shimmering placeholder rows until onAddressListResult
        // calls hide; if no result arrives, the placeholders stay.
        skeletonScreen = Skeleton.bind(binding.recyclerView)
            .load(R.layout.layout_loading)
            .adapter(adapter)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.bg_black)
            .show()
        adapter.setListener(object : AddressManagementAdapter.AddressActionListener {
            override fun onEdit(
                context: Context, position: Int, name: String, phone: String,
                address: String, defaultCode: String, province: String, city: String,
                region: String, areaCode: String, addressId: String, detail: String
            ) {
                // Every field travels as a string extra, with isEdit set to true; detail is sent
                // under the key "street".
                RouterManager.getInstance().build("/ui/addAddressActivity")
                    .withBoolean("isEdit", true)
                    .withString("id", addressId)
                    .withString("name", name)
                    .withString("phone", phone)
                    .withString("address", address)
                    .withString("defaultCode", defaultCode)
                    .withString("province", province)
                    .withString("city", city)
                    .withString("region", region)
                    .withString("areaCode", areaCode)
                    .withString("street", detail)
                    .navigation()
            }

            override fun onDelete(
                context: Context, position: Int, addressId: String,
                name: String, phone: String, address: String, defaultCode: String,
            ) {
                // Hands the chosen address back to the opening screen and closes this one
                if (TextFallbacks.zeroIfNull(activityName) != "0") {
                    // defaultCode "1" becomes true in the event and any other code false;
                    // activityName is carried along unchanged. A caller name that
                    // TextFallbacks.zeroIfNull turns into "0" skips this block, so the tap does
                    // nothing.
                    EventBus.getDefault().post(
                        AddressSelectedEvent(
                            addressId,
                            activityName,
                            address,
                            name,
                            phone,
                            defaultCode == "1"
                        )
                    )
                    finish()
                }
            }
        })
        // First load; the list arrives later through onAddressListResult, which also hides the
        // skeleton.
        getPresenter()?.loadAddresses(this)
    }

    override fun onClick(view: View?) {
        if (view == binding.toolbar.backButton) {
            finish()
        } else if (view == binding.emptyText) {
            // Opens the add screen with no extras, so it starts a new address rather than an edit.
            RouterManager.getInstance().build("/ui/addAddressActivity").navigation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread because it touches the presenter and, through the result, the views;
     * it reloads the whole list rather than patching single rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(renovateAddressList: AddressChangedEvent) {
        getPresenter()?.loadAddresses(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: AddressSelectedEvent) {
    }
}
