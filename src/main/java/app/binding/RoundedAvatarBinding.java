package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds a layout with an included toolbar, a rounded avatar image, six row layouts and three
 * labels, under an AutoLinearLayout root.
 */
public final class RoundedAvatarBinding {
  @NonNull
  public final AutoLinearLayout root;

  @NonNull
  public final ItemInfoBinding toolbarInclude;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final AutoLinearLayout rowA;

  @NonNull
  public final AutoLinearLayout rowB;

  @NonNull
  public final AutoLinearLayout rowC;

  @NonNull
  public final AutoLinearLayout rowD;

  @NonNull
  public final AutoLinearLayout rowE;

  @NonNull
  public final AutoLinearLayout rowF;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  public RoundedAvatarBinding(@NonNull AutoLinearLayout root,
      @NonNull ItemInfoBinding toolbarInclude, @NonNull RoundedImageView avatarView,
      @NonNull AutoLinearLayout rowA, @NonNull AutoLinearLayout rowB,
      @NonNull AutoLinearLayout rowC, @NonNull AutoLinearLayout rowD,
      @NonNull AutoLinearLayout rowE, @NonNull AutoLinearLayout rowF,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree) {
    this.root = root;
    this.toolbarInclude = toolbarInclude;
    this.avatarView = avatarView;
    this.rowA = rowA;
    this.rowB = rowB;
    this.rowC = rowC;
    this.rowD = rowD;
    this.rowE = rowE;
    this.rowF = rowF;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoundedAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the new root rather than parent, so the cast in bind
    // sees the layout's own root.
    View root = inflater.inflate(2131492987, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131296904;
      // This is checked first, so a missing toolbar is reported before any other missing view.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, 2131296904);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include's inner views are bound here, before the avatar and rows are looked up.
      ItemInfoBinding binding_toolbarInclude = ItemInfoBinding.bind(toolbarInclude);

      id = 2131296944;
      // The avatar must be a RoundedImageView. A plain ImageView with this id fails the typed
      // assignment with ClassCastException.
      RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, 2131296944);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131297167;
      AutoLinearLayout rowA = ViewBindings.findChildViewById(rootView, 2131297167);
      if (rowA == null) {
        break missingId;
      }

      id = 2131297211;
      AutoLinearLayout rowB = ViewBindings.findChildViewById(rootView, 2131297211);
      if (rowB == null) {
        break missingId;
      }

      id = 2131297537;
      AutoLinearLayout rowC = ViewBindings.findChildViewById(rootView, 2131297537);
      if (rowC == null) {
        break missingId;
      }

      id = 2131297542;
      AutoLinearLayout rowD = ViewBindings.findChildViewById(rootView, 2131297542);
      if (rowD == null) {
        break missingId;
      }

      id = 2131297543;
      AutoLinearLayout rowE = ViewBindings.findChildViewById(rootView, 2131297543);
      if (rowE == null) {
        break missingId;
      }

      id = 2131298255;
      AutoLinearLayout rowF = ViewBindings.findChildViewById(rootView, 2131298255);
      if (rowF == null) {
        break missingId;
      }

      id = 2131298479;
      TextView labelOne = ViewBindings.findChildViewById(rootView, 2131298479);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131298811;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, 2131298811);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131298812;
      TextView labelThree = ViewBindings.findChildViewById(rootView, 2131298812);
      if (labelThree == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or the cast throws.
      return new RoundedAvatarBinding((AutoLinearLayout) rootView, binding_toolbarInclude,
          avatarView, rowA, rowB, rowC, rowD, rowE, rowF, labelOne, labelTwo, labelThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
