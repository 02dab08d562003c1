/*
 * Caches the views of one inflated list_item row so it can be filled without repeated lookups.
 * inflate builds the layout and passes its root to bind. bind checks seven child views by ID in a
 * fixed order and then creates the holder. The first view not found stops binding with an
 * exception that names its ID.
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


public final class ListItemBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivShoppingImg;

  @NonNull
  public final AutoLinearLayout llShoppingSpuItem;

  @NonNull
  public final TextView tvShoppingTitle;

  @NonNull
  public final TextView tvShoppingPrice;

  @NonNull
  public final TextView shoppingNum;

  @NonNull
  public final TextView tvValidPeriodYear;

  @NonNull
  public final View vvBackground;

  /**
   * Parameter names differ from field names: iconImage goes to ivShoppingImg, rowLayout to
   * llShoppingSpuItem, labelText to tvShoppingTitle, valueText to tvShoppingPrice, detailText to
   * shoppingNum, statusText to tvValidPeriodYear and divider to vvBackground; the argument order
   * must match the call in bind.
   */
  public ListItemBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull AutoLinearLayout rowLayout, @NonNull TextView labelText, @NonNull TextView valueText,
      @NonNull TextView detailText, @NonNull TextView statusText, @NonNull View divider) {
    this.rootView = rootView;
    this.ivShoppingImg = iconImage;
    this.llShoppingSpuItem = rowLayout;
    this.tvShoppingTitle = labelText;
    this.tvShoppingPrice = valueText;
    this.shoppingNum = detailText;
    this.tvValidPeriodYear = statusText;
    this.vvBackground = divider;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and attaching happens separately, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each failed lookup breaks to the throw below, with id left at that view's ID.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rowLayout;
      AutoLinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // This lookup uses the itemValueText ID, although the local and the parameter are named
      // valueText.
      id = R.id.itemValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // divider is looked up as a plain View, so a view of any type with this ID passes the check.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must itself be an AutoLinearLayout, or this cast throws a ClassCastException.
      return new ListItemBinding((AutoLinearLayout) rootView, iconImage, rowLayout, labelText,
          valueText, detailText, statusText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
