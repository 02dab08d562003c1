/*
 * Binds the activity_video_directory layout. The inflate overloads build the tree and bind fetches
 * the included title and the ll_video_progress layout, throwing with the missing view's resource
 * name if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityVideoDirectoryBinding {
  /**
   * The layout's root view. getRoot returns it so it can be used as the activity's content view.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Wraps the view found under include_title via ItemInfoBinding.
   */
  @NonNull
  public final ItemInfoBinding toolbarInclude;

  @NonNull
  public final AutoLinearLayout contentLayout;

  public ActivityVideoDirectoryBinding(@NonNull RelativeLayout root,
      @NonNull ItemInfoBinding toolbarInclude, @NonNull AutoLinearLayout contentLayout) {
    this.root = root;
    this.toolbarInclude = toolbarInclude;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVideoDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment, if requested, happens separately below
    // so bind receives the inflated root.
    View root = inflater.inflate(R.layout.activity_video_directory, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDirectoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_title;
      // Looks up the same constant just stored in id, so id stays correct for the error path.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (toolbarInclude == null) {
        break missingId;
      }
      ItemInfoBinding binding_toolbarInclude = ItemInfoBinding.bind(toolbarInclude);

      id = R.id.ll_video_progress;
      AutoLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.ll_video_progress);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityVideoDirectoryBinding((RelativeLayout) rootView, binding_toolbarInclude,
          contentLayout);
    }
    // If only ll_video_progress is missing, id was last set to it, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
