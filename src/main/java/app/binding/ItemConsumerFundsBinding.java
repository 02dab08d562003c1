/*
 * Binds one item_consumer_funds entry: a background layout plus money, description and
 * currency-symbol texts. inflate builds the entry detached, attaches it only on request, and hands
 * it to bind. bind resolves the four children in order, throws a NullPointerException naming the
 * first absent id, and otherwise wraps them with the root cast to AutoLinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ItemConsumerFundsBinding {
  public final AutoLinearLayout rootLayout;

  public final AutoLinearLayout llItemBg;

  public final TextView tvMoney;

  public final TextView tvMoneyContent;

  public final TextView tvMoneySymbol;

  /**
   * Positional mapping: layoutOne becomes llItemBg, and textOne, textTwo and textThree become
   * tvMoney, tvMoneyContent and tvMoneySymbol respectively.
   */
  public ItemConsumerFundsBinding(AutoLinearLayout rootLayout,
      AutoLinearLayout layoutOne, TextView textOne, TextView textTwo,
      TextView textThree) {
    this.rootLayout = rootLayout;
    this.llItemBg = layoutOne;
    this.tvMoney = textOne;
    this.tvMoneyContent = textTwo;
    this.tvMoneySymbol = textThree;
  }

  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  public static ItemConsumerFundsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the entry's own root for bind to cast; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_consumer_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemConsumerFundsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ll_item_bg;
      AutoLinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_money_content;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_money_symbol;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // Runs only when all four lookups returned views; a root of another type fails this cast
      // with ClassCastException.
      return new ItemConsumerFundsBinding((AutoLinearLayout) rootView, layoutOne, textOne, textTwo,
          textThree);
    }
    // id still holds the failed lookup, so the message reads like "Missing required view with ID:
    // <package>:id/tv_money_symbol".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
