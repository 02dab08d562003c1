/*
 * Holds typed references to the views of the content layout, so callers need not look them up by
 * id. The inflate methods build the view tree from the layout resource and pass it to bind. bind
 * looks up each required child, wraps the toolbar child in a ShortcutBinding, and builds the
 * holder only when every lookup succeeds. Otherwise it throws, naming the id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class ContentBinding {
    public final AutoRelativeLayout root;

    public final ShortcutBinding toolbar;

    public final AutoLinearLayout centerContainer;

    public final AutoLinearLayout leftContainer;

    public final AutoLinearLayout rightContainer;

    public final RecyclerView resultList;

    /**
     * Bound to the view whose id is emptyText, not to an id named after this field.
     */
    public final TextView countText;

    public ContentBinding(AutoRelativeLayout rootView, ShortcutBinding toolbar,
            AutoLinearLayout centerContainer, AutoLinearLayout leftContainer,
            AutoLinearLayout rightContainer, RecyclerView resultList,
            TextView countText) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.centerContainer = centerContainer;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.resultList = resultList;
        this.countText = countText;
    }

    public AutoRelativeLayout getRoot() {
        return root;
    }

    public static ContentBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // attachToRoot is false even when attaching, so a parent only supplies layout params here.
        // The addView below does the attaching, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first miss, so the exception names only that
     * one id.
     */
    public static ContentBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Hands the toolbar subtree to ShortcutBinding; if that call throws, the lookups below
            // never run.
            ShortcutBinding binding_toolbar = ShortcutBinding.bind(toolbar);

            id = R.id.centerContainer;
            AutoLinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
            if (centerContainer == null) {
                break missingId;
            }

            id = R.id.contentLeftContainer;
            AutoLinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = R.id.contentRightContainer;
            AutoLinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.resultList;
            RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            id = R.id.emptyText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // The root passed in must itself be an AutoRelativeLayout, or this cast fails.
            return new ContentBinding((AutoRelativeLayout) rootView, binding_toolbar, centerContainer, leftContainer,
                    rightContainer, resultList, countText);
        }
        // Reached only through a break, so id still holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
