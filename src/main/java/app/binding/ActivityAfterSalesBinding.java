/*
 * Gives typed access to the views of the activity_after_sales layout. inflate creates the tree,
 * attaches it only on request, and hands the root to bind. bind resolves each required child in a
 * fixed order and throws for the first one missing. The title include is wrapped in a
 * ShortcutBinding. The constructor only stores what bind found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class ActivityAfterSalesBinding {
  /**
   * Layout root cast from the view given to bind, so the layout must have an AutoRelativeLayout at
   * its top.
   */
  public final AutoRelativeLayout root;

  public final EditText etPlate;

  public final ShortcutBinding titleBar;

  public final ImageView ivClear;

  /**
   * Bound from ll_close_plate_number; the constructor parameter is called searchLayout. listLayout
   * is bound from ll_no_info, and ivClear from iv_close_plate_number.
   */
  public final AutoLinearLayout plateLayout;

  /**
   * Container bound from ll_key_board_parent.
   */
  public final AutoFrameLayout llKeyBoardParent;

  public final AutoLinearLayout listLayout;

  public final RecyclerView recyclerView;

  public final TextView tvSearch;

  public ActivityAfterSalesBinding(AutoRelativeLayout root, EditText editText,
      ShortcutBinding titleBar, ImageView imageView,
      AutoLinearLayout searchLayout, AutoFrameLayout frameLayout,
      AutoLinearLayout listLayout, RecyclerView recyclerView,
      TextView textView) {
    this.root = root;
    this.etPlate = editText;
    this.titleBar = titleBar;
    this.ivClear = imageView;
    this.plateLayout = searchLayout;
    this.llKeyBoardParent = frameLayout;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.tvSearch = textView;
  }

  public AutoRelativeLayout getRoot() {
    return root;
  }

  /**
   * Convenience form with no parent, so the result is not attached anywhere.
   */
  public static ActivityAfterSalesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAfterSalesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the returned view is the layout's own root, which bind
    // casts; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAfterSalesBinding bind(View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.et_plate;
      // Lookups run in this fixed order. When several views are missing, only the first in this
      // sequence is named in the exception.
      EditText editText = ViewBindings.findChildViewById(rootView, R.id.et_plate);
      if (editText == null) {
        break missingId;
      }

      id = R.id.include_title;
      View viewtitleBar = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (viewtitleBar == null) {
        break missingId;
      }
      // The include is wrapped only after the null check, so ShortcutBinding.bind is never handed
      // null from this method.
      ShortcutBinding titleBar = ShortcutBinding.bind(viewtitleBar);

      id = R.id.iv_close_plate_number;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.iv_close_plate_number);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_close_plate_number;
      AutoLinearLayout searchLayout = ViewBindings.findChildViewById(rootView, R.id.ll_close_plate_number);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.ll_key_board_parent;
      AutoFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.ll_key_board_parent);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_info;
      AutoLinearLayout listLayout = ViewBindings.findChildViewById(rootView, R.id.ll_no_info);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_recycler);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_search);
      if (textView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not an AutoRelativeLayout,
      // even though every child was found.
      return new ActivityAfterSalesBinding((AutoRelativeLayout) rootView, editText, titleBar, imageView,
          searchLayout, frameLayout, listLayout, recyclerView, textView);
    }
    // Reached only by a break, with id holding the view that failed. The name lookup yields the
    // package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
