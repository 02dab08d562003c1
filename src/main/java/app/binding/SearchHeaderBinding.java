/*
 * Wraps the search header layout, whose only required child is a toolbar bound through
 * ItemInfoBinding. Inflation and binding follow the same sequence as the other binding classes:
 * inflate the resource, optionally attach it, then bind. A missing toolbar raises an exception
 * that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoRelativeLayout;


public final class SearchHeaderBinding {
    public final AutoRelativeLayout root;

    public final ItemInfoBinding toolbar;

    public SearchHeaderBinding(AutoRelativeLayout rootView, ItemInfoBinding toolbar) {
        this.root = rootView;
        this.toolbar = toolbar;
    }

    public AutoRelativeLayout getRoot() {
        return root;
    }

    public static SearchHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done below, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.search_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchHeaderBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar's own children are checked by ItemInfoBinding, which runs before the
            // holder is built.
            ItemInfoBinding binding_toolbar = ItemInfoBinding.bind(toolbar);

            // Fails with a cast error unless the root is an AutoRelativeLayout.
            return new SearchHeaderBinding((AutoRelativeLayout) rootView, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
