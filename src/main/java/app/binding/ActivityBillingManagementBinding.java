/*
 * Binds R.layout.activity_billing_management, an AutoRelativeLayout root holding six includes,
 * each wrapped in its own binding type, plus one AutoLinearLayout. bind walks the views through
 * nested ifs rather than a labelled block. Each level sets id, looks the view up, and descends
 * only when the view is found. Leaving any level without a return falls through to one shared
 * throw that names the id last assigned. inflate creates the tree and defers to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityBillingManagementBinding {
    public final AutoRelativeLayout root;

    /**
     * Filled from the contentContainer parameter, which bind finds at R.id.ll_layout.
     */
    public final AutoLinearLayout llLayout;

    /**
     * searchBar wraps R.id.include_title, titleBar wraps R.id.include_annual_fee_bill and navBar
     * wraps R.id.include_monitor_bill_renew.
     */
    public final ItemInfoBinding searchBar;

    public final ItemAnnualFeeBillBinding titleBar;

    public final ItemMonitorBillRenewBinding navBar;

    /**
     * banner wraps R.id.include_after_sales_bill, actionBar wraps R.id.include_install_bill and
     * footer wraps R.id.include_monitor_bill.
     */
    public final ViewholderItemBinding banner;

    public final ItemInstallBillBinding actionBar;

    public final ItemMonitorBillBinding footer;

    /**
     * Parameter order differs from field declaration order; bind passes its arguments in this
     * constructor's order, not the field order.
     */
    public ActivityBillingManagementBinding(AutoRelativeLayout root, ViewholderItemBinding banner,
            ItemAnnualFeeBillBinding titleBar, ItemInstallBillBinding actionBar,
            ItemMonitorBillBinding footer, ItemMonitorBillRenewBinding navBar,
            ItemInfoBinding searchBar, AutoLinearLayout contentContainer) {
        this.root = root;
        this.banner = banner;
        this.titleBar = titleBar;
        this.actionBar = actionBar;
        this.footer = footer;
        this.navBar = navBar;
        this.searchBar = searchBar;
        this.llLayout = contentContainer;
    }

    public AutoRelativeLayout getRoot() {
        return root;
    }

    public static ActivityBillingManagementBinding inflate(LayoutInflater inflater) {
        // Creates the tree detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityBillingManagementBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, parent only shapes the root's layout params; any
        // attaching is done next.
        View root = inflater.inflate(R.layout.activity_billing_management, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBillingManagementBinding bind(View rootView) {
        // Preset to the first id so that a missing banner is reported under
        // include_after_sales_bill.
        int id = R.id.include_after_sales_bill;
        // The lookup repeats the constant instead of reading id. The two must stay equal at every
        // level, or the error would name a different view from the one that failed.
        View banner = ViewBindings.findChildViewById(rootView, R.id.include_after_sales_bill);
        if (banner != null) {
            // Sub-bindings are created level by level; when a deeper lookup fails, the ones
            // already built are simply dropped.
            ViewholderItemBinding bannerBinding = ViewholderItemBinding.bind(banner);
            id = R.id.include_annual_fee_bill;
            View titleBar = ViewBindings.findChildViewById(rootView, R.id.include_annual_fee_bill);
            if (titleBar != null) {
                ItemAnnualFeeBillBinding titleBarBinding = ItemAnnualFeeBillBinding.bind(titleBar);
                id = R.id.include_install_bill;
                View actionBar = ViewBindings.findChildViewById(rootView, R.id.include_install_bill);
                if (actionBar != null) {
                    ItemInstallBillBinding actionBarBinding = ItemInstallBillBinding.bind(actionBar);
                    id = R.id.include_monitor_bill;
                    View footer = ViewBindings.findChildViewById(rootView, R.id.include_monitor_bill);
                    if (footer != null) {
                        ItemMonitorBillBinding footerBinding = ItemMonitorBillBinding.bind(footer);
                        id = R.id.include_monitor_bill_renew;
                        View navBar = ViewBindings.findChildViewById(rootView, R.id.include_monitor_bill_renew);
                        if (navBar != null) {
                            ItemMonitorBillRenewBinding navBarBinding = ItemMonitorBillRenewBinding.bind(navBar);
                            // This id is also bound with ItemInfoBinding in ActivityPictureDisplayBinding.
                            id = R.id.include_title;
                            View searchBar = ViewBindings.findChildViewById(rootView, R.id.include_title);
                            if (searchBar != null) {
                                ItemInfoBinding searchBarBinding = ItemInfoBinding.bind(searchBar);
                                id = R.id.ll_layout;
                                AutoLinearLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.ll_layout);
                                if (contentContainer != null) {
                                    // The cast needs an AutoRelativeLayout as the layout's top
                                    // element, or a ClassCastException follows.
                                    return new ActivityBillingManagementBinding((AutoRelativeLayout) rootView,
                                            bannerBinding, titleBarBinding,
                                            actionBarBinding, footerBinding, navBarBinding,
                                            searchBarBinding, contentContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first three includes exist but include_monitor_bill does not, id was
        // last set to R.id.include_monitor_bill and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
