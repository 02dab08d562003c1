/*
 * Binds the picture display layout. bind finds the include_title child and binds it as an
 * ItemInfoBinding, then finds the rv_recycler RecyclerView. It wraps both together with the root,
 * and uses nested ifs where the other bindings here use a labelled block, with the same missing-id
 * exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityPictureDisplayBinding {
    public final AutoLinearLayout root;

    /**
     * When built by bind this is never null, since bind throws instead of passing a missing
     * RecyclerView.
     */
    public final RecyclerView recyclerView;

    /**
     * This is a nested binding for an included layout, built by ItemInfoBinding.bind, not a plain
     * view.
     */
    public final ItemInfoBinding searchBar;

    public ActivityPictureDisplayBinding(AutoLinearLayout root,
            ItemInfoBinding searchBar, RecyclerView recyclerView) {
        this.root = root;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    public static ActivityPictureDisplayBinding inflate(LayoutInflater inflater) {
        // No parent means no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    public static ActivityPictureDisplayBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root reaches bind; attaching happens below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_picture_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPictureDisplayBinding bind(View rootView) {
        int id = R.id.include_title;
        // Looked up as a plain View because ItemInfoBinding.bind resolves the children itself. A
        // failure inside it throws before the RecyclerView is checked.
        View searchBar = ViewBindings.findChildViewById(rootView, R.id.include_title);
        if (searchBar != null) {
            ItemInfoBinding binding = ItemInfoBinding.bind(searchBar);
            // id moves to rv_recycler only after the title was found, so the message names the
            // failed lookup: include_title if the first is null, rv_recycler if the second is.
            id = R.id.rv_recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_recycler);
            if (recyclerView != null) {
                // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
                return new ActivityPictureDisplayBinding((AutoLinearLayout) rootView, binding, recyclerView);
            }
        }
        // Reached from either failed lookup; getResourceName turns the id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
