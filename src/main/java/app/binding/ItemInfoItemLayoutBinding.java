/*
 * Binds one item_info_item_layout entry. inflate creates the view detached, optionally adds it to
 * a parent, and returns bind's result. bind casts the root to AutoLinearLayout before any lookup,
 * then finds three text views and a divider by id in order. If a child is missing, it throws a
 * NullPointerException naming the first absent id. Both root and llBgYellow end up referring to
 * the same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ItemInfoItemLayoutBinding {
    public final AutoLinearLayout root;

    public final AutoLinearLayout llBgYellow;

    public final TextView tvAlarmType;

    public final TextView tvTvProcessType;

    public final TextView tvCount;

    public final View vvBgView;

    /**
     * Positional mapping: subtitleText becomes tvAlarmType, titleText becomes tvTvProcessType,
     * valueText becomes tvCount and divider becomes vvBgView. bind passes the same object for
     * rootView and contentLayout.
     */
    public ItemInfoItemLayoutBinding(AutoLinearLayout rootView, AutoLinearLayout contentLayout,
            TextView subtitleText, TextView titleText, TextView valueText,
            View divider) {
        this.root = rootView;
        this.llBgYellow = contentLayout;
        this.tvAlarmType = subtitleText;
        this.tvTvProcessType = titleText;
        this.tvCount = valueText;
        this.vvBgView = divider;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    public static ItemInfoItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // The view is inflated detached so that bind receives the entry root itself; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_info_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInfoItemLayoutBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // The root is cast here, before any child is checked. A root that is not an
            // AutoLinearLayout therefore throws ClassCastException even when children are also
            // missing.
            AutoLinearLayout contentLayout = (AutoLinearLayout) rootView;

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Passes contentLayout twice, so getRoot() and llBgYellow return the same view.
            return new ItemInfoItemLayoutBinding(contentLayout, contentLayout, subtitleText, titleText, valueText,
                    divider);
        }
        // For example, if valueText is absent while subtitleText and titleText exist, the message
        // names "<package>:id/valueText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
