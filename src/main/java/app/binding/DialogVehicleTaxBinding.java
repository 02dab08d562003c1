/*
 * Binds the dialog_vehicle_tax layout: an AutoLinearLayout root and three required TextViews.
 * inflate builds the tree from the layout and calls bind. bind finds the three views under the
 * root in order and either returns the binding or throws, naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class DialogVehicleTaxBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  public DialogVehicleTaxBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehicleTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. When attachToParent is
    // true, parent is required, since addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_vehicle_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehicleTaxBinding bind(@NonNull View rootView) {
    // Look up every required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.tv_close;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_no_vehicle_vessel_tax;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_yes_vehicle_vessel_tax;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast fails with ClassCastException if
      // the root is not an AutoLinearLayout.
      return new DialogVehicleTaxBinding((AutoLinearLayout) rootView, textView1, textView2, textView3);
    }
    // id still holds the failed lookup. If tv_close is found but tv_no_vehicle_vessel_tax is not,
    // the message names tv_no_vehicle_vessel_tax, and tv_yes_vehicle_vessel_tax is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
