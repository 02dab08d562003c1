/*
 * Binds the views of the activity_matching_vehicles layout into one holder of final fields,
 * including an included title bar that gets its own ShortcutBinding. inflate builds the tree and
 * passes it to bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * sixteen ids in order and wraps the include_title view through ShortcutBinding.bind. It throws a
 * NullPointerException naming the first id it could not resolve. Several fields take different
 * names from the constructor parameters that fill them, so the constructor is where that mapping
 * is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;


public final class ActivityMatchingVehiclesBinding {
  @NonNull
  public final AutoFrameLayout rootView;

  /**
   * Filled from R.id.card_view_after_sales through the constructor's cardView parameter.
   */
  @NonNull
  public final CardView confirmButton;

  /**
   * A nested binding rather than a view: bind finds the include_title view, passes it to
   * ShortcutBinding.bind, and this field keeps the result.
   */
  @NonNull
  public final ShortcutBinding titleBar;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  /**
   * Fed by layoutFirst, which bind finds under R.id.ll_select_plate; vehicleInfoLayout below is
   * fed by layoutSecond from R.id.ll_select_vehicle.
   */
  @NonNull
  public final AutoLinearLayout selectVehicleLayout;

  @NonNull
  public final AutoLinearLayout vehicleInfoLayout;

  @NonNull
  public final AutoLinearLayout layoutThird;

  /**
   * Fed by textFirst from R.id.tv_1; selectedPlateText is fed by textSecond from
   * R.id.tv_license_plate_number.
   */
  @NonNull
  public final TextView plateNumberText;

  @NonNull
  public final TextView selectedPlateText;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final AutoLinearLayout layoutFourth;

  @NonNull
  public final AutoLinearLayout layoutFifth;

  @NonNull
  public final AutoLinearLayout layoutSixth;

  /**
   * Parameters map to fields by position, not by name. cardView goes to confirmButton, layoutFirst
   * and layoutSecond go to selectVehicleLayout and vehicleInfoLayout, and textFirst and textSecond
   * go to plateNumberText and selectedPlateText; the rest keep their names. Any reordering here
   * needs the same change in the call at the end of bind.
   */
  public ActivityMatchingVehiclesBinding(@NonNull AutoFrameLayout rootView, @NonNull CardView cardView,
      @NonNull ShortcutBinding titleBar, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird, @NonNull ImageView imageFourth,
      @NonNull AutoLinearLayout layoutFirst, @NonNull AutoLinearLayout layoutSecond,
      @NonNull AutoLinearLayout layoutThird, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull TextView textThird, @NonNull TextView textFourth,
      @NonNull AutoLinearLayout layoutFourth, @NonNull AutoLinearLayout layoutFifth,
      @NonNull AutoLinearLayout layoutSixth) {
    this.rootView = rootView;
    this.confirmButton = cardView;
    this.titleBar = titleBar;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.selectVehicleLayout = layoutFirst;
    this.vehicleInfoLayout = layoutSecond;
    this.layoutThird = layoutThird;
    this.plateNumberText = textFirst;
    this.selectedPlateText = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
  }

  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchingVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchingVehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false in the inflate call. When attachToParent is true the root is added by
    // addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_matching_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first view that is not found, so the reported id
   * is always the earliest absent one in this order.
   */
  @NonNull
  public static ActivityMatchingVehiclesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view_after_sales;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View and handed to ShortcutBinding.bind right after; a null breaks
      // out before that call, so include_title is reported instead.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ShortcutBinding binding_titleBar = ShortcutBinding.bind(titleBar);

      id = R.id.iv_1;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.ll_select_plate;
      AutoLinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.ll_select_vehicle;
      AutoLinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_number;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.tv_select_plate;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.vv_bg_1;
      AutoLinearLayout layoutFourth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = R.id.vv_bg_2;
      AutoLinearLayout layoutFifth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = R.id.vv_bg_3;
      AutoLinearLayout layoutSixth = ViewBindings.findChildViewById(rootView, id);
      if (layoutSixth == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be an AutoFrameLayout. Argument order must
      // follow the constructor's parameter order, since names shift between these locals and the
      // fields.
      return new ActivityMatchingVehiclesBinding((AutoFrameLayout) rootView, cardView, binding_titleBar, imageFirst,
          imageSecond, imageThird, imageFourth, layoutFirst, layoutSecond, layoutThird, textFirst,
          textSecond, textThird, textFourth, layoutFourth, layoutFifth, layoutSixth);
    }
    // Reached only through a break, with id set to the lookup that returned null; getResourceName
    // gives the full name, such as package:id/iv_3, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
