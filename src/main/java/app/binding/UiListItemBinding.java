/*
 * Binds one row of the ui_list_item layout: an icon ImageView, an info AutoLinearLayout and nine
 * TextViews under an AutoLinearLayout root. inflate creates the row and passes it to bind. bind
 * looks up the eleven children by ID in a fixed order and either returns the binding or throws
 * NullPointerException naming the first absent ID. The field names do not match the IDs they hold,
 * so the comments on the fields give the source ID of each.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * Binding for ui list item
 */
public final class UiListItemBinding {
    @NonNull
    public final AutoLinearLayout rootView;

    /**
     * Filled from the ImageView with ID iconView.
     */
    @NonNull
    public final ImageView ivCb;

    /**
     * Filled from the TextView with ID name.
     */
    @NonNull
    public final TextView tvCompanyName;

    /**
     * Filled from the TextView with ID price.
     */
    @NonNull
    public final TextView tvLinkNo;

    /**
     * Filled from the TextView with ID time.
     */
    @NonNull
    public final TextView tvComboName;

    /**
     * Filled from the TextView with ID address.
     */
    @NonNull
    public final TextView tvFrameNumber;

    /**
     * Filled from the TextView with ID txtDoc.
     */
    @NonNull
    public final TextView tvValidPeriodYear1;

    /**
     * Filled from the TextView with ID status.
     */
    @NonNull
    public final TextView tvValidPeriodYear2;

    /**
     * Filled from the TextView with ID description.
     */
    @NonNull
    public final TextView tvUpdateDate;

    /**
     * Filled from the TextView with ID label.
     */
    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Filled from the TextView with ID number.
     */
    @NonNull
    public final TextView tvPayState;

    /**
     * Filled from the view with ID infoLayout.
     */
    @NonNull
    public final AutoLinearLayout llItemLayout;

    /**
     * The nine TextView arguments are positional and all share one type, so a reordering compiles
     * but shows data in the wrong views.
     */
    public UiListItemBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imageView,
                              @NonNull AutoLinearLayout infoLayout, @NonNull TextView name,
                              @NonNull TextView price, @NonNull TextView time, @NonNull TextView address,
                              @NonNull TextView phone, @NonNull TextView status, @NonNull TextView description,
                              @NonNull TextView label, @NonNull TextView number) {
        this.rootView = rootView;
        this.ivCb = imageView;
        this.llItemLayout = infoLayout;
        this.tvCompanyName = name;
        this.tvLinkNo = price;
        this.tvComboName = time;
        this.tvFrameNumber = address;
        this.tvValidPeriodYear1 = phone;
        this.tvValidPeriodYear2 = status;
        this.tvUpdateDate = description;
        this.tvTotalAmount = label;
        this.tvPayState = number;
    }

    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; the addView below attaches the view and
        // needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.ui_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UiListItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so that a break reports which view was missing.
        int id;
        missingId:
        {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView,R.id.iconView);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.infoLayout;
            AutoLinearLayout infoLayout = ViewBindings.findChildViewById(rootView,R.id.infoLayout);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView,R.id.name);
            if (name == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView,R.id.price);
            if (price == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView,R.id.time);
            if (time == null) {
                break missingId;
            }

            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView,R.id.address);
            if (address == null) {
                break missingId;
            }

            // The view with ID txtDoc is held in a local named phone and ends up in
            // tvValidPeriodYear1.
            id = R.id.txtDoc;
            TextView phone = ViewBindings.findChildViewById(rootView,R.id.txtDoc);
            if (phone == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView,R.id.status);
            if (status == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView,R.id.description);
            if (description == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView,R.id.label);
            if (label == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView,R.id.number);
            if (number == null) {
                break missingId;
            }

            // The root is cast unchecked, so a root that is not an AutoLinearLayout fails with
            // ClassCastException.
            return new UiListItemBinding((AutoLinearLayout) rootView, iconView, infoLayout, name, price,
                    time, address, phone, status, description, label, number);
        }
        // For example, if only the number view is absent, the message ends with the full resource
        // name for id/number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
