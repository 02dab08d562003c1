/*
 * Wraps an inflated annual-fee bill item view and looks up its two required text children once, so
 * callers hold direct references instead of searching the tree again; bind is the entry point and
 * the constructor only stores what it receives.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;

public final class ItemAnnualFeeBillBinding {
  public final com.zhy.autolayout.AutoLinearLayout rootView;

  public final com.zhy.autolayout.AutoLinearLayout llDetail;

  public final TextView tvCount;

  public final TextView tvAmount;

  public ItemAnnualFeeBillBinding(com.zhy.autolayout.AutoLinearLayout rootView,
      com.zhy.autolayout.AutoLinearLayout linearLayout1, TextView textView1,
      TextView textView2) {
    this.rootView = rootView;
    this.llDetail = linearLayout1;
    this.tvCount = textView1;
    this.tvAmount = textView2;
  }

  /**
   * The root must be the layout's AutoLinearLayout, otherwise the cast throws ClassCastException
   * before any lookup happens.
   */
  public static ItemAnnualFeeBillBinding bind(View rootView) {
    // The root view also serves as the layout field.
    com.zhy.autolayout.AutoLinearLayout linearLayout0 = (com.zhy.autolayout.AutoLinearLayout) rootView;
    // Holds the id of the latest lookup, so that after a break the error names the child that was
    // not found.
    int id;
    // A null lookup breaks out of this labelled block, skipping the return and reaching the
    // exception below.
    missingId: {
      com.zhy.autolayout.AutoLinearLayout linearLayout1 = (com.zhy.autolayout.AutoLinearLayout) rootView;

      id = R.id.tv_renew_amount;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_yearExpirationNumber;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ItemAnnualFeeBillBinding(linearLayout0, linearLayout1, textView1, textView2);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
