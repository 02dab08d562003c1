/*
 * Binds fragment_pending_order_layout, which uses the same four child ids as the obligation-order
 * binding: ll_no_order, refreshLayout, rv_recycler_order and tv_go_stroll. inflate creates the
 * tree and calls bind. bind finds each child in turn under the root, and the first missing one
 * ends binding with a NullPointerException naming it.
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


public final class FragmentPendingOrderLayoutBinding {
  public final AutoLinearLayout rootLayout;

  /**
   * Filled from ll_no_order.
   */
  public final AutoLinearLayout layoutOne;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  /**
   * Filled from tv_go_stroll.
   */
  public final TextView textView;

  public FragmentPendingOrderLayoutBinding(AutoLinearLayout rootLayout,
      AutoLinearLayout layoutOne, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, TextView textView) {
    this.rootLayout = rootLayout;
    this.layoutOne = layoutOne;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  public static FragmentPendingOrderLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and then added by hand if requested; a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_pending_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPendingOrderLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ll_no_order;
      AutoLinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The list id is rv_recycler_order; if it is absent, id is left at this value and the
      // tv_go_stroll lookup is skipped.
      id = R.id.rv_recycler_order;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_go_stroll;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is cast to AutoLinearLayout without a check, so a differently typed layout root
      // throws ClassCastException here.
      return new FragmentPendingOrderLayoutBinding((AutoLinearLayout) rootView, layoutOne, refreshLayout,
          recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
