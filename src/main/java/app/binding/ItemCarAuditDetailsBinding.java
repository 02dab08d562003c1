/*
 * Holds typed references to the views of one item_car_audit_details layout, so callers can skip
 * repeated findViewById calls. inflate builds the layout detached, adds it to a parent only on
 * request, and then hands it to bind. bind resolves nineteen child views by id in a fixed order
 * and passes them, with the root cast to AutoLinearLayout, to the constructor, which stores each
 * one in a final field. If any child is absent, bind throws a NullPointerException naming the
 * first missing id, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;

import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCarAuditDetailsBinding {
  /**
   * The layout root itself, not a child; bind fills it by casting the view it was given, and
   * getRoot returns it.
   */
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivDrivingLicense;

  @NonNull
  public final ImageView ivLongBg;

  /**
   * Filled from the view with id iv_post_img_1, and imageFour below from iv_post_img_2, so these
   * two field names do not follow their ids.
   */
  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView ivShortBg;

  @NonNull
  public final ImageView ivVehicleImage;

  @NonNull
  public final AutoLinearLayout llBgCar;

  @NonNull
  public final AutoLinearLayout llLong;

  @NonNull
  public final AutoLinearLayout llReason;

  @NonNull
  public final AutoLinearLayout llShort;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vvLong;

  @NonNull
  public final View vvShort;

  /**
   * Arguments map to fields by position only: imageOne to imageSix become ivDrivingLicense,
   * ivLongBg, imageThree, imageFour, ivShortBg and ivVehicleImage; layoutOne to layoutFour become
   * llBgCar, llLong, llReason and llShort; textOne to textSeven run from tvApplicant to
   * tvUserName; and viewOne and viewTwo become vvLong and vvShort. Swapping two same-typed
   * arguments still compiles, but it stores a view in the wrong field.
   */
  public ItemCarAuditDetailsBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageFour,
      @NonNull ImageView imageFive, @NonNull ImageView imageSix,
      @NonNull AutoLinearLayout layoutOne, @NonNull AutoLinearLayout layoutTwo,
      @NonNull AutoLinearLayout layoutThree, @NonNull AutoLinearLayout layoutFour,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
      @NonNull TextView textSeven, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.ivDrivingLicense = imageOne;
    this.ivLongBg = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.ivShortBg = imageFive;
    this.ivVehicleImage = imageSix;
    this.llBgCar = layoutOne;
    this.llLong = layoutTwo;
    this.llReason = layoutThree;
    this.llShort = layoutFour;
    this.tvApplicant = textOne;
    this.tvAuditStatus = textTwo;
    this.tvDriverName = textThree;
    this.tvNotes = textFour;
    this.tvReason = textFive;
    this.tvTime = textSix;
    this.tvUserName = textSeven;
    this.vvLong = viewOne;
    this.vvShort = viewTwo;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarAuditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the item's own root rather than the parent,
    // which bind needs to cast. Passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.item_car_audit_details, parent, false);
    // parent is dereferenced only on this branch, so it may be null only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarAuditDetailsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any break skips the return at the end of the block and falls through to the throw. The check
    // order therefore decides which missing id is reported: for example, if both tv_notes and
    // tv_time are absent, tv_notes is named.
    missingId: {
      id = R.id.iv_driving_license;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.iv_long_bg;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.iv_post_img_1;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.iv_post_img_2;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.iv_short_bg;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_image;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.ll_bg_car;
      AutoLinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.ll_long;
      AutoLinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      AutoLinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.ll_short;
      AutoLinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.tv_applicant;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.vv_long;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.vv_short;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not an AutoLinearLayout, and this
      // happens only after all nineteen children were found.
      return new ItemCarAuditDetailsBinding((AutoLinearLayout) rootView, imageOne, imageTwo, imageThree,
          imageFour, imageFive, imageSix, layoutOne, layoutTwo, layoutThree, layoutFour, textOne,
          textTwo, textThree, textFour, textFive, textSix, textSeven, viewOne, viewTwo);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_reason".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
