/*
 * Binds the list_refresh layout, an AutoLinearLayout root containing a SmartRefreshLayout and a
 * RecyclerView. inflate creates the layout unattached, optionally adds it to the parent, and then
 * calls bind. bind requires list_layout, refresh_layout and recycler_view in that order, and
 * throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;


public final class ListRefreshBinding
{
    public final AutoLinearLayout root;

    public final AutoLinearLayout listLayout;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public ListRefreshBinding(AutoLinearLayout root, AutoLinearLayout listLayout,
            SmartRefreshLayout refreshLayout, RecyclerView recyclerView)
    {
        this.root = root;
        this.listLayout = listLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public static ListRefreshBinding bind(View view)
    {
        int id;
        missingId:
        {
            id = R.id.list_layout;
            // findChildViewById returns null when the ID is absent below the root, which breaks
            // out to the exception below.
            AutoLinearLayout listLayout = ViewBindings.findChildViewById(view, R.id.list_layout);
            if (listLayout == null)
            {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.refresh_layout);
            if (refreshLayout == null)
            {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView == null)
            {
                break missingId;
            }

            // Casting the root throws ClassCastException if it is not an AutoLinearLayout.
            return new ListRefreshBinding((AutoLinearLayout) view, listLayout, refreshLayout, recyclerView);
        }
        // Example: with list_layout present and refresh_layout missing, the message ends with
        // package:id/refresh_layout, and recycler_view is never looked up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * This class has only the three-argument inflate. A caller with no parent must pass null
     * together with attachToParent false, because addView is called on parent whenever
     * attachToParent is true.
     */
    public static ListRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.list_refresh, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    public AutoLinearLayout getRoot()
    {
        return root;
    }
}
