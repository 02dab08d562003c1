package app.my.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presenter.OrderEvaluationPresenter
import app.view.OrderEvaluationView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.adapter.NoEvaluatedAdapter
import com.rennero.xlyk.app.my.bean.ToBeEvaluatedBean
import router.RouterManager

/**
 * The "to review" tab of my reviews: the bought goods still waiting for a review, each with a
 * button that opens the review page (/ui/scoreActivity) for it. The list is read again whenever
 * the tab comes back, so a review just written drops out of it.
 */
class NoEvaluatedFragment : Fragment(), OrderEvaluationView {

    private var presenter: OrderEvaluationPresenter? = null
    private val adapter = NoEvaluatedAdapter()
    private lateinit var emptyView: View

    override fun getHostActivity(): AppCompatActivity? = activity as AppCompatActivity?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_evaluate_list, container, false)
        emptyView = root.findViewById(R.id.tv_evaluate_empty)
        val list = root.findViewById<RecyclerView>(R.id.rv_evaluate_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        adapter.setListener(object : NoEvaluatedAdapter.EvaluateClickListener {
            override fun onEvaluateClick(
                context: Context, position: Int, spuId: String, templateId: String, shoppingImg: String,
                shoppingName: String, orderNoSub: String
            ) {
                RouterManager.getInstance().build("/ui/scoreActivity")
                    .withString("spuId", spuId)
                    .withString("skuId", templateId)
                    .withString("shoppingImg", shoppingImg)
                    .withString("shoppingTitle", shoppingName)
                    .withString("orderNoSub", orderNoSub)
                    .navigation()
            }
        })
        presenter = OrderEvaluationPresenter(this)
        return root
    }

    override fun onResume() {
        super.onResume()
        presenter?.loadEvaluationPage(requireContext(), "1", "100", true)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
    }

    override fun onEvaluationPageLoaded(requestStatus: String, remarks: String, list: List<ToBeEvaluatedBean>?) {
        if (view == null || requestStatus != "200") return
        val rows = list ?: emptyList()
        adapter.submitList(rows.toList()) // a new list: the presenter refills one list, which the adapter would take as unchanged
        emptyView.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }
}
