/*
 * Binds the views of the grid_menu layout to typed final fields so callers can reach them without
 * repeated lookups. The inflate overloads build the view tree from the layout resource and hand
 * its root to bind. bind looks up every required child by id and either constructs the binding or
 * throws, naming the first id it did not find. Once built, an instance only holds these references
 * and does no further lookups.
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
import com.zhy.autolayout.AutoRelativeLayout;


public final class GridMenuBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to this type, so the layout's top
   * element has to be an AutoRelativeLayout.
   */
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout headerLayout;

  @NonNull
  public final AutoRelativeLayout itemOne;

  @NonNull
  public final AutoRelativeLayout itemTwo;

  @NonNull
  public final AutoRelativeLayout itemThree;

  @NonNull
  public final AutoRelativeLayout itemFour;

  @NonNull
  public final AutoRelativeLayout itemFive;

  @NonNull
  public final AutoRelativeLayout itemSix;

  /**
   * icon1/label1 through icon5/label5 form five icon and text pairs, bound from the ids
   * icon1..icon5 and menu_label1..menu_label5 rather than ids matching the field names.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView label1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView label2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final TextView label3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView label4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final TextView label5;

  /**
   * Only stores the given views with no checks; bind is the path that verifies them against the
   * layout, so constructing directly skips every id check.
   */
  public GridMenuBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout headerLayout, @NonNull AutoRelativeLayout itemOne,
      @NonNull AutoRelativeLayout itemTwo, @NonNull AutoRelativeLayout itemThree,
      @NonNull AutoRelativeLayout itemFour, @NonNull AutoRelativeLayout itemFive,
      @NonNull AutoRelativeLayout itemSix, @NonNull ImageView icon1, @NonNull TextView label1,
      @NonNull ImageView icon2, @NonNull TextView label2, @NonNull ImageView icon3,
      @NonNull TextView label3, @NonNull ImageView icon4, @NonNull TextView label4,
      @NonNull ImageView icon5, @NonNull TextView label5) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.icon1 = icon1;
    this.label1 = label1;
    this.icon2 = icon2;
    this.label2 = label2;
    this.icon3 = icon3;
    this.label3 = label3;
    this.icon4 = icon4;
    this.label4 = label4;
    this.icon5 = icon5;
    this.label5 = label5;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be generated from it, while attachToRoot is
    // false so the returned view is the layout root and not the parent; attaching is then done
    // separately and only on request.
    View root = inflater.inflate(R.layout.grid_menu, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw below;
    // it cannot end normally because its last statement is a return.
    missingId: {
      id = R.id.header_layout;
      AutoLinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.itemOne;
      AutoRelativeLayout itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.itemTwo;
      AutoRelativeLayout itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.itemThree;
      AutoRelativeLayout itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.itemFour;
      AutoRelativeLayout itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }

      id = R.id.itemFive;
      AutoRelativeLayout itemFive = ViewBindings.findChildViewById(rootView, id);
      if (itemFive == null) {
        break missingId;
      }

      id = R.id.itemSix;
      AutoRelativeLayout itemSix = ViewBindings.findChildViewById(rootView, id);
      if (itemSix == null) {
        break missingId;
      }

      // The icon and label lookups alternate pair by pair, so if both icon2 and menu_label2 are
      // absent (and every earlier lookup succeeds), the exception reports icon2.
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.menu_label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.menu_label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.menu_label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.menu_label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.menu_label5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not an AutoRelativeLayout.
      return new GridMenuBinding((AutoRelativeLayout) rootView, headerLayout, itemOne, itemTwo,
          itemThree, itemFour, itemFive, itemSix, icon1, label1, icon2, label2, icon3, label3, icon4,
          label4, icon5, label5);
    }
    // Reached only through a break, with id still holding the lookup that returned null;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
