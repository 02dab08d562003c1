/*
 * Wraps a bill-renewal list item's view tree in an object of typed, non-null view references, so
 * callers need not repeat lookups. The static bind resolves each required child from a given root
 * and passes them to the constructor. The root is stored both as rootView and as llDetail, so
 * those two fields refer to the same view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ItemMonitorBillRenewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llDetail;

  @NonNull
  public final AutoLinearLayout secondLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvUnpaidAmount;

  /**
   * Arguments map to fields by position: titleView becomes tvCount and valueView becomes
   * tvUnpaidAmount.
   */
  public ItemMonitorBillRenewBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout firstLayout, @NonNull AutoLinearLayout secondLayout,
      @NonNull TextView titleView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.llDetail = firstLayout;
    this.secondLayout = secondLayout;
    this.tvCount = titleView;
    this.tvUnpaidAmount = valueView;
  }

  @NonNull
  public static ItemMonitorBillRenewBinding bind(@NonNull View rootView) {
    // The root itself doubles as the first layout; the other children are looked up in turn.
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found and the
    // error names that view.
    missingId: {
      // The cast throws ClassCastException rather than the NullPointerException below if the root
      // is another view type.
      AutoLinearLayout firstLayout = (AutoLinearLayout) rootView;

      id = R.id.second_layout;
      AutoLinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.summary_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.value_view;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new ItemMonitorBillRenewBinding(firstLayout, firstLayout, secondLayout, titleView, valueView);
    }
    // This point is reached only by a break out of the labeled block; getResourceName turns the
    // numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
