package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennero.xlyk.R;

/**
 * Binding of the payment screen (layout activity_payment), with the view names PaymentActivity
 * reads: the header (include_title), the order summary, the balance option, WeChat and Alipay.
 */
public final class ActivityPaymentBinding {

  /** The header included as include_title: its back area and its title. */
  public static final class Header {
    @NonNull public final View root;
    @NonNull public final View backButton;
    @NonNull public final TextView titleText;

    Header(@NonNull View root) {
      this.root = root;
      this.backButton = root.findViewById(R.id.ll_back);
      this.titleText = root.findViewById(R.id.tv_title);
    }
  }

  @NonNull public final View root;
  @NonNull public final Header headerPanel;
  /** Time left to pay. */
  @NonNull public final TextView emailText;
  /** Order kind, amount to pay, discount, original total, other (express) fee and its label. */
  @NonNull public final TextView noteText;
  @NonNull public final TextView nameText;
  @NonNull public final TextView valueText;
  @NonNull public final TextView statusText;
  @NonNull public final TextView priceText;
  @NonNull public final TextView hintText;
  /** The payment note: its row, its text, and the text shown when there is none. */
  @NonNull public final View divider;
  @NonNull public final TextView timeText;
  @NonNull public final TextView dateText;
  /** The surcharge info icon. */
  @NonNull public final ImageView bannerImage;
  /** Balance option: row, its line, check mark, icon, title, balance text, fund info row and icon. */
  @NonNull public final View thirdRow;
  @NonNull public final View fourthRow;
  @NonNull public final ImageView cardImage;
  @NonNull public final ImageView badgeImage;
  @NonNull public final TextView subtitleText;
  @NonNull public final TextView titleText;
  @NonNull public final View firstRow;
  @NonNull public final ImageView avatarImage;
  /** WeChat and Alipay rows and their check marks. */
  @NonNull public final View eighthRow;
  @NonNull public final ImageView wechatCheckImage;
  @NonNull public final View eleventhRow;
  @NonNull public final ImageView alipayCheckImage;
  /** The pay button. */
  @NonNull public final View confirmButton;

  private ActivityPaymentBinding(@NonNull View root) {
    this.root = root;
    headerPanel = new Header(root.findViewById(R.id.include_title));
    emailText = root.findViewById(R.id.tv_pay_sur_plus_time);
    noteText = root.findViewById(R.id.tv_pay_type);
    nameText = root.findViewById(R.id.tv_payAmount);
    valueText = root.findViewById(R.id.tv_discountAmount);
    statusText = root.findViewById(R.id.tv_orderAmount);
    priceText = root.findViewById(R.id.tv_otherAmount);
    hintText = root.findViewById(R.id.tv_express_name);
    divider = root.findViewById(R.id.ll_payment_instructions);
    timeText = root.findViewById(R.id.tv_payment_instructions);
    dateText = root.findViewById(R.id.tv_filled);
    bannerImage = root.findViewById(R.id.iv_payment_details_description);
    thirdRow = root.findViewById(R.id.ll_cb_balance_pay);
    fourthRow = root.findViewById(R.id.vv_other_pay);
    cardImage = root.findViewById(R.id.iv_cb_balance_pay);
    badgeImage = root.findViewById(R.id.iv_balance_img);
    subtitleText = root.findViewById(R.id.tv_balance_title);
    titleText = root.findViewById(R.id.tv_balance);
    firstRow = root.findViewById(R.id.ll_balance_description);
    avatarImage = root.findViewById(R.id.iv_balance_description);
    eighthRow = root.findViewById(R.id.ll_weixin_pay);
    wechatCheckImage = root.findViewById(R.id.iv_weixin_pay_cb);
    eleventhRow = root.findViewById(R.id.ll_zhifubao_pay);
    alipayCheckImage = root.findViewById(R.id.iv_zfb_cb_pay);
    confirmButton = root.findViewById(R.id.ll_pay_ok);
  }

  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivityPaymentBinding(root);
  }
}
