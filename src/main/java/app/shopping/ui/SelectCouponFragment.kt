/*
 * Fetches the coupon list, keeps rows whose couponState is "1", and lets the user pick at most one
 * coupon for the current order. setOrderInfo supplies the order amount, which blocks coupons worth
 * more than the order, and a coupon id that arrives already checked when the list loads. A tap
 * reported by the adapter updates each coupon's isCheck flag and the selected* fields, redraws the
 * list and posts a RefreshCouponEvent and a CouponSelectedEvent. A RefreshCouponEvent carrying the
 * list-refresh message clears every check. The fragment is on the default EventBus from onStart
 * until onDestroy.
 */
package app.shopping.ui

import app.shopping.adapter.SelectableCouponAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentYesCouponBinding
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.ShoppingCouponBean
import com.rennero.xlyk.app.shopping.json.ShoppingCouponJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import event.CouponCountEvent
import event.CouponSelectedEvent
import event.RefreshCouponEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil

/**
 * 可选择的优惠券列表
 */
class SelectCouponFragment : Fragment() {

    /**
     * Assigned in onCreateView before setupViews; the request callbacks read it.
     */
    private lateinit var binding: FragmentYesCouponBinding

    private var layoutManager: LinearLayoutManager = LinearLayoutManager(
        MyApplication.application,
        LinearLayoutManager.VERTICAL,
        false
    )
    /**
     * The skeleton is given this same adapter and puts it back on the list when hidden.
     */
    private var adapter: SelectableCouponAdapter = SelectableCouponAdapter()

    /**
     * Bound in setupViews; both request callbacks call hide() on it.
     */
    lateinit var progressDialog: SkeletonScreen

    /**
     * Compared with each picked coupon's price; at the default 0.0 any coupon priced above zero is
     * refused.
     */
    var orderAmount = 0.00
    /**
     * The adapter receives this same list, so the positions it reports index directly into it.
     */
    var coupons: MutableList<ShoppingCouponBean> = mutableListOf()

    /**
     * Starts true and becomes false the first time a coupon is picked.
     */
    var noCouponSelected = true
    /**
     * These three hold the current choice; unchecking a coupon restores the "no coupon" values
     * shown here.
     */
    var selectedCouponId: String? = ""
    var selectedCouponName: String? = "不使用优惠券"
    var selectedCouponPrice: Double? = 0.00
    /**
     * Set by setOrderInfo; the loaded row whose id matches it starts checked.
     */
    var currentCouponId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentYesCouponBinding.inflate(layoutInflater, container, false)
        setupViews()
        return binding.root
    }

    fun setupViews() {
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
        
        // The shimmer covers the list until onSuccess or onError calls hide().
        progressDialog = Skeleton.bind(binding.list)
            .load(R.layout.loading_shimmer)
            .adapter(adapter)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.share_bg_gradient_start)
            .show()
            
        loadCoupons()
        
        adapter.setListener(object : SelectableCouponAdapter.OnCouponCheckListener {
            // checked is the row's state before the tap: true means the selected coupon was tapped
            // again and is being cleared.
            override fun onCheckChanged(position: Int, checked: Boolean, couponId: String?, couponName: String?, price: Double?) {
                if (checked) {
                    // Deselecting resets the three selected* fields but leaves noCouponSelected as
                    // it was.
                    coupons[position].isCheck = false
                    selectedCouponId = ""
                    selectedCouponPrice = 0.00
                    selectedCouponName = "不使用优惠券"
                } else {
                    // price must be non-null here or !! throws; with orderAmount 50.0 and price
                    // 60.0 a toast shows and nothing changes or gets posted.
                    if (orderAmount < price!!) {
                        ToastUtils.show("订单金额少于优惠券金额")
                        return
                    }
                    (0 until coupons.size).forEach { i ->
                        coupons[i].isCheck = false
                    }
                    coupons[position].isCheck = true
                    selectedCouponId = couponId
                    selectedCouponName = couponName
                    selectedCouponPrice = price
                    noCouponSelected = false
                }
                // Redraws with the changed flags.
                adapter.setData(requireContext(), coupons)
                EventBus.getDefault().post(RefreshCouponEvent("刷新优惠券按钮"))
                // selectedCouponPrice is non-null here, as both branches assign a number; on
                // deselect the event carries "", the no-coupon name and 0.0.
                EventBus.getDefault().post(CouponSelectedEvent(selectedCouponId, selectedCouponName, selectedCouponPrice!!))
            }
        })
    }

    fun loadCoupons() {
        EasyHttp.get("app/mall/coupon/list")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("userId", MmkvStore.instance.getString("USERID"))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(s: String?) {
                    coupons.clear()
                    progressDialog.hide()
                    Logger.log("PaymentDiscountDialog", "优惠券--$s")

                    try {
                        val bean = GsonUtil.fromJson2(s, ShoppingCouponJson::class.java)
                        if (bean?.code == 200) {
                            (0 until (bean.rows.size)).forEach { i ->
                                if (bean.rows?.get(i)?.couponState == "1") {
                                    val couponBean = ShoppingCouponBean().apply {
                                        // Only isCheck is set for the pre-chosen coupon; the
                                        // selected* fields keep their values until the user taps.
                                        if (bean.rows[i].id.toString() == currentCouponId) {
                                            isCheck = true
                                        }
                                        couponId = bean.rows[i]?.id.toString()
                                        couponName = bean.rows[i]?.couponTypeName
                                        couponPrice = bean.rows[i]?.couponAmount?.toDouble()
                                        // This replaces the couponTypeName set two lines up, so
                                        // the adapter gets the title, or "null" when it is
                                        // missing.
                                        couponName = bean.rows[i]?.couponTitle.toString()
                                        couponDesc = bean.rows[i]?.couponEndTime.toString()
                                    }
                                    // Exceptions from parsing, the loop or requireContext go to
                                    // the catch below, which shows the empty section.
                                    coupons.add(couponBean)
                                }
                            }

                            adapter.setData(requireContext(), coupons)

                            // A non-empty list shows it and hides section; an empty one does the
                            // reverse.
                            if (coupons.size > 0) {
                                binding.section.visibility = View.GONE
                                binding.list.visibility = View.VISIBLE
                            } else {
                                binding.section.visibility = View.VISIBLE
                                binding.list.visibility = View.GONE
                            }
                            // The count sits in the first argument here, with "1" as the third.
                            EventBus.getDefault().post(CouponCountEvent(coupons.size.toString(), "", "1"))
                        } else {
                            binding.section.visibility = View.VISIBLE
                            binding.list.visibility = View.GONE
                        }
                    } catch (_: Exception) {
                        binding.section.visibility = View.VISIBLE
                        binding.list.visibility = View.GONE
                        Logger.log("PaymentDiscountDialog", "优惠券JSon解析失败")
                    }
                }

                // Always ends on the empty section; the toast appears only when there is no
                // network connection.
                override fun onError(e: ApiException) {
                    progressDialog.hide()
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    }
                    binding.section.visibility = View.VISIBLE
                    binding.list.visibility = View.GONE
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after every stop, so the guard prevents registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Receives coupon counts but does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CouponCountEvent?) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshCouponEvent?) {
        // Only this message clears the checks; the message posted from the tap listener differs,
        // so this fragment's own post does not clear them. The selected* fields are left
        // untouched.
        if (event?.message == "刷新优惠券列表") {
            (0 until coupons.size).forEach { i ->
                coupons[i].isCheck = false
            }
            adapter.setData(requireContext(), coupons)
        }
    }

    /**
     * Takes effect only for data parsed or taps made afterwards, so it must be called before the
     * response arrives for the pre-check to apply.
     */
    fun setOrderInfo(orderAmount: Double, shoppingCurrentCouponId: String) {
        this.orderAmount = orderAmount
        this.currentCouponId = shoppingCurrentCouponId
    }
}
