/*
 * Holds typed references to the views of the activity_to_do_controller layout so callers need no
 * findViewById calls. inflate builds the view tree from that layout and passes its root to bind.
 * bind looks up twelve child views by ID in a fixed order. Only when every one is found does it
 * wrap them, together with the root, in a new instance whose fields are all final and set once by
 * the constructor. The first absent view stops binding with a NullPointerException that names its
 * ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;


public final class ActivityToDoControllerBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final EditText mettingSearchInput;

  @NonNull
  public final AutoLinearLayout filterIconMetting;

  @NonNull
  public final AutoLinearLayout priceIconMetting;

  /**
   * This is the child with ID ll_no_message, a different view from rootView, which is the layout's
   * top-level view.
   */
  @NonNull
  public final AutoLinearLayout rootLayout;

  @NonNull
  public final AutoLinearLayout selectedFilterLayout;

  @NonNull
  public final AutoLinearLayout sortIconMetting;

  @NonNull
  public final MagicIndicator viewPagerTabs;

  /**
   * Bound to the view with ID tv_administration; see bind for the ID behind each field.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView noMoreDataText;

  @NonNull
  public final TextView selectedText;

  @NonNull
  public final ViewPager viewPager;

  public ActivityToDoControllerBinding(@NonNull AutoLinearLayout rootView,
      @NonNull EditText mettingSearchInput, @NonNull AutoLinearLayout filterIconMetting,
      @NonNull AutoLinearLayout priceIconMetting, @NonNull AutoLinearLayout rootLayout,
      @NonNull AutoLinearLayout selectedFilterLayout, @NonNull AutoLinearLayout sortIconMetting,
      @NonNull MagicIndicator viewPagerTabs, @NonNull TextView cancelText,
      @NonNull ImageView clearButton, @NonNull TextView noMoreDataText,
      @NonNull TextView selectedText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mettingSearchInput = mettingSearchInput;
    this.filterIconMetting = filterIconMetting;
    this.priceIconMetting = priceIconMetting;
    this.rootLayout = rootLayout;
    this.selectedFilterLayout = selectedFilterLayout;
    this.sortIconMetting = sortIconMetting;
    this.viewPagerTabs = viewPagerTabs;
    this.cancelText = cancelText;
    this.clearButton = clearButton;
    this.noMoreDataText = noMoreDataText;
    this.selectedText = selectedText;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same top-level view that bind received and stored as rootView.
   */
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToDoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a parent and is not attached, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToDoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent still supplies
    // LayoutParams for the root's layout attributes, and bind gets the layout root rather than the
    // parent that inflating with true would return.
    View root = inflater.inflate(R.layout.activity_to_do_controller, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToDoControllerBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after any break, it still holds the ID
    // whose lookup failed.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are absent only the first one is
      // reported. et_search is also looked up by ActivitySwitchVehiclesBinding, but each search
      // stays inside its own rootView.
      id = R.id.et_search;
      EditText mettingSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (mettingSearchInput == null) {
        break missingId;
      }

      id = R.id.ll_back;
      AutoLinearLayout filterIconMetting =
          ViewBindings.findChildViewById(rootView, id);
      if (filterIconMetting == null) {
        break missingId;
      }

      id = R.id.ll_clear_message;
      AutoLinearLayout priceIconMetting =
          ViewBindings.findChildViewById(rootView, id);
      if (priceIconMetting == null) {
        break missingId;
      }

      id = R.id.ll_no_message;
      AutoLinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_vehicle;
      AutoLinearLayout selectedFilterLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (selectedFilterLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout sortIconMetting =
          ViewBindings.findChildViewById(rootView, id);
      if (sortIconMetting == null) {
        break missingId;
      }

      id = R.id.magic_indicator_tab;
      MagicIndicator viewPagerTabs = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTabs == null) {
        break missingId;
      }

      id = R.id.tv_administration;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.tv_search_text;
      TextView noMoreDataText = ViewBindings.findChildViewById(rootView, id);
      if (noMoreDataText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be an AutoLinearLayout; any other root
      // type throws ClassCastException here.
      return new ActivityToDoControllerBinding((AutoLinearLayout) rootView, mettingSearchInput,
          filterIconMetting, priceIconMetting, rootLayout, selectedFilterLayout, sortIconMetting,
          viewPagerTabs, cancelText, clearButton, noMoreDataText, selectedText, viewPager);
    }
    // Reached only through a break. getResourceName returns the full package:id/entry name, so a
    // missing et_search gives a message ending in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
