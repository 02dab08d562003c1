/*
 * Gives callers typed references to the ui_sticky layout's header, its RecyclerView and the
 * StickyHeaderLayout. bind looks them up in that order and stops at the first missing one with a
 * NullPointerException naming its id. inflate builds the tree and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * Binding for ui_sticky
 */
public final class UiStickyBinding {
    @NonNull
    public final AutoLinearLayout rootView;

    /**
     * Holds the view with id group_recycler_view.
     */
    @NonNull
    public final RecyclerView rvLayout;

    /**
     * Holds the view with id sticky_header_layout.
     */
    @NonNull
    public final StickyHeaderLayout content;

    @NonNull
    public final AutoLinearLayout header;

    /**
     * The parameter order (header, recycler, sticky layout) differs from the order the fields are
     * declared in. Fields are assigned by name, so bind must pass the arguments in this parameter
     * order.
     */
    public UiStickyBinding(@NonNull AutoLinearLayout rootView,@NonNull AutoLinearLayout header,
                               @NonNull RecyclerView groupRecyclerView, @NonNull StickyHeaderLayout stickyHeaderLayout) {
        this.rootView = rootView;
        this.rvLayout = groupRecyclerView;
        this.header = header;
        this.content = stickyHeaderLayout;
    }

    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiStickyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ui_sticky, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UiStickyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.header;
            AutoLinearLayout header = ViewBindings.findChildViewById(rootView,R.id.header);
            if (header == null) {
                break missingId;
            }

            id = R.id.group_recycler_view;
            RecyclerView groupRecyclerView = ViewBindings.findChildViewById(rootView,R.id.group_recycler_view);
            if (groupRecyclerView == null) {
                break missingId;
            }

            id = R.id.sticky_header_layout;
            StickyHeaderLayout stickyHeaderLayout = ViewBindings.findChildViewById(rootView,R.id.sticky_header_layout);
            if (stickyHeaderLayout == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The cast requires the layout root to
            // be an AutoLinearLayout.
            return new UiStickyBinding((AutoLinearLayout) rootView,header, groupRecyclerView, stickyHeaderLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
