/*
 * Binds the activity_update layout. inflate builds the view tree, and bind finds each required
 * child by id, then passes them all to the constructor together with an ItemInfoBinding built over
 * the include_title view. The ids cover cards, frames and select icons for car body photo, driver
 * license, registration certificate and trading card, plus four delete icons, five text inputs,
 * eight row containers and nine labels. Any absent child makes bind throw a NullPointerException
 * naming its id, so removing or renaming one of these ids in the layout fails at runtime rather
 * than at compile time.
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
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * Holds one reference per child of activity_update, including the binding of an included
 * toolbar layout. Fields are final and set only through the constructor.
 */
public final class ActivityUpdateBinding {
  /**
   * The inflated view itself, which bind casts to AutoRelativeLayout; getRootLayout returns this
   * object.
   */
  @NonNull
  public final AutoRelativeLayout rootLayout;

  /**
   * cardView1 to cardView4 hold cv_car_body_photo, cv_driver_license, cv_registration_certificate
   * and cv_trading_card, in that order. The numbered fields below also follow the alphabetical
   * order of their ids.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  /**
   * editText1 to editText5 hold et_license_no, et_total_mass, et_vehicle_height, et_vehicle_length
   * and et_vehicle_width.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  /**
   * frameLayout1 to frameLayout4 hold fl_car_body_photo, fl_driver_license,
   * fl_registration_certificate and fl_trading_card.
   */
  @NonNull
  public final AutoFrameLayout frameLayout1;

  @NonNull
  public final AutoFrameLayout frameLayout2;

  @NonNull
  public final AutoFrameLayout frameLayout3;

  @NonNull
  public final AutoFrameLayout frameLayout4;

  /**
   * Not a view but the ItemInfoBinding that bind creates over the include_title view; children of
   * the included layout are reached through it.
   */
  @NonNull
  public final ItemInfoBinding includedToolbar;

  /**
   * imageView1 to imageView4 are iv_delete_1 to iv_delete_4. imageView5 to imageView8 are
   * iv_select_car_body_photo, iv_select_driver_license, iv_select_registration_certificate and
   * iv_select_trading_card.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * linearLayout1 to linearLayout8 hold ll_annual_review_time, ll_attachment, ll_ok,
   * ll_operation_certificate_time, ll_registration_date, ll_trusteeship_time,
   * ll_trusteeship_time_show and ll_vehicle_type.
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

  /**
   * textView1 to textView9 hold tv_annual_review_time, tv_carType, tv_frameNumber,
   * tv_licensePlateNumber, tv_not_attachment, tv_operation_certificate_time, tv_registration_date,
   * tv_trusteeship_time and tv_yes_attachment.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Parameters follow the field declaration order, with the ItemInfoBinding placed between
   * frameLayout4 and imageView1. Many neighbouring parameters share a type, so two same-typed
   * arguments passed in swapped order still compile. The call in bind must therefore keep each
   * argument in its exact slot.
   */
  public ActivityUpdateBinding(@NonNull AutoRelativeLayout rootLayout, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull CardView cardView4,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull EditText editText3,
      @NonNull EditText editText4, @NonNull EditText editText5,
      @NonNull AutoFrameLayout frameLayout1, @NonNull AutoFrameLayout frameLayout2,
      @NonNull AutoFrameLayout frameLayout3, @NonNull AutoFrameLayout frameLayout4,
      @NonNull ItemInfoBinding includedToolbar, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull AutoLinearLayout linearLayout1,
      @NonNull AutoLinearLayout linearLayout2, @NonNull AutoLinearLayout linearLayout3,
      @NonNull AutoLinearLayout linearLayout4, @NonNull AutoLinearLayout linearLayout5,
      @NonNull AutoLinearLayout linearLayout6, @NonNull AutoLinearLayout linearLayout7,
      @NonNull AutoLinearLayout linearLayout8, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootLayout = rootLayout;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.includedToolbar = includedToolbar;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Returns the same object that bind received as rootView.
   */
  @NonNull
  public AutoRelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @UiThread
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than parent,
    // and that root is what bind searches. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View view = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup break straight to the throw below while id still
    // holds the missing id; only a full pass reaches the return. Lookups run in alphabetical order
    // of id name. For example, if cv_driver_license and tv_carType are both absent,
    // cv_driver_license is the one reported.
    missingId: {
      id = R.id.cv_car_body_photo;
      // The generic result is assigned to the declared type. A view of another type under this id
      // therefore throws ClassCastException here instead of being reported as missing.
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }
      id = R.id.cv_driver_license;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }
      id = R.id.cv_registration_certificate;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }
      id = R.id.cv_trading_card;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }
      id = R.id.et_license_no;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }
      id = R.id.et_total_mass;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }
      id = R.id.et_vehicle_height;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }
      id = R.id.et_vehicle_length;
      EditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }
      id = R.id.et_vehicle_width;
      EditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }
      id = R.id.fl_car_body_photo;
      AutoFrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }
      id = R.id.fl_driver_license;
      AutoFrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }
      id = R.id.fl_registration_certificate;
      AutoFrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }
      id = R.id.fl_trading_card;
      AutoFrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }
      id = R.id.include_title;
      // The include is fetched as a plain View because ItemInfoBinding wraps it next. Its id is
      // the same one ActivityProcessingCompletedBinding uses for its included header.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // ItemInfoBinding.bind runs before the iv_, ll_ and tv_ lookups. Any exception it raises for
      // the included layout therefore surfaces ahead of a missing id later in the order.
      ItemInfoBinding binding_includedToolbar = ItemInfoBinding.bind(includedToolbar);
      id = R.id.iv_delete_1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }
      id = R.id.iv_delete_2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }
      id = R.id.iv_delete_3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }
      id = R.id.iv_delete_4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }
      id = R.id.iv_select_car_body_photo;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }
      id = R.id.iv_select_driver_license;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }
      id = R.id.iv_select_registration_certificate;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }
      id = R.id.iv_select_trading_card;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }
      id = R.id.ll_annual_review_time;
      AutoLinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }
      id = R.id.ll_attachment;
      AutoLinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }
      id = R.id.ll_ok;
      AutoLinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }
      id = R.id.ll_operation_certificate_time;
      AutoLinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }
      id = R.id.ll_registration_date;
      AutoLinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }
      id = R.id.ll_trusteeship_time;
      AutoLinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }
      id = R.id.ll_trusteeship_time_show;
      AutoLinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }
      id = R.id.ll_vehicle_type;
      AutoLinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }
      id = R.id.tv_annual_review_time;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }
      id = R.id.tv_carType;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      id = R.id.tv_frameNumber;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }
      id = R.id.tv_licensePlateNumber;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }
      id = R.id.tv_not_attachment;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }
      id = R.id.tv_operation_certificate_time;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }
      id = R.id.tv_registration_date;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }
      id = R.id.tv_trusteeship_time;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }
      id = R.id.tv_yes_attachment;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // rootView must be an AutoRelativeLayout. The cast happens only after every child has been
      // found, so a wrong root type fails here with ClassCastException and not with the
      // missing-view message.
      return new ActivityUpdateBinding((AutoRelativeLayout) rootView, cardView1, cardView2, cardView3,
          cardView4, editText1, editText2, editText3, editText4, editText5, frameLayout1,
          frameLayout2, frameLayout3, frameLayout4, binding_includedToolbar, imageView1, imageView2,
          imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, linearLayout1,
          linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7,
          linearLayout8, textView1, textView2, textView3, textView4, textView5, textView6,
          textView7, textView8, textView9);
    }
    // getResourceName returns the package:type/entry form. A missing ll_ok, for instance, gives a
    // message ending in id/ll_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
