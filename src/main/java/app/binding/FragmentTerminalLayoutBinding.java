/*
 * Binds fragment_terminal_layout, whose AutoLinearLayout root has 29 required children: two
 * CardViews, thirteen AutoLinearLayouts, a NestedScrollView, two ProgressBars, two RecyclerViews
 * and nine TextViews. inflate builds the tree and hands it to bind. bind looks the children up one
 * at a time in a fixed order and stops at the first missing id. The constructor stores the
 * children in fields whose names differ from its parameter names, so the mapping rests only on
 * argument position.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class FragmentTerminalLayoutBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  /**
   * Filled from card_view_call; the constructor receives it as buyMoreCard.
   */
  @NonNull
  public final CardView cardTop;

  /**
   * Filled from card_view_fleet.
   */
  @NonNull
  public final CardView lineDetailsCard;

  /**
   * row1 to row13 hold, in order, the views from ll_annual_fee_expiration, ll_car_info, ll_layout,
   * ll_mileage, ll_mileage_today, ll_no_date_day, ll_no_date_day_fleet, ll_no_day_call,
   * ll_no_info, ll_no_service, ll_one_click_network_transfer, ll_reload and
   * ll_shutdown_warranty_number.
   */
  @NonNull
  public final AutoLinearLayout row1;

  @NonNull
  public final AutoLinearLayout row2;

  @NonNull
  public final AutoLinearLayout row3;

  @NonNull
  public final AutoLinearLayout row4;

  @NonNull
  public final AutoLinearLayout row5;

  @NonNull
  public final AutoLinearLayout row6;

  @NonNull
  public final AutoLinearLayout row7;

  @NonNull
  public final AutoLinearLayout row8;

  @NonNull
  public final AutoLinearLayout row9;

  @NonNull
  public final AutoLinearLayout row10;

  @NonNull
  public final AutoLinearLayout row11;

  @NonNull
  public final AutoLinearLayout row12;

  @NonNull
  public final AutoLinearLayout row13;

  /**
   * Filled from nsl_view; the constructor receives it as mainContent.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Filled from pr_mileage_dialog.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from pr_mileage_today_dialog.
   */
  @NonNull
  public final ProgressBar progressBarSecondary;

  /**
   * Filled from rvRecycler.
   */
  @NonNull
  public final RecyclerView listPrimary;

  /**
   * Filled from rvRecycler_fleet; it is the only child field that keeps its constructor parameter
   * name.
   */
  @NonNull
  public final RecyclerView rvDataUsed1;

  /**
   * text1 to text9 hold, in order, tv_average_speed, tv_day_mileage, tv_day_mileage_today,
   * tv_driver_reload, tv_location, tv_locationUpdateTime, tv_next_call, tv_reload and
   * tv_total_mileage.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  /**
   * Takes 30 arguments by position: the root plus the 29 children. Thirteen are AutoLinearLayouts
   * and nine are TextViews, so swapping two of the same type still compiles but binds the wrong
   * view. bind passes them in the order it looks them up.
   */
  public FragmentTerminalLayoutBinding(@NonNull AutoLinearLayout rootView, @NonNull CardView buyMoreCard,
      @NonNull CardView lineDetailsCard, @NonNull AutoLinearLayout llDataExpire,
      @NonNull AutoLinearLayout llDataUsed, @NonNull AutoLinearLayout llDataUsed1,
      @NonNull AutoLinearLayout llDataUsed2, @NonNull AutoLinearLayout llDataUsed3,
      @NonNull AutoLinearLayout llDataUsed4, @NonNull AutoLinearLayout llDataUsed5,
      @NonNull AutoLinearLayout llDataUsed6, @NonNull AutoLinearLayout llDataUsed7,
      @NonNull AutoLinearLayout llDataUsed8, @NonNull AutoLinearLayout llDataUsed9,
      @NonNull AutoLinearLayout llDataUsed10, @NonNull AutoLinearLayout llDataUsed11,
      @NonNull NestedScrollView mainContent,
      @NonNull ProgressBar pbDataUsed, @NonNull ProgressBar pbDataUsed1,
      @NonNull RecyclerView rvDataUsed, @NonNull RecyclerView rvDataUsed1,
      @NonNull TextView tvCurrentUsed, @NonNull TextView tvCurrentUsed1,
      @NonNull TextView tvDataExpireTitle, @NonNull TextView tvDataExpireValue,
      @NonNull TextView tvTitleText, @NonNull TextView tvTitleText1, @NonNull TextView tvTrafficValue,
      @NonNull TextView tvTrafficValue1, @NonNull TextView tvTrafficValue2) {
    this.rootView = rootView;
    // Each parameter is copied into a differently named field; the comments on the fields give the
    // resource id behind each one.
    this.cardTop = buyMoreCard;
    this.lineDetailsCard = lineDetailsCard;
    this.row1 = llDataExpire;
    this.row2 = llDataUsed;
    this.row3 = llDataUsed1;
    this.row4 = llDataUsed2;
    this.row5 = llDataUsed3;
    this.row6 = llDataUsed4;
    this.row7 = llDataUsed5;
    this.row8 = llDataUsed6;
    this.row9 = llDataUsed7;
    this.row10 = llDataUsed8;
    this.row11 = llDataUsed9;
    this.row12 = llDataUsed10;
    this.row13 = llDataUsed11;
    this.scrollView = mainContent;
    this.progressBar = pbDataUsed;
    this.progressBarSecondary = pbDataUsed1;
    this.listPrimary = rvDataUsed;
    this.rvDataUsed1 = rvDataUsed1;
    this.text1 = tvCurrentUsed;
    this.text2 = tvCurrentUsed1;
    this.text3 = tvDataExpireTitle;
    this.text4 = tvDataExpireValue;
    this.text5 = tvTitleText;
    this.text6 = tvTitleText1;
    this.text7 = tvTrafficValue;
    this.text8 = tvTrafficValue1;
    this.text9 = tvTrafficValue2;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added explicitly when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_terminal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // 29 lookups run in order. For example, if ll_no_info is absent, the ten lookups before it
    // succeed, id is left at ll_no_info, and no later view is checked even if it is also missing.
    missingId: {
      id = R.id.card_view_call;
      CardView buyMoreCard = ViewBindings.findChildViewById(rootView, id);
      if (buyMoreCard == null) {
        break missingId;
      }

      id = R.id.card_view_fleet;
      CardView lineDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (lineDetailsCard == null) {
        break missingId;
      }

      id = R.id.ll_annual_fee_expiration;
      AutoLinearLayout llDataExpire = ViewBindings.findChildViewById(rootView, id);
      if (llDataExpire == null) {
        break missingId;
      }

      id = R.id.ll_car_info;
      AutoLinearLayout llDataUsed = ViewBindings.findChildViewById(rootView, id);
      if (llDataUsed == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      AutoLinearLayout llDataUsed1 = ViewBindings.findChildViewById(rootView, id);
      if (llDataUsed1 == null) {
        break missingId;
      }

      id = R.id.ll_mileage;
      AutoLinearLayout llDataUsed2 = ViewBindings.findChildViewById(rootView, id);
      if (llDataUsed2 == null) {
        break missingId;
      }

      id = R.id.ll_mileage_today;
      AutoLinearLayout llDataUsed3 = ViewBindings.findChildViewById(rootView, id);
      if (llDataUsed3 == null) {
        break missingId;
      }

      id = R.id.ll_no_date_day;
      AutoLinearLayout llDataUsed4 = ViewBindings.findChildViewById(rootView, id);
      if (llDataUsed4 == null) {
        break missingId;
      }

      id = R.id.ll_no_date_day_fleet;
      AutoLinearLayout llDataUsed5 = ViewBindings.findChildViewById(rootView, id);
      if (llDataUsed5 == null) {
        break missingId;
      }

      id = R.id.ll_no_day_call;
      AutoLinearLayout llDataUsed6 = ViewBindings.findChildViewById(rootView, id);
      if (llDataUsed6 == null) {
        break missingId;
      }

      id = R.id.ll_no_info;
      AutoLinearLayout llDataUsed7 = ViewBindings.findChildViewById(rootView, id);
      if (llDataUsed7 == null) {
        break missingId;
      }

      id = R.id.ll_no_service;
      AutoLinearLayout llDataUsed8 = ViewBindings.findChildViewById(rootView, id);
      if (llDataUsed8 == null) {
        break missingId;
      }

      id = R.id.ll_one_click_network_transfer;
      AutoLinearLayout llDataUsed9 = ViewBindings.findChildViewById(rootView, id);
      if (llDataUsed9 == null) {
        break missingId;
      }

      id = R.id.ll_reload;
      AutoLinearLayout llDataUsed10 = ViewBindings.findChildViewById(rootView, id);
      if (llDataUsed10 == null) {
        break missingId;
      }

      id = R.id.ll_shutdown_warranty_number;
      AutoLinearLayout llDataUsed11 = ViewBindings.findChildViewById(rootView, id);
      if (llDataUsed11 == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree below rootView, so the order here does not have to
      // follow nesting; it only decides which missing id gets reported first.
      id = R.id.nsl_view;
      NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.pr_mileage_dialog;
      ProgressBar pbDataUsed = ViewBindings.findChildViewById(rootView, id);
      if (pbDataUsed == null) {
        break missingId;
      }

      id = R.id.pr_mileage_today_dialog;
      ProgressBar pbDataUsed1 = ViewBindings.findChildViewById(rootView, id);
      if (pbDataUsed1 == null) {
        break missingId;
      }

      // The list ids are camel-case rvRecycler and rvRecycler_fleet, unlike the rv_recycler id
      // used by the other list bindings.
      id = R.id.rvRecycler;
      RecyclerView rvDataUsed = ViewBindings.findChildViewById(rootView, id);
      if (rvDataUsed == null) {
        break missingId;
      }

      id = R.id.rvRecycler_fleet;
      RecyclerView rvDataUsed1 = ViewBindings.findChildViewById(rootView, id);
      if (rvDataUsed1 == null) {
        break missingId;
      }

      id = R.id.tv_average_speed;
      TextView tvCurrentUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUsed == null) {
        break missingId;
      }

      id = R.id.tv_day_mileage;
      TextView tvCurrentUsed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUsed1 == null) {
        break missingId;
      }

      id = R.id.tv_day_mileage_today;
      TextView tvDataExpireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataExpireTitle == null) {
        break missingId;
      }

      id = R.id.tv_driver_reload;
      TextView tvDataExpireValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDataExpireValue == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_locationUpdateTime;
      TextView tvTitleText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText1 == null) {
        break missingId;
      }

      id = R.id.tv_next_call;
      TextView tvTrafficValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficValue == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvTrafficValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficValue1 == null) {
        break missingId;
      }

      id = R.id.tv_total_mileage;
      TextView tvTrafficValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficValue2 == null) {
        break missingId;
      }

      // rootView is cast unchecked, and the 29 children are passed in exactly the order they were
      // found, matching the constructor's parameters.
      return new FragmentTerminalLayoutBinding((AutoLinearLayout) rootView, buyMoreCard, lineDetailsCard,
          llDataExpire, llDataUsed, llDataUsed1, llDataUsed2, llDataUsed3, llDataUsed4, llDataUsed5,
          llDataUsed6, llDataUsed7, llDataUsed8, llDataUsed9, llDataUsed10, llDataUsed11,
          mainContent, pbDataUsed, pbDataUsed1, rvDataUsed, rvDataUsed1,
          tvCurrentUsed, tvCurrentUsed1, tvDataExpireTitle, tvDataExpireValue, tvTitleText,
          tvTitleText1, tvTrafficValue, tvTrafficValue1, tvTrafficValue2);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName turns it into
    // the package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
