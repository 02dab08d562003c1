/*
 * Wraps a small layout holding two image views and gives callers typed access to them, either
 * after inflating the layout or by binding an existing view. inflate creates the view tree and
 * hands it to bind, which resolves both children by ID and throws an error naming whichever one is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ImagePairBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivSelectPicture;

  @NonNull
  public final ImageView ivDelete;

  /**
   * left_icon becomes ivSelectPicture and right_icon becomes ivDelete.
   */
  public ImagePairBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.ivSelectPicture = leftIcon;
    this.ivDelete = rightIcon;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, and the view
    // is added only when the caller asks. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.image_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, R.id.left_icon);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, R.id.right_icon);
      if (rightIcon == null) {
        break missingId;
      }

      return new ImagePairBinding((AutoLinearLayout) rootView, leftIcon, rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
