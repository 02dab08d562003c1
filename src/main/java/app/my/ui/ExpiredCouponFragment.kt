/*
 * Lists the user's expired coupons behind a shimmer skeleton. onCreateView inflates the binding,
 * setupList attaches the adapter and skeleton and then starts loadCoupons, which sends an
 * authorised GET request for the user's coupons. On success, rows whose couponState is "3" are
 * copied into CouponBean objects in the shared coupons list, which goes to the adapter, and the
 * list or the empty-state header is shown depending on whether any rows matched. Network errors
 * and parse failures both end on the empty-state header.
 */
package app.my.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentExpiredLayoutBinding
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.SpUtil
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.adapter.ExpiredCouponAdapter
import com.rennero.xlyk.app.my.bean.CouponBean
import com.rennero.xlyk.app.my.json.CouponJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

/**
 *已过期
 */
class ExpiredCouponFragment : Fragment() {
    /**
     * Set in onCreateView before setupList, which depends on it.
     */
    private lateinit var binding: FragmentExpiredLayoutBinding
    lateinit var expiredCouponAdapter: ExpiredCouponAdapter
    lateinit var skeletonScreen: LoadingDialog
    /**
     * Cleared and refilled on each successful response, so the same list object is handed to the
     * adapter every time.
     */
    val coupons = mutableListOf<CouponBean>()

    private fun loadCoupons() {
        // The token comes from SpUtil and the user id from MmkvStore; NO_CACHE makes every call go
        // to the network.
        EasyHttp.get("app/mall/coupon/list")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("userId", MmkvStore.instance.getString("USERID"))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                // The skeleton is hidden first so that every path through this callback leaves it
                // hidden.
                override fun onSuccess(result: String) {
                    // 网络请求成功，处理服务器返回的数据
                    skeletonScreen.hide()
                    Logger.d("UsedFragment", "优惠券--$result")
                    try {
                        val couponJson: CouponJson? =
                            GsonUtil.fromJson2(result, CouponJson::class.java)
                        val codes: Int? = couponJson?.code?.toInt()
                        // A null body or a code other than 200 leaves both the coupons list and
                        // the visibility of the views untouched.
                        if (codes == 200 && couponJson != null) {
                            coupons.clear()
                            val couponCount = couponJson.rows.size
                            for (i in 0 until couponCount) {
                                // Only state "3" is kept; for example rows in states 1, 3 and 3
                                // produce two coupons.
                                if (couponJson.rows[i].couponState == "3") {
                                    val couponBean = CouponBean()
                                    // toString on a missing field yields the text "null" instead
                                    // of an empty value.
                                    couponBean.couponId = couponJson.rows[i].id.toString()
                                    couponBean.couponTypeName =
                                        couponJson.rows[i].couponTypeName.toString()
                                    couponBean.couponAmount =
                                        couponJson.rows[i].couponAmount.toString()
                                    couponBean.couponEndTime =
                                        couponJson.rows[i].couponEndTime.toString()
                                    couponBean.couponTitle =
                                        couponJson.rows[i].couponTitle.toString()
                                    coupons.add(couponBean)
                                }
                            }
                            // Submitted once after the loop, so the adapter receives the complete
                            // filtered list.
                            expiredCouponAdapter.submitList(coupons)

                            // Coupons of other states never count here, so a response holding only
                            // active coupons shows the empty header.
                            if (coupons.size > 0) {
                                binding.headerLayout.visibility = View.GONE
                                binding.recyclerView.visibility = View.VISIBLE
                            } else {
                                binding.headerLayout.visibility = View.VISIBLE
                                binding.recyclerView.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while parsing or mapping is logged, including toInt()
                        // on a non-numeric code. The skeleton is already hidden, and the
                        // empty-state header is shown in place of the list.
                        Logger.d("UsedFragment", "优惠券Json解析失败")
                        binding.headerLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                }

                override fun onError(e: ApiException) {
                    // 网络请求失败，处理错误信息
                    skeletonScreen.hide()
                    Logger.d("", "获取优惠券错误")
                    binding.headerLayout.visibility = View.VISIBLE
                    // The list is hidden, but whatever the adapter last held is kept.
                    binding.recyclerView.visibility = View.GONE
                }
            })
    }

    private fun setupList() {
        // 设置 RecyclerView 的布局管理器
        val layoutManager = LinearLayoutManager(
            MyApplication.application,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerView.layoutManager = layoutManager
        expiredCouponAdapter = ExpiredCouponAdapter()
        // Must be set before the skeleton is built, because the builder is given this adapter.
        binding.recyclerView.adapter = expiredCouponAdapter

        // 设置 LoadingDialog
        skeletonScreen = LoadingDialogBuilder.bind(binding.recyclerView)
            .load(R.layout.default_loading_layout_item)   // 自定义骨架屏显示的布局
            .adapter(expiredCouponAdapter) // 关联的 adapter
            .shimmer(true)           // 是否显示加载时的动画
            .count(20)                 // 骨架屏显示时 item 的数量
            .duration(2000)           // 设置加载时动画的时长
            .color(R.color.frame_two_layout)     // 设置加载时动画的颜色
            .show()                        // 显示骨架屏活动

        // Called last because both callbacks use skeletonScreen and expiredCouponAdapter, which
        // are only initialised above.
        loadCoupons()
    }

    // 创建 Fragment 的视图
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentExpiredLayoutBinding.inflate(layoutInflater, container, false)
        setupList()
        // The root view is exposed through the rootLayout property instead of root.
        return binding.rootLayout
    }
}
