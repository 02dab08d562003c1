/*
 * Wraps an already inflated list item whose root is an AutoLinearLayout, looking up three
 * TextViews by resource ID and keeping them as final fields. The static bind method does every
 * lookup before calling the constructor, so a binding exists only when all three children were
 * found. Otherwise it throws, naming the first ID that was missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ItemInstallBillBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llDetail;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvLastMonthAmount;

  @NonNull
  public final TextView tvAmount;

  /**
   * bind passes the same layout object as both rootView and contentLayout, so rootView and
   * llDetail refer to one view.
   */
  public ItemInstallBillBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout contentLayout, @NonNull TextView autoTextMessage1,
      @NonNull TextView autoTextMessage2, @NonNull TextView autoTextMessage3) {
    this.rootView = rootView;
    this.llDetail = contentLayout;
    this.tvMonthTitle = autoTextMessage1;
    this.tvLastMonthAmount = autoTextMessage2;
    this.tvAmount = autoTextMessage3;
  }

  @NonNull
  public static ItemInstallBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AutoLinearLayout contentLayout = (AutoLinearLayout) rootView;

      // Each lookup stores its ID in id before searching, so the throw after the block can report
      // the one that failed. Note that tv_arrearsAmount is bound to tvMonthTitle.
      id = R.id.tv_arrearsAmount;
      TextView autoTextMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (autoTextMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_lastMonthArrearsAmount;
      TextView autoTextMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (autoTextMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_car_number;
      TextView autoTextMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (autoTextMessage3 == null) {
        break missingId;
      }

      return new ItemInstallBillBinding(contentLayout, contentLayout, autoTextMessage1,
          autoTextMessage2, autoTextMessage3);
    }
    // This line is reached only through break. getResourceName turns the int id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
