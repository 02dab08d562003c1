/*
 * Binds the dialog_transfer_layout layout, whose root is a MyAutoRelativeLayout, to twelve child
 * views, including a SmartRefreshLayout and a RecyclerView. inflate builds the tree and hands its
 * root to bind. bind looks up each id in a fixed order and either builds the holder or throws
 * naming the first id not found. Several constructor parameters have names that differ from the
 * fields they fill, so bind and the constructor must be changed together.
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
import base.view.AutoLayout.MyAutoRelativeLayout;

import com.rennero.xlyk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;


public final class DialogTransferLayoutBinding {
  @NonNull
  public final MyAutoRelativeLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final AutoLinearLayout areaLayout;

  @NonNull
  public final AutoLinearLayout moreLayout;

  /**
   * Receives the constructor's priceLayout argument, which bind takes from R.id.ll_close.
   */
  @NonNull
  public final AutoLinearLayout typeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final AutoLinearLayout sortLayout;

  @NonNull
  public final AutoLinearLayout filterLayout;

  @NonNull
  public final AutoLinearLayout tabLayout;

  /**
   * Filled by bind from tv_search.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Field order and parameter order differ, and two parameters are renamed on assignment; bind's
   * return statement passes arguments in this signature's order.
   */
  public DialogTransferLayoutBinding(@NonNull MyAutoRelativeLayout rootView, @NonNull EditText searchInput,
      @NonNull ImageView searchIcon, @NonNull AutoLinearLayout emptyLayout,
      @NonNull AutoLinearLayout moreLayout, @NonNull AutoLinearLayout priceLayout,
      @NonNull AutoLinearLayout sortLayout, @NonNull AutoLinearLayout filterLayout,
      @NonNull AutoLinearLayout tabLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView countText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.areaLayout = emptyLayout;
    this.moreLayout = moreLayout;
    this.typeLayout = priceLayout;
    this.sortLayout = sortLayout;
    this.filterLayout = filterLayout;
    this.tabLayout = tabLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.titleText = titleText;
  }

  @NonNull
  public MyAutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root instead of parent; parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all twelve failures: a break carries id out to the
    // throw, and a full pass returns inside the block.
    missingId: {
      // The search field is looked up first, so if rootView holds none of the ids the error names
      // et_search_name.
      id = R.id.et_search_name;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.iv_close_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      AutoLinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      AutoLinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.ll_close;
      AutoLinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.ll_close_search;
      AutoLinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      AutoLinearLayout filterLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      AutoLinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_transfer_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The twelve found views are passed in constructor order, which differs from lookup order.
      // The root cast comes last, so a missing child is reported ahead of a root of the wrong
      // type.
      return new DialogTransferLayoutBinding((MyAutoRelativeLayout) rootView, searchInput, searchIcon,
          emptyLayout, moreLayout, priceLayout, sortLayout, filterLayout, tabLayout, refreshLayout,
          recyclerView, countText, titleText);
    }
    // Reached only through a break. Example: with ll_no_data absent, the six lookups before it
    // succeed and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
