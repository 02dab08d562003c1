package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 简单布局绑定辅助类
 */
public final class SimpleLayoutBinding {
    public final AutoLinearLayout root;

    public SimpleLayoutBinding(AutoLinearLayout root) {
        this.root = root;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    /**
     * The only inflate overload here. parent must be non-null when attachToParent is true.
     */
    public static SimpleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_update_permissiosn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimpleLayoutBinding bind(View rootView) {
        // There are no children to look up, so only the root itself is checked. The cast below
        // then requires an AutoLinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SimpleLayoutBinding((AutoLinearLayout) rootView);
    }
}
