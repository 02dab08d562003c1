/*
 * Binds the dialog_update_permissiosn layout, whose only bound view is its root, so bind just
 * checks for null and casts. inflate builds the tree from the layout, adds it to parent by hand
 * when asked, and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 简单布局绑定辅助类
 */
public final class DialogUpdatePermissiosnBinding {
    public final AutoLinearLayout root;

    public DialogUpdatePermissiosnBinding(AutoLinearLayout root) {
        this.root = root;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    public static DialogUpdatePermissiosnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_update_permissiosn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogUpdatePermissiosnBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's top view is not an AutoLinearLayout.
        return new DialogUpdatePermissiosnBinding((AutoLinearLayout) rootView);
    }
}
