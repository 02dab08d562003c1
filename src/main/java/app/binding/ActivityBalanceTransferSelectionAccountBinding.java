/*
 * Binds R.layout.activity_balance_transfer_selection_account to an AutoRelativeLayout root, an
 * included header wrapped in ItemInfoBinding, an avatar ImageView, eight AutoLinearLayouts, a
 * NestedScrollView, a SmartRefreshLayout and two RecyclerViews. inflate produces the tree and
 * hands it to bind, which runs fourteen lookups in a fixed order, starting with the header. The
 * first null result leaves the labelled block and ends in a NullPointerException naming that id.
 * Callers therefore get either every view or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * Binding for activity_balance_transfer_selection_account, including a nested ItemInfoBinding for the header. Every view field
 * is non-null when built through bind.
 */
public final class ActivityBalanceTransferSelectionAccountBinding {
    
    public final AutoRelativeLayout root;

    /**
     * Binding for the include at R.id.header, built from that view inside bind.
     */
    public final ItemInfoBinding header;

    public final ImageView avatar;

    /**
     * Each layout has its own id. firstLayout, secondLayout, thirdLayout, fifthLayout and
     * sixthLayout use home_-prefixed ids; fourthLayout uses fourth_layout, seventhLayout uses
     * fifth_layout and eighthLayout uses eighth_layout.
     */
    public final AutoLinearLayout firstLayout,secondLayout,thirdLayout,fourthLayout,fifthLayout,sixthLayout,seventhLayout,eighthLayout;

    public final NestedScrollView scrollView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * From R.id.home_recycler_view, while footerRecyclerView comes from R.id.recycler_view.
     */
    public final RecyclerView recyclerView;

    public final RecyclerView footerRecyclerView;

    /**
     * Stores each reference unchecked; the eight layouts share a type, so their argument order
     * must match the order bind passes them in.
     */
    public ActivityBalanceTransferSelectionAccountBinding(AutoRelativeLayout root, ItemInfoBinding header, ImageView avatar, AutoLinearLayout firstLayout,AutoLinearLayout secondLayout,AutoLinearLayout thirdLayout,AutoLinearLayout fourthLayout,AutoLinearLayout fifthLayout,AutoLinearLayout sixthLayout,AutoLinearLayout seventhLayout,AutoLinearLayout eighthLayout, NestedScrollView scrollView,SmartRefreshLayout refreshLayout,RecyclerView recyclerView,RecyclerView footerRecyclerView) {
        this.root = root;
        this.header = header;
        this.avatar = avatar;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.footerRecyclerView = footerRecyclerView;
    }

    public AutoRelativeLayout getRoot() {
        return root;
    }

    public static ActivityBalanceTransferSelectionAccountBinding inflate(LayoutInflater inflater) {
        // Null parent and false leave the new tree detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityBalanceTransferSelectionAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so parent only contributes layout params; addView
        // below performs any attaching.
        View root = inflater.inflate(R.layout.activity_balance_transfer_selection_account, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBalanceTransferSelectionAccountBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if(header == null) {
                break missingId;
            }
            // Built as soon as the header is found; discarded if any later lookup fails.
            ItemInfoBinding header_binding = ItemInfoBinding.bind(header);

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if(avatar == null) {
                break missingId;
            }
            id = R.id.home_first_layout;
            AutoLinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if(firstLayout == null) {
                break missingId;
            }
            id = R.id.home_second_layout;
            AutoLinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if(secondLayout == null) {
                break missingId;
            }
            id = R.id.home_third_layout;
            AutoLinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if(thirdLayout == null) {
                break missingId;
            }
            // Unlike the layouts around it, this id has no home_ prefix.
            id = R.id.fourth_layout;
            AutoLinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if(fourthLayout == null) {
                break missingId;
            }
            id = R.id.home_fifth_layout;
            AutoLinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
            if(fifthLayout == null) {
                break missingId;
            }
            id = R.id.home_sixth_layout;
            AutoLinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
            if(sixthLayout == null) {
                break missingId;
            }
            // This id is separate from R.id.home_fifth_layout used for fifthLayout; seventhLayout
            // is the view at fifth_layout.
            id = R.id.fifth_layout;
            AutoLinearLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
            if(seventhLayout == null) {
                break missingId;
            }
            id = R.id.eighth_layout;
            AutoLinearLayout eighthLayout = ViewBindings.findChildViewById(rootView, id);
            if(eighthLayout == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if(scrollView == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if(refreshLayout == null) {
                break missingId;
            }
            id = R.id.home_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if(recyclerView == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView footerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if(footerRecyclerView == null) {
                break missingId;
            }

            // The cast needs an AutoRelativeLayout at the layout's top; any other root throws
            // ClassCastException after all fourteen lookups.
            return new ActivityBalanceTransferSelectionAccountBinding((AutoRelativeLayout) rootView, header_binding, avatar, firstLayout, secondLayout,thirdLayout,fourthLayout,fifthLayout,sixthLayout,seventhLayout,eighthLayout,scrollView,refreshLayout,recyclerView,footerRecyclerView);
        }
        // Example: if everything up to refresh_layout is found but home_recycler_view is not, id
        // holds R.id.home_recycler_view and the message gives its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
