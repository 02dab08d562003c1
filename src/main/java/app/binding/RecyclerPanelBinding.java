package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds a panel with two rows, an icon, two columns, a RecyclerView and three labels, under an
 * AutoRelativeLayout root.
 */
public final class RecyclerPanelBinding {
  @NonNull
  public final AutoRelativeLayout root;

  @NonNull
  public final AutoLinearLayout rowOne;

  @NonNull
  public final AutoLinearLayout rowTwo;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AutoLinearLayout columnOne;

  @NonNull
  public final AutoLinearLayout columnTwo;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  public RecyclerPanelBinding(@NonNull AutoRelativeLayout root, @NonNull AutoLinearLayout rowOne,
      @NonNull AutoLinearLayout rowTwo, @NonNull ImageView iconImage,
      @NonNull AutoLinearLayout columnOne, @NonNull AutoLinearLayout columnTwo,
      @NonNull RecyclerView listView, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree) {
    this.root = root;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.iconImage = iconImage;
    this.columnOne = columnOne;
    this.columnTwo = columnTwo;
    this.listView = listView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without attaching it.
    // The returned view stays the panel root that bind expects.
    View root = inflater.inflate(2131493127, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups run in ascending id order. The value left in id is the first one that came back
    // null.
    missingId: {
      id = 2131296551;
      AutoLinearLayout rowOne = ViewBindings.findChildViewById(rootView, 2131296551);
      if (rowOne == null) {
        break missingId;
      }

      id = 2131296552;
      AutoLinearLayout rowTwo = ViewBindings.findChildViewById(rootView, 2131296552);
      if (rowTwo == null) {
        break missingId;
      }

      id = 2131297101;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, 2131297101);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131297243;
      AutoLinearLayout columnOne = ViewBindings.findChildViewById(rootView, 2131297243);
      if (columnOne == null) {
        break missingId;
      }

      id = 2131297420;
      AutoLinearLayout columnTwo = ViewBindings.findChildViewById(rootView, 2131297420);
      if (columnTwo == null) {
        break missingId;
      }

      id = 2131297872;
      // This uses the same id as the list in ProfileDetailBinding. The search covers only the
      // views under rootView, so each binding finds its own list.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, 2131297872);
      if (listView == null) {
        break missingId;
      }

      id = 2131298614;
      TextView labelOne = ViewBindings.findChildViewById(rootView, 2131298614);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131298708;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, 2131298708);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131298713;
      TextView labelThree = ViewBindings.findChildViewById(rootView, 2131298713);
      if (labelThree == null) {
        break missingId;
      }

      return new RecyclerPanelBinding((AutoRelativeLayout) rootView, rowOne, rowTwo, iconImage,
          columnOne, columnTwo, listView, labelOne, labelTwo, labelThree);
    }
    // Only the first missing view is reported, because later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
