/*
 * Shows the mall tab: a category column on the left, sub-category labels and a two-column goods
 * grid on the right, with the cart count and a coupon strip above. After the view is created, the
 * presenter is asked for the category list. Its reply picks one category. Picking a category marks
 * it checked and asks the presenter for that category's sub-categories and goods, and choosing a
 * label searches the goods again by that sub-category's id. Each presenter reply comes back
 * through a ShoppingClassifyView method that writes to the views bound in onCreateView, so replies
 * must not arrive before the view exists.
 */
package app.shopping.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvp.BaseMvpFragment
import app.payment.presenter.ShoppingClassifyPresenter
import app.shopping.adapter.ShoppingTabClassifyAdapter
import app.shopping.adapter.ShoppingSearchAdapter
import app.shopping.callback2.ShoppingClassifyView
import app.util.FloatUtil
import app.util.MmkvStore
import com.donkingliang.labels.LabelsView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.ShoppingClassifyBean
import com.rennero.xlyk.app.shopping.bean.ShoppingOneClassifyBean
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchBean
import com.rennero.xlyk.app.shopping.json.CouponDescJson
import router.RouterManager

/**
 * The mall tab of the main screen (tab 1). Top categories are listed on the left; choosing one
 * shows its sub-categories and its goods on the right, and a sub-category narrows the goods to
 * it. The bar above holds the search entry and the cart with its item count, and a strip shows the
 * user's usable coupons. Cart count and coupons are read again whenever the tab is shown.
 */
class ShoppingFragment : BaseMvpFragment<ShoppingClassifyPresenter>(), ShoppingClassifyView, View.OnClickListener {

    /**
     * Assigned in onCreateView. The show* callbacks write to these views directly.
     */
    private lateinit var tvCartCount: TextView
    private lateinit var llCouponSummary: View
    private lateinit var tvCouponSummary: TextView
    private lateinit var labelsSubClassify: LabelsView
    private lateinit var tvEmpty: TextView

    /**
     * The adapters live as long as the fragment, so a recreated view gets the same adapters back
     * in onCreateView.
     */
    private val classifyAdapter = ShoppingTabClassifyAdapter()
    private val goodsAdapter = ShoppingSearchAdapter()
    /**
     * selectClassify sets isCheck on these beans and then notifies the adapter, which was given
     * this list through setData.
     */
    private var classifies: List<ShoppingClassifyBean> = emptyList()
    /**
     * Kept in the same order as the labels, because setLabels maps this list in order; the label
     * listener turns a label position into an id by indexing here.
     */
    private var subClassifies: List<ShoppingOneClassifyBean> = emptyList()

    override fun createPresenter(): ShoppingClassifyPresenter {
        return ShoppingClassifyPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.shopping_fragment_layout, container, false)
        tvCartCount = root.findViewById(R.id.tv_cart_count)
        llCouponSummary = root.findViewById(R.id.ll_coupon_summary)
        tvCouponSummary = root.findViewById(R.id.tv_coupon_summary)
        labelsSubClassify = root.findViewById(R.id.labels_shopping_sub_classify)
        tvEmpty = root.findViewById(R.id.tv_shopping_empty)
        root.findViewById<View>(R.id.tv_shopping_search).setOnClickListener(this)
        root.findViewById<View>(R.id.fl_shopping_cart).setOnClickListener(this)
        llCouponSummary.setOnClickListener(this)

        val rvClassify = root.findViewById<RecyclerView>(R.id.rv_shopping_classify)
        rvClassify.layoutManager = LinearLayoutManager(requireContext())
        // On the first creation this list is empty. If the view is recreated, the categories
        // already loaded are shown again before any new reply.
        classifyAdapter.setData(requireContext(), classifies)
        rvClassify.adapter = classifyAdapter
        // The adapter's shoppingId is ignored. The position goes through selectClassify, so the
        // check flags and both requests stay in one place.
        classifyAdapter.setOnClassifyClickListener(object : ShoppingTabClassifyAdapter.ClassifyClickListener {
            override fun onShoppingClick(position: Int, shoppingId: String) {
                selectClassify(position)
            }
        })

        val rvGoods = root.findViewById<RecyclerView>(R.id.rv_shopping_goods)
        rvGoods.layoutManager = GridLayoutManager(requireContext(), 2)
        // The grid stays empty until the first showSearchResults.
        goodsAdapter.setData(requireContext(), emptyList())
        rvGoods.adapter = goodsAdapter
        goodsAdapter.setListener(object : ShoppingSearchAdapter.OnShoppingClickListener {
            override fun onItemClick(position: Int, shoppingId: String) {
                RouterManager.getInstance().build("/ui/commodityDetailsActivity")
                    .withString("shoppingId", shoppingId)
                    .navigation()
            }
        })

        // Deselect events are ignored. The bounds check drops a label position that subClassifies
        // no longer covers, for example after the labels were replaced by an empty or shorter
        // list.
        labelsSubClassify.setOnLabelSelectChangeListener { _, _, isSelect, position ->
            if (isSelect && position < subClassifies.size) {
                presenter?.searchShopping(requireContext(), subClassifies[position].shoppingId)
            }
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.refreshClassify(requireContext(), false)
        refreshUserData()
    }

    override fun onResume() {
        super.onResume()
        // When tabs are switched by hide and show, a hidden fragment is still resumed along with
        // its activity, so only the visible tab refreshes here.
        if (!isHidden) {
            refreshUserData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A hide change can arrive when the fragment has no view, and the replies to
        // refreshUserData write to views that exist only while it does.
        if (!hidden && view != null) {
            refreshUserData()
        }
    }

    /** Cart count and the coupon summary belong to the user and change elsewhere in the app. */
    private fun refreshUserData() {
        val userId = MmkvStore.instance.getString("USERID").toString()
        presenter?.requestUserCoupon(requireContext(), userId)
        presenter?.loadCoupon(requireContext(), userId, "1")
    }

    private fun selectClassify(position: Int) {
        // A position beyond the current list is ignored rather than allowed to throw.
        if (position >= classifies.size) return
        // Leaves exactly one bean checked, the one at position.
        for (i in classifies.indices) {
            classifies[i].isCheck = i == position
        }
        classifyAdapter.notifyDataSetChanged()
        val classify = classifies[position]
        presenter?.loadClassify(requireContext(), classify.shoppingId, classify.shoppingName)
        // The goods are searched with the top category's own id, so the grid shows the whole
        // category until a sub-category label is chosen.
        presenter?.searchShopping(requireContext(), classify.shoppingId)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_shopping_search -> RouterManager.getInstance().build("/ui/searchActivity").navigation()
            R.id.fl_shopping_cart -> RouterManager.getInstance().build("/ui/shoppingCartActivity").navigation()
            R.id.ll_coupon_summary -> RouterManager.getInstance().build("/ui/myCouponActivity").navigation()
        }
    }

    override fun showClassifyList(resultCode: String, message: String, twoClassifyList: List<ShoppingClassifyBean>?) {
        // On failure, the categories, selection and goods already shown stay as they were.
        if (resultCode != "200" || twoClassifyList == null) return
        classifies = ArrayList(twoClassifyList)
        classifyAdapter.setData(requireContext(), classifies)
        if (classifies.isNotEmpty()) {
            // Keeps a category the server already marked as checked, otherwise takes the first.
            // With flags [false, true, false] indexOfFirst gives 1. With all flags false it gives
            // -1, which coerces to 0.
            selectClassify(classifies.indexOfFirst { it.isCheck }.coerceAtLeast(0))
        }
    }

    override fun showOneClassifyList(resultCode: String, message: String, oneClassifyList: List<ShoppingOneClassifyBean>?) {
    }

    /** The chosen top category's sub-categories (the flattened second and third levels). */
    override fun showOneClassifyError(resultCode: String, message: String, oneClassifyList: List<ShoppingOneClassifyBean>?) {
        // Any failure clears the labels and hides the row, so sub-categories of the previously
        // chosen category are not left on screen.
        subClassifies = if (resultCode == "200" && oneClassifyList != null) ArrayList(oneClassifyList) else emptyList()
        labelsSubClassify.setLabels(subClassifies.map { it.shoppingName })
        labelsSubClassify.visibility = if (subClassifies.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun showSearchResults(resultCode: String, message: String, searchList: List<ShoppingSearchBean>?) {
        // A failed or null result empties the grid and shows the empty text. For example,
        // resultCode "500" gives an empty list, so tvEmpty becomes visible.
        val goods = if (resultCode == "200" && searchList != null) ArrayList(searchList) else emptyList()
        goodsAdapter.setData(requireContext(), goods)
        tvEmpty.visibility = if (goods.isEmpty()) View.VISIBLE else View.GONE
    }

    /** The cart count; the model reports it here with "200" and the count as text. */
    override fun showClassifyError(resultCode: String, message: String) {
        // "7" shows 7 and "150" shows "99+". Text that does not parse, such as "abc", and any code
        // other than "200" both give 0, which hides the badge.
        val count = if (resultCode == "200") message.toLongOrNull() ?: 0L else 0L
        tvCartCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        // The text is written even when the badge is hidden.
        tvCartCount.text = if (count > 99) "99+" else count.toString()
    }

    override fun showCouponDesc(resultCode: String, message: String, data: CouponDescJson?) {
        val size = data?.data?.size ?: 0
        // A failed reply, a null payload or an empty coupon list all hide the strip.
        if (resultCode != "200" || size <= 0) {
            llCouponSummary.visibility = View.GONE
            return
        }
        llCouponSummary.visibility = View.VISIBLE
        // A null maxDiscount passes null to formatFloat, which shows "0.00". A maxDiscount of 20
        // shows "20.00".
        tvCouponSummary.text = "您有${size}张优惠券可用，最高可减￥" + FloatUtil.formatFloat(data?.data?.maxDiscount?.toFloat())
    }
}
