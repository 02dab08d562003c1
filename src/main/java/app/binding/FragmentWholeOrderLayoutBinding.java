/*
 * Binds fragment_whole_order_layout. inflate inflates it and passes the root to bind, which finds
 * four required children: a container, a SmartRefreshLayout, a RecyclerView and a TextView. bind
 * then builds the binding with the root cast to AutoLinearLayout. A missing child stops binding
 * with a NullPointerException that names it, so a built instance holds no null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;


public final class FragmentWholeOrderLayoutBinding {

    public final AutoLinearLayout root;

    /**
     * Holds the child with id refresh_list_layout.
     */
    public final AutoLinearLayout firstLayout;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public FragmentWholeOrderLayoutBinding(AutoLinearLayout root,AutoLinearLayout firstLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,TextView titleView) {
        this.root = root;
        this.firstLayout = firstLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    public static FragmentWholeOrderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater only borrows parent's layout params and does not attach. Attachment is done
        // by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_whole_order_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWholeOrderLayoutBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Lookups run in the order refresh_list_layout, refresh_layout, refresh_recycler_view,
        // refresh_title_view. The first one that returns null ends the block, and the later
        // lookups are not attempted.
        missingId: {
            id = R.id.refresh_list_layout;
            AutoLinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if(firstLayout == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if(refreshLayout == null) {
                break missingId;
            }
            id = R.id.refresh_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if(recyclerView == null) {
                break missingId;
            }
            id = R.id.refresh_title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if(titleView == null) {
                break missingId;
            }
            // The root is cast only after all four children are found, so a root of another type
            // raises ClassCastException here.
            return new FragmentWholeOrderLayoutBinding((AutoLinearLayout) rootView, firstLayout, refreshLayout, recyclerView,titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
