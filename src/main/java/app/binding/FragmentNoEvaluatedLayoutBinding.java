/*
 * Binds fragment_no_evaluated_layout, an AutoLinearLayout root holding a body panel, a
 * SmartRefreshLayout and a RecyclerView. inflate creates the tree and passes it to bind. bind
 * resolves the three children in a fixed order, returning the binding when all exist. Otherwise it
 * throws a NullPointerException that names the first missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;


public final class FragmentNoEvaluatedLayoutBinding {
    public final AutoLinearLayout rootView;

    public final AutoLinearLayout bodyPanel;

    /**
     * Filled from the refreshLayout id, the SmartRefreshLayout from the refresh library.
     */
    public final SmartRefreshLayout refreshPanel;

    public final RecyclerView list;

    public FragmentNoEvaluatedLayoutBinding(AutoLinearLayout rootView, AutoLinearLayout bodyPanel,
            SmartRefreshLayout refreshPanel, RecyclerView list) {
        this.rootView = rootView;
        this.bodyPanel = bodyPanel;
        this.refreshPanel = refreshPanel;
        this.list = list;
    }

    public AutoLinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNoEvaluatedLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so layout parameters come from parent without adding it, then
        // attached by hand only when requested; a null parent then throws.
        View root = inflater.inflate(R.layout.fragment_no_evaluated_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNoEvaluatedLayoutBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Lookup order is ll_no_evaluate, refreshLayout, rv_recycler. For example, if only
            // refreshLayout is absent, the body panel is found, id becomes refreshLayout, and the
            // break reports that name without checking rv_recycler.
            id = R.id.ll_no_evaluate;
            AutoLinearLayout bodyPanel = ViewBindings.findChildViewById(rootView, id);
            if (bodyPanel == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshPanel = ViewBindings.findChildViewById(rootView, id);
            if (refreshPanel == null) {
                break missingId;
            }
            id = R.id.rv_recycler;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The constructor's argument order (root, body, refresh, list) must match; the root
            // cast fails with ClassCastException if the layout root is not an AutoLinearLayout.
            return new FragmentNoEvaluatedLayoutBinding((AutoLinearLayout) rootView, bodyPanel, refreshPanel,
                    list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
