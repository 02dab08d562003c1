/*
 * Binds fragment_processing_order_layout to typed, non-null fields. The root AutoLinearLayout
 * holds a content layout, a SmartRefreshLayout, a RecyclerView and a TextView. inflate builds the
 * tree and calls bind. bind resolves the children in a fixed order and returns the binding once
 * all four exist. The first absent child ends the labeled block, and its resource name is reported
 * in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;


public final class FragmentProcessingOrderLayoutBinding {
  /**
   * The root view, returned by getRoot; bind fills it from the same view it searches, not from a
   * lookup.
   */
  @NonNull
  public final AutoLinearLayout rootView;

  /**
   * Filled from ll_no_order.
   */
  @NonNull
  public final AutoLinearLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from tv_go_stroll.
   */
  @NonNull
  public final TextView countView;

  public FragmentProcessingOrderLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout contentLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView countView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.countView = countView;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessingOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters during inflation but the view is attached only by the
    // explicit addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_processing_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessingOrderLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, falls through to report its resource name.
    int id;
    // Order is ll_no_order, refreshLayout, rv_recycler_order, tv_go_stroll. For example, with the
    // refresh layout missing, id stops at refreshLayout and the two later lookups never run.
    missingId: {
      id = R.id.ll_no_order;
      AutoLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_recycler_order;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_go_stroll;
      // The last required child; once it is found, the block returns and the throw below is
      // skipped.
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // Arguments follow lookup order; the unchecked cast requires the layout root to be an
      // AutoLinearLayout.
      return new FragmentProcessingOrderLayoutBinding((AutoLinearLayout) rootView, contentLayout, refreshLayout,
          recyclerView, countView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
