/*
 * Holds typed references to the views of one item_risk_statistics_layout row, so callers do not
 * repeat id lookups. inflate builds the view tree without attaching it, adds it to the parent only
 * on request, and hands it to bind. bind looks up each required child by id in a fixed order and
 * either builds the binding or throws an exception naming the first id that was not found. Every
 * field is final and is set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * Typed references for one item_risk_statistics_layout row. Its panel field is the root view, not a child.
 */
public final class ItemRiskStatisticsLayoutBinding {
    public final AutoLinearLayout rootView;

    public final AutoLinearLayout llBgRed;

    public final TextView tvAlarmLevel;

    public final TextView tvAlarmTime;

    public final TextView tvAlarmType;

    public final TextView tvProcessType;

    public final View vvBgView;

    /**
     * Arguments are stored by position, not by name: nameText becomes tvAlarmLevel, dateText
     * becomes tvAlarmTime, timeText becomes tvAlarmType and statusText becomes tvProcessType. bind
     * passes them in exactly this order.
     */
    public ItemRiskStatisticsLayoutBinding(AutoLinearLayout rootView, AutoLinearLayout panel, TextView nameText,
            TextView dateText, TextView timeText, TextView statusText, View divider) {
        this.rootView = rootView;
        this.llBgRed = panel;
        this.tvAlarmLevel = nameText;
        this.tvAlarmTime = dateText;
        this.tvAlarmType = timeText;
        this.tvProcessType = statusText;
        this.vvBgView = divider;
    }

    public AutoLinearLayout getRoot() {
        return rootView;
    }

    public static ItemRiskStatisticsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the parent supply layout params,
        // while the add stays in the explicit step below. When attachToParent is true, parent must
        // not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_risk_statistics_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRiskStatisticsLayoutBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not an AutoLinearLayout fails
            // with ClassCastException instead of the missing-view error.
            AutoLinearLayout root = (AutoLinearLayout) rootView;

            id = R.id.tv_alarmLevel;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.tv_alarmTime;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.tv_alarmType;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.tv_processType;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.vv_bg_view;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new ItemRiskStatisticsLayoutBinding((AutoLinearLayout) rootView, root, nameText, dateText,
                    timeText, statusText, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
