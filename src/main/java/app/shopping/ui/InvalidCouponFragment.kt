/*
 * Fetches the user's coupon list, keeps only rows whose couponState is "3", and shows them in a
 * RecyclerView with a shimmer skeleton while the request runs. onCreateView inflates the binding
 * and calls setupViews, which wires the list, binds the skeleton and only then starts loadCoupons.
 * Both request callbacks hide the skeleton and switch between the list and headerLayout as the
 * empty view. A code-200 parse also posts a CouponCountEvent with the count in its second argument
 * and "2" in its third. The fragment is registered on the default EventBus from onStart until
 * onDestroy.
 */
package app.shopping.ui

import app.shopping.adapter.InvalidCouponAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentNoCouponBinding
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
 * 状态为“3”的优惠券列表
 */
class InvalidCouponFragment : Fragment() {

    /**
     * Assigned in onCreateView before setupViews runs; the request callbacks read it, so they rely
     * on the view having been created.
     */
    private lateinit var binding: FragmentNoCouponBinding

    /**
     * setupViews replaces this with a new instance of the same configuration, so this first value
     * is never attached to the list.
     */
    private var layoutManager: LinearLayoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
    /**
     * The skeleton is given this same adapter and puts it back on the list when hidden.
     */
    private var adapter: InvalidCouponAdapter = InvalidCouponAdapter()
    /**
     * Bound in setupViews; both callbacks call hide() on it, so the request must not start before
     * the skeleton exists.
     */
    lateinit var progressDialog: SkeletonScreen
    /**
     * Cleared at the start of every success callback, so a reload rebuilds the list and never
     * stacks duplicates.
     */
    var coupons: MutableList<ShoppingCouponBean> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before setupViews, which reaches into its views.
        binding = FragmentNoCouponBinding.inflate(layoutInflater, container, false)
        setupViews()
        return binding.root
    }

    fun setupViews() {
        layoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        
        // The shimmer covers the list from here until onSuccess or onError calls hide().
        progressDialog = Skeleton.bind(binding.recyclerView)
            .load(R.layout.loading_shimmer)
            .adapter(adapter)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.share_bg_gradient_start)
            .show()
            
        // Started last so the skeleton is already bound when a callback hides it.
        loadCoupons()
    }

    fun loadCoupons() {
        // The token comes from SpUtil and the user id from MmkvStore; NO_CACHE makes every call go
        // to the network.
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
                        // Exceptions from parsing, the loop or requireContext land in the catch
                        // below, which shows the empty view.
                        val bean = GsonUtil.fromJson2(s, ShoppingCouponJson::class.java)
                        // A null bean or any code other than 200 takes the else branch and shows
                        // the empty view.
                        if (bean?.code == 200) {
                            (0 until (bean.rows.size)).forEach { i ->
                                if (bean.rows?.get(i)?.couponState == "3") {
                                    val couponBean = ShoppingCouponBean().apply {
                                        // toString() on a null id gives the text "null" rather
                                        // than throwing.
                                        couponId = bean.rows[i]?.id.toString()
                                        couponName = bean.rows[i]?.couponTypeName
                                        couponPrice = bean.rows[i]?.couponAmount?.toDouble()
                                        // This replaces the couponTypeName set two lines up, so
                                        // the adapter gets the title, or "null" when it is
                                        // missing.
                                        couponName = bean.rows[i]?.couponTitle.toString()
                                        couponDesc = bean.rows[i]?.couponEndTime.toString()
                                    }
                                    coupons.add(couponBean)
                                }
                            }

                            adapter.setData(requireContext(), coupons)

                            // A non-empty list shows the RecyclerView and hides headerLayout; an
                            // empty one does the reverse.
                            if (coupons.size > 0) {
                                binding.headerLayout.visibility = View.GONE
                                binding.recyclerView.visibility = View.VISIBLE
                            } else {
                                binding.headerLayout.visibility = View.VISIBLE
                                binding.recyclerView.visibility = View.GONE
                            }
                            // Sent only after a code-200 parse; the count sits in the second
                            // argument, with "2" as the third.
                            EventBus.getDefault().post(CouponCountEvent("", coupons.size.toString(), "2"))
                        } else {
                            binding.headerLayout.visibility = View.VISIBLE
                            binding.headerLayout.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }
                    } catch (_: Exception) {
                        binding.headerLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        Logger.log("PaymentDiscountDialog", "优惠券JSon解析失败")
                    }
                }

                // Always ends on the empty view; the toast appears only when there is no network
                // connection.
                override fun onError(e: ApiException) {
                    progressDialog.hide()
                    Logger.log("PaymentDiscountDialog", "优惠券--$e")
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    }
                    binding.headerLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard makes unregistering harmless if registration never happened.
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
     * Gives the class a subscriber method so that EventBus.register accepts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CouponCountEvent?) {}
}
