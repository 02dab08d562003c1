/*
 * Binds activity_search3, which has nine child views, among them a nested ItemInfoBinding toolbar,
 * a RecyclerView for results and several containers. bind checks the ids in a fixed order inside a
 * labelled block. The first missing view breaks out, and its resource name, taken from id, goes
 * into a NullPointerException; if every view is found, the binding is built. The field names do
 * not follow the ids: tvSearch holds the searchInput EditText, emptyView holds
 * searchFilterContainer, etSearch holds countText and tvAddDriver holds emptyText.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class ActivitySearch3Binding {
    public final AutoRelativeLayout root;

    public final EditText tvSearch;

    public final ItemInfoBinding titleBar;

    public final AutoLinearLayout emptyView;

    public final AutoLinearLayout leftContainer;

    public final AutoLinearLayout rightContainer;

    public final AutoLinearLayout sortContainer;

    public final RecyclerView rvRecycler;

    public final TextView etSearch;

    public final TextView tvAddDriver;

    /**
     * Arguments go into fields by position, not by name, so a caller must keep the parameter
     * order; for example the ninth argument, countText, ends up in etSearch.
     */
    public ActivitySearch3Binding(AutoRelativeLayout rootView, EditText searchInput, ItemInfoBinding toolbar,
            AutoLinearLayout filterContainer, AutoLinearLayout leftContainer,
            AutoLinearLayout rightContainer, AutoLinearLayout sortContainer, RecyclerView resultList,
            TextView countText, TextView emptyText) {
        this.root = rootView;
        this.tvSearch = searchInput;
        this.titleBar = toolbar;
        this.emptyView = filterContainer;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.sortContainer = sortContainer;
        this.rvRecycler = resultList;
        this.etSearch = countText;
        this.tvAddDriver = emptyText;
    }

    public AutoRelativeLayout getRoot() {
        return root;
    }

    public static ActivitySearch3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySearch3Binding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // The root is inflated detached and added by hand only when attachToParent is true, so
        // passing a null parent together with true fails at addView.
        View root = inflater.inflate(R.layout.activity_search3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearch3Binding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each break jumps straight to the error lines after the block, and only the return inside
        // the block gets past them, so that code runs only when a lookup has failed.
        missingId: {
            id = R.id.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested toolbar binding is built as soon as its view is found, before the
            // remaining checks; if a later view is missing, that binding is thrown away and the
            // error is raised.
            ItemInfoBinding binding_toolbar = ItemInfoBinding.bind(toolbar);

            id = R.id.searchFilterContainer;
            AutoLinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }

            id = R.id.searchLeftContainer;
            AutoLinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = R.id.rightContainer;
            AutoLinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.searchSortContainer;
            AutoLinearLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
            if (sortContainer == null) {
                break missingId;
            }

            id = R.id.resultList;
            RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The root is cast to AutoRelativeLayout only here, after all nine children have been
            // found.
            return new ActivitySearch3Binding((AutoRelativeLayout) rootView, searchInput, binding_toolbar, filterContainer,
                    leftContainer, rightContainer, sortContainer, resultList, countText, emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
