/*
 * Binds the dialog_update_avatar layout, rooted at an AutoLinearLayout, to three TextViews.
 * inflate creates the tree and calls bind. bind finds tv_close, tv_photo_graph and tv_select_phone
 * in that order and throws naming the first one absent.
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

public final class DialogUpdateAvatarBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  /**
   * textOne, textTwo and textThree follow lookup order: tv_close, tv_photo_graph, tv_select_phone.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  public DialogUpdateAvatarBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so bind gets the layout's root view; a null parent is
    // allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_update_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Example: with tv_close present but tv_photo_graph missing, the break leaves id at
    // tv_photo_graph, and tv_select_phone is never looked up.
    missingId: {
      id = R.id.tv_close;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_photo_graph;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_select_phone;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not an AutoLinearLayout.
      return new DialogUpdateAvatarBinding((AutoLinearLayout) rootView, textOne, textTwo, textThree);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
