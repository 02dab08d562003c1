/*
 * Wraps the views of the viewholder_item layout. inflate always inflates the layout unattached and
 * hands its root to bind. bind looks up the three required children by ID and throws if one is
 * missing; otherwise it builds one binding from the root and those children. The constructor sets
 * the four final fields once, and getRoot and the two extra getters only return them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ViewholderItemBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final AutoLinearLayout llDetail;

  @NonNull
  public final TextView tvAmount;

  public ViewholderItemBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView iconView,
      @NonNull AutoLinearLayout contentLayout, @NonNull TextView labelView) {
    this.rootView = rootView;
    // ivBox holds the view found under R.id.iconView, llDetail the one under R.id.contentLayout,
    // and tvAmount the one under R.id.labelView.
    this.ivBox = iconView;
    this.llDetail = contentLayout;
    this.tvAmount = labelView;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned root the layout's own view. When attachToParent is true,
    // parent must be non-null, since the root is added to it here.
    View root = inflater.inflate(R.layout.viewholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // For example, if R.id.contentLayout is absent, id still holds it at the break, and
    // R.id.labelView is never searched.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      AutoLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ViewholderItemBinding((AutoLinearLayout) rootView, iconView, contentLayout, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The same views under the other names screens read them by.
  public TextView getTvCompanyName() {
    return tvAmount;
  }

  public AutoLinearLayout getLlItemLayout() {
    return llDetail;
  }
}
