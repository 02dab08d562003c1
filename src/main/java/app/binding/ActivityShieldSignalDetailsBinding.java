/*
 * Collects the views of the activity_shield_signal_details layout into final fields on one holder.
 * inflate builds the layout from resources and passes its root to bind, which can also be called
 * on an existing root. bind checks thirteen required children one after another in nested
 * branches, records the id of the first one missing and throws with its resource name. It returns
 * a holder only when all thirteen are found. Several fields carry names that differ from the ids
 * they receive, so match fields to views through the constructor assignments.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * View binding for a layout with an {@link AutoLinearLayout} root.
 */
public final class ActivityShieldSignalDetailsBinding {
    /**
     * card holds cv_driver_information, input holds et_search, and toolbar wraps the include_title
     * view in its own binding.
     */
    public final CardView card;
    public final EditText input;
    public final ItemInfoBinding toolbar;
    public final ImageView icon;
    /**
     * layoutDateSelect receives the view with id ll_multiple_notifications and layoutEmpty the one
     * with id ll_no_info. sectionC, sectionD and sectionE hold ll_select_time, ll_select_vehicle
     * and ll_title.
     */
    public final AutoLinearLayout layoutDateSelect;
    public final AutoLinearLayout layoutEmpty;
    public final AutoLinearLayout sectionC;
    public final AutoLinearLayout sectionD;
    public final AutoLinearLayout sectionE;
    /**
     * Holds the list with id rv_recycler.
     */
    public final RecyclerView rvRecycler;
    /**
     * Following the order in which bind passes them, tvLicensePlate receives tv_com_name,
     * tvCompanyName receives tv_license_plate_number and tvDateRange receives tv_time.
     */
    public final TextView tvLicensePlate;
    public final TextView tvCompanyName;
    public final TextView tvDateRange;
    /**
     * The view given to bind, cast to AutoLinearLayout.
     */
    public final AutoLinearLayout root;

    public ActivityShieldSignalDetailsBinding(
            AutoLinearLayout root,
            CardView card,
            EditText input,
            ItemInfoBinding toolbar,
            ImageView icon,
            AutoLinearLayout sectionA,
            AutoLinearLayout sectionB,
            AutoLinearLayout sectionC,
            AutoLinearLayout sectionD,
            AutoLinearLayout sectionE,
            RecyclerView list,
            TextView textA,
            TextView textB,
            TextView textC
    ) {
        this.root = root;
        this.card = card;
        this.input = input;
        this.toolbar = toolbar;
        this.icon = icon;
        this.layoutDateSelect = sectionA;
        this.layoutEmpty = sectionB;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.sectionE = sectionE;
        this.rvRecycler = list;
        // Parameters are stored by position, so tvLicensePlate gets whatever bind passed as textA,
        // which is the tv_com_name view.
        this.tvLicensePlate = textA;
        this.tvCompanyName = textB;
        this.tvDateRange = textC;
    }

    public static ActivityShieldSignalDetailsBinding bind(View view) {
        // Starts at zero, but every failing branch below overwrites it before it is read, so the
        // name lookup after the nest never receives zero.
        int missingId = 0;
        // Each level looks up one child and nests the next lookup in its else branch, so checking
        // stops at the first missing id and later ids are never searched.
        CardView card = ViewBindings.findChildViewById(view, R.id.cv_driver_information);
        if (card == null) {
            missingId = R.id.cv_driver_information;
        } else {
            EditText input = ViewBindings.findChildViewById(view, R.id.et_search);
            if (input == null) {
                missingId = R.id.et_search;
            } else {
                View toolbarView = ViewBindings.findChildViewById(view, R.id.include_title);
                if (toolbarView == null) {
                    missingId = R.id.include_title;
                } else {
                    // The include is wrapped in its own binding as soon as it is found, before the
                    // icon lookup.
                    ItemInfoBinding toolbar = ItemInfoBinding.bind(toolbarView);
                    ImageView icon = ViewBindings.findChildViewById(view, R.id.iv_illustrate);
                    if (icon == null) {
                        missingId = R.id.iv_illustrate;
                    } else {
                        AutoLinearLayout sectionA = ViewBindings.findChildViewById(view, R.id.ll_multiple_notifications);
                        if (sectionA == null) {
                            missingId = R.id.ll_multiple_notifications;
                        } else {
                            AutoLinearLayout sectionB = ViewBindings.findChildViewById(view, R.id.ll_no_info);
                            if (sectionB == null) {
                                missingId = R.id.ll_no_info;
                            } else {
                                AutoLinearLayout sectionC = ViewBindings.findChildViewById(view, R.id.ll_select_time);
                                if (sectionC == null) {
                                    missingId = R.id.ll_select_time;
                                } else {
                                    AutoLinearLayout sectionD = ViewBindings.findChildViewById(view, R.id.ll_select_vehicle);
                                    if (sectionD == null) {
                                        missingId = R.id.ll_select_vehicle;
                                    } else {
                                        AutoLinearLayout sectionE = ViewBindings.findChildViewById(view, R.id.ll_title);
                                        if (sectionE == null) {
                                            missingId = R.id.ll_title;
                                        } else {
                                            RecyclerView list = ViewBindings.findChildViewById(view, R.id.rv_recycler);
                                            if (list == null) {
                                                missingId = R.id.rv_recycler;
                                            } else {
                                                TextView textA = ViewBindings.findChildViewById(view, R.id.tv_com_name);
                                                if (textA == null) {
                                                    missingId = R.id.tv_com_name;
                                                } else {
                                                    TextView textB = ViewBindings.findChildViewById(view, R.id.tv_license_plate_number);
                                                    if (textB == null) {
                                                        missingId = R.id.tv_license_plate_number;
                                                    } else {
                                                        TextView textC = ViewBindings.findChildViewById(view, R.id.tv_time);
                                                        // The innermost branch holds the only return. If
                                                        // tv_time is missing, control falls through to set
                                                        // missingId and throw.
                                                        if (textC != null) {
                                                            return new ActivityShieldSignalDetailsBinding(
                                                                    (AutoLinearLayout) view,
                                                                    card,
                                                                    input,
                                                                    toolbar,
                                                                    icon,
                                                                    sectionA,
                                                                    sectionB,
                                                                    sectionC,
                                                                    sectionD,
                                                                    sectionE,
                                                                    list,
                                                                    textA,
                                                                    textB,
                                                                    textC
                                                            );
                                                        }

                                                        missingId = R.id.tv_time;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Resolves the recorded id into its resource name for the message, for example
        // package:id/rv_recycler if the list is the first view absent.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }

    public static ActivityShieldSignalDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root, and a given parent only supplies layout
        // params. Attaching by hand lets bind get the root rather than the parent, and
        // attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_shield_signal_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public static ActivityShieldSignalDetailsBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is left detached.
        return inflate(inflater, null, false);
    }

    public AutoLinearLayout getRoot() {
        return root;
    }
}
