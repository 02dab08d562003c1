/*
 * Builds a typed holder for the item_monitoring_details layout. inflate creates the tree and
 * passes the root to bind. bind fetches one image and five text views by id, casting each from
 * View after its null check, and then calls the constructor. A lookup that returns null ends the
 * labelled block with that id stored, and the method throws a NullPointerException carrying the
 * resource name instead of building the holder.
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
 * Holds the views of one item_monitoring_details row. Every field is non-null once built, because bind throws
 * before construction if any child is absent.
 */
public final class ItemMonitoringDetailsBinding {
    @NonNull
    public final AutoLinearLayout rootView;

    @NonNull
    public final ImageView ivCb;

    @NonNull
    public final AutoLinearLayout llItemLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView tvExpirationTime;

    @NonNull
    public final TextView tvLicensePlateNumber;

    @NonNull
    public final TextView tvPayStatus;

    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Assigns by position rather than by name: statusText goes to tvExpirationTime, subtitleText
     * to tvLicensePlateNumber, timeText to tvPayStatus and titleText to tvTotalAmount. bind feeds
     * each field from the id that matches its name, with countText coming from tv_cb.
     */
    public ItemMonitoringDetailsBinding(@NonNull AutoLinearLayout rootView,
            @NonNull ImageView iconImage, @NonNull AutoLinearLayout contentPanel,
            @NonNull TextView countText, @NonNull TextView statusText,
            @NonNull TextView subtitleText, @NonNull TextView timeText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.ivCb = iconImage;
        this.llItemLayout = contentPanel;
        this.countText = countText;
        this.tvExpirationTime = statusText;
        this.tvLicensePlateNumber = subtitleText;
        this.tvPayStatus = timeText;
        this.tvTotalAmount = titleText;
    }

    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the parent only supplies layout params. It adds the root when
     * asked, then delegates to bind.
     */
    @NonNull
    public static ItemMonitoringDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_monitoring_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonitoringDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Here id is assigned only inside each failing branch. Java's definite-assignment rule
        // still accepts reading id after the block, because every break is preceded by an
        // assignment and the only other exit returns.
        missingId: {
            View iconImage;
            iconImage = ViewBindings.findChildViewById(rootView, R.id.iv_cb);
            if (iconImage == null) {
                id = R.id.iv_cb;
                break missingId;
            }
            // Each cast follows its null check, so it can only fail with ClassCastException when
            // the view under that id has a different type, never because the view is absent.
            ImageView iconImage1 = (ImageView) iconImage;

            // Casting the root before the text lookups means a root of another type throws
            // ClassCastException even when later children are missing.
            AutoLinearLayout contentPanel = (AutoLinearLayout) rootView;

            View countText;
            countText = ViewBindings.findChildViewById(rootView, R.id.tv_cb);
            if (countText == null) {
                id = R.id.tv_cb;
                break missingId;
            }
            TextView countText1 = (TextView) countText;

            View statusText;
            statusText = ViewBindings.findChildViewById(rootView, R.id.tv_expiration_time);
            if (statusText == null) {
                id = R.id.tv_expiration_time;
                break missingId;
            }
            TextView statusText1 = (TextView) statusText;

            View subtitleText;
            subtitleText = ViewBindings.findChildViewById(rootView, R.id.tv_licensePlateNumber);
            if (subtitleText == null) {
                id = R.id.tv_licensePlateNumber;
                break missingId;
            }
            TextView subtitleText1 = (TextView) subtitleText;

            View timeText;
            timeText = ViewBindings.findChildViewById(rootView, R.id.tv_pay_status);
            if (timeText == null) {
                id = R.id.tv_pay_status;
                break missingId;
            }
            TextView timeText1 = (TextView) timeText;

            View titleText;
            titleText = ViewBindings.findChildViewById(rootView, R.id.tv_totalAmount);
            if (titleText == null) {
                id = R.id.tv_totalAmount;
                break missingId;
            }
            TextView titleText1 = (TextView) titleText;

            // Reached only when all six lookups succeeded.
            return new ItemMonitoringDetailsBinding(contentPanel, iconImage1, contentPanel, countText1,
                    statusText1, subtitleText1, timeText1, titleText1);
        }
        // Example: with iv_cb found but tv_cb absent, id was set to tv_cb in its branch, and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
