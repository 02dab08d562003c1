/*
 * Holds typed references to the views of the search_bar layout so callers reach them without
 * repeated lookups. inflate creates the layout and hands its root to bind. bind looks up each
 * required child by id in a fixed order and builds the binding only if all eleven are found.
 * Otherwise it throws a NullPointerException naming the first id that was missing. getRoot returns
 * the root, which must itself be an AutoLinearLayout.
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
import com.zhy.autolayout.AutoLinearLayout;


public final class SearchBarBinding {
  @NonNull
  public final AutoLinearLayout rootLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final AutoLinearLayout layoutOne;

  @NonNull
  public final AutoLinearLayout layoutTwo;

  @NonNull
  public final AutoLinearLayout layoutThree;

  @NonNull
  public final AutoLinearLayout layoutFour;

  /**
   * Bound from R.id.layout_three, not from a layout_search id.
   */
  @NonNull
  public final AutoLinearLayout layoutFive;

  /**
   * Bound from R.id.rv_used.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.tv_history_clear.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Bound from R.id.iv_history_clear.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  public SearchBarBinding(@NonNull AutoLinearLayout rootLayout, @NonNull EditText searchInput,
      @NonNull AutoLinearLayout layoutOne, @NonNull AutoLinearLayout layoutTwo,
      @NonNull AutoLinearLayout layoutThree, @NonNull AutoLinearLayout layoutFour,
      @NonNull AutoLinearLayout layoutFive, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView, @NonNull ImageView iconView, @NonNull TextView textOne,
      @NonNull TextView textTwo) {
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the root is added by hand afterwards, so bind receives the
    // layout's own root rather than the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id pointing
    // at the view that was not found. Only the final return leaves the block without a break.
    missingId: {
      id = R.id.et_search;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.layout_search_one;
      AutoLinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_search_two;
      AutoLinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layout_search_three;
      AutoLinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_search_four;
      AutoLinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layout_three;
      AutoLinearLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.rv_used;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_history_clear;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.iv_history_clear;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.text_search_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_search_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an AutoLinearLayout.
      return new SearchBarBinding((AutoLinearLayout) rootView, searchInput, layoutOne, layoutTwo,
          layoutThree, layoutFour, layoutFive, recyclerView, titleView, iconView, textOne,
          textTwo);
    }
    // getResourceName turns the failing id into its full resource name for the message, e.g. a
    // missing et_search reports a name ending in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
