/*
 * Holds typed references to the views of the sticky_list layout: a header layout, a RecyclerView
 * and a StickyHeaderLayout inside an AutoLinearLayout root. inflate builds the layout, optionally
 * attaches it, then delegates to bind. bind looks up each required child and stops with an
 * exception naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class StickyListBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StickyHeaderLayout stickyHeader;

  public StickyListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout headerLayout, @NonNull RecyclerView recyclerView,
      @NonNull StickyHeaderLayout stickyHeader) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.stickyHeader = stickyHeader;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated layout itself rather than the
    // parent, which bind needs in order to cast it to the root type.
    View root = inflater.inflate(R.layout.sticky_list, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickyListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, and because id is assigned first, a break leaves it naming
    // exactly that child.
    missingId: {
      id = R.id.headerLayout;
      AutoLinearLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sticky_header;
      StickyHeaderLayout stickyHeader = ViewBindings.findChildViewById(rootView, R.id.sticky_header);
      if (stickyHeader == null) {
        break missingId;
      }

      // The root is cast only once all three children are found; a root of another type throws
      // ClassCastException here.
      return new StickyListBinding((AutoLinearLayout) rootView, headerLayout, recyclerView,
          stickyHeader);
    }
    // getResourceName gives the readable resource name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
