/*
 * Binds fragment_obligation_order_layout: an AutoLinearLayout root with an inner layout, a
 * SmartRefreshLayout, a RecyclerView and a TextView. inflate creates the tree and delegates to
 * bind. bind resolves the four children in order inside a labeled block. It returns the binding
 * when all are found, and otherwise throws a NullPointerException naming the first missing id.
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


public final class FragmentObligationOrderLayoutBinding {
  public final AutoLinearLayout root;

  /**
   * Filled from ll_no_order.
   */
  public final AutoLinearLayout layout;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  /**
   * Filled from tv_go_stroll.
   */
  public final TextView textView;

  public FragmentObligationOrderLayoutBinding(AutoLinearLayout root, AutoLinearLayout layout,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      TextView textView) {
    this.root = root;
    this.layout = layout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public AutoLinearLayout getRoot() {
    return root;
  }

  public static FragmentObligationOrderLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with an explicit addView when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_obligation_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentObligationOrderLayoutBinding bind(View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // Lookups go ll_no_order, refreshLayout, rv_recycler_order, tv_go_stroll; breaking out leaves
    // id on the failed lookup for the message below.
    missingId: {
      id = R.id.ll_no_order;
      AutoLinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.ll_no_order);
      if (layout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_recycler_order;
      // This layout uses rv_recycler_order for its list rather than the rv_recycler id used by the
      // other list bindings.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_recycler_order);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_go_stroll;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_go_stroll);
      if (textView == null) {
        break missingId;
      }

      // The root is cast unchecked, and the four children are passed in lookup order to match the
      // constructor's parameters.
      return new FragmentObligationOrderLayoutBinding((AutoLinearLayout) rootView, layout, refreshLayout,
          recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
