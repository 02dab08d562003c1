/*
 * Binds the views of the activity_update_car layout to typed final fields. inflate builds the
 * layout without attaching it, adds it to the parent if asked, and passes the root to bind. bind
 * looks up each required child by ID in a fixed order and binds the included bar through
 * ShortcutBinding.bind. Only after every lookup succeeds does it cast the root and call the
 * constructor. A failed lookup breaks out of the labeled block with id still set, and the code
 * after the block turns that id into a resource name for a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * Typed references to the children of activity_update_car. The root is an AutoFrameLayout
 * and the included bar is kept as a ShortcutBinding. Fields are final and set once per bind.
 */
public final class ActivityUpdateCarBinding {
  @NonNull
  public final AutoFrameLayout rootView;

  /**
   * Holds the view found under card_view_after_sales. Field names here do not follow the IDs, so
   * the constructor and bind are the only reliable map between them.
   */
  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardViewDia;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final EditText etImg;

  /**
   * Holds a binding of the included bar rather than the bar view itself. Its children are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final ShortcutBinding includedBar;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView ivImgTwo;

  @NonNull
  public final ImageView ivImgTwoThree;

  @NonNull
  public final ImageView ivImgTwoTwo;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final AutoLinearLayout rowThree;

  @NonNull
  public final AutoLinearLayout rowSix;

  @NonNull
  public final AutoLinearLayout rowTwo;

  @NonNull
  public final AutoLinearLayout rowOne;

  @NonNull
  public final AutoLinearLayout layoutSeven;

  @NonNull
  public final AutoLinearLayout layoutSix;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Although named editText, this is a TextView filled from the tv_1 lookup. It is not the
   * EditText, which is etImg from et_phone.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final AutoLinearLayout twoEight;

  @NonNull
  public final AutoLinearLayout twoFive;

  @NonNull
  public final AutoLinearLayout twoThree;

  /**
   * Stores its arguments unchecked; only bind verifies that each one was found.
   */
  public ActivityUpdateCarBinding(@NonNull AutoFrameLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardViewDia, @NonNull TextView eightHead, @NonNull TextView eightName,
      @NonNull TextView eightTitle, @NonNull TextView eightValue, @NonNull EditText etImg,
      @NonNull ShortcutBinding includedBar, @NonNull ImageView ivHead, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgTwo, @NonNull ImageView ivImgTwoThree,
      @NonNull ImageView ivImgTwoTwo, @NonNull ImageView ivTwo,
      @NonNull AutoLinearLayout layoutEight, @NonNull AutoLinearLayout layoutFirst,
      @NonNull AutoLinearLayout layoutFive, @NonNull AutoLinearLayout layoutFour,
      @NonNull AutoLinearLayout layoutSeven, @NonNull AutoLinearLayout layoutSix,
      @NonNull ProgressBar progressBar, @NonNull TextView tvEightName, @NonNull TextView tvFour,
      @NonNull TextView tvSeven, @NonNull TextView tvSeventName, @NonNull TextView tvSix,
      @NonNull AutoLinearLayout twoEight,
      @NonNull AutoLinearLayout twoFive, @NonNull AutoLinearLayout twoThree) {
    this.rootView = rootView;
    // Parameter names differ from field names. For example, cardView fills cardTwo and eightHead
    // fills labelThree. Trace a field to its ID through the matching parameter and the bind local
    // of the same name.
    this.cardTwo = cardView;
    this.cardViewDia = cardViewDia;
    this.labelThree = eightHead;
    this.labelOne = eightName;
    this.labelFour = eightTitle;
    this.labelTwo = eightValue;
    this.etImg = etImg;
    this.includedBar = includedBar;
    this.imageSix = ivHead;
    this.imageFive = ivImg;
    this.ivImgTwo = ivImgTwo;
    this.ivImgTwoThree = ivImgTwoThree;
    this.ivImgTwoTwo = ivImgTwoTwo;
    this.ivTwo = ivTwo;
    // The four layouts land in fields whose numbers do not match their order. layoutEight
    // (ll_baidu_st) goes to rowThree, layoutFirst (ll_dialog_1) to rowSix, layoutFive
    // (ll_driver_license) to rowTwo and layoutFour (ll_driving_license) to rowOne.
    this.rowThree = layoutEight;
    this.rowSix = layoutFirst;
    this.rowTwo = layoutFive;
    this.rowOne = layoutFour;
    this.layoutSeven = layoutSeven;
    this.layoutSix = layoutSix;
    this.progressBar = progressBar;
    // tvEightName, found under tv_1, is stored as editText. tvFour (tv_next) is stored as labelSix
    // and tvSeventName (tv_update_driving_license) as labelEight.
    this.editText = tvEightName;
    this.labelSix = tvFour;
    this.labelSeven = tvSeven;
    this.labelEight = tvSeventName;
    this.tvSix = tvSix;
    this.twoEight = twoEight;
    this.twoFive = twoFive;
    this.twoThree = twoThree;
  }

  /**
   * Returns the AutoFrameLayout given to bind.
   */
  @NonNull
  public AutoFrameLayout getRoot() {
    // For a binding made by inflate, this is the inflated layout root, not the parent passed to
    // inflate.
    return rootView;
  }

  @NonNull
  public static ActivityUpdateCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because true would make the inflater return the parent
    // and bind would search it instead of the panel root.
    View root = inflater.inflate(R.layout.activity_update_car, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      // Because parent was also given to inflate, the inflater has already set the root's layout
      // params from it, so addView keeps the layout_* attributes.
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing child throws while the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * Returns a complete binding or throws naming the first missing child, checked in field order.
   */
  @NonNull
  public static ActivityUpdateCarBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // id is set before every lookup so that a break leaves it on the failing ID. The label and the
    // String declared after the block share a name legally, because labels live in their own
    // namespace.
    missingId: {
      // findChildViewById searches below rootView, so a match on rootView's own ID does not count.
      // The result is assigned to a CardView local, and that local's type decides the cast.
      id = R.id.card_view_after_sales;
      // A view of the wrong type under this ID causes a ClassCastException here instead of the
      // missing-view message.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The view under cv_driver_license becomes cardViewDia, the only field that keeps its
      // local's name among the first few lookups.
      id = R.id.cv_driver_license;
      CardView cardViewDia = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDia == null) {
        break missingId;
      }

      id = R.id.et_drive_code;
      TextView eightHead = ViewBindings.findChildViewById(rootView, id);
      if (eightHead == null) {
        break missingId;
      }

      id = R.id.et_issuing_authority;
      TextView eightName = ViewBindings.findChildViewById(rootView, id);
      if (eightName == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView eightTitle = ViewBindings.findChildViewById(rootView, id);
      if (eightTitle == null) {
        break missingId;
      }

      id = R.id.et_period_of_validity;
      TextView eightValue = ViewBindings.findChildViewById(rootView, id);
      if (eightValue == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // et_phone is the only lookup typed as EditText. The other et_ IDs above are taken as plain
      // TextViews, so a subclass such as EditText under them still binds.
      EditText etImg = ViewBindings.findChildViewById(rootView, id);
      if (etImg == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include's root is taken as a plain View and handed to ShortcutBinding.bind, whose
      // checks run before the lookups that follow.
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // Runs as soon as the include is found, ahead of the remaining lookups in this block.
      ShortcutBinding binding_includedBar = ShortcutBinding.bind(includedBar);

      // iv_1 and iv_2 fill imageSix and imageFive through the locals ivHead and ivImg. iv_3, iv_4
      // and iv_delete fill ivImgTwo, ivImgTwoThree and ivImgTwoTwo.
      id = R.id.iv_1;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView ivImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivImgTwo == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView ivImgTwoThree = ViewBindings.findChildViewById(rootView, id);
      if (ivImgTwoThree == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivImgTwoTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivImgTwoTwo == null) {
        break missingId;
      }

      id = R.id.iv_select_driver_license;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_baidu_st;
      AutoLinearLayout layoutEight = ViewBindings.findChildViewById(rootView, id);
      if (layoutEight == null) {
        break missingId;
      }

      id = R.id.ll_dialog_1;
      AutoLinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.ll_driver_license;
      AutoLinearLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.ll_driving_license;
      AutoLinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout layoutSeven = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeven == null) {
        break missingId;
      }

      id = R.id.ll_write_card_record;
      AutoLinearLayout layoutSix = ViewBindings.findChildViewById(rootView, id);
      if (layoutSix == null) {
        break missingId;
      }

      // The progress bar is required like every other child. A layout variant without
      // progress_video_1 fails here, not when the bar is first used.
      id = R.id.progress_video_1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tvEightName = ViewBindings.findChildViewById(rootView, id);
      if (tvEightName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_update_driver_license;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_update_driving_license;
      TextView tvSeventName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeventName == null) {
        break missingId;
      }

      // tv_vehicle_approval_status fills tvSix, whose name matches its local but not its ID.
      id = R.id.tv_vehicle_approval_status;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      // The three vv_bg IDs are bound as AutoLinearLayout containers and land in twoEight, twoFive
      // and twoThree in that order.
      id = R.id.vv_bg_1;
      AutoLinearLayout twoEight = ViewBindings.findChildViewById(rootView, id);
      if (twoEight == null) {
        break missingId;
      }

      id = R.id.vv_bg_2;
      AutoLinearLayout twoFive = ViewBindings.findChildViewById(rootView, id);
      if (twoFive == null) {
        break missingId;
      }

      id = R.id.vv_bg_3;
      AutoLinearLayout twoThree = ViewBindings.findChildViewById(rootView, id);
      if (twoThree == null) {
        break missingId;
      }

      // rootView must be an AutoFrameLayout, or this cast fails after all lookups succeeded.
      return new ActivityUpdateCarBinding((AutoFrameLayout) rootView, cardView, cardViewDia, eightHead,
          eightName, eightTitle, eightValue, etImg, binding_includedBar, ivHead, ivImg, ivImgTwo,
          ivImgTwoThree, ivImgTwoTwo, ivTwo, layoutEight, layoutFirst, layoutFive, layoutFour,
          layoutSeven, layoutSix, progressBar, tvEightName, tvFour, tvSeven, tvSeventName, tvSix,
          twoEight, twoFive, twoThree);
    }
    // Only reached through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if et_phone is missing, id still holds R.id.et_phone. getResourceName returns a
    // package:id/et_phone string, and the message becomes "Missing required view with ID: "
    // followed by that string.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
