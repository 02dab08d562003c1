/*
 * Binds the item_monitoring_route layout. inflate creates the tree and passes the root to bind.
 * bind finds one AutoLinearLayout and four TextViews by id in a fixed order and constructs the
 * binding only if all are present; otherwise it throws a NullPointerException that names the first
 * id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;

public final class ItemMonitoringRouteBinding {
  public final com.zhy.autolayout.AutoLinearLayout rootView;

  public final com.zhy.autolayout.AutoLinearLayout llBg;

  public final TextView tvCount;

  public final TextView tvMileage;

  public final TextView tvPlateNumber;

  public final TextView tvTime;

  /**
   * Maps by position: linearLayout to llBg, and textView1 through textView4 to tvCount, tvMileage,
   * tvPlateNumber and tvTime. bind supplies them from ll_bg, tv_count, tv_mileage, tv_plate_number
   * and tv_time in that order.
   */
  public ItemMonitoringRouteBinding(com.zhy.autolayout.AutoLinearLayout rootView,
      com.zhy.autolayout.AutoLinearLayout linearLayout, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4) {
    this.rootView = rootView;
    this.llBg = linearLayout;
    this.tvCount = textView1;
    this.tvMileage = textView2;
    this.tvPlateNumber = textView3;
    this.tvTime = textView4;
  }

  public com.zhy.autolayout.AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so the parent only lends layout params. It adds the root
   * itself when asked, then binds it.
   */
  public static ItemMonitoringRouteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_monitoring_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMonitoringRouteBinding bind(View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves it naming the view that was null.
      // For example, a missing tv_mileage leaves the block with id equal to tv_mileage.
      id = R.id.ll_bg;
      com.zhy.autolayout.AutoLinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not an AutoLinearLayout.
      return new ItemMonitoringRouteBinding((com.zhy.autolayout.AutoLinearLayout) rootView, linearLayout, textView1,
          textView2, textView3, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
