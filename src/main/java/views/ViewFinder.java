package views;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * The view lookup of the binding classes: finds the view with the given id among the children of
 * a binding's root (the root itself is not matched) and returns null when there is none, so that
 * bind() can report the missing id. Every spelling the bindings call does the same lookup.
 */
public final class ViewFinder {
  private ViewFinder() {
  }

  @Nullable
  public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  @Nullable
  public static <T extends View> T findChildView(View rootView, @IdRes int id) {
    return findChildViewById(rootView, id);
  }

  @Nullable
  public static <T extends View> T findView(View rootView, @IdRes int id) {
    return findChildViewById(rootView, id);
  }

  @Nullable
  public static <T extends View> T findViewById(View rootView, @IdRes int id) {
    return findChildViewById(rootView, id);
  }

  @Nullable
  public static <T extends View> T find(View rootView, @IdRes int id) {
    return findChildViewById(rootView, id);
  }

  @Nullable
  public static <T extends View> T findRequiredView(View rootView, @IdRes int id) {
    return findChildViewById(rootView, id);
  }
}
