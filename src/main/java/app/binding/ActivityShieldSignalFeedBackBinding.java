/*
 * Holds the views of the activity_shield_signal_feed_back layout in final fields, filled once by
 * bind. inflate creates the layout and hands its root to bind. bind looks up six required children
 * in order and throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ActivityShieldSignalFeedBackBinding {
    public final AutoLinearLayout rootView;

    public final AutoLinearLayout panel;

    public final EditText searchInput;

    /**
     * Wraps the include_title view in its own binding rather than exposing it raw.
     */
    public final ItemInfoBinding header;

    /**
     * titleText, hintText and actionText hold tv_abnormal_positioning, tv_alarm_appeal and
     * tv_no_abnormal_positioning. panel holds ll_title and searchInput holds et_text.
     */
    public final TextView titleText;

    public final TextView hintText;

    public final TextView actionText;

    public ActivityShieldSignalFeedBackBinding(AutoLinearLayout rootView, EditText searchInput,
            ItemInfoBinding header, AutoLinearLayout panel, TextView titleText, TextView hintText,
            TextView actionText) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.header = header;
        this.panel = panel;
        this.titleText = titleText;
        this.hintText = hintText;
        this.actionText = actionText;
    }

    public AutoLinearLayout getRoot() {
        return rootView;
    }

    public static ActivityShieldSignalFeedBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityShieldSignalFeedBackBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the inflated root itself, and a given parent only lends layout
        // params. attachToParent true requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_shield_signal_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShieldSignalFeedBackBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.et_text;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.include_title;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The include is bound right after it is found, before ll_title is looked up.
            ItemInfoBinding binding_header = ItemInfoBinding.bind(header);

            id = R.id.ll_title;
            AutoLinearLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }
            id = R.id.tv_abnormal_positioning;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_alarm_appeal;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.tv_no_abnormal_positioning;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. rootView must be an AutoLinearLayout for
            // the cast.
            return new ActivityShieldSignalFeedBackBinding((AutoLinearLayout) rootView, searchInput, binding_header,
                    panel, titleText, hintText, actionText);
        }
        // id still holds the last id assigned, which is the one that failed, for example
        // package:id/tv_alarm_appeal.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
