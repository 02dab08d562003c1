/*
 * Binds a layout made of a toolbar, a content container and a RecyclerView. The inflate overloads
 * create the layout and hand it to bind. bind checks the three children in order and constructs
 * the binding only when all exist. Otherwise it throws with the name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class RecyclerContentBinding {
    public final AutoRelativeLayout rootView;
    /**
     * Typed binding for the nested view with ID toolbar, produced by ItemInfoBinding.bind.
     */
    public final ItemInfoBinding toolbar;
    public final AutoLinearLayout contentLayout;
    /**
     * Resolved from R.id.content_recycler_view; the field name does not match the ID.
     */
    public final RecyclerView recyclerView;

    public RecyclerContentBinding(
            AutoRelativeLayout rootView,
            ItemInfoBinding toolbar,
            AutoLinearLayout contentLayout,
            RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates without attaching, then adds the view to parent only when asked, so a non-null
     * parent is required when attachToParent is true.
     */
    public static RecyclerContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.gen_acty_recycler_content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RecyclerContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lookups run toolbar, content_layout, content_recycler_view. id always holds the current
     * target, so if the recycler view is absent the exception names content_recycler_view. The
     * root must be an AutoRelativeLayout, or the cast throws ClassCastException.
     */
    public static RecyclerContentBinding bind(View rootView) {
        int id;
        id = R.id.toolbar;
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView != null) {
            ItemInfoBinding toolbar = ItemInfoBinding.bind(toolbarView);
            id = R.id.content_layout;
            AutoLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.content_recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    return new RecyclerContentBinding(
                            (AutoRelativeLayout) rootView,
                            toolbar,
                            contentLayout,
                            recyclerView
                    );
                }
            }
        }
        // Message is built from the full resource name of the ID that was not found, for example
        // one ending in id/content_layout.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public AutoRelativeLayout getRoot() {
        return rootView;
    }
}
