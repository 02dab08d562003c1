/*
 * Binds the dialog_share_shopping_layout layout to seven child views plus its AutoRelativeLayout
 * root. inflate builds the tree and calls bind, which looks up each id in a fixed order. It stops
 * at the first missing id and throws with that id's resource name. The numbered fields follow
 * lookup order, not the numbers in the ids, so the mapping is defined only in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;

public final class DialogShareShoppingLayoutBinding {
  /**
   * Holds the same object that bind received and getRoot returns.
   */
  public final com.zhy.autolayout.AutoRelativeLayout rootView;

  /**
   * Filled from R.id.linearLayout2; each later numbered field takes the next id in bind's order,
   * ending with linearLayout6 from ll_weixin_share_friends.
   */
  public final com.zhy.autolayout.AutoLinearLayout linearLayout1;

  public final com.zhy.autolayout.AutoLinearLayout linearLayout2;

  public final com.zhy.autolayout.AutoLinearLayout linearLayout3;

  public final com.zhy.autolayout.AutoLinearLayout linearLayout4;

  public final com.zhy.autolayout.AutoLinearLayout linearLayout5;

  public final com.zhy.autolayout.AutoLinearLayout linearLayout6;

  public final TextView textView;

  /**
   * Assigns arguments by position to the fields of the same name; nothing is checked, so only bind
   * guarantees the fields are non-null.
   */
  public DialogShareShoppingLayoutBinding(com.zhy.autolayout.AutoRelativeLayout rootView,
      com.zhy.autolayout.AutoLinearLayout linearLayout1,
      com.zhy.autolayout.AutoLinearLayout linearLayout2,
      com.zhy.autolayout.AutoLinearLayout linearLayout3,
      com.zhy.autolayout.AutoLinearLayout linearLayout4,
      com.zhy.autolayout.AutoLinearLayout linearLayout5,
      com.zhy.autolayout.AutoLinearLayout linearLayout6, TextView textView) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.textView = textView;
  }

  public com.zhy.autolayout.AutoRelativeLayout getRoot() {
    return rootView;
  }

  public static DialogShareShoppingLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root rather than parent.
    // Attaching, when asked for, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_shopping_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs all seven ids under rootView. Example: with ll_copy absent, the four earlier lookups
   * succeed, id is left at ll_copy, and the two later ids are never searched for.
   */
  public static DialogShareShoppingLayoutBinding bind(View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.linearLayout2;
      com.zhy.autolayout.AutoLinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      com.zhy.autolayout.AutoLinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_circle_of_friends;
      com.zhy.autolayout.AutoLinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_close;
      com.zhy.autolayout.AutoLinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      com.zhy.autolayout.AutoLinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_weixin_share_friends;
      com.zhy.autolayout.AutoLinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.tv_close_dialog;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the root cast throws ClassCastException if the
      // layout root is not an AutoRelativeLayout.
      return new DialogShareShoppingLayoutBinding((com.zhy.autolayout.AutoRelativeLayout) rootView, linearLayout1,
          linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, textView);
    }
    // getResourceName gives the full package:type/name form, which the message appends after its
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
