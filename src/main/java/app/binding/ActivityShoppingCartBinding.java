/*
 * Wraps the activity_shopping_cart layout's views in final fields on one holder: the expandable
 * list, the item list, the cost dialog parts and the total texts. inflate creates the layout and
 * hands its root to bind, which can also be called on an existing root. bind looks up twenty-three
 * required children in a fixed order and binds the included title through TitleBarBinding. It
 * throws naming the first id it cannot find. The root is an AutoRelativeLayout, and bind casts to
 * that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.rennero.xlyk.app.shopping.DelSlideExpandableListView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class ActivityShoppingCartBinding {
  public final AutoRelativeLayout rootLayout;

  /**
   * firstLayout and secondLayout hold the views with ids com_zhy_autolayout_AutoLinearLayout2 and
   * com_zhy_autolayout_AutoLinearLayout3.
   */
  public final AutoLinearLayout firstLayout;

  public final AutoLinearLayout secondLayout;

  /**
   * exListView holds the DelSlideExpandableListView with id exListView, and frameLayout holds
   * fl_expense_details.
   */
  public final DelSlideExpandableListView exListView;

  public final AutoFrameLayout frameLayout;

  /**
   * Wraps the include_title view with TitleBarBinding.
   */
  public final TitleBarBinding titleBar;

  /**
   * ivArrowhead holds iv_arrowhead and imageTwo holds iv_cb.
   */
  public final ImageView ivArrowhead;

  public final ImageView imageTwo;

  /**
   * layoutThree, layoutFour and layoutFive hold ll_cb_check, ll_clip_coupons and ll_close.
   */
  public final AutoLinearLayout layoutThree;

  public final AutoLinearLayout layoutFour;

  public final AutoLinearLayout layoutFive;

  /**
   * Holds ll_cost_dialog, which is looked up as an AutoRelativeLayout rather than a linear layout.
   */
  public final AutoRelativeLayout llCostDialog;

  /**
   * layoutSeven to layoutEleven hold ll_expense_details, ll_no_cart, ll_ok, ll_shopping_detailed
   * and ll_title, in that order.
   */
  public final AutoLinearLayout layoutSeven;

  public final AutoLinearLayout layoutEight;

  public final AutoLinearLayout layoutNine;

  public final AutoLinearLayout layoutTen;

  public final AutoLinearLayout layoutEleven;

  /**
   * Holds the list with id rv_shopping_cart.
   */
  public final RecyclerView recyclerView;

  /**
   * textOne to textFive hold tv_coupon_desc, tv_go_stroll, tv_place_order, tv_total_price and
   * tv_total_price_dialog, in that order.
   */
  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  /**
   * Holds vv_background as a plain View, so a view of any type with that id satisfies the lookup.
   */
  public final View contentView;

  public ActivityShoppingCartBinding(AutoRelativeLayout rootLayout,
      AutoLinearLayout firstLayout, AutoLinearLayout secondLayout,
      DelSlideExpandableListView listView, AutoFrameLayout frameLayout,
      TitleBarBinding titleBar, ImageView imageOne, ImageView imageTwo,
      AutoLinearLayout layoutThree, AutoLinearLayout layoutFour,
      AutoLinearLayout layoutFive, AutoRelativeLayout relativeLayoutSix,
      AutoLinearLayout layoutSeven, AutoLinearLayout layoutEight,
      AutoLinearLayout layoutNine, AutoLinearLayout layoutTen,
      AutoLinearLayout layoutEleven, RecyclerView recyclerView,
      TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, TextView textFive, View contentView) {
    this.rootLayout = rootLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    // Parameters are stored by position, so listView lands in exListView, imageOne in ivArrowhead
    // and relativeLayoutSix in llCostDialog.
    this.exListView = listView;
    this.frameLayout = frameLayout;
    this.titleBar = titleBar;
    this.ivArrowhead = imageOne;
    this.imageTwo = imageTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.llCostDialog = relativeLayoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.layoutNine = layoutNine;
    this.layoutTen = layoutTen;
    this.layoutEleven = layoutEleven;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.contentView = contentView;
  }

  public AutoRelativeLayout getRoot() {
    return rootLayout;
  }

  public static ActivityShoppingCartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShoppingCartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, and a given parent only supplies layout
    // params. The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShoppingCartBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.com_zhy_autolayout_AutoLinearLayout2;
      AutoLinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.com_zhy_autolayout_AutoLinearLayout3;
      AutoLinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.exListView;
      DelSlideExpandableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.fl_expense_details;
      AutoFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.include_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The include is bound with TitleBarBinding right after it is found, before iv_arrowhead is
      // looked up.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.iv_arrowhead;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.iv_cb;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.ll_cb_check;
      AutoLinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.ll_clip_coupons;
      AutoLinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.ll_close;
      AutoLinearLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.ll_cost_dialog;
      // The generic lookup result is cast on assignment, so the view with id ll_cost_dialog must
      // be an AutoRelativeLayout or a subclass of it.
      AutoRelativeLayout relativeLayoutSix = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSix == null) {
        break missingId;
      }

      id = R.id.ll_expense_details;
      AutoLinearLayout layoutSeven = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeven == null) {
        break missingId;
      }

      id = R.id.ll_no_cart;
      AutoLinearLayout layoutEight = ViewBindings.findChildViewById(rootView, id);
      if (layoutEight == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      AutoLinearLayout layoutNine = ViewBindings.findChildViewById(rootView, id);
      if (layoutNine == null) {
        break missingId;
      }

      id = R.id.ll_shopping_detailed;
      AutoLinearLayout layoutTen = ViewBindings.findChildViewById(rootView, id);
      if (layoutTen == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout layoutEleven = ViewBindings.findChildViewById(rootView, id);
      if (layoutEleven == null) {
        break missingId;
      }

      id = R.id.rv_shopping_cart;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_go_stroll;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_place_order;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.tv_total_price_dialog;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.vv_background;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The root is cast to
      // AutoRelativeLayout, the type getRoot returns.
      return new ActivityShoppingCartBinding((AutoRelativeLayout) rootView, firstLayout, secondLayout,
          listView, frameLayout, binding_titleBar, imageOne, imageTwo, layoutThree, layoutFour,
          layoutFive, relativeLayoutSix, layoutSeven, layoutEight, layoutNine, layoutTen,
          layoutEleven, recyclerView, textOne, textTwo, textThree, textFour, textFive, contentView);
    }
    // id holds the failing lookup's id, for example package:id/vv_background when only the
    // background view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
