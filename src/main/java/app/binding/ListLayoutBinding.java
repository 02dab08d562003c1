/*
 * Wraps the list_layout view tree so callers reach its header row and its RecyclerView through
 * typed final fields instead of repeated id lookups. inflate builds the tree and hands it to bind,
 * which resolves both children once and throws with the resource name of the first one it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ListLayoutBinding {
    public final AutoLinearLayout root;

    public final AutoLinearLayout headerLayout;

    public final RecyclerView recyclerView;

    public ListLayoutBinding(AutoLinearLayout rootView, AutoLinearLayout headerLayout,
            RecyclerView recyclerView) {
        this.root = rootView;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    public static ListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                      boolean attachToParent) {
        // Passing parent with attachToParent false still lets parent supply layout params for the
        // root. Attaching is then done by addView, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListLayoutBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below, and only
        // the return skips that path.
        missingId: {
            id = R.id.listHeaderLayout;
            AutoLinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.resultList;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast expects the layout root to be an AutoLinearLayout; any other root type
            // throws ClassCastException here.
            return new ListLayoutBinding((AutoLinearLayout) rootView, headerLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
