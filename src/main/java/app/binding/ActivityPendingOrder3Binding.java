/*
 * Binds the pending-order layout. inflate builds the tree from R.layout.activity_pending_order3
 * and hands it to bind. bind looks up twenty-eight required children by id, wraps the included
 * title in a ShortcutBinding, and passes everything to the constructor. The binding only keeps
 * references and sets no listeners. If a child is missing, bind stops at the first one with a
 * NullPointerException naming its id, so no partly filled instance is ever built.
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
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Every field is final and set once by the constructor. Instances normally come from bind, either
 * called directly or through inflate.
 */
public final class ActivityPendingOrder3Binding {
  @NonNull
  public final AutoRelativeLayout rootView;

  /**
   * Nested binding built by ShortcutBinding.bind from the view with id include_title, not a plain
   * view.
   */
  @NonNull
  public final ShortcutBinding header;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the row found under R.id.ll_ok, passed to the constructor as rowOne.
   */
  @NonNull
  public final AutoLinearLayout cancelOrderTextAlt;

  /**
   * rowTwo to rowSix hold, in order, the rows found under ll_order_completed, ll_order_pending,
   * ll_order_processing, ll_order_to_be_paid and ll_title.
   */
  @NonNull
  public final AutoLinearLayout rowTwo;

  @NonNull
  public final AutoLinearLayout rowThree;

  @NonNull
  public final AutoLinearLayout rowFour;

  @NonNull
  public final AutoLinearLayout rowFive;

  @NonNull
  public final AutoLinearLayout rowSix;

  /**
   * Holds the layout found under R.id.rv_layout, the constructor's footer argument.
   */
  @NonNull
  public final AutoRelativeLayout rvLayout;

  /**
   * Found under R.id.tv_buy_again; each text field takes whatever view bind found for its position
   * in the argument list.
   */
  @NonNull
  public final TextView plateNumberText;

  /**
   * Found under R.id.tv_combo_name.
   */
  @NonNull
  public final TextView orderNoText;

  /**
   * Found under R.id.tv_copy_license_number.
   */
  @NonNull
  public final TextView orderStatusText;

  /**
   * Found under R.id.tv_copy_order_no.
   */
  @NonNull
  public final TextView orderStatusHintText;

  /**
   * Found under R.id.tv_create_time.
   */
  @NonNull
  public final TextView comboNameText;

  /**
   * Found under R.id.tv_discount_amount.
   */
  @NonNull
  public final TextView orderAmountText;

  /**
   * Found under R.id.tv_license_plate_number.
   */
  @NonNull
  public final TextView discountAmountText;

  /**
   * Found under R.id.tv_order_amount.
   */
  @NonNull
  public final TextView payAmountText;

  /**
   * Found under R.id.tv_order_cancel.
   */
  @NonNull
  public final TextView createTimeText;

  /**
   * Found under R.id.tv_order_cancel_2.
   */
  @NonNull
  public final TextView payTimeText;

  /**
   * Found under R.id.tv_order_no_sub.
   */
  @NonNull
  public final TextView rebuyText;

  /**
   * Found under R.id.tv_order_pay.
   */
  @NonNull
  public final TextView cancelOrderText;

  /**
   * Found under R.id.tv_order_pay_desc.
   */
  @NonNull
  public final TextView payText;

  /**
   * Found under R.id.tv_pay_amount.
   */
  @NonNull
  public final TextView copyPlateText;

  /**
   * Found under R.id.tv_pay_order_ok.
   */
  @NonNull
  public final TextView copyOrderNoText;

  /**
   * Found under R.id.tv_pay_time.
   */
  @NonNull
  public final TextView textSixteen;

  /**
   * Found under R.id.tv_pay_type.
   */
  @NonNull
  public final TextView statusText;

  /**
   * Found under R.id.tv_quantity.
   */
  @NonNull
  public final TextView timeText;

  /**
   * Found under R.id.tv_sim_card_number.
   */
  @NonNull
  public final TextView countText;

  /**
   * Arguments are matched by position only. Long runs share one type, so swapping two of them in
   * bind's call still compiles. Add any new child at the same position here and in that call.
   */
  public ActivityPendingOrder3Binding(@NonNull AutoRelativeLayout rootView, @NonNull ShortcutBinding header,
      @NonNull ImageView icon, @NonNull AutoLinearLayout rowOne,
      @NonNull AutoLinearLayout rowTwo, @NonNull AutoLinearLayout rowThree,
      @NonNull AutoLinearLayout rowFour, @NonNull AutoLinearLayout rowFive,
      @NonNull AutoLinearLayout rowSix, @NonNull AutoRelativeLayout footer,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
      @NonNull TextView textSeven, @NonNull TextView textEight, @NonNull TextView textNine,
      @NonNull TextView textTen, @NonNull TextView textEleven, @NonNull TextView textTwelve,
      @NonNull TextView textThirteen, @NonNull TextView textFourteen,
      @NonNull TextView textFifteen, @NonNull TextView textSixteen,
      @NonNull TextView statusText, @NonNull TextView timeText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.header = header;
    this.icon = icon;
    // Parameter and field names differ from here on and the pairing is purely positional; for
    // example, rowOne becomes cancelOrderTextAlt and footer becomes rvLayout.
    this.cancelOrderTextAlt = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rvLayout = footer;
    this.plateNumberText = textOne;
    this.orderNoText = textTwo;
    this.orderStatusText = textThree;
    this.orderStatusHintText = textFour;
    this.comboNameText = textFive;
    this.orderAmountText = textSix;
    this.discountAmountText = textSeven;
    this.payAmountText = textEight;
    this.createTimeText = textNine;
    this.payTimeText = textTen;
    this.rebuyText = textEleven;
    this.cancelOrderText = textTwelve;
    this.payText = textThirteen;
    this.copyPlateText = textFourteen;
    this.copyOrderNoText = textFifteen;
    this.textSixteen = textSixteen;
    this.statusText = statusText;
    this.timeText = timeText;
    this.countText = countText;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingOrder3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingOrder3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent while still returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_pending_order3, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingOrder3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break skips the return and leaves id holding the failed lookup. For example, if
    // ll_order_pending is absent, the block exits with id equal to R.id.ll_order_pending, and the
    // lookups after it never run.
    missingId: {
      id = R.id.include_title;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The title is bound before the remaining lookups, so anything ShortcutBinding.bind throws
      // escapes before later ids are checked.
      ShortcutBinding binding_header = ShortcutBinding.bind(header);

      id = R.id.iv_order_img;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      AutoLinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.ll_order_completed;
      AutoLinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.ll_order_pending;
      AutoLinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.ll_order_processing;
      AutoLinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.ll_order_to_be_paid;
      AutoLinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
      if (rowFive == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout rowSix = ViewBindings.findChildViewById(rootView, id);
      if (rowSix == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      AutoRelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.tv_buy_again;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_combo_name;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_copy_license_number;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_no;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_number;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_2;
      TextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.tv_order_no_sub;
      TextView textEleven = ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_desc;
      TextView textThirteen = ViewBindings.findChildViewById(rootView, id);
      if (textThirteen == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView textFourteen = ViewBindings.findChildViewById(rootView, id);
      if (textFourteen == null) {
        break missingId;
      }

      id = R.id.tv_pay_order_ok;
      TextView textFifteen = ViewBindings.findChildViewById(rootView, id);
      if (textFifteen == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView textSixteen = ViewBindings.findChildViewById(rootView, id);
      if (textSixteen == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_sim_card_number;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is an AutoRelativeLayout; it runs only
      // after every child was found.
      return new ActivityPendingOrder3Binding((AutoRelativeLayout) rootView, binding_header, icon, rowOne, rowTwo,
          rowThree, rowFour, rowFive, rowSix, footer, textOne, textTwo, textThree, textFour,
          textFive, textSix, textSeven, textEight, textNine, textTen, textEleven, textTwelve,
          textThirteen, textFourteen, textFifteen, textSixteen, statusText, timeText, countText);
    }
    // Turns the numeric id kept from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
