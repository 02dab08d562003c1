/*
 * Ties the views of the activity_driver_card layout to typed final fields, so callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up eleven child views by resource ID in a fixed order, wraps the include_title
 * view in an ItemInfoBinding, and calls the constructor only after every lookup has succeeded. A
 * missing view ends binding with a NullPointerException naming the first absent ID. bind is static
 * and keeps no state, so each call repeats all the lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityDriverCardBinding {
  @NonNull
  public final AutoRelativeLayout root;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText passwordInput;

  /**
   * Holds the nested binding built from the include_title view, not the raw View found there.
   */
  @NonNull
  public final ItemInfoBinding toolbarInclude;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final AutoLinearLayout fieldOne;

  @NonNull
  public final AutoLinearLayout fieldTwo;

  @NonNull
  public final AutoLinearLayout fieldThree;

  @NonNull
  public final TextView submitView;

  public ActivityDriverCardBinding(@NonNull AutoRelativeLayout root, @NonNull EditText nameInput,
      @NonNull EditText emailInput, @NonNull EditText passwordInput,
      @NonNull ItemInfoBinding toolbarInclude, @NonNull ImageView avatarImage,
      @NonNull ImageView coverImage, @NonNull ImageView thumbImage,
      @NonNull AutoLinearLayout fieldOne, @NonNull AutoLinearLayout fieldTwo,
      @NonNull AutoLinearLayout fieldThree, @NonNull TextView submitView) {
    this.root = root;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.toolbarInclude = toolbarInclude;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.thumbImage = thumbImage;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.submitView = submitView;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDriverCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params of the layout's root element are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below when asked; a
    // non-null parent still supplies layout params. attachToParent true with a null parent reaches
    // addView on null and throws.
    View root = inflater.inflate(R.layout.activity_driver_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Success returns from inside the block, so the two statements after it run only when a lookup
    // failed; lookups after the failing one never run.
    missingId: {
      id = R.id.et_id;
      EditText nameInput = ViewBindings.findChildViewById(rootView, R.id.et_id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText emailInput = ViewBindings.findChildViewById(rootView, R.id.et_name);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, R.id.et_phone);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.include_title;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, so any exception from ItemInfoBinding.bind
      // propagates before the remaining seven lookups run.
      ItemInfoBinding binding_toolbarInclude = ItemInfoBinding.bind(toolbarInclude);

      id = R.id.iv_close_id;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, R.id.iv_close_id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_close_name;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, R.id.iv_close_name);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_close_phone;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, R.id.iv_close_phone);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.ll_close_id;
      AutoLinearLayout fieldOne = ViewBindings.findChildViewById(rootView, R.id.ll_close_id);
      if (fieldOne == null) {
        break missingId;
      }

      id = R.id.ll_close_name;
      AutoLinearLayout fieldTwo = ViewBindings.findChildViewById(rootView, R.id.ll_close_name);
      if (fieldTwo == null) {
        break missingId;
      }

      id = R.id.ll_close_phone;
      AutoLinearLayout fieldThree = ViewBindings.findChildViewById(rootView, R.id.ll_close_phone);
      if (fieldThree == null) {
        break missingId;
      }

      id = R.id.tv_update_driver;
      TextView submitView = ViewBindings.findChildViewById(rootView, R.id.tv_update_driver);
      if (submitView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be an AutoRelativeLayout; any other root
      // type throws ClassCastException here, after all child lookups have passed.
      return new ActivityDriverCardBinding((AutoRelativeLayout) rootView, nameInput, emailInput,
          passwordInput, binding_toolbarInclude, avatarImage, coverImage, thumbImage, fieldOne,
          fieldTwo, fieldThree, submitView);
    }
    // getResourceName returns the full package:type/entry name of the failed ID, so a layout
    // without et_phone yields a message ending in that entry; an ID unknown to these resources
    // raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
