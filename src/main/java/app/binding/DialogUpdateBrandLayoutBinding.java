/*
 * Wraps the views of the dialog_update_brand_layout resource so callers get typed references
 * instead of repeated lookups. A caller gets an instance either from inflate, which builds the
 * view tree from the layout and passes it to bind, or from bind directly on a tree inflated
 * elsewhere. bind checks nine required children in a fixed order. It either returns a binding
 * holding all of them or throws, so a returned instance never has an unset field. The fields are
 * final and set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogUpdateBrandLayoutBinding {
  /**
   * Top view of the tree given to bind. bind casts the passed root to this type, so a layout whose
   * top element is another class fails there with ClassCastException.
   */
  @NonNull
  public final AutoRelativeLayout root;

  @NonNull
  public final AutoLinearLayout rowOne;

  @NonNull
  public final AutoLinearLayout rowTwo;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AutoLinearLayout columnOne;

  @NonNull
  public final AutoLinearLayout columnTwo;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  public DialogUpdateBrandLayoutBinding(@NonNull AutoRelativeLayout root, @NonNull AutoLinearLayout rowOne,
      @NonNull AutoLinearLayout rowTwo, @NonNull ImageView iconImage,
      @NonNull AutoLinearLayout columnOne, @NonNull AutoLinearLayout columnTwo,
      @NonNull RecyclerView listView, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree) {
    this.root = root;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.iconImage = iconImage;
    this.columnOne = columnOne;
    this.columnTwo = columnTwo;
    this.listView = listView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogUpdateBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so LayoutInflater can give the root layout params
    // from parent without adding it, and attaching is done by hand below. When attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update_brand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBrandLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the lookup that failed. If
    // both ll_close and tv_place_order are absent, only ll_close is reported, because it is
    // checked first.
    missingId: {
      id = R.id.com_zhy_autolayout_AutoLinearLayout2;
      AutoLinearLayout rowOne = ViewBindings.findChildViewById(rootView, R.id.com_zhy_autolayout_AutoLinearLayout2);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.com_zhy_autolayout_AutoLinearLayout3;
      AutoLinearLayout rowTwo = ViewBindings.findChildViewById(rootView, R.id.com_zhy_autolayout_AutoLinearLayout3);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.iv_shopping_img;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iv_shopping_img);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ll_close;
      AutoLinearLayout columnOne = ViewBindings.findChildViewById(rootView, R.id.ll_close);
      if (columnOne == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      AutoLinearLayout columnTwo = ViewBindings.findChildViewById(rootView, R.id.ll_ok);
      if (columnTwo == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      // This uses the same id as the list in ActivityMyBalanceBinding. The search covers only the
      // views under rootView, so each binding finds its own list.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.rv_recycler);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_place_order;
      TextView labelOne = ViewBindings.findChildViewById(rootView, R.id.tv_place_order);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.tv_shopping_desc;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, R.id.tv_shopping_desc);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.tv_shopping_price;
      TextView labelThree = ViewBindings.findChildViewById(rootView, R.id.tv_shopping_price);
      if (labelThree == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new DialogUpdateBrandLayoutBinding((AutoRelativeLayout) rootView, rowOne, rowTwo, iconImage,
          columnOne, columnTwo, listView, labelOne, labelTwo, labelThree);
    }
    // getResourceName turns id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
