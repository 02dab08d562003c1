/*
 * Binds the relative_include layout, whose root is an AutoRelativeLayout rather than a linear one.
 * The root holds an included header, two AutoLinearLayout rows and a TextView. bind resolves them
 * in order and the constructor stores them. getRoot returns the root typed as AutoRelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class RelativeIncludeBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final ItemInfoBinding header;

  @NonNull
  public final AutoLinearLayout inputOneLayout;

  @NonNull
  public final AutoLinearLayout inputTwoLayout;

  @NonNull
  public final TextView inputOneSource;

  public RelativeIncludeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ItemInfoBinding itemInfo, @NonNull AutoLinearLayout inputOneLayout,
      @NonNull AutoLinearLayout inputTwoLayout, @NonNull TextView inputOneSource) {
    this.rootView = rootView;
    this.header = itemInfo;
    this.inputOneLayout = inputOneLayout;
    // inputTwoLayout is the view with id scan_date_layout.
    this.inputTwoLayout = inputTwoLayout;
    this.inputOneSource = inputOneSource;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false), which leaves the root unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.relative_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeIncludeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.item_info;
      View itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }
      // The header view is wrapped through ItemInfoBinding.bind right after it is found, before
      // the remaining three lookups.
      ItemInfoBinding binditemInfo = ItemInfoBinding.bind(itemInfo);

      id = R.id.input_one_layout;
      AutoLinearLayout inputOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputOneLayout == null) {
        break missingId;
      }

      id = R.id.scan_date_layout;
      AutoLinearLayout inputTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputTwoLayout == null) {
        break missingId;
      }

      id = R.id.input_one_source;
      TextView inputOneSource = ViewBindings.findChildViewById(rootView, id);
      if (inputOneSource == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an AutoRelativeLayout. Calling bind on a view
      // with another root type passes every lookup and then throws ClassCastException here.
      return new RelativeIncludeBinding((AutoRelativeLayout) rootView, binditemInfo, inputOneLayout,
          inputTwoLayout, inputOneSource);
    }
    // If only input_one_source is absent, id is R.id.input_one_source when the block exits, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
