/*
 * Holds typed references to the views of the activity_transfer_successful layout, with the
 * include_title view wrapped in a nested TitleBarBinding. inflate creates the view tree and bind
 * resolves ten views below the root in a fixed order. Only when all ten are present does bind
 * build an instance. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityTransferSuccessfulBinding {
    public final AutoLinearLayout root;
    /**
     * Built by TitleBarBinding.bind from the include_title view.
     */
    public final TitleBarBinding header;
    public final ImageView icon;
    public final AutoLinearLayout leftPanel;
    public final AutoLinearLayout rightPanel;
    /**
     * Each text field holds the view given to it in bind: titleText holds tv_account, subtitleText
     * holds tv_amount_money, priceText holds tv_balance, countText holds tv_black, dateText holds
     * tv_pay_state and statusText holds tv_time.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView statusText;

    /**
     * Stores each argument in the field of the same name, with no null checks. Several arguments
     * share a type, so their order must match the call in bind.
     */
    public ActivityTransferSuccessfulBinding(AutoLinearLayout root, TitleBarBinding header, ImageView icon,
        AutoLinearLayout leftPanel, AutoLinearLayout rightPanel, TextView titleText,
        TextView subtitleText, TextView priceText, TextView countText, TextView dateText,
        TextView statusText) {
        this.root = root;
        this.header = header;
        this.icon = icon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    public static ActivityTransferSuccessfulBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root is neither attached nor given LayoutParams by a
        // parent.
        return inflate(inflater, null, false);
    }

    public static ActivityTransferSuccessfulBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root for bind;
        // attaching is done separately by addView.
        View root = inflater.inflate(R.layout.activity_transfer_successful, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTransferSuccessfulBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.include_title;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Runs only after the null check above, so TitleBarBinding.bind is never handed null.
            TitleBarBinding bindingHeader = TitleBarBinding.bind(header);

            id = R.id.iv_pay_state;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ll_item_layout;
            AutoLinearLayout leftPanel = 
                ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            // ll_title is also looked up by ActivityToDoControllerBinding and
            // ActivityUnapprovedVehicleDetailsBinding, but each lookup searches only its own
            // rootView.
            id = R.id.ll_title;
            AutoLinearLayout rightPanel = 
                ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_amount_money;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_black;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tv_pay_state;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be an AutoLinearLayout, or it
            // throws ClassCastException.
            return new ActivityTransferSuccessfulBinding((AutoLinearLayout) rootView, bindingHeader, icon,
                leftPanel, rightPanel, titleText, subtitleText, priceText, countText, dateText,
                statusText);
        }
        // Reached only through a break; the message ends with the package:id/entry name of the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
