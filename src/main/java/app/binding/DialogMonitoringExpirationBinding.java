/*
 * Binds the dialog_monitoring_expiration layout to typed view references. inflate builds the view
 * tree from the layout resource, adds it to a parent if asked, and hands the root to bind. bind
 * looks up twelve child views by id in a fixed order. It then either returns a holder with them
 * and the root, or throws naming the first id it could not find. Nothing is cached or shared
 * between calls, so each bind call yields a new, independent holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * Holds the views of dialog_monitoring_expiration. Every field is set once in the constructor, and each
 * one is non-null when the object is built through bind.
 */
public final class DialogMonitoringExpirationBinding {
    
    /**
     * The inflated root itself; bind casts the view it receives to this type, so a root of any
     * other type fails with a ClassCastException.
     */
    public final AutoRelativeLayout root;

    public final AutoFrameLayout frame;

    /**
     * Six containers declared in one statement; the constructor fills them from its parameters by
     * position, so reordering either list changes which view each field holds.
     */
    public final AutoLinearLayout firstLayout,secondLayout,thirdLayout,fourthLayout,fifthLayout,sixthLayout;

    public final RecyclerView recyclerView;

    public final TextView titleView,subtitleView,priceView,countView;
    
    /**
     * Assigns each argument to the field of the same name and checks none of them.
     */
    public DialogMonitoringExpirationBinding(AutoRelativeLayout root,AutoFrameLayout frame, AutoLinearLayout firstLayout,AutoLinearLayout secondLayout,AutoLinearLayout thirdLayout,AutoLinearLayout fourthLayout,AutoLinearLayout fifthLayout,AutoLinearLayout sixthLayout,RecyclerView recyclerView,TextView titleView,TextView subtitleView,TextView priceView,TextView countView) {
        this.root = root;
        this.frame = frame;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.countView = countView;
    }

    /**
     * Returns the root field, which is the view that inflate created and bind received.
     */
    public AutoRelativeLayout getRoot() {
        return root;
    }

    public static DialogMonitoringExpirationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, inflate would return parent instead of the
        // layout's root, and bind would search and cast the wrong view. Passing parent still lets
        // the inflater derive layout params for the root.
        View root = inflater.inflate(R.layout.dialog_monitoring_expiration, parent, false);
        if (attachToParent) {
            // Attachment is a separate step; when attachToParent is true, parent must be non-null
            // or this call throws.
            parent.addView(root);
        }
        // bind runs even after attaching, so a missing id throws while the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Accepts any view that holds all twelve ids; the first absent one ends the search. Example:
     * if both title_view and count_view are missing, the lookup stops at title_view, the exception
     * names that resource, and count_view is never searched for.
     */
    public static DialogMonitoringExpirationBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Labeled block: each break jumps past the return to the error path, while a complete pass
        // returns from inside the block, so the code after it runs only on failure.
        missingId: {
            id = R.id.frame;
            AutoFrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if(frame == null) {
                break missingId;
            }
            id = R.id.first_layout;
            AutoLinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if(firstLayout == null) {
                break missingId;
            }
            id = R.id.second_layout;
            AutoLinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if(secondLayout == null) {
                break missingId;
            }
            id = R.id.third_layout;
            AutoLinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if(thirdLayout == null) {
                break missingId;
            }
            id = R.id.fourth_layout;
            AutoLinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if(fourthLayout == null) {
                break missingId;
            }
            id = R.id.fifth_layout;
            AutoLinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
            if(fifthLayout == null) {
                break missingId;
            }
            id = R.id.sixth_layout;
            AutoLinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
            if(sixthLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if(recyclerView == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if(titleView == null) {
                break missingId;
            }
            id = R.id.subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if(subtitleView == null) {
                break missingId;
            }
            id = R.id.price_view;
            TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if(priceView == null) {
                break missingId;
            }
            id = R.id.count_view;
            TextView countView = ViewBindings.findChildViewById(rootView, id);
            if(countView == null) {
                break missingId;
            }
            // The root is cast only after every child was found, so a missing child is reported
            // before a root of the wrong type.
            return new DialogMonitoringExpirationBinding((AutoRelativeLayout) rootView, frame, firstLayout,secondLayout,thirdLayout,fourthLayout,fifthLayout,sixthLayout,recyclerView,titleView,subtitleView,priceView,countView);
        }
        // getResourceName turns the numeric id into its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that catch NullPointerException will also catch this missing-view failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
