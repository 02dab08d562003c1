/*
 * Binds a page layout that combines a header container, a RecyclerView and a StickyHeaderLayout,
 * giving callers typed references to all three. inflate builds sticky_page and delegates to bind.
 * bind resolves the children in the order headerLayout, recyclerView, sticky_header, then either
 * constructs the binding or throws an error naming the first missing ID.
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


/**
 * Binding for sticky_page, with the same three required children and checks as StickyListBinding.
 */
public final class StickyPageBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout headerLayout;

  /**
   * Holds the RecyclerView found under R.id.recyclerView; the constructor parameter is named
   * recyclerView, but the field is rvLayout.
   */
  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final StickyHeaderLayout stickyHeader;

  public StickyPageBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout headerLayout, @NonNull RecyclerView recyclerView,
      @NonNull StickyHeaderLayout stickyHeader) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.rvLayout = recyclerView;
    this.stickyHeader = stickyHeader;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view is attached only by the explicit addView below.
    // Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sticky_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickyPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so that a break reports the ID just tried. For example, a
      // missing sticky_header yields a message ending in id/sticky_header.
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

      // The root is cast only after all three lookups succeed, so a root of another type fails
      // with ClassCastException even though every child was found.
      return new StickyPageBinding((AutoLinearLayout) rootView, headerLayout, recyclerView,
          stickyHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
