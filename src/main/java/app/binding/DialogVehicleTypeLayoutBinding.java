/*
 * Binds the dialog_vehicle_type_layout resource: a LabelsView, three AutoLinearLayouts and a
 * TextView under an AutoRelativeLayout root. inflate creates the tree from the layout and
 * delegates to bind, which looks each child up under the root in a fixed order. A binding is built
 * only when all five are found; otherwise an exception names the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.donkingliang.labels.LabelsView;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class DialogVehicleTypeLayoutBinding {
  public final AutoRelativeLayout root;

  public final LabelsView labelsView;

  public final AutoLinearLayout firstLayout;

  public final AutoLinearLayout secondLayout;

  public final AutoLinearLayout thirdLayout;

  public final TextView textView;

  public DialogVehicleTypeLayoutBinding(AutoRelativeLayout root, LabelsView labelsView,
      AutoLinearLayout firstLayout, AutoLinearLayout secondLayout,
      AutoLinearLayout thirdLayout, TextView textView) {
    this.root = root;
    this.labelsView = labelsView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.textView = textView;
  }

  public AutoRelativeLayout getRoot() {
    return root;
  }

  public static DialogVehicleTypeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated root here. The add below runs just for
    // attachToParent true and then needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_vehicle_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogVehicleTypeLayoutBinding bind(View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.labels;
      // The lookup repeats the constant just stored in id. Both must name the same view, or a miss
      // would be reported under the wrong name.
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, R.id.labels);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      AutoLinearLayout firstLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      AutoLinearLayout secondLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout3);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.ll_close;
      AutoLinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, R.id.ll_close);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
      if (textView == null) {
        break missingId;
      }

      // The root is not searched for but cast. A layout whose top view is not an
      // AutoRelativeLayout fails here with ClassCastException.
      return new DialogVehicleTypeLayoutBinding((AutoRelativeLayout) rootView, labelsView, firstLayout,
          secondLayout, thirdLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
