/*
 * Binds the item_renewal_details_list layout to typed fields. inflate creates the tree and hands
 * it to bind. bind walks an if/else chain over eight child lookups; each null result records its
 * id in missingId and skips the deeper lookups, and only a full chain of non-null views reaches
 * the constructor. Any recorded id is turned into its resource name for the NullPointerException
 * thrown at the end.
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


/**
 * View binding for a layout with an {@link AutoLinearLayout} root.
 */
public final class ItemRenewalDetailsListBinding {
    public final ImageView ivCb;
    public final AutoLinearLayout llItemLayout;
    public final TextView tvCompany;
    public final TextView tvEquipmentName;
    public final TextView tvLicensePlateNumber;
    public final TextView tvRenew;
    public final TextView tvState;
    public final TextView tvTime;
    public final AutoLinearLayout root;

    /**
     * Maps by position, not by name: title goes to tvCompany, subtitle to tvEquipmentName, price
     * to tvLicensePlateNumber, count to tvRenew, status to tvState and time to tvTime. bind
     * supplies each from the id matching the field name.
     */
    public ItemRenewalDetailsListBinding(
            AutoLinearLayout root,
            ImageView icon,
            AutoLinearLayout container,
            TextView title,
            TextView subtitle,
            TextView price,
            TextView count,
            TextView status,
            TextView time
    ) {
        this.root = root;
        this.ivCb = icon;
        this.llItemLayout = container;
        this.tvCompany = title;
        this.tvEquipmentName = subtitle;
        this.tvLicensePlateNumber = price;
        this.tvRenew = count;
        this.tvState = status;
        this.tvTime = time;
    }

    /**
     * missingId starts at 0 only so it is initialised. Every path that reaches the throw first
     * assigns the id of the failed lookup, so 0 is never passed to getResourceName.
     */
    public static ItemRenewalDetailsListBinding bind(View view) {
        int missingId = 0;
        ImageView icon = ViewBindings.findChildViewById(view, R.id.iv_cb);
        if (icon == null) {
            missingId = R.id.iv_cb;
        } else {
            AutoLinearLayout container = ViewBindings.findChildViewById(view, R.id.ll_item_layout);
            if (container == null) {
                missingId = R.id.ll_item_layout;
            } else {
                TextView title = ViewBindings.findChildViewById(view, R.id.tv_company);
                if (title == null) {
                    missingId = R.id.tv_company;
                } else {
                    TextView subtitle = ViewBindings.findChildViewById(view, R.id.tv_equipmentName);
                    if (subtitle == null) {
                        missingId = R.id.tv_equipmentName;
                    } else {
                        TextView price = ViewBindings.findChildViewById(view, R.id.tv_licensePlateNumber);
                        if (price == null) {
                            missingId = R.id.tv_licensePlateNumber;
                        } else {
                            TextView count = ViewBindings.findChildViewById(view, R.id.tv_renew);
                            if (count == null) {
                                missingId = R.id.tv_renew;
                            } else {
                                TextView status = ViewBindings.findChildViewById(view, R.id.tv_state);
                                if (status == null) {
                                    missingId = R.id.tv_state;
                                } else {
                                    TextView time = ViewBindings.findChildViewById(view, R.id.tv_time);
                                    if (time != null) {
                                        // Reached only when all eight lookups succeeded; casting
                                        // the root throws ClassCastException for a root that is
                                        // not an AutoLinearLayout.
                                        return new ItemRenewalDetailsListBinding(
                                                (AutoLinearLayout) view,
                                                icon,
                                                container,
                                                title,
                                                subtitle,
                                                price,
                                                count,
                                                status,
                                                time
                                        );
                                    }

                                    // The last lookup has no else branch because its success
                                    // returns early, so only its failure falls through to this
                                    // assignment.
                                    missingId = R.id.tv_time;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: with iv_cb, ll_item_layout and tv_company found but tv_equipmentName null,
        // missingId holds tv_equipmentName, and the message carries its resource name.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }

    /**
     * Inflates with attachToParent false so a non-null parent only supplies layout params. It adds
     * the view manually when requested, then binds it.
     */
    public static ItemRenewalDetailsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_renewal_details_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public AutoLinearLayout getRoot() {
        return root;
    }
}
