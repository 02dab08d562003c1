/*
 * Binds activity_setting_message: an AutoLinearLayout root with a nested toolbar binding from
 * include_title, a switch image and a container. bind checks the three ids in order and either
 * builds the binding or throws a NullPointerException naming the first missing one. The
 * constructor takes toolbar, then imageView, then contentLayout, an order that differs from the
 * field declarations.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ActivitySettingMessageBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ItemInfoBinding toolbar;

  public ActivitySettingMessageBinding(@NonNull AutoLinearLayout rootView, @NonNull ItemInfoBinding toolbar,
      @NonNull ImageView imageView, @NonNull AutoLinearLayout contentLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params, and addView attaches it when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built right after its view is found and before the image and
      // container are checked.
      ItemInfoBinding binding_toolbar = ItemInfoBinding.bind(toolbar);

      id = R.id.iv_switch;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Same id as topLayout in ActivityAddressManagementBinding. Here it is bound as contentLayout.
      id = R.id.ll_title;
      AutoLinearLayout contentLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // rootView is cast to AutoLinearLayout only once all three children have been found.
      return new ActivitySettingMessageBinding((AutoLinearLayout) rootView, binding_toolbar, imageView,
          contentLayout);
    }
    // id holds the last id tried, which is the missing one, so ll_title is named when the
    // container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
