/*
 * Shows the user's usable coupons in a vertical list. onCreateView inflates the binding and calls
 * initViews, which wires the adapter and its tap listener, lays a shimmering skeleton over the
 * list and then starts loadCoupons. loadCoupons sends an authorized GET with the stored user id,
 * and its callback hides the skeleton before it either refills the shared coupons list or shows
 * the header view in place of the list. Every branch that changes visibility shows one of header
 * and rvRecycler and hides the other. The main-looper handler holds the fragment only through a
 * weak reference and delays the tab-switch event.
 */
package app.my.ui

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.UiHeaderBinding
import event.SwitchTabEvent
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.SpUtil
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.adapter.AvailableCouponAdapter
import com.rennero.xlyk.app.my.bean.CouponBean
import com.rennero.xlyk.app.my.json.CouponJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.request.GetRequest
import java.lang.ref.WeakReference

class CouponFragment : Fragment() {
    /**
     * Assigned in initViews, so any use before onCreateView throws for an uninitialized lateinit.
     */
    lateinit var availableCouponAdapter: AvailableCouponAdapter
    lateinit var skeletonScreen: LoadingDialog
    /**
     * One list instance that is cleared and refilled on each 200 response and then handed to the
     * adapter.
     */
    val coupons: MutableList<CouponBean> = ArrayList()
    /**
     * Built when the fragment is constructed, so postDelayed can be used as soon as initViews
     * runs.
     */
    private val handler = CouponHandler(WeakReference(this))
    private lateinit var binding: UiHeaderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the parameter; attachToParent is
        // false because the fragment manager attaches the returned root.
        binding = UiHeaderBinding.inflate(layoutInflater,container,false)
        initViews()
        return binding.root
    }

    fun initViews() {
        val layoutManager = LinearLayoutManager(
            MyApplication.application, RecyclerView.VERTICAL, false
        )
        binding.rvRecycler.layoutManager = layoutManager
        availableCouponAdapter = AvailableCouponAdapter()
        binding.rvRecycler.adapter = availableCouponAdapter
        // closing the screen and switching to the home tab once the activity is gone
        availableCouponAdapter.setListener(object : AvailableCouponAdapter.CouponClickListener {
            override fun onCouponSelected(pos: Int) {
                activity?.finish()
                // pos is ignored, so every coupon tap does the same thing: finish() is requested
                // first, and the event is posted 100 ms later on the main looper.
                handler.postDelayed({
                    EventBus.getDefault().post(
                        SwitchTabEvent(
                            "切换首页tab",
                            1
                        )
                    )
                }, 100)
            }
        })

        skeletonScreen = LoadingDialogBuilder.bind(binding.rvRecycler)
            .load(R.layout.my_layout_skeleton_coupon)
            .adapter(availableCouponAdapter)
            .shimmer(true)
            .angle(20).duration(2000).color(R.color.skeleton_color).show()
        // Must come after the skeleton is assigned, because both callbacks call
        // skeletonScreen.hide().
        loadCoupons()
    }

    fun loadCoupons() {
        // The Authorization header comes from SpUtil and userId from MmkvStore; with NO_CACHE,
        // every call goes to the network.
        val couponRequest: GetRequest = EasyHttp.get("app/mall/coupon/list")
            .headers(
                "Authorization",
                SpUtil.getString2(context, "Authorization", "")
            )
            .params("userId", MmkvStore.getString("USERID"))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
        couponRequest.execute(object : SimpleCallBack<String>() {
            // A failed request hides the skeleton and shows the header in place of the list.
            override fun onError(e: ApiException) {
                skeletonScreen.hide()
                Logger.log("", "获取优惠券错误")
                binding.header.visibility = View.VISIBLE
                binding.rvRecycler.visibility = View.GONE
            }

            override fun onSuccess(t: String) {
                skeletonScreen.hide()
                Logger.log("AvailableFragment", "优惠券--$t")
                try {
                    val response =
                        GsonUtil.fromJson2(t, CouponJson::class.java)
                    // When the response is null or its code is not 200, coupons and both views
                    // stay as they were, though the skeleton is already hidden.
                    val data = response?.code
                    if (response != null && data == 200) {
                        coupons.clear()
                        // only coupons in state "1" are listed
                        for (i in 0 until (response.rows.size ?: 0)) {
                            if (response.rows[i].couponState == "1") {
                                // Each kept row is copied into a new CouponBean, and toString() +
                                // "" turns a null field into the text "null".
                                val listBean = CouponBean()
                                listBean.couponId = response?.rows[i]?.id.toString() + ""
                                listBean.couponTypeName = response?.rows[i]?.couponTypeName.toString() + ""
                                listBean.couponAmount = response?.rows[i]?.couponAmount.toString() + ""
                                listBean.couponEndTime = response?.rows[i]?.couponEndTime.toString() + ""
                                listBean.couponTitle = response?.rows[i]?.couponTitle.toString() + ""
                                coupons.add(listBean)
                            }
                        }
                        availableCouponAdapter.submitList(coupons)
                        // For example, rows with states "1", "0", "1" give 2 beans and show the
                        // list; if every row is in another state, the list is empty and the header
                        // is shown.
                        if (coupons.size > 0) {
                            binding.header.visibility = View.GONE
                            binding.rvRecycler.visibility = View.VISIBLE
                        } else {
                            binding.header.visibility = View.VISIBLE
                            binding.rvRecycler.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    // Any exception thrown while parsing or copying rows falls back to the header
                    // view.
                    Logger.log("AvailableFragment", "优惠券Json解析失败")
                    binding.header.visibility = View.VISIBLE
                    binding.rvRecycler.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Reads the fragment through the weak reference on each message; runnables sent with
     * postDelayed go to their own callback and do not reach handleMessage.
     */
    internal class CouponHandler(private val wrActivity: WeakReference<CouponFragment>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = wrActivity.get()
            if (activity != null) {
                when (msg.what) {
                    0 -> {}
                }
            }
        }
    }
}
