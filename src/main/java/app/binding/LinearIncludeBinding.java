/*
 * Binds the linear_include layout: an included header wrapped as an ItemInfoBinding, a scan-date
 * container and two TextViews inside a root AutoLinearLayout. inflate builds the layout and
 * delegates to bind. bind resolves all four children in order and throws with the id of the first
 * one not found.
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

public final class LinearIncludeBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ItemInfoBinding header;

  @NonNull
  public final AutoLinearLayout scanDateLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  public LinearIncludeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ItemInfoBinding itemInfo, @NonNull AutoLinearLayout scanDateLayout,
      @NonNull TextView scanDate, @NonNull TextView scanDateMonth) {
    this.rootView = rootView;
    this.header = itemInfo;
    this.scanDateLayout = scanDateLayout;
    // text1 and text2 receive the views with ids scan_date and scan_date_month.
    this.text1 = scanDate;
    this.text2 = scanDateMonth;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false). The returned root is detached and has no parent
    // layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearIncludeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.item_info;
      View itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }
      // The header is resolved first, so a layout lacking both item_info and scan_date reports
      // item_info.
      ItemInfoBinding binditemInfo = ItemInfoBinding.bind(itemInfo);

      id = R.id.scan_date_layout;
      AutoLinearLayout scanDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanDateLayout == null) {
        break missingId;
      }

      id = R.id.scan_date;
      TextView scanDate = ViewBindings.findChildViewById(rootView, id);
      if (scanDate == null) {
        break missingId;
      }

      id = R.id.scan_date_month;
      TextView scanDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (scanDateMonth == null) {
        break missingId;
      }

      // rootView must be an AutoLinearLayout. The cast runs only once all children are present.
      return new LinearIncludeBinding((AutoLinearLayout) rootView, binditemInfo, scanDateLayout,
          scanDate, scanDateMonth);
    }
    // getResourceName turns the stored int id into a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
