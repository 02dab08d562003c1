/*
 * Shows a new-user coupon screen: the router injects the coupon amount, the amount is shown as the
 * title, and a vertical list is filled with search results that the presenter fetches. The
 * presenter is built with this activity as its view, so its replies come back through
 * showShoppingSearch and showJsonBean, each keyed by a status string. Tapping a list item opens
 * commodity details through CommodityClickListener. The binding must be inflated and the injection
 * done before initViews runs, because initViews reads both.
 */
package com.rennero.xlyk.app.home.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityNewCouponBinding
import app.home.adapter.ShoppingSearchAdapter
import app.home.presenter.ShoppingSearchPresenter
import app.util.FloatUtil
import app.util.StatusBarUtil
import base.bean.JsonBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchBean
import router.RouterManager
import toast.ToastUtils
import views.ShoppingSearchView

@Route(path = "/ui/NewCouponActivity")
class NewCouponActivity : BaseMVPAppCompatActivity<ShoppingSearchPresenter>(), ShoppingSearchView,
    View.OnClickListener {
    lateinit var binding: ActivityNewCouponBinding

    @JvmField
    @Autowired(name = "couponAmount")
    var couponAmount: Float? = 0f
    var adapter = ShoppingSearchAdapter()
    val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewCouponBinding.inflate(layoutInflater)

        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()

        // Must come before initViews. Otherwise the title would be formatted from the default 0f
        // rather than the passed "couponAmount".
        RouterManager.getInstance().inject(this)
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.black), 0f, false)
        initViews()
    }

    fun initViews() {
        binding.toolbar.titleText.text = "新人优惠券"
        binding.toolbar.backButton.setOnClickListener(this)
        binding.dateText.setOnClickListener(this)
        binding.titleText.text = FloatUtil.formatFloat(couponAmount)
        binding.commentList.layoutManager = layoutManager
        binding.commentList.adapter = adapter
        // The list is filled when showShoppingSearch receives a "200" reply, not by this call.
        getPresenter()?.loadSearchResults(this)
        adapter.setListener(CommodityClickListener())
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.backButton) {
            finish()
        } else if (v == binding.dateText) {
            // Whatever the presenter reports back for this request arrives through the show
            // methods below.
            getPresenter()?.loadSearchHistory(this)
        }
    }

    override fun showJsonBean(requestStatus: String, remarks: String, bean: JsonBean?) {
        // Only "200", "400" and "500" are handled, and any other status is ignored. On "200" the
        // date text is hidden, so it cannot be tapped again, and the avatar view is shown in its
        // place.
        when (requestStatus) {
            "200" -> {
                binding.dateText.visibility = View.GONE
                binding.avatar.visibility = View.VISIBLE
                ToastUtils.show(remarks)
            }
            "400" -> ToastUtils.show(remarks)
            "500" -> ToastUtils.show(remarks)
        }
    }

    override fun showShoppingSearch(
        requestStatus: String,
        remarks: String,
        list: MutableList<ShoppingSearchBean>?
    ) {
        when (requestStatus) {
            "200" -> {
                // A "200" reply with a null list leaves the adapter's current rows untouched, as
                // do "400" and "500".
                if (list!=null){
                    adapter.setData(this, list)
                }
            }
            "400" -> {}
            "500" -> {}
        }
    }

    override fun createPresenter(): ShoppingSearchPresenter {
        return ShoppingSearchPresenter(this)
    }
}
