/*
 * Holds the views of activity_address_management after checking that they exist. inflate creates
 * the tree, and bind finds six required children, wrapping the include_title view in an
 * ItemInfoBinding, then builds the object. A missing child ends bind with a NullPointerException
 * that names its resource.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class ActivityAddressManagementBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  /**
   * bottomLayout is ll_no_address, middleLayout is ll_ok and topLayout is ll_title, as bind shows.
   */
  @NonNull
  public final AutoLinearLayout bottomLayout;

  /**
   * Bound to tv_add_address.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AutoLinearLayout middleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ItemInfoBinding toolbar;

  @NonNull
  public final AutoLinearLayout topLayout;

  /**
   * Parameter order differs from the field declaration order, with toolbar second. Three
   * AutoLinearLayout parameters in a row mean a swap still compiles.
   */
  public ActivityAddressManagementBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ItemInfoBinding toolbar, @NonNull AutoLinearLayout bottomLayout,
      @NonNull AutoLinearLayout middleLayout, @NonNull AutoLinearLayout topLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.bottomLayout = bottomLayout;
    this.middleLayout = middleLayout;
    this.topLayout = topLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root for bind rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_address_management, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagementBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the missing view's id. For example, with
    // include_title and ll_no_address present but ll_ok absent, the message names ll_ok.
    missingId: {
      id = R.id.include_title;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is stored as this wrapper, not as the raw included view.
      ItemInfoBinding binding_toolbar = ItemInfoBinding.bind(toolbar);

      id = R.id.ll_no_address;
      AutoLinearLayout bottomLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The same id is tabLayout in DialogTransferLayoutBinding and ActivityMultipleLicensePlateAnnualBinding and phoneLayout in
      // FragmentInsuranceMarkLayoutBinding. Each binding's field name is local to that class.
      id = R.id.ll_ok;
      AutoLinearLayout middleLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast requires rootView to be an AutoRelativeLayout.
      return new ActivityAddressManagementBinding((AutoRelativeLayout) rootView, binding_toolbar, bottomLayout,
          middleLayout, topLayout, recyclerView, emptyText);
    }
    // Reached only through a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
