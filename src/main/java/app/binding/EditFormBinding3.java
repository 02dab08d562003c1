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

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds a form with three EditText fields, an included toolbar, three images, three field layouts
 * and a submit text view. Every one is required.
 */
public final class EditFormBinding3 {
  @NonNull
  public final AutoRelativeLayout root;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText passwordInput;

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

  public EditFormBinding3(@NonNull AutoRelativeLayout root, @NonNull EditText nameInput,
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
  public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent with true would return parent instead of the form root, and the cast
    // in bind would then fail. Hence false plus an explicit addView.
    View root = inflater.inflate(2131492930, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eleven lookups run in ascending id order. The first one that returns null leaves the block
    // with id still set to that view's id.
    missingId: {
      id = 2131296716;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      EditText nameInput = ViewBindings.findChildViewById(rootView, 2131296716);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131296726;
      EditText emailInput = ViewBindings.findChildViewById(rootView, 2131296726);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131296734;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, 2131296734);
      if (passwordInput == null) {
        break missingId;
      }

      id = 2131296904;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, 2131296904);
      if (toolbarInclude == null) {
        break missingId;
      }
      ItemInfoBinding binding_toolbarInclude = ItemInfoBinding.bind(toolbarInclude);

      id = 2131296975;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, 2131296975);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131296977;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, 2131296977);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131296978;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, 2131296978);
      if (thumbImage == null) {
        break missingId;
      }

      id = 2131297254;
      AutoLinearLayout fieldOne = ViewBindings.findChildViewById(rootView, 2131297254);
      if (fieldOne == null) {
        break missingId;
      }

      id = 2131297256;
      AutoLinearLayout fieldTwo = ViewBindings.findChildViewById(rootView, 2131297256);
      if (fieldTwo == null) {
        break missingId;
      }

      id = 2131297258;
      AutoLinearLayout fieldThree = ViewBindings.findChildViewById(rootView, 2131297258);
      if (fieldThree == null) {
        break missingId;
      }

      id = 2131298800;
      TextView submitView = ViewBindings.findChildViewById(rootView, 2131298800);
      if (submitView == null) {
        break missingId;
      }

      return new EditFormBinding3((AutoRelativeLayout) rootView, nameInput, emailInput,
          passwordInput, binding_toolbarInclude, avatarImage, coverImage, thumbImage, fieldOne,
          fieldTwo, fieldThree, submitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying its resource name; no field is
    // ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
