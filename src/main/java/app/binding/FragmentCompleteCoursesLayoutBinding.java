/*
 * Binds the fragment_complete_courses_layout resource, which exposes only its root, so bind does a
 * null check and a cast and looks up no children. inflate builds the tree from the layout, adds it
 * to parent by hand when asked, and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.rennero.xlyk.R;

public final class FragmentCompleteCoursesLayoutBinding {
    public final LinearLayout root;

    public FragmentCompleteCoursesLayoutBinding(LinearLayout root) {
        this.root = root;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentCompleteCoursesLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_complete_courses_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCompleteCoursesLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new FragmentCompleteCoursesLayoutBinding((LinearLayout) rootView);
    }
}
