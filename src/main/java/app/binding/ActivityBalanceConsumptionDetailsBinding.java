/*
 * Builds a holder of typed view references for the activity_balance_consumption_details layout, so
 * callers read fields instead of searching by id. The inflate overloads inflate the layout and
 * always pass the new root to bind, and bind looks up every required view by id in a fixed order,
 * stopping at the first one absent. Only when all lookups succeed does bind call the constructor,
 * which stores each reference in a final field once. The title bar is handed to
 * ItemInfoBinding.bind, so its inner views belong to that binding, not to this one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding of activity_balance_consumption_details: the title bar, an error layout and one section
 * per kind of balance record (recharge, refund, balance and fund consumption, transfers between
 * association and user, balance return), each with the texts of its record.
 */
public final class ActivityBalanceConsumptionDetailsBinding {
  /**
   * The layout's root, which bind receives and casts. getRoot returns this same object, so it is
   * the view a caller adds to a window or parent when it did not attach during inflate.
   */
  public final AutoLinearLayout rootView;

  /**
   * Nested binding for the title bar view. This class finds only that view's root and leaves its
   * children to ItemInfoBinding.
   */
  public final ItemInfoBinding titleBar;

  /**
   * content and errorLayout are required like every other field, so a layout variant that drops
   * either of them makes bind throw instead of returning a partial binding.
   */
  public final AutoLinearLayout content;

  public final AutoLinearLayout errorLayout;

  /**
   * The seven section containers below are all bound at once, whatever kind of record a screen
   * shows. This class sets no visibility or text; it only holds references for the caller to
   * change.
   */
  public final AutoLinearLayout rechargeLayout;

  public final AutoLinearLayout refundLayout;

  public final AutoLinearLayout balanceConsumeLayout;

  public final AutoLinearLayout associationTransferLayout;

  public final AutoLinearLayout userTransferLayout;

  public final AutoLinearLayout fundConsumeLayout;

  public final AutoLinearLayout balanceReturnLayout;

  /**
   * The recharge section has seven texts and ends with a description where most other sections end
   * with a remark; the field order here matches the constructor's parameter order.
   */
  public final TextView rechargeAmount;

  public final TextView rechargePayType;

  public final TextView rechargeSurplusBalance;

  public final TextView rechargeSurplusFund;

  public final TextView rechargeTime;

  public final TextView rechargeBalanceNo;

  public final TextView rechargeDescription;

  /**
   * Refund is the only section with an info text in addition to its remark, giving it seven texts
   * like recharge.
   */
  public final TextView refundAmount;

  public final TextView refundInfo;

  public final TextView refundPayType;

  public final TextView refundSurplusBalance;

  public final TextView refundSurplusFund;

  public final TextView refundTime;

  public final TextView refundRemark;

  /**
   * Balance consumption has six texts, with a bill type but no pay type; the fund consumption
   * section further down repeats exactly this set.
   */
  public final TextView consumeAmount;

  public final TextView consumeBillType;

  public final TextView consumeSurplusBalance;

  public final TextView consumeSurplusFund;

  public final TextView consumeTime;

  public final TextView consumeRemark;

  /**
   * Association transfers carry a nick name and a phone text in place of a bill or pay type, seven
   * texts in all; the user transfer section repeats the same set.
   */
  public final TextView associationTransferAmount;

  public final TextView associationTransferNickName;

  public final TextView associationTransferSurplusBalance;

  public final TextView associationTransferSurplusFund;

  public final TextView associationTransferPhone;

  public final TextView associationTransferTime;

  public final TextView associationTransferRemark;

  public final TextView userTransferAmount;

  public final TextView userTransferNickName;

  public final TextView userTransferSurplusBalance;

  public final TextView userTransferSurplusFund;

  public final TextView userTransferPhone;

  public final TextView userTransferTime;

  public final TextView userTransferRemark;

  public final TextView fundConsumeAmount;

  public final TextView fundConsumeBillType;

  public final TextView fundConsumeSurplusBalance;

  public final TextView fundConsumeSurplusFund;

  public final TextView fundConsumeTime;

  public final TextView fundConsumeRemark;

  /**
   * The balance return section is the only one with both a bill type and a pay type, making seven
   * texts.
   */
  public final TextView returnAmount;

  public final TextView returnBillType;

  public final TextView returnPayType;

  public final TextView returnSurplusBalance;

  public final TextView returnSurplusFund;

  public final TextView returnTime;

  public final TextView returnRemark;

  /**
   * Takes 58 references: root, title bar, content, error layout, seven section layouts and 47
   * texts. Most parameters share the type TextView, so swapping two positions here or at the call
   * in bind still compiles but binds the wrong views. No null checks run here; non-null values
   * come from bind's checks.
   */
  public ActivityBalanceConsumptionDetailsBinding(AutoLinearLayout rootView, ItemInfoBinding titleBar, AutoLinearLayout content, AutoLinearLayout errorLayout, AutoLinearLayout rechargeLayout, AutoLinearLayout refundLayout, AutoLinearLayout balanceConsumeLayout, AutoLinearLayout associationTransferLayout, AutoLinearLayout userTransferLayout, AutoLinearLayout fundConsumeLayout, AutoLinearLayout balanceReturnLayout, TextView rechargeAmount, TextView rechargePayType, TextView rechargeSurplusBalance, TextView rechargeSurplusFund, TextView rechargeTime, TextView rechargeBalanceNo, TextView rechargeDescription, TextView refundAmount, TextView refundInfo, TextView refundPayType, TextView refundSurplusBalance, TextView refundSurplusFund, TextView refundTime, TextView refundRemark, TextView consumeAmount, TextView consumeBillType, TextView consumeSurplusBalance, TextView consumeSurplusFund, TextView consumeTime, TextView consumeRemark, TextView associationTransferAmount, TextView associationTransferNickName, TextView associationTransferSurplusBalance, TextView associationTransferSurplusFund, TextView associationTransferPhone, TextView associationTransferTime, TextView associationTransferRemark, TextView userTransferAmount, TextView userTransferNickName, TextView userTransferSurplusBalance, TextView userTransferSurplusFund, TextView userTransferPhone, TextView userTransferTime, TextView userTransferRemark, TextView fundConsumeAmount, TextView fundConsumeBillType, TextView fundConsumeSurplusBalance, TextView fundConsumeSurplusFund, TextView fundConsumeTime, TextView fundConsumeRemark, TextView returnAmount, TextView returnBillType, TextView returnPayType, TextView returnSurplusBalance, TextView returnSurplusFund, TextView returnTime, TextView returnRemark) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.content = content;
    this.errorLayout = errorLayout;
    this.rechargeLayout = rechargeLayout;
    this.refundLayout = refundLayout;
    this.balanceConsumeLayout = balanceConsumeLayout;
    this.associationTransferLayout = associationTransferLayout;
    this.userTransferLayout = userTransferLayout;
    this.fundConsumeLayout = fundConsumeLayout;
    this.balanceReturnLayout = balanceReturnLayout;
    this.rechargeAmount = rechargeAmount;
    this.rechargePayType = rechargePayType;
    this.rechargeSurplusBalance = rechargeSurplusBalance;
    this.rechargeSurplusFund = rechargeSurplusFund;
    this.rechargeTime = rechargeTime;
    this.rechargeBalanceNo = rechargeBalanceNo;
    this.rechargeDescription = rechargeDescription;
    this.refundAmount = refundAmount;
    this.refundInfo = refundInfo;
    this.refundPayType = refundPayType;
    this.refundSurplusBalance = refundSurplusBalance;
    this.refundSurplusFund = refundSurplusFund;
    this.refundTime = refundTime;
    this.refundRemark = refundRemark;
    this.consumeAmount = consumeAmount;
    this.consumeBillType = consumeBillType;
    this.consumeSurplusBalance = consumeSurplusBalance;
    this.consumeSurplusFund = consumeSurplusFund;
    this.consumeTime = consumeTime;
    this.consumeRemark = consumeRemark;
    this.associationTransferAmount = associationTransferAmount;
    this.associationTransferNickName = associationTransferNickName;
    this.associationTransferSurplusBalance = associationTransferSurplusBalance;
    this.associationTransferSurplusFund = associationTransferSurplusFund;
    this.associationTransferPhone = associationTransferPhone;
    this.associationTransferTime = associationTransferTime;
    this.associationTransferRemark = associationTransferRemark;
    this.userTransferAmount = userTransferAmount;
    this.userTransferNickName = userTransferNickName;
    this.userTransferSurplusBalance = userTransferSurplusBalance;
    this.userTransferSurplusFund = userTransferSurplusFund;
    this.userTransferPhone = userTransferPhone;
    this.userTransferTime = userTransferTime;
    this.userTransferRemark = userTransferRemark;
    this.fundConsumeAmount = fundConsumeAmount;
    this.fundConsumeBillType = fundConsumeBillType;
    this.fundConsumeSurplusBalance = fundConsumeSurplusBalance;
    this.fundConsumeSurplusFund = fundConsumeSurplusFund;
    this.fundConsumeTime = fundConsumeTime;
    this.fundConsumeRemark = fundConsumeRemark;
    this.returnAmount = returnAmount;
    this.returnBillType = returnBillType;
    this.returnPayType = returnPayType;
    this.returnSurplusBalance = returnSurplusBalance;
    this.returnSurplusFund = returnSurplusFund;
    this.returnTime = returnTime;
    this.returnRemark = returnRemark;
  }

  /**
   * Returns the root typed as AutoLinearLayout, so callers need no cast of their own.
   */
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes produce no LayoutParams, and the view comes
   * back unattached.
   */
  public static ActivityBalanceConsumptionDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies LayoutParams for the root; attaching is done by addView
   * below.
   */
  public static ActivityBalanceConsumptionDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.activity_balance_consumption_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static ActivityBalanceConsumptionDetailsBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name the view that
    // was missing.
    int id;
    // A break leaves the labelled block and falls through to the throw; the return at its end is
    // reached only when no lookup broke out.
    missingId: {
      id = R.id.title_bar;
      // The included title bar is found and null-checked before it is bound, so
      // ItemInfoBinding.bind never receives null.
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      ItemInfoBinding titleBar = ItemInfoBinding.bind(titleBarView);
      id = R.id.content;
      // findChildViewById infers its return type from the variable, so a view that exists under
      // this id but is not an AutoLinearLayout throws ClassCastException here instead of taking
      // the break.
      AutoLinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.error_layout;
      AutoLinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Section containers are looked up first, then their texts. Lookup order decides what is
      // reported: if both recharge_layout and return_remark are absent, the first break fires at
      // recharge_layout and the later one is never reached.
      id = R.id.recharge_layout;
      AutoLinearLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }
      id = R.id.refund_layout;
      AutoLinearLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }
      id = R.id.balance_consume_layout;
      AutoLinearLayout balanceConsumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceConsumeLayout == null) {
        break missingId;
      }
      id = R.id.association_transfer_layout;
      AutoLinearLayout associationTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (associationTransferLayout == null) {
        break missingId;
      }
      id = R.id.user_transfer_layout;
      AutoLinearLayout userTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTransferLayout == null) {
        break missingId;
      }
      id = R.id.fund_consume_layout;
      AutoLinearLayout fundConsumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundConsumeLayout == null) {
        break missingId;
      }
      id = R.id.balance_return_layout;
      AutoLinearLayout balanceReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceReturnLayout == null) {
        break missingId;
      }
      // From here on, each of the 47 text lookups repeats the same find, check and break. A layout
      // lacking any single text fails the whole bind, even when its section's container is
      // present.
      id = R.id.recharge_amount;
      TextView rechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmount == null) {
        break missingId;
      }
      id = R.id.recharge_pay_type;
      TextView rechargePayType = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayType == null) {
        break missingId;
      }
      id = R.id.recharge_surplus_balance;
      TextView rechargeSurplusBalance = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSurplusBalance == null) {
        break missingId;
      }
      id = R.id.recharge_surplus_fund;
      TextView rechargeSurplusFund = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSurplusFund == null) {
        break missingId;
      }
      id = R.id.recharge_time;
      TextView rechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTime == null) {
        break missingId;
      }
      id = R.id.recharge_balance_no;
      TextView rechargeBalanceNo = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBalanceNo == null) {
        break missingId;
      }
      id = R.id.recharge_description;
      TextView rechargeDescription = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDescription == null) {
        break missingId;
      }
      id = R.id.refund_amount;
      TextView refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }
      // refund_info has no counterpart in the other sections, so a layout copied from another
      // section's markup would fail here.
      id = R.id.refund_info;
      TextView refundInfo = ViewBindings.findChildViewById(rootView, id);
      if (refundInfo == null) {
        break missingId;
      }
      id = R.id.refund_pay_type;
      TextView refundPayType = ViewBindings.findChildViewById(rootView, id);
      if (refundPayType == null) {
        break missingId;
      }
      id = R.id.refund_surplus_balance;
      TextView refundSurplusBalance = ViewBindings.findChildViewById(rootView, id);
      if (refundSurplusBalance == null) {
        break missingId;
      }
      id = R.id.refund_surplus_fund;
      TextView refundSurplusFund = ViewBindings.findChildViewById(rootView, id);
      if (refundSurplusFund == null) {
        break missingId;
      }
      id = R.id.refund_time;
      TextView refundTime = ViewBindings.findChildViewById(rootView, id);
      if (refundTime == null) {
        break missingId;
      }
      id = R.id.refund_remark;
      TextView refundRemark = ViewBindings.findChildViewById(rootView, id);
      if (refundRemark == null) {
        break missingId;
      }
      id = R.id.consume_amount;
      TextView consumeAmount = ViewBindings.findChildViewById(rootView, id);
      if (consumeAmount == null) {
        break missingId;
      }
      id = R.id.consume_bill_type;
      TextView consumeBillType = ViewBindings.findChildViewById(rootView, id);
      if (consumeBillType == null) {
        break missingId;
      }
      id = R.id.consume_surplus_balance;
      TextView consumeSurplusBalance = ViewBindings.findChildViewById(rootView, id);
      if (consumeSurplusBalance == null) {
        break missingId;
      }
      id = R.id.consume_surplus_fund;
      TextView consumeSurplusFund = ViewBindings.findChildViewById(rootView, id);
      if (consumeSurplusFund == null) {
        break missingId;
      }
      id = R.id.consume_time;
      TextView consumeTime = ViewBindings.findChildViewById(rootView, id);
      if (consumeTime == null) {
        break missingId;
      }
      id = R.id.consume_remark;
      TextView consumeRemark = ViewBindings.findChildViewById(rootView, id);
      if (consumeRemark == null) {
        break missingId;
      }
      id = R.id.association_transfer_amount;
      TextView associationTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (associationTransferAmount == null) {
        break missingId;
      }
      // The two transfer sections are the only ones that look up nick_name and phone ids.
      id = R.id.association_transfer_nick_name;
      TextView associationTransferNickName = ViewBindings.findChildViewById(rootView, id);
      if (associationTransferNickName == null) {
        break missingId;
      }
      id = R.id.association_transfer_surplus_balance;
      TextView associationTransferSurplusBalance = ViewBindings.findChildViewById(rootView, id);
      if (associationTransferSurplusBalance == null) {
        break missingId;
      }
      id = R.id.association_transfer_surplus_fund;
      TextView associationTransferSurplusFund = ViewBindings.findChildViewById(rootView, id);
      if (associationTransferSurplusFund == null) {
        break missingId;
      }
      id = R.id.association_transfer_phone;
      TextView associationTransferPhone = ViewBindings.findChildViewById(rootView, id);
      if (associationTransferPhone == null) {
        break missingId;
      }
      id = R.id.association_transfer_time;
      TextView associationTransferTime = ViewBindings.findChildViewById(rootView, id);
      if (associationTransferTime == null) {
        break missingId;
      }
      id = R.id.association_transfer_remark;
      TextView associationTransferRemark = ViewBindings.findChildViewById(rootView, id);
      if (associationTransferRemark == null) {
        break missingId;
      }
      id = R.id.user_transfer_amount;
      TextView userTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (userTransferAmount == null) {
        break missingId;
      }
      id = R.id.user_transfer_nick_name;
      TextView userTransferNickName = ViewBindings.findChildViewById(rootView, id);
      if (userTransferNickName == null) {
        break missingId;
      }
      id = R.id.user_transfer_surplus_balance;
      TextView userTransferSurplusBalance = ViewBindings.findChildViewById(rootView, id);
      if (userTransferSurplusBalance == null) {
        break missingId;
      }
      id = R.id.user_transfer_surplus_fund;
      TextView userTransferSurplusFund = ViewBindings.findChildViewById(rootView, id);
      if (userTransferSurplusFund == null) {
        break missingId;
      }
      id = R.id.user_transfer_phone;
      TextView userTransferPhone = ViewBindings.findChildViewById(rootView, id);
      if (userTransferPhone == null) {
        break missingId;
      }
      id = R.id.user_transfer_time;
      TextView userTransferTime = ViewBindings.findChildViewById(rootView, id);
      if (userTransferTime == null) {
        break missingId;
      }
      id = R.id.user_transfer_remark;
      TextView userTransferRemark = ViewBindings.findChildViewById(rootView, id);
      if (userTransferRemark == null) {
        break missingId;
      }
      // The fund consumption lookups use ids with a fund_ prefix, kept apart from the consume_ ids
      // of balance consumption above, so each section's texts resolve to different views.
      id = R.id.fund_consume_amount;
      TextView fundConsumeAmount = ViewBindings.findChildViewById(rootView, id);
      if (fundConsumeAmount == null) {
        break missingId;
      }
      id = R.id.fund_consume_bill_type;
      TextView fundConsumeBillType = ViewBindings.findChildViewById(rootView, id);
      if (fundConsumeBillType == null) {
        break missingId;
      }
      id = R.id.fund_consume_surplus_balance;
      TextView fundConsumeSurplusBalance = ViewBindings.findChildViewById(rootView, id);
      if (fundConsumeSurplusBalance == null) {
        break missingId;
      }
      id = R.id.fund_consume_surplus_fund;
      TextView fundConsumeSurplusFund = ViewBindings.findChildViewById(rootView, id);
      if (fundConsumeSurplusFund == null) {
        break missingId;
      }
      id = R.id.fund_consume_time;
      TextView fundConsumeTime = ViewBindings.findChildViewById(rootView, id);
      if (fundConsumeTime == null) {
        break missingId;
      }
      id = R.id.fund_consume_remark;
      TextView fundConsumeRemark = ViewBindings.findChildViewById(rootView, id);
      if (fundConsumeRemark == null) {
        break missingId;
      }
      // The balance return texts use the return_ prefix. return_remark is the final lookup, so
      // reaching the constructor call means every earlier check passed.
      id = R.id.return_amount;
      TextView returnAmount = ViewBindings.findChildViewById(rootView, id);
      if (returnAmount == null) {
        break missingId;
      }
      id = R.id.return_bill_type;
      TextView returnBillType = ViewBindings.findChildViewById(rootView, id);
      if (returnBillType == null) {
        break missingId;
      }
      id = R.id.return_pay_type;
      TextView returnPayType = ViewBindings.findChildViewById(rootView, id);
      if (returnPayType == null) {
        break missingId;
      }
      id = R.id.return_surplus_balance;
      TextView returnSurplusBalance = ViewBindings.findChildViewById(rootView, id);
      if (returnSurplusBalance == null) {
        break missingId;
      }
      id = R.id.return_surplus_fund;
      TextView returnSurplusFund = ViewBindings.findChildViewById(rootView, id);
      if (returnSurplusFund == null) {
        break missingId;
      }
      id = R.id.return_time;
      TextView returnTime = ViewBindings.findChildViewById(rootView, id);
      if (returnTime == null) {
        break missingId;
      }
      id = R.id.return_remark;
      TextView returnRemark = ViewBindings.findChildViewById(rootView, id);
      if (returnRemark == null) {
        break missingId;
      }
      // The root is cast unchecked only after every lookup succeeds; a root of another type throws
      // ClassCastException, not the missing-view message. The arguments must stay in the
      // constructor's parameter order.
      return new ActivityBalanceConsumptionDetailsBinding((AutoLinearLayout) rootView, titleBar, content, errorLayout, rechargeLayout, refundLayout, balanceConsumeLayout, associationTransferLayout, userTransferLayout, fundConsumeLayout, balanceReturnLayout, rechargeAmount, rechargePayType, rechargeSurplusBalance, rechargeSurplusFund, rechargeTime, rechargeBalanceNo, rechargeDescription, refundAmount, refundInfo, refundPayType, refundSurplusBalance, refundSurplusFund, refundTime, refundRemark, consumeAmount, consumeBillType, consumeSurplusBalance, consumeSurplusFund, consumeTime, consumeRemark, associationTransferAmount, associationTransferNickName, associationTransferSurplusBalance, associationTransferSurplusFund, associationTransferPhone, associationTransferTime, associationTransferRemark, userTransferAmount, userTransferNickName, userTransferSurplusBalance, userTransferSurplusFund, userTransferPhone, userTransferTime, userTransferRemark, fundConsumeAmount, fundConsumeBillType, fundConsumeSurplusBalance, fundConsumeSurplusFund, fundConsumeTime, fundConsumeRemark, returnAmount, returnBillType, returnPayType, returnSurplusBalance, returnSurplusFund, returnTime, returnRemark);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // refund_time yields a message ending in id/refund_time rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that catches
    // it during bind sees this case as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
