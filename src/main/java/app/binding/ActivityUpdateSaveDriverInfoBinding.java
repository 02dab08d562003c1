/*
 * Holds the views of the activity_update_save_driver_info layout in typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id and binds the included title through
 * ItemInfoBinding. It then hands everything to the constructor, or throws naming the first id it
 * could not find. getRoot gives the top AutoRelativeLayout to use as the screen's content view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;

public final class ActivityUpdateSaveDriverInfoBinding {
  public final com.zhy.autolayout.AutoRelativeLayout rootView;

  public final EditText etName;

  /**
   * A binding for the included title layout rather than a plain View, built from the view found
   * under include_title.
   */
  public final ItemInfoBinding titleBar;

  public final com.zhy.autolayout.AutoLinearLayout btnSave;

  public final com.zhy.autolayout.AutoLinearLayout btnAddPhone;

  public final com.zhy.autolayout.AutoLinearLayout btnLinkCar;

  public final NestedScrollView nsvView;

  public final RecyclerView rvPhone;

  public final RecyclerView rvCar;

  public final TextView textView1;

  public final TextView textView2;

  /**
   * Stores its arguments in the order given. Which found view lands in which field is decided only
   * by the argument order in bind, so reordering either side moves views between fields.
   */
  public ActivityUpdateSaveDriverInfoBinding(com.zhy.autolayout.AutoRelativeLayout rootView,
      EditText editText, ItemInfoBinding includedBinding,
      com.zhy.autolayout.AutoLinearLayout linearLayout1,
      com.zhy.autolayout.AutoLinearLayout linearLayout2,
      com.zhy.autolayout.AutoLinearLayout linearLayout3, NestedScrollView scrollView,
      RecyclerView recyclerView1, RecyclerView recyclerView2,
      TextView textView1, TextView textView2) {
    this.rootView = rootView;
    this.etName = editText;
    this.titleBar = includedBinding;
    this.btnSave = linearLayout1;
    this.btnAddPhone = linearLayout2;
    this.btnLinkCar = linearLayout3;
    this.nsvView = scrollView;
    this.rvPhone = recyclerView1;
    this.rvCar = recyclerView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  public com.zhy.autolayout.AutoRelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityUpdateSaveDriverInfoBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateSaveDriverInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Because
    // attachToRoot is false, the call returns the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_update_save_driver_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdateSaveDriverInfoBinding bind(View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includedView = ViewBindings.findChildViewById(rootView, id);
      if (includedView == null) {
        break missingId;
      }
      // The included view is bound here, so ItemInfoBinding.bind runs before any of the remaining
      // ids are checked.
      ItemInfoBinding includedBinding = ItemInfoBinding.bind(includedView);

      id = R.id.ll_add_new_phone;
      com.zhy.autolayout.AutoLinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_next;
      com.zhy.autolayout.AutoLinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      com.zhy.autolayout.AutoLinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.nsv_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rv_car_recycler;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.rv_phone_recycler;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_select_car;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
      // layout's root is not an AutoRelativeLayout.
      return new ActivityUpdateSaveDriverInfoBinding((com.zhy.autolayout.AutoRelativeLayout) rootView, editText,
          includedBinding, linearLayout1, linearLayout2, linearLayout3, scrollView, recyclerView1,
          recyclerView2, textView1, textView2);
    }
    // id still holds the lookup that failed. For example, if nsv_view is absent, the first five
    // checks pass and the message names nsv_view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
