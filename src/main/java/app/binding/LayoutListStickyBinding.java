/*
 * Binds the sticky-header list layout. inflate builds R.layout.layout_list_sticky, and bind
 * resolves eight required children by id under the root, then passes them to the constructor in a
 * fixed order. The result keeps direct references to three linear sections, a RecyclerView, a
 * StickyHeaderLayout and three TextViews. The AutoRelativeLayout root is returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class LayoutListStickyBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  /**
   * Holds the view found under sticky_layout_first, which the constructor receives as layoutFirst.
   */
  @NonNull
  public final AutoLinearLayout ivClose;

  @NonNull
  public final AutoLinearLayout layoutSecond;

  @NonNull
  public final AutoLinearLayout layoutThird;

  /**
   * Holds the RecyclerView found under recycler_view.
   */
  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final StickyHeaderLayout stickyHeader;

  /**
   * tvLevelOne, tvLevelTwo and tvLevelThree hold the views found under count_view,
   * sticky_subtitle_view and sticky_title_view, in that order.
   */
  @NonNull
  public final TextView tvLevelOne;

  @NonNull
  public final TextView tvLevelTwo;

  @NonNull
  public final TextView tvLevelThree;

  /**
   * Arguments map to fields by position, not by name. layoutFirst goes to ivClose, recyclerView
   * goes to rvRegion, and countView, subtitleView and titleView go to tvLevelOne, tvLevelTwo and
   * tvLevelThree. Several arguments share a type, so a call with arguments out of order still
   * compiles.
   */
  public LayoutListStickyBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout layoutFirst, @NonNull AutoLinearLayout layoutSecond,
      @NonNull AutoLinearLayout layoutThird, @NonNull RecyclerView recyclerView,
      @NonNull StickyHeaderLayout stickyHeader, @NonNull TextView countView,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.ivClose = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.rvRegion = recyclerView;
    this.stickyHeader = stickyHeader;
    this.tvLevelOne = countView;
    this.tvLevelTwo = subtitleView;
    this.tvLevelThree = titleView;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root that bind must receive, not
    // parent, while parent still supplies layout params. The manual addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_list_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListStickyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both sticky_layout_first and recycler_view
      // were absent, the break happens here and the message names sticky_layout_first.
      id = R.id.sticky_layout_first;
      AutoLinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.sticky_layout_second;
      AutoLinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.sticky_layout_third;
      AutoLinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sticky_header;
      StickyHeaderLayout stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.sticky_subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.sticky_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not an AutoRelativeLayout.
      return new LayoutListStickyBinding((AutoRelativeLayout) rootView, layoutFirst, layoutSecond,
          layoutThird, recyclerView, stickyHeader, countView, subtitleView, titleView);
    }
    // id still holds the failed lookup. For example, if everything up to sticky_subtitle_view was
    // found, the message names sticky_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
