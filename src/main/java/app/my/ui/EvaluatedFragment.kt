/*
 * Lists the user's reviews. onCreateView builds the list and the presenter. Each onResume asks the
 * presenter to load again with "1", "100" and true. The presenter answers through
 * showEvaluatedList, which fills the adapter and shows or hides the empty label. onDestroy
 * detaches the presenter.
 */
package app.my.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.EvaluatedAdapter
import app.presenter.EvaluatedListPresenter
import com.rennero.xlyk.R
import views.EvaluatedView

/**
 * The "reviewed" tab of my reviews: the user's reviews with their score, text and goods, read
 * again whenever the tab comes back.
 */
class EvaluatedFragment : Fragment(), EvaluatedView {

    private var presenter: EvaluatedListPresenter? = null
    private val adapter = EvaluatedAdapter()
    private lateinit var emptyView: View

    override fun getHostActivity(): AppCompatActivity? = activity as AppCompatActivity?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_evaluate_list, container, false)
        emptyView = root.findViewById(R.id.tv_evaluate_empty)
        val list = root.findViewById<RecyclerView>(R.id.rv_evaluate_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        adapter.setData(requireContext(), emptyList())
        list.adapter = adapter
        // Created here, after the view is built, so the onResume that follows finds a non-null
        // presenter.
        presenter = EvaluatedListPresenter(this)
        return root
    }

    override fun onResume() {
        super.onResume()
        presenter?.loadEvaluatedList(requireContext(), "1", "100", true)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
    }

    override fun showEvaluatedList(requestStatus: String, remarks: String, list: List<com.rennero.xlyk.app.my.bean.EvaluatedBean?>?) {
        // A response that arrives after the view is gone, or with a status other than "200", is
        // ignored, so the list keeps what it showed.
        if (view == null || requestStatus != "200") return
        // A null list shows the empty label, and null entries are dropped: [a, null, b] gives two
        // rows.
        val rows = list?.filterNotNull() ?: emptyList()
        adapter.setData(requireContext(), rows)
        emptyView.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }
}
