/*
 * Binds the fragment_transaction_records layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up three required children under that root and passes them,
 * with the root cast to AutoLinearLayout, to the constructor. A binding is only built once every
 * child is found, so callers can use all four fields without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class FragmentTransactionRecordsBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  /**
   * Holds the child with id ll_no_info, which the constructor receives as listLayout.
   */
  @NonNull
  public final AutoLinearLayout contentLayout;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final StickyHeaderLayout stickyHeaderLayout;

  public FragmentTransactionRecordsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout listLayout, @NonNull RecyclerView recyclerView,
      @NonNull StickyHeaderLayout stickyHeaderLayout) {
    this.rootView = rootView;
    this.contentLayout = listLayout;
    this.rvLayout = recyclerView;
    this.stickyHeaderLayout = stickyHeaderLayout;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while parent still supplies its
    // layout params. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transaction_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionRecordsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first child not found, and
    // getResourceName turns it into the full resource name for the message.
    int id;
    missingId: {
      id = R.id.ll_no_info;
      AutoLinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyHeaderLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (stickyHeaderLayout == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type fails with
      // ClassCastException only when every child exists.
      return new FragmentTransactionRecordsBinding((AutoLinearLayout) rootView, listLayout, recyclerView,
          stickyHeaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
