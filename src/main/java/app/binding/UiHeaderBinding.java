/*
 * Binds the ui_header layout: an AutoLinearLayout root holding a header AutoLinearLayout found by
 * ID listHeader and a RecyclerView found by ID list. inflate creates the tree and calls bind. bind
 * checks both children in that order and throws NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * Binding for ui_header
 */
public final class UiHeaderBinding {
    @NonNull
    public final AutoLinearLayout rootView;

    @NonNull
    public final RecyclerView rvRecycler;

    @NonNull
    public final AutoLinearLayout header;

    /**
     * Takes the header before the RecyclerView, the reverse of the field declaration order.
     */
    public UiHeaderBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoLinearLayout header, @NonNull RecyclerView excelListView) {
        this.rootView = rootView;
        this.header = header;
        this.rvRecycler = excelListView;
    }

    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so parent must be non-null whenever attachToParent
        // is true.
        View view = inflater.inflate(R.layout.ui_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UiHeaderBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the error path after a break reports the ID that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.listHeader;
            AutoLinearLayout header = ViewBindings.findChildViewById(rootView,R.id.listHeader);
            if (header == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView listView = ViewBindings.findChildViewById(rootView,R.id.list);
            if (listView == null) {
                break missingId;
            }

            // The root is cast unchecked, so a root that is not an AutoLinearLayout fails with
            // ClassCastException.
            return new UiHeaderBinding((AutoLinearLayout) rootView,header, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
