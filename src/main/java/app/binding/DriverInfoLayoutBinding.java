/*
 * Binds the driver_info_layout resource: three TextViews and a plain View under an
 * AutoLinearLayout root. inflate creates the tree and hands it to bind, which looks the four
 * children up under the root in order. bind either builds the binding or throws, naming the first
 * absent child. The constructor's parameter names differ from the fields they fill, and they are
 * matched by position.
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


public final class DriverInfoLayoutBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNamePos;

  @NonNull
  public final TextView tvPhone;

  /**
   * Bound to vv_bg_view and typed as View, so any view class with that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  public DriverInfoLayoutBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView countView, @NonNull View divider) {
    this.rootView = rootView;
    this.tvName = titleView;
    this.tvNamePos = subtitleView;
    this.tvPhone = countView;
    this.divider = divider;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without adding it. With attachToParent true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.driver_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverInfoLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, falls through to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_name_pos;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.vv_bg_view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: titleView fills tvName, subtitleView fills
      // tvNamePos and countView fills tvPhone.
      return new DriverInfoLayoutBinding((AutoLinearLayout) rootView, titleView, subtitleView, countView,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
