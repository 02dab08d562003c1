/*
 * Holds direct references to the views of one inflated info_row layout so callers can skip
 * repeated lookups. inflate creates the layout and hands its root to bind. bind looks up four
 * child views by ID in a fixed order and builds the immutable holder. A missing view aborts
 * binding with an exception that names its ID.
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


/**
 * Binding for a notice row of CarDetailsAdapter (item_car_details in the app's R), inflated from info_row,
 * whose other views InfoRowBinding binds: the root, a content layout and three text views.
 */
public final class ItemCarDetailsBinding {
  /**
   * Every field is final and set once by the constructor, and bind calls the constructor only
   * after every lookup has succeeded.
   */
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  public ItemCarDetailsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only guides layout params here, and attaching is done by hand below;
    // if attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // A null lookup breaks out of this block and skips the return, while id still holds the ID
    // just tried; a row lacking titleText therefore fails with that name, even if later views are
    // also absent.
    missingId: {
      id = R.id.contentLayout;
      AutoLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The inflated root itself must be an AutoLinearLayout, otherwise this cast throws a
      // ClassCastException.
      return new ItemCarDetailsBinding((AutoLinearLayout) rootView, contentLayout, titleText,
          subtitleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
