/*
 * Wraps a layout whose root is a LinearLayout and binds no child views; inflate inflates it
 * detached, optionally adds it to the parent, and passes the root to bind, which rejects null and
 * casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.rennero.xlyk.R;

public final class FragmentIncompleteCoursesLayoutBinding {
  /**
   * The only view held; getRoot returns it as stored.
   */
  public final LinearLayout rootView;

  public FragmentIncompleteCoursesLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentIncompleteCoursesLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result, so bind receives the LinearLayout and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_incomplete_courses_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child is looked up, and casting null to LinearLayout succeeds, so this check alone keeps a
   * null root out.
   */
  public static FragmentIncompleteCoursesLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentIncompleteCoursesLayoutBinding((LinearLayout) rootView);
  }
}
