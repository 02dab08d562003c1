/*
 * Binds the view tree of R.layout.activity_balance_search to an AutoRelativeLayout root and nine
 * required child views, among them a search EditText, a SmartRefreshLayout and a RecyclerView.
 * Both inflate overloads inflate the layout detached, optionally add it to the parent, and pass
 * the root to bind. bind resolves the children one at a time in a fixed order and builds the
 * binding only when every lookup succeeds, so no field of a returned instance is null. Otherwise
 * it throws a NullPointerException carrying the resource name of the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityBalanceSearchBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final EditText searchInput;

  /**
   * Found at R.id.iv_close_search, while filterLayout comes from R.id.ll_close_search.
   */
  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final AutoLinearLayout filterLayout;

  /**
   * sortLayout, contentLayout and footerLayout come from R.id.ll_no_info, R.id.ll_ok and
   * R.id.ll_title respectively.
   */
  @NonNull
  public final AutoLinearLayout sortLayout;

  @NonNull
  public final AutoLinearLayout contentLayout;

  @NonNull
  public final AutoLinearLayout footerLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found at R.id.tv_close.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * Stores the references as given with no checks; only bind ensures they are non-null and belong
   * to one tree.
   */
  public ActivityBalanceSearchBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull EditText searchInput, @NonNull ImageView searchIcon,
      @NonNull AutoLinearLayout filterLayout, @NonNull AutoLinearLayout sortLayout,
      @NonNull AutoLinearLayout contentLayout, @NonNull AutoLinearLayout footerLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the tree is created detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params for the root; attaching is done
    // below.
    View root = inflater.inflate(R.layout.activity_balance_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.iv_close_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.ll_close_search;
      AutoLinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_info;
      AutoLinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      AutoLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be an AutoRelativeLayout, or a
      // ClassCastException follows even after all nine lookups passed.
      return new ActivityBalanceSearchBinding((AutoRelativeLayout) rootView, searchInput, searchIcon,
          filterLayout, sortLayout, contentLayout, footerLayout, refreshLayout, recyclerView,
          emptyText);
    }
    // Example: if only tv_close is missing, the eight earlier lookups pass, id ends as
    // R.id.tv_close, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
