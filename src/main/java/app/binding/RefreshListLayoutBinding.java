/*
 * Binds the refresh_list_layout tree: a search EditText and icon, a nested ShortcutBinding for the
 * toolbar, several AutoLinearLayout and AutoFrameLayout containers, a SmartRefreshLayout around a
 * RecyclerView, and count and empty TextViews, all beneath an AutoRelativeLayout root. Both
 * inflate overloads create the tree and delegate to bind. bind resolves every child in a fixed
 * order and constructs the holder only when all twelve are present; otherwise it throws
 * NullPointerException naming the first ID it could not find. Callers then read the public final
 * fields directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class RefreshListLayoutBinding {
    public final AutoRelativeLayout root;

    public final EditText searchInput;

    /**
     * A nested binding built from the view with ID toolbar, not the raw view; its own fields are
     * reached through it.
     */
    public final ShortcutBinding toolbar;

    public final ImageView searchIcon;

    public final AutoLinearLayout filterContainer;

    public final AutoFrameLayout footerContainer;

    public final AutoLinearLayout leftContainer;

    public final AutoLinearLayout tabContainer;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView resultList;

    public final AutoLinearLayout sortContainer;

    public final TextView countText;

    public final TextView emptyText;

    public RefreshListLayoutBinding(AutoRelativeLayout rootView, EditText searchInput,
            ShortcutBinding toolbar, ImageView searchIcon, AutoLinearLayout filterContainer,
            AutoFrameLayout footerContainer, AutoLinearLayout leftContainer,
            AutoLinearLayout tabContainer, SmartRefreshLayout refreshLayout, RecyclerView resultList,
            AutoLinearLayout sortContainer, TextView countText, TextView emptyText) {
        this.root = rootView;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
        this.searchIcon = searchIcon;
        this.filterContainer = filterContainer;
        this.footerContainer = footerContainer;
        this.leftContainer = leftContainer;
        this.tabContainer = tabContainer;
        this.refreshLayout = refreshLayout;
        this.resultList = resultList;
        this.sortContainer = sortContainer;
        this.countText = countText;
        this.emptyText = emptyText;
    }

    public AutoRelativeLayout getRoot() {
        return root;
    }

    public static RefreshListLayoutBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attaching, so the returned root is detached and the caller
        // decides where it is added.
        return inflate(inflater, null, false);
    }

    public static RefreshListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false here even when attaching is requested; the parent is only used for
        // layout params, and the manual addView below does the attaching, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.refresh_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshListLayoutBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Any break from this block jumps past the constructor call to the lookup of the failed
        // ID's name.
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
            // Runs only after the toolbar view was found; the nested binding is built before the
            // remaining lookups, so any exception from ShortcutBinding.bind surfaces before
            // searchIcon and later views are checked.
            ShortcutBinding binding_toolbar = ShortcutBinding.bind(toolbar);

            id = R.id.searchIcon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.filterContainer;
            AutoLinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }

            id = R.id.footerContainer;
            AutoFrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.leftContainer;
            AutoLinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            // The view looked up is startContainer; it is stored as tabContainer, so the XML ID
            // and the field name differ.
            id = R.id.startContainer;
            AutoLinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.resultList;
            RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            id = R.id.sortContainer;
            AutoLinearLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
            if (sortContainer == null) {
                break missingId;
            }

            id = R.id.refreshCountText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.refreshEmptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // Arguments are positional: four AutoLinearLayouts and two TextViews share types, so a
            // reordering would still compile but put views in the wrong fields.
            return new RefreshListLayoutBinding((AutoRelativeLayout) rootView, searchInput, binding_toolbar, searchIcon,
                    filterContainer, footerContainer, leftContainer, tabContainer, refreshLayout, resultList,
                    sortContainer, countText, emptyText);
        }
        // getResourceName turns the int ID into its full package:id/entry name, e.g. one ending in
        // id/refreshEmptyText if only the last lookup failed; it can itself throw
        // Resources.NotFoundException for an ID the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
