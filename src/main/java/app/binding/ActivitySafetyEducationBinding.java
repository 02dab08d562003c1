/*
 * Wraps the activity_safety_education layout so its views are found once and then read as final
 * fields. Both inflate overloads build the view tree and pass it to bind. bind finds the title
 * bar, the container and the text view by id, wraps the title bar's view in its own
 * ItemInfoBinding, and throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for activity_safety_education with an AutoRelativeLayout root: a nested title bar, one container and
 * one text view.
 */
public final class ActivitySafetyEducationBinding {
    public final AutoRelativeLayout rootLayout;
    public final ItemInfoBinding titleBar;
    public final AutoLinearLayout contentLayout;
    public final TextView contentText;

    public ActivitySafetyEducationBinding(AutoRelativeLayout rootLayout, ItemInfoBinding titleBar,
                            AutoLinearLayout contentLayout, TextView contentText) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
    }

    public static ActivitySafetyEducationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySafetyEducationBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching happens in the next step, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_safety_education, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySafetyEducationBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so after a failed nested check it still holds the
        // id that was missing, for example R.id.ll_driver when the container is absent.
        id = R.id.include_title;
        View titleBarView = ViewBindings.findChildViewById(rootView, id);
        if (titleBarView != null) {
            ItemInfoBinding titleBar = ItemInfoBinding.bind(titleBarView);
            id = R.id.ll_driver;
            AutoLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.tv_history_learning;
                TextView msg = ViewBindings.findChildViewById(rootView, id);
                if (msg != null) {
                    // The cast assumes the layout root is an AutoRelativeLayout, and it runs only
                    // after all three children have been found.
                    return new ActivitySafetyEducationBinding((AutoRelativeLayout) rootView, titleBar,
                            contentLayout, msg);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public AutoRelativeLayout getRootLayout() {
        return rootLayout;
    }
}
