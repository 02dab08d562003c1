/*
 * Binds the fragment_all_courses_layout resource, whose root AutoLinearLayout holds two required
 * children: an AutoLinearLayout and a RecyclerView. inflate creates the tree and hands it to bind,
 * which looks both up under the root. The binding is built only if each is found; otherwise bind
 * throws, naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class FragmentAllCoursesLayoutBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  /**
   * Holds the view with id ll_view_video. The constructor fills it from its leftlistContent
   * parameter.
   */
  @NonNull
  public final AutoLinearLayout listContainer;

  @NonNull
  public final RecyclerView rightContainerRecycler;

  public FragmentAllCoursesLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout leftlistContent, @NonNull RecyclerView rightContainerRecycler) {
    this.rootView = rootView;
    this.listContainer = leftlistContent;
    this.rightContainerRecycler = rightContainerRecycler;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCoursesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation lets parent set layout params. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_all_courses_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCoursesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If ll_view_video is missing, rv_recycler is never searched and the message names
    // ll_view_video.
    missingId: {
      id = R.id.ll_view_video;
      AutoLinearLayout leftlistContent = ViewBindings.findChildViewById(rootView, id);
      if (leftlistContent == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rightContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rightContainerRecycler == null) {
        break missingId;
      }

      return new FragmentAllCoursesLayoutBinding((AutoLinearLayout) rootView, leftlistContent,
          rightContainerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
