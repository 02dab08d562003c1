/*
 * Lists a user's coupons, keeping only two state codes, and fetches them directly over HTTP
 * without a presenter. onCreateView inflates the binding, and initView sets up the RecyclerView,
 * adapter and skeleton placeholder, then starts loadCoupons. The callback hides the skeleton and
 * then either fills the coupons list and submits it to the adapter or shows the header panel in
 * place of the list. The fragment owns the coupons list and refills it on each successful load.
 */
package app.my.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentUsedLayoutBinding
import loading.LoadingDialogBuilder
import com.ethanhua.skeleton.SkeletonScreen
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.SpUtil
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.adapter.UsedCouponAdapter
import com.rennero.xlyk.app.my.bean.CouponBean
import com.rennero.xlyk.app.my.json.CouponJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class UsedCouponListFragment : Fragment() {
    private lateinit var binding: FragmentUsedLayoutBinding;
    lateinit var usedCouponAdapter: UsedCouponAdapter
    lateinit var skeletonScreen: SkeletonScreen
    /**
     * Cleared and refilled from the response on each successful load, then passed to the adapter.
     */
    val coupons: MutableList<CouponBean> = mutableListOf()

    private fun loadCoupons() {
        // Sends the stored Authorization value as a header and the stored user id as a query
        // parameter; NO_CACHE makes each call go to the network.
        EasyHttp.get("app/mall/coupon/list")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("userId", MmkvStore.instance.getString("USERID"))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    // The skeleton is hidden on error too, so the placeholder does not stay after
                    // a failed request.
                    skeletonScreen.hide()
                    Logger.d("", "获取优惠券错误")
                    // On failure the header panel takes the list's place.
                    binding.headerPanel.visibility = View.VISIBLE
                    binding.rvRecycler.visibility = View.GONE
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(response: String) {
                    skeletonScreen.hide()
                    // Declared before the try so the catch block can log with the same tag.
                    @Suppress("SpellCheckingInspection") val tag = "UsedFragment"
                    Logger.d(
                        tag,
                        "优惠券--$response"
                    )
                    // Parse errors are logged, and the header panel replaces the list.
                    try {
                        val json =
                            GsonUtil.fromJson2(
                                response,
                                CouponJson::class.java
                            )
                        // A null parse result or a code other than 200 leaves the views as they
                        // were, with the skeleton already hidden.
                        if (json != null && json.code == 200) {
                            // Clearing first keeps repeated loads from stacking duplicates.
                            coupons.clear()
                            val couponSize = json.rows.size
                            for (x in 0 until couponSize) {
                                // Only rows whose couponState is "2" or "4" are kept; for example,
                                // states "1", "2" and "4" give two coupons.
                                if (json.rows[x].couponState == "2" || json.rows[x].couponState == "4"
                                ) {
                                    val bean = CouponBean()
                                    // If a field is null, toString gives the text "null" rather
                                    // than failing.
                                    bean.couponId = json.rows[x].id.toString()
                                    bean.couponTypeName = json.rows[x].couponTypeName.toString()
                                    bean.couponAmount = json.rows[x].couponAmount.toString()
                                    bean.couponEndTime = json.rows[x].couponEndTime.toString()
                                    bean.couponTitle = json.rows[x].couponTitle.toString()
                                    coupons.add(bean)
                                }
                            }
                            usedCouponAdapter.submitList(coupons)
                            // Shows the list only when the filter kept at least one coupon;
                            // otherwise the header panel is shown.
                            if(coupons.size>0){
                                binding.headerPanel.visibility = View.GONE
                                binding.rvRecycler.visibility = View.VISIBLE
                            } else {
                                binding.headerPanel.visibility = View.VISIBLE
                                binding.rvRecycler.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        Logger.d(tag, "优惠券Json解析失败")
                        binding.headerPanel.visibility = View.VISIBLE
                        binding.rvRecycler.visibility = View.GONE
                    }
                }
            })
    }

    private fun initView() {
        @SuppressLint("WrongConstant") val layoutManager =
            LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
        binding.rvRecycler.layoutManager = layoutManager
        usedCouponAdapter = UsedCouponAdapter()
        binding.rvRecycler.adapter = usedCouponAdapter
        // The skeleton is shown before loadCoupons runs, so it covers the list until a callback
        // hides it.
        skeletonScreen = LoadingDialogBuilder.bind(binding.rvRecycler)
            .layout(R.layout.list_skeleton)
            .adapter(usedCouponAdapter)
            .showShimmer(true)//显示流动光标
            .count(20) //item的个数
            .duration(2000)//光影持续的时间
            .shimmerColor(R.color.skeleton_color)//光影的颜色
            .show()
        // Called last, after the adapter and skeleton exist, since both callbacks use them.
        loadCoupons()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUsedLayoutBinding.inflate(layoutInflater, container, false)
        // initView needs binding, so inflation comes first.
        initView()
        return binding.root
    }

}
