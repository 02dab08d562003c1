/*
 * Holds typed references to the views of the activity_unapproved_vehicle_details layout, with the
 * include_title view wrapped in a nested ShortcutBinding. inflate creates the view tree and passes
 * its root to bind. bind resolves fourteen views below the root in a fixed order and builds an
 * instance only when all are found. The first absent ID ends binding with a NullPointerException.
 * The constructor maps its positionally named arguments onto differently named fields, so their
 * order has to follow the call in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class ActivityUnapprovedVehicleDetailsBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  /**
   * Built by ShortcutBinding.bind from the include_title view found in bind.
   */
  @NonNull
  public final ShortcutBinding titleBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AutoLinearLayout contentLayout;

  @NonNull
  public final AutoLinearLayout llCarDetail;

  /**
   * Holds the view with ID ll_delete_layout.
   */
  @NonNull
  public final AutoLinearLayout deleteButton;

  /**
   * Holds the view with ID ll_no_date.
   */
  @NonNull
  public final AutoLinearLayout emptyLayout;

  /**
   * Holds the view with ID ll_title.
   */
  @NonNull
  public final AutoLinearLayout errorLayout;

  /**
   * Holds the view with ID ll_withdraw.
   */
  @NonNull
  public final AutoLinearLayout auditButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final TextView textThird;

  /**
   * Holds the view with ID tv_reapply, which is a TextView.
   */
  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView textFifth;

  /**
   * Arguments are matched by position. layoutFirst through layoutSixth become contentLayout,
   * llCarDetail, deleteButton, emptyLayout, errorLayout and auditButton, and textFirst through
   * textFifth become statusText, plateText, textThird, editButton and textFifth. Swapping two
   * arguments of the same type still compiles but stores the wrong views.
   */
  public ActivityUnapprovedVehicleDetailsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ShortcutBinding titleBar, @NonNull ImageView icon,
      @NonNull AutoLinearLayout layoutFirst, @NonNull AutoLinearLayout layoutSecond,
      @NonNull AutoLinearLayout layoutThird, @NonNull AutoLinearLayout layoutFourth,
      @NonNull AutoLinearLayout layoutFifth, @NonNull AutoLinearLayout layoutSixth,
      @NonNull RecyclerView recyclerView, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull TextView textThird, @NonNull TextView textFourth, @NonNull TextView textFifth) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.icon = icon;
    this.contentLayout = layoutFirst;
    this.llCarDetail = layoutSecond;
    this.deleteButton = layoutThird;
    this.emptyLayout = layoutFourth;
    this.errorLayout = layoutFifth;
    this.auditButton = layoutSixth;
    this.recyclerView = recyclerView;
    this.statusText = textFirst;
    this.plateText = textSecond;
    this.textThird = textThird;
    this.editButton = textFourth;
    this.textFifth = textFifth;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnapprovedVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnapprovedVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not the parent, so bind always
    // receives the view this class describes.
    View root = inflater.inflate(R.layout.activity_unapproved_vehicle_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnapprovedVehicleDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      // A missing include stops binding here, before ShortcutBinding.bind could be called with
      // null.
      if (titleBar == null) {
        break missingId;
      }
      ShortcutBinding binding_titleBar = ShortcutBinding.bind(titleBar);

      id = R.id.iv_order_img;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_but_layout;
      AutoLinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.ll_car_details;
      AutoLinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.ll_delete_layout;
      AutoLinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.ll_no_date;
      AutoLinearLayout layoutFourth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      // The same ID appears as sortIconMetting in ActivityToDoControllerBinding and as rightPanel
      // in ActivityTransferSuccessfulBinding. Each lookup searches only this layout's tree.
      id = R.id.ll_title;
      AutoLinearLayout layoutFifth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      AutoLinearLayout layoutSixth = ViewBindings.findChildViewById(rootView, id);
      if (layoutSixth == null) {
        break missingId;
      }

      id = R.id.rvRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.tv_delete_car;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.tv_reapply;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      // The cast needs the top-level view to be an AutoRelativeLayout, or it throws
      // ClassCastException.
      return new ActivityUnapprovedVehicleDetailsBinding((AutoRelativeLayout) rootView, binding_titleBar, icon,
          layoutFirst, layoutSecond, layoutThird, layoutFourth, layoutFifth, layoutSixth,
          recyclerView, textFirst, textSecond, textThird, textFourth, textFifth);
    }
    // Only a break reaches this point. For example, if ll_no_date is absent, the message ends with
    // id/ll_no_date, because getResourceName returns the full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
