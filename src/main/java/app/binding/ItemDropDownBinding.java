/*
 * Binds the item_drop_down layout, whose only required child is the tv_name text view. inflate
 * creates it detached, optionally adds it to the parent, and calls bind, which casts the root to
 * AutoLinearLayout and wraps it with that child.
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


public final class ItemDropDownBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final TextView tvName;

  public ItemDropDownBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.tvName = titleView;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the item root as the returned view; the addView call below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always reports tv_name; the labeled block keeps the same shape
    // as multi-view bindings.
    missingId: {
      id = R.id.tv_name;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Cast happens only after tv_name is found; a root of another type throws
      // ClassCastException.
      return new ItemDropDownBinding((AutoLinearLayout) rootView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
