/*
 * Binds the activity_etc_img layout, rooted at an AutoLinearLayout, to an ItemInfoBinding for the
 * include_title view and to the ll_etc container. The inflate overloads inflate the tree and
 * optionally attach it. bind then finds the two views in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ActivityEtcImgBinding {
    public final AutoLinearLayout rootView;

    public final AutoLinearLayout panel;

    public final ItemInfoBinding header;

    public ActivityEtcImgBinding(AutoLinearLayout rootView, ItemInfoBinding header,
            AutoLinearLayout panel) {
        this.rootView = rootView;
        this.header = header;
        this.panel = panel;
    }

    public AutoLinearLayout getRoot() {
        return rootView;
    }

    public static ActivityEtcImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEtcImgBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_etc_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEtcImgBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            View header;
            id = R.id.include_title;
            header = ViewBindings.findChildViewById(rootView, id);
            // A null header skips the whole if, and the block ends normally with id still set to
            // include_title, reaching the throw just as the break does for ll_etc.
            if (header != null) {
                ItemInfoBinding binding_header = ItemInfoBinding.bind(header);
                id = R.id.ll_etc;
                AutoLinearLayout panel = ViewBindings.findChildViewById(rootView, id);
                if (panel == null) {
                    break missingId;
                }

                // The cast requires the layout root to be an AutoLinearLayout, or it throws
                // ClassCastException.
                return new ActivityEtcImgBinding((AutoLinearLayout) rootView, binding_header, panel);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
