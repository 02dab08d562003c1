/*
 * Binds an item_after_sales_bill_list row. inflate inflates the layout and hands its root to bind,
 * which looks up one ImageView and five TextViews and passes them, along with the root, to the
 * constructor. The root is used twice, as rootView and as llItemLayout. bind stops at the first
 * absent child and throws NullPointerException with that child's resource name.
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
 * Holds the views of one item_after_sales_bill_list row. Every field is non-null once built, because bind throws
 * before construction if any child is absent.
 */
public final class ItemAfterSalesBillListBinding {
    @NonNull
    public final AutoLinearLayout rootView;

    /**
     * Holds the view with id iv_cb.
     */
    @NonNull
    public final ImageView ivCb;

    /**
     * Same instance as rootView.
     */
    @NonNull
    public final AutoLinearLayout llItemLayout;

    @NonNull
    public final TextView tvComboName;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvLicensePlateNumber;

    @NonNull
    public final TextView tvPayState;

    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Parameters map onto fields by position, not by name: countText goes to tvComboName,
     * statusText to tvCompanyName, subtitleText to tvLicensePlateNumber, timeText to tvPayState,
     * and titleText to tvTotalAmount.
     */
    public ItemAfterSalesBillListBinding(@NonNull AutoLinearLayout rootView,
            @NonNull ImageView iconImage, @NonNull AutoLinearLayout contentPanel,
            @NonNull TextView countText, @NonNull TextView statusText,
            @NonNull TextView subtitleText, @NonNull TextView timeText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.ivCb = iconImage;
        this.llItemLayout = contentPanel;
        this.tvComboName = countText;
        this.tvCompanyName = statusText;
        this.tvLicensePlateNumber = subtitleText;
        this.tvPayState = timeText;
        this.tvTotalAmount = titleText;
    }

    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAfterSalesBillListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater only takes parent's layout params. The addView below
        // attaches the root and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_after_sales_bill_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAfterSalesBillListBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // id is assigned only inside each failure branch. The compiler accepts the
            // uninitialized declaration because id is read only after a break, and every break
            // follows an assignment.
            View iconImage;
            iconImage = ViewBindings.findChildViewById(rootView, R.id.iv_cb);
            if (iconImage == null) {
                id = R.id.iv_cb;
                break missingId;
            }
            ImageView iconImage1 = (ImageView) iconImage;

            // The root is cast after iv_cb is found but before any TextView is looked up. A
            // non-AutoLinearLayout root with iv_cb present therefore fails with
            // ClassCastException, whatever the TextViews are.
            AutoLinearLayout contentPanel = (AutoLinearLayout) rootView;

            View countText;
            // Each lookup yields a plain View that is cast to its expected type only after the
            // null check. A child with the right id but another type raises ClassCastException
            // rather than the missing-view exception.
            countText = ViewBindings.findChildViewById(rootView, R.id.tv_comboName);
            if (countText == null) {
                id = R.id.tv_comboName;
                break missingId;
            }
            TextView countText1 = (TextView) countText;

            View statusText;
            statusText = ViewBindings.findChildViewById(rootView, R.id.tvCompanyName);
            if (statusText == null) {
                id = R.id.tvCompanyName;
                break missingId;
            }
            TextView statusText1 = (TextView) statusText;

            View subtitleText;
            subtitleText = ViewBindings.findChildViewById(rootView, R.id.tvLicensePlateNumber);
            if (subtitleText == null) {
                id = R.id.tvLicensePlateNumber;
                break missingId;
            }
            TextView subtitleText1 = (TextView) subtitleText;

            View timeText;
            timeText = ViewBindings.findChildViewById(rootView, R.id.tv_pay_state);
            if (timeText == null) {
                id = R.id.tv_pay_state;
                break missingId;
            }
            TextView timeText1 = (TextView) timeText;

            View titleText;
            titleText = ViewBindings.findChildViewById(rootView, R.id.tvTotalAmount);
            if (titleText == null) {
                id = R.id.tvTotalAmount;
                break missingId;
            }
            TextView titleText1 = (TextView) titleText;

            return new ItemAfterSalesBillListBinding(contentPanel, iconImage1, contentPanel, countText1,
                    statusText1, subtitleText1, timeText1, titleText1);
        }
        // getResourceName returns the full package:type/entry form, so the message identifies
        // exactly which child was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
