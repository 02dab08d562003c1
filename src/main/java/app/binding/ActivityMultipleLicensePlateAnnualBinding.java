/*
 * Wraps one inflated layout in an object holding final references to its required child views.
 * Both inflate overloads inflate the layout detached, optionally add it to a parent, and hand the
 * root to bind. bind looks up thirteen children by id in a fixed order and turns the included
 * header into a ShortcutBinding. The first lookup that returns null ends the search, and bind
 * throws NullPointerException naming that id, so a binding built by bind never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * Binding for a form screen with an input, header bar, list and footer. Every view is required.
 */
public final class ActivityMultipleLicensePlateAnnualBinding {
  /**
   * Same object as the view given to bind, cast there to AutoRelativeLayout; getRoot returns it.
   */
  @NonNull
  public final AutoRelativeLayout rootView;

  /**
   * Filled from the constructor parameter frameLayout, which bind finds under ll_key_board_parent.
   */
  @NonNull
  public final AutoFrameLayout llKeyBoardParent;

  @NonNull
  public final AutoLinearLayout listLayout;

  @NonNull
  public final AutoLinearLayout filterLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final AutoLinearLayout tabLayout;

  @NonNull
  public final AutoLinearLayout footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the ShortcutBinding built from the include_title view, not that view itself.
   */
  @NonNull
  public final ShortcutBinding headerBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView submitText;

  /**
   * Positional parameters with repeated types (four AutoLinearLayouts, two ImageViews, three
   * TextViews). The order must match the return statement in bind, or views land in the wrong
   * fields without a compile error.
   */
  public ActivityMultipleLicensePlateAnnualBinding(@NonNull AutoRelativeLayout rootView, @NonNull EditText inputText,
      @NonNull ShortcutBinding headerBar, @NonNull ImageView backButton,
      @NonNull ImageView searchButton, @NonNull AutoLinearLayout listLayout,
      @NonNull AutoFrameLayout frameLayout, @NonNull AutoLinearLayout filterLayout,
      @NonNull AutoLinearLayout tabLayout, @NonNull AutoLinearLayout footerLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView submitText) {
    // Stores references only; the @NonNull annotations do no runtime check, so a direct caller of
    // the constructor can still pass null.
    this.rootView = rootView;
    this.etSearch = inputText;
    this.headerBar = headerBar;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.listLayout = listLayout;
    this.llKeyBoardParent = frameLayout;
    this.filterLayout = filterLayout;
    this.tabLayout = tabLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.submitText = submitText;
  }

  /**
   * Returns the same root object on every call; no view is inflated or looked up again.
   */
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static ActivityMultipleLicensePlateAnnualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleLicensePlateAnnualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is attached only by the explicit addView, and only when attachToParent is true with
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_multiple_license_plate_annual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so when a view is missing the exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleLicensePlateAnnualBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it holds the id that failed.
    int id;
    // A break leaves this block and skips the return below, reaching the throw. For example, with
    // et_search found and include_title missing, id holds R.id.include_title and none of the later
    // lookups run.
    missingId: {
      id = R.id.et_search;
      // The generic lookup casts the result to the variable's type, so a view with this id of
      // another class throws ClassCastException instead of the missing-view error.
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Plain View lookup. The typed wrapper is built by ShortcutBinding next.
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      // If this throws, none of the remaining lookups run.
      ShortcutBinding binding_headerBar = ShortcutBinding.bind(headerBar);

      id = R.id.iv_cb;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_close_search;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.ll_close_search;
      AutoLinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.ll_key_board_parent;
      AutoFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_vehicle;
      AutoLinearLayout filterLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      AutoLinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      AutoLinearLayout footerLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_post_vehicles;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Same id as titleText in DialogTransferLayoutBinding. Here it is bound as submitText.
      id = R.id.tv_search;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. A root that is not an AutoRelativeLayout
      // throws ClassCastException here.
      return new ActivityMultipleLicensePlateAnnualBinding((AutoRelativeLayout) rootView, inputText, binding_headerBar,
          backButton, searchButton, listLayout, frameLayout, filterLayout, tabLayout,
          footerLayout, recyclerView, titleText, subtitleText, submitText);
    }
    // id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form of the id, and throws
    // Resources.NotFoundException if the id has no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
