/*
 * Binds the processing-completed layout. inflate builds R.layout.activity_processing_completed and
 * bind casts the root, then looks up thirty-eight required children in a fixed order and binds the
 * include_title child as a ShortcutBinding. If a child is missing, bind ends with a
 * NullPointerException naming its id and builds no instance. Nothing is cached between calls: each
 * bind walks the tree again and returns a new holder whose fields point into that tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * Holds one reference per child of activity_processing_completed, resolved by bind. All fields are
 * final, so a binding never switches to another view tree after construction.
 */
public final class ActivityProcessingCompletedBinding {
  /**
   * The root passed to bind; getRoot returns it.
   */
  @NonNull
  public final AutoRelativeLayout rootLayout;

  /**
   * Same object as rootLayout, because bind casts the root once and passes it for both parameters;
   * no child lookup feeds this field.
   */
  @NonNull
  public final AutoRelativeLayout clLayout;

  /**
   * Found under R.id.cv_licensePlateNumber, the first child bind checks.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Nested binding built by ShortcutBinding.bind from the include_title view.
   */
  @NonNull
  public final ShortcutBinding includedHeader;

  /**
   * Found under R.id.iv_order_img.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * The nine rows come from the ll_ ids in alphabetical order: 1 ll_com_time, 2 ll_ok, 3
   * ll_order_completed, 4 ll_order_pending, 5 ll_order_processing, 6 ll_order_to_be_paid, 7
   * ll_processed_by, 8 ll_select_time, 9 ll_title.
   */
  @NonNull
  public final AutoLinearLayout linearLayout1;

  @NonNull
  public final AutoLinearLayout linearLayout2;

  @NonNull
  public final AutoLinearLayout linearLayout3;

  @NonNull
  public final AutoLinearLayout linearLayout4;

  @NonNull
  public final AutoLinearLayout linearLayout5;

  @NonNull
  public final AutoLinearLayout linearLayout6;

  @NonNull
  public final AutoLinearLayout linearLayout7;

  @NonNull
  public final AutoLinearLayout linearLayout8;

  @NonNull
  public final AutoLinearLayout linearLayout9;

  /**
   * Found under R.id.rv_layout.
   */
  @NonNull
  public final AutoRelativeLayout footerLayout;

  /**
   * Found under R.id.rv_recycler.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under R.id.tv_amount_payable. Fields are declared in text order of their numbers (1, 10,
   * 11 and so on), but the constructor assigns them in numeric order.
   */
  @NonNull
  public final TextView textView1;

  /**
   * Found under R.id.tv_order_cancel.
   */
  @NonNull
  public final TextView textView10;

  /**
   * Found under R.id.tv_order_cancel_2.
   */
  @NonNull
  public final TextView textView11;

  /**
   * Found under R.id.tv_order_countdown.
   */
  @NonNull
  public final TextView textView12;

  /**
   * Found under R.id.tv_order_no.
   */
  @NonNull
  public final TextView textView13;

  /**
   * Found under R.id.tv_order_pay.
   */
  @NonNull
  public final TextView textView14;

  /**
   * Found under R.id.tv_order_time.
   */
  @NonNull
  public final TextView textView15;

  /**
   * Found under R.id.tv_pay_order_ok.
   */
  @NonNull
  public final TextView textView16;

  /**
   * Found under R.id.tv_pay_state.
   */
  @NonNull
  public final TextView textView17;

  /**
   * Found under R.id.tv_pay_time.
   */
  @NonNull
  public final TextView textView18;

  /**
   * Found under R.id.tv_preferential_amount.
   */
  @NonNull
  public final TextView textView19;

  /**
   * Found under R.id.tv_buy_again.
   */
  @NonNull
  public final TextView textView2;

  /**
   * Found under R.id.tv_processed_by.
   */
  @NonNull
  public final TextView textView20;

  /**
   * Found under R.id.tv_select_time.
   */
  @NonNull
  public final TextView textView21;

  /**
   * Found under R.id.tv_settlement_status.
   */
  @NonNull
  public final TextView textView22;

  /**
   * Found under R.id.tv_shopping_amount.
   */
  @NonNull
  public final TextView textView23;

  /**
   * Found under R.id.tv_vehicle_type, the last lookup in bind.
   */
  @NonNull
  public final TextView textView24;

  /**
   * Found under R.id.tv_complete_time.
   */
  @NonNull
  public final TextView textView3;

  /**
   * Found under R.id.tv_copy_license_number.
   */
  @NonNull
  public final TextView textView4;

  /**
   * Found under R.id.tv_copy_order_no.
   */
  @NonNull
  public final TextView textView5;

  /**
   * Found under R.id.tv_courier_fee.
   */
  @NonNull
  public final TextView textView6;

  /**
   * Found under R.id.tv_frame_no.
   */
  @NonNull
  public final TextView textView7;

  /**
   * Found under R.id.tv_is_service.
   */
  @NonNull
  public final TextView textView8;

  /**
   * Found under R.id.tv_license_plate.
   */
  @NonNull
  public final TextView textView9;

  /**
   * Arguments are matched by position only. There are runs of nine AutoLinearLayouts and
   * twenty-four TextViews, so a swap inside bind's call still compiles; add any new child at the
   * same place in both lists.
   */
  public ActivityProcessingCompletedBinding(@NonNull AutoRelativeLayout rootLayout,
      @NonNull AutoRelativeLayout contentLayout, @NonNull CardView cardView,
      @NonNull ShortcutBinding includedHeader, @NonNull ImageView iconImage,
      @NonNull AutoLinearLayout linearLayout1, @NonNull AutoLinearLayout linearLayout2,
      @NonNull AutoLinearLayout linearLayout3, @NonNull AutoLinearLayout linearLayout4,
      @NonNull AutoLinearLayout linearLayout5, @NonNull AutoLinearLayout linearLayout6,
      @NonNull AutoLinearLayout linearLayout7, @NonNull AutoLinearLayout linearLayout8,
      @NonNull AutoLinearLayout linearLayout9, @NonNull AutoRelativeLayout footerLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView textView24) {
    this.rootLayout = rootLayout;
    this.clLayout = contentLayout;
    this.cardView = cardView;
    this.includedHeader = includedHeader;
    this.iconImage = iconImage;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
  }

  /**
   * Returns the root the binding was built on, the same object bind received.
   */
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityProcessingCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Marked for the main thread, where inflation and addView belong; the one-argument overload also
   * ends up here.
   */
  @UiThread
  @NonNull
  public static ActivityProcessingCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself reaches bind, while parent still supplies
    // layout params.
    View view = inflater.inflate(R.layout.activity_processing_completed, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityProcessingCompletedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException at
      // once. The same reference later fills both rootLayout and clLayout.
      AutoRelativeLayout contentLayout = (AutoRelativeLayout) rootView;
      id = R.id.cv_licensePlateNumber;
      // If cv_licensePlateNumber is absent, the block is left here with id still naming it, and
      // include_title is never looked up.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.include_title;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // Built before iv_order_img is checked, so anything ShortcutBinding.bind throws escapes
      // ahead of any later missing id.
      ShortcutBinding binding_includedHeader = ShortcutBinding.bind(includedHeader);
      id = R.id.iv_order_img;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      // The ll_ ids are checked alphabetically and fill linearLayout1 to linearLayout9 in that
      // order; for example, ll_ok is the second and so becomes linearLayout2.
      id = R.id.ll_com_time;
      AutoLinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }
      id = R.id.ll_ok;
      AutoLinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }
      id = R.id.ll_order_completed;
      AutoLinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }
      id = R.id.ll_order_pending;
      AutoLinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }
      id = R.id.ll_order_processing;
      AutoLinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }
      id = R.id.ll_order_to_be_paid;
      AutoLinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }
      id = R.id.ll_processed_by;
      AutoLinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }
      id = R.id.ll_select_time;
      AutoLinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }
      id = R.id.ll_title;
      AutoLinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }
      id = R.id.rv_layout;
      AutoRelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = R.id.rv_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The tv_ ids likewise fill textView1 to textView24 alphabetically; for example,
      // tv_buy_again is second and becomes textView2.
      id = R.id.tv_amount_payable;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }
      id = R.id.tv_buy_again;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      id = R.id.tv_complete_time;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }
      id = R.id.tv_copy_license_number;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }
      id = R.id.tv_copy_order_no;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }
      id = R.id.tv_courier_fee;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }
      id = R.id.tv_frame_no;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }
      id = R.id.tv_is_service;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }
      id = R.id.tv_license_plate;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }
      id = R.id.tv_order_cancel;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }
      id = R.id.tv_order_cancel_2;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }
      id = R.id.tv_order_countdown;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }
      id = R.id.tv_order_no;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }
      id = R.id.tv_order_pay;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }
      id = R.id.tv_order_time;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }
      id = R.id.tv_pay_order_ok;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }
      id = R.id.tv_pay_state;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }
      id = R.id.tv_pay_time;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }
      id = R.id.tv_preferential_amount;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }
      id = R.id.tv_processed_by;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }
      id = R.id.tv_select_time;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }
      id = R.id.tv_settlement_status;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }
      id = R.id.tv_shopping_amount;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }
      id = R.id.tv_vehicle_type;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // The first argument is a second cast of the same root, so both AutoRelativeLayout
      // parameters receive one object.
      return new ActivityProcessingCompletedBinding((AutoRelativeLayout) rootView, contentLayout, cardView,
          binding_includedHeader, iconImage, linearLayout1, linearLayout2, linearLayout3,
          linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9,
          footerLayout, recyclerView, textView1, textView2, textView3, textView4, textView5,
          textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13,
          textView14, textView15, textView16, textView17, textView18, textView19, textView20,
          textView21, textView22, textView23, textView24);
    }
    // Turns the id kept from the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
