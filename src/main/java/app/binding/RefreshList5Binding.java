/*
 * Holds typed references to the views of the refresh_list_5 layout: a toolbar, a
 * SmartRefreshLayout, a RecyclerView and an empty-state TextView under an AutoLinearLayout root.
 * inflate creates the view tree and hands it straight to bind, which resolves the four children by
 * ID and either builds the holder or throws.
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

public final class RefreshList5Binding {
  public final AutoLinearLayout root;

  public final AutoLinearLayout toolbar;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView list;

  public final TextView emptyView;

  public RefreshList5Binding(AutoLinearLayout root, AutoLinearLayout toolbar,
      SmartRefreshLayout refreshLayout, RecyclerView list, TextView emptyView) {
    this.root = root;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.list = list;
    this.emptyView = emptyView;
  }

  public AutoLinearLayout getRoot() {
    return this.root;
  }

  public static RefreshList5Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater use the parent for the root's
    // layout params; the view is added only afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_list_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RefreshList5Binding.bind(root);
  }

  public static RefreshList5Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break out of this labeled block skips the return below and falls to the error path, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.toolbar;
      AutoLinearLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refresh_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.refresh_list);
      if (list == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_text);
      if (emptyView == null) {
        break missingId;
      }

      // The root is cast unchecked, so binding a view whose root is not an AutoLinearLayout fails
      // here with ClassCastException.
      return new RefreshList5Binding((AutoLinearLayout) rootView, toolbar, refreshLayout, list,
          emptyView);
    }
    // getResourceName expands the numeric ID to its full package:id/entry form; for example, if
    // the list lookup failed the message ends in id/refresh_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
