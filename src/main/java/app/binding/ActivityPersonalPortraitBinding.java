/*
 * Binds the personal portrait layout. inflate builds R.layout.activity_personal_portrait, and bind
 * resolves its two required children: the include_title view, wrapped as a ShortcutBinding, and
 * the iv_avatar image. It stores both with the root, and a missing child stops bind with a
 * NullPointerException naming its id.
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


public final class ActivityPersonalPortraitBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ShortcutBinding titleBar;

  @NonNull
  public final ImageView icon;

  public ActivityPersonalPortraitBinding(@NonNull AutoLinearLayout rootView, @NonNull ShortcutBinding titleBar,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.icon = icon;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout's own root; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_personal_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalPortraitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built before iv_avatar is checked, so anything ShortcutBinding.bind throws escapes first.
      ShortcutBinding binding_titleBar = ShortcutBinding.bind(titleBar);

      id = R.id.iv_avatar;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ActivityPersonalPortraitBinding((AutoLinearLayout) rootView, binding_titleBar, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
