/*
 * Wraps an inflated item_operations_photo layout in typed references: inflate builds the view and
 * passes it to bind, which finds both image children by id and throws on the first absent one
 * before building the holder.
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


/**
 * Binding for a row holding two images. Both are required.
 */
public final class ItemOperationsPhotoBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelectPicture;

  /**
   * Stores the views unchecked; only bind ensures they are non-null.
   */
  public ItemOperationsPhotoBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage) {
    this.rootView = rootView;
    this.ivDelete = leftImage;
    this.ivSelectPicture = rightImage;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_operations_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationsPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id naming the first missing view, e.g.
    // iv_select_picture when only iv_delete was found.
    missingId: {
      id = R.id.iv_delete;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.iv_select_picture;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a wrong root type throws
      // ClassCastException, not the missing-view message.
      return new ItemOperationsPhotoBinding((AutoLinearLayout) rootView, leftImage, rightImage);
    }
    // id still holds the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
