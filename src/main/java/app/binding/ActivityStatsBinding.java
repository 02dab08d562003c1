/*
 * Binds the activity_stats layout. bind looks up six required children under a RelativeLayout root
 * and stores them in final fields, and both inflate methods inflate the layout and end in bind. A
 * missing child stops bind with a NullPointerException that names that child, so every field of a
 * returned binding is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ActivityStatsBinding {
    public final RelativeLayout root;

    public final AutoLinearLayout leftContainer;

    public final AutoLinearLayout rightContainer;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView footerText;

    public final TextView titleText;

    /**
     * Assigns without checks; the arguments must come in bind's order, since four of them share
     * the type TextView and a swap would still compile.
     */
    public ActivityStatsBinding(RelativeLayout rootView, AutoLinearLayout leftContainer,
            AutoLinearLayout rightContainer, TextView labelText, TextView valueText,
            TextView footerText, TextView titleText) {
        this.root = rootView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.titleText = titleText;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static ActivityStatsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStatsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                       boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root that bind expects,
        // not the parent; attaching happens on the next lines.
        View root = inflater.inflate(R.layout.activity_stats, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityStatsBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.statsLeftContainer;
            AutoLinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = R.id.statsRightContainer;
            AutoLinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.statsValueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.statsTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ActivityStatsBinding((RelativeLayout) rootView, leftContainer, rightContainer, labelText, valueText,
                    footerText, titleText);
        }
        // Runs only after a break. For example, with the three earlier views present but
        // statsValueText absent, id holds R.id.statsValueText and the message shows its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
