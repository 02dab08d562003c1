/*
 * Finds five child views of a given layout by resource id and keeps them, with the layout itself,
 * in final fields. bind checks the ids in a fixed order and stops at the first one not found,
 * throwing with that id's resource name. The getters hand back these stored views under several
 * names, so many getters share one view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * Binding for a nested item. It has no inflate or getRoot, so instances come from bind on an
 * existing view, as ActivityOperationPhotosBinding does for cardInfoOne.
 */
public final class ItemInfoBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout rightAction;

  @NonNull
  public final AutoLinearLayout backButton;

  @NonNull
  public final TextView costText;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters map to fields of other names: contentLeft becomes rightAction, contentRight becomes
   * backButton, expandIcon becomes ivShare and starsText becomes titleText.
   */
  public ItemInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout contentLeft, @NonNull AutoLinearLayout contentRight,
      @NonNull TextView costText, @NonNull ImageView expandIcon, @NonNull TextView starsText) {
    this.rootView = rootView;
    this.rightAction = contentLeft;
    this.backButton = contentRight;
    this.costText = costText;
    this.ivShare = expandIcon;
    this.titleText = starsText;
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block and skips the return, falling through to the throw
    // below.
    missingId: {
      id = R.id.ll_administration;
      AutoLinearLayout contentLeft = ViewBindings.findChildViewById(rootView, id);
      if (contentLeft == null) {
        break missingId;
      }

      id = R.id.ll_back;
      AutoLinearLayout contentRight = ViewBindings.findChildViewById(rootView, id);
      if (contentRight == null) {
        break missingId;
      }

      id = R.id.tv_administration;
      TextView costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView starsText = ViewBindings.findChildViewById(rootView, id);
      if (starsText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not an AutoLinearLayout throws
      // ClassCastException here even when all five children were found.
      return new ItemInfoBinding((AutoLinearLayout) rootView, contentLeft, contentRight, costText,
          expandIcon, starsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The same views under the other names screens read them by.
  public AutoLinearLayout getBack() {
    return backButton;
  }

  public AutoLinearLayout getBackView() {
    return backButton;
  }

  public AutoLinearLayout getBtnBack() {
    return backButton;
  }

  public AutoLinearLayout getIvBack() {
    return backButton;
  }

  public AutoLinearLayout getReturn2() {
    return backButton;
  }

  public TextView getTitle() {
    return titleText;
  }

  public TextView getTitleView() {
    return titleText;
  }

  public TextView getTvTitle() {
    return titleText;
  }

  public TextView getPageTitle() {
    return titleText;
  }

  /**
   * Returns the whole root layout rather than a child view.
   */
  public AutoLinearLayout getTitleLayout() {
    return rootView;
  }

  // The same views under the other names screens read them by.
  public AutoLinearLayout getBtnRight() {
    return rightAction;
  }

  /**
   * This is the view found under tv_administration.
   */
  public TextView getTvRight() {
    return costText;
  }
}
