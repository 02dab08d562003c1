/*
 * Keeps typed references to the views of the activity_payment layout, including an ItemInfoBinding
 * for an included title block. Both inflate overloads inflate that layout and hand the root to
 * bind. bind makes 32 ID lookups in a fixed order and wraps the included view with
 * ItemInfoBinding.bind. It then passes every result by position to the constructor. If any lookup
 * returns null, bind stops at that lookup and throws a NullPointerException naming the resource,
 * so bind never returns an instance with a missing view.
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


public final class ActivityPaymentBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  /**
   * Holds the ItemInfoBinding that bind builds from the view with ID include_title, not the raw
   * view.
   */
  @NonNull
  public final ItemInfoBinding headerPanel;

  /**
   * Set from the view with ID iv_balance_description, which bind passes in as arrowImage.
   */
  @NonNull
  public final ImageView wechatCheckImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView cardImage;

  /**
   * Set from iv_zfb_cb_pay, the sixth image lookup in bind, which bind passes in as locationView.
   */
  @NonNull
  public final ImageView alipayCheckImage;

  /**
   * The eleven AutoLinearLayout fields take bind's ll_ lookups in order, from firstRow
   * (ll_balance_description) to eleventhRow (ll_zhifubao_pay). For example, fourthRow is
   * ll_pay_ok.
   */
  @NonNull
  public final AutoLinearLayout firstRow;

  @NonNull
  public final AutoLinearLayout menuItem2;

  @NonNull
  public final AutoLinearLayout thirdRow;

  @NonNull
  public final AutoLinearLayout fourthRow;

  @NonNull
  public final AutoLinearLayout menuItem5;

  @NonNull
  public final AutoLinearLayout menuItem6;

  @NonNull
  public final AutoLinearLayout menuItem7;

  @NonNull
  public final AutoLinearLayout eighthRow;

  @NonNull
  public final AutoLinearLayout menuItem9;

  @NonNull
  public final AutoLinearLayout menuItem10;

  @NonNull
  public final AutoLinearLayout eleventhRow;

  /**
   * The thirteen TextView fields take bind's tv_ lookups in order. For example, titleText is
   * tv_balance, confirmButton is tv_pay_ok and timeText is tv_payment_instructions.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView orderGoddisTO;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView timeText;

  /**
   * A plain View from vv_other_pay; bind requires no particular widget type for it.
   */
  @NonNull
  public final View divider;

  /**
   * Assigns arguments to fields purely by position, and many parameter names differ from the
   * fields they fill, so reordering either list changes which view each field holds. Example: the
   * eighth argument, locationView from iv_zfb_cb_pay, becomes alipayCheckImage. No null checks are
   * made here.
   */
  public ActivityPaymentBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ItemInfoBinding remittance, @NonNull ImageView arrowImage,
      @NonNull ImageView avatarImage, @NonNull ImageView badgeImage,
      @NonNull ImageView bannerImage, @NonNull ImageView cardImage,
      @NonNull ImageView locationView, @NonNull AutoLinearLayout menuItem1,
      @NonNull AutoLinearLayout menuItem2, @NonNull AutoLinearLayout menuItem3,
      @NonNull AutoLinearLayout menuItem4, @NonNull AutoLinearLayout menuItem5,
      @NonNull AutoLinearLayout menuItem6, @NonNull AutoLinearLayout menuItem7,
      @NonNull AutoLinearLayout menuItem8, @NonNull AutoLinearLayout menuItem9,
      @NonNull AutoLinearLayout menuItem10, @NonNull AutoLinearLayout menuItem11,
      @NonNull TextView dropdownText, @NonNull TextView orderAddress,
      @NonNull TextView orderBadge, @NonNull TextView orderGoddisTO,
      @NonNull TextView orderOrderId, @NonNull TextView orderRoleTO,
      @NonNull TextView orderTime, @NonNull TextView orderVIPBtn, @NonNull TextView orderVIPTO,
      @NonNull TextView labelText, @NonNull TextView hintText, @NonNull TextView detailText,
      @NonNull TextView summaryText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.headerPanel = remittance;
    this.wechatCheckImage = arrowImage;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.bannerImage = bannerImage;
    this.cardImage = cardImage;
    this.alipayCheckImage = locationView;
    this.firstRow = menuItem1;
    this.menuItem2 = menuItem2;
    this.thirdRow = menuItem3;
    this.fourthRow = menuItem4;
    this.menuItem5 = menuItem5;
    this.menuItem6 = menuItem6;
    this.menuItem7 = menuItem7;
    this.eighthRow = menuItem8;
    this.menuItem9 = menuItem9;
    this.menuItem10 = menuItem10;
    this.eleventhRow = menuItem11;
    this.titleText = dropdownText;
    this.subtitleText = orderAddress;
    this.valueText = orderBadge;
    this.orderGoddisTO = orderGoddisTO;
    this.dateText = orderOrderId;
    this.statusText = orderRoleTO;
    this.priceText = orderTime;
    this.nameText = orderVIPBtn;
    this.confirmButton = orderVIPTO;
    this.emailText = labelText;
    this.hintText = hintText;
    this.noteText = detailText;
    this.timeText = summaryText;
    this.divider = dividerLine;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout's root, which bind
    // expects; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // The include is resolved first, so a missing include_title is reported before any other
      // view.
      id = R.id.include_title;
      View remittance = ViewBindings.findChildViewById(rootView, id);
      if (remittance == null) {
        break missingId;
      }
      // The include is wrapped before the remaining lookups run. If a later lookup fails, this
      // binding is dropped along with everything else.
      ItemInfoBinding binding_remittance = ItemInfoBinding.bind(remittance);

      id = R.id.iv_balance_description;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.iv_balance_img;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_cb_balance_pay;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.iv_payment_details_description;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.iv_weixin_pay_cb;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // Example of an early exit: if iv_zfb_cb_pay is absent, id stays at R.id.iv_zfb_cb_pay and
      // the 25 lookups after it never run.
      id = R.id.iv_zfb_cb_pay;
      ImageView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      // The layout rows start here and keep the order the constructor expects.
      id = R.id.ll_balance_description;
      AutoLinearLayout menuItem1 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem1 == null) {
        break missingId;
      }

      id = R.id.ll_cb_balance_pay;
      AutoLinearLayout menuItem2 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem2 == null) {
        break missingId;
      }

      id = R.id.ll_other_pay;
      AutoLinearLayout menuItem3 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem3 == null) {
        break missingId;
      }

      id = R.id.ll_pay_ok;
      AutoLinearLayout menuItem4 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem4 == null) {
        break missingId;
      }

      id = R.id.ll_payment_instructions;
      AutoLinearLayout menuItem5 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem5 == null) {
        break missingId;
      }

      id = R.id.ll_time;
      AutoLinearLayout menuItem6 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem6 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout menuItem7 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem7 == null) {
        break missingId;
      }

      id = R.id.ll_weixin_pay;
      AutoLinearLayout menuItem8 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem8 == null) {
        break missingId;
      }

      id = R.id.ll_weixin_pay_cb;
      AutoLinearLayout menuItem9 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem9 == null) {
        break missingId;
      }

      id = R.id.ll_zfb_cb_pay;
      AutoLinearLayout menuItem10 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem10 == null) {
        break missingId;
      }

      id = R.id.ll_zhifubao_pay;
      AutoLinearLayout menuItem11 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem11 == null) {
        break missingId;
      }

      // The text lookups start here; their order must match the constructor's TextView parameters.
      id = R.id.tv_balance;
      TextView dropdownText = ViewBindings.findChildViewById(rootView, id);
      if (dropdownText == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView orderAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderAddress == null) {
        break missingId;
      }

      id = R.id.tv_discountAmount;
      TextView orderBadge = ViewBindings.findChildViewById(rootView, id);
      if (orderBadge == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView orderGoddisTO = ViewBindings.findChildViewById(rootView, id);
      if (orderGoddisTO == null) {
        break missingId;
      }

      id = R.id.tv_filled;
      TextView orderOrderId = ViewBindings.findChildViewById(rootView, id);
      if (orderOrderId == null) {
        break missingId;
      }

      id = R.id.tv_orderAmount;
      TextView orderRoleTO = ViewBindings.findChildViewById(rootView, id);
      if (orderRoleTO == null) {
        break missingId;
      }

      id = R.id.tv_otherAmount;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.tv_payAmount;
      TextView orderVIPBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderVIPBtn == null) {
        break missingId;
      }

      id = R.id.tv_pay_ok;
      TextView orderVIPTO = ViewBindings.findChildViewById(rootView, id);
      if (orderVIPTO == null) {
        break missingId;
      }

      id = R.id.tv_pay_sur_plus_time;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tv_payment_instructions;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // The last lookup. It asks only for View, so any view type with this ID passes.
      id = R.id.vv_other_pay;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed. The argument order must match the constructor's
      // parameter order exactly. The cast throws ClassCastException if the inflated root is not an
      // AutoRelativeLayout.
      return new ActivityPaymentBinding((AutoRelativeLayout) rootView, binding_remittance,
          arrowImage, avatarImage, badgeImage, bannerImage, cardImage, locationView, menuItem1,
          menuItem2, menuItem3, menuItem4, menuItem5, menuItem6, menuItem7, menuItem8, menuItem9,
          menuItem10, menuItem11, dropdownText, orderAddress, orderBadge, orderGoddisTO,
          orderOrderId, orderRoleTO, orderTime, orderVIPBtn, orderVIPTO, labelText, hintText,
          detailText, summaryText, dividerLine);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
