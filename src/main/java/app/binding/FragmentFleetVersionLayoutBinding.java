/*
 * Wraps a layout whose root is an AutoFrameLayout and exposes 69 of its descendant views as public
 * final fields. inflate inflates the layout detached, optionally adds it to the parent, and hands
 * the root to bind, which casts it and calls the private constructor. The constructor runs one
 * ViewBindings.findChildViewById lookup per field against the same root and stores each result
 * without checking it. A view the layout lacks therefore leaves its field null rather than failing
 * the bind, so code reading a field cannot assume it is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the views of fragment_fleet_version_layout, the fleet home (app.alarm.HomeFragment): the
 * header, banner, shortcut grid with its scroll indicator, and the statistics, after-sales, route,
 * monitoring and to-do cards, under the names the fragment reads.
 */
public final class FragmentFleetVersionLayoutBinding {
  /**
   * The view passed to bind after its cast; it is the only field not produced by a child lookup,
   * and getRoot returns it.
   */
  public final AutoFrameLayout root;

  /**
   * Lookup result for refresh_layout; like every child field below, it is null when no view under
   * that ID exists.
   */
  public final SmartRefreshLayout refreshLayout;
  public final AutoLinearLayout frameHeader;
  /**
   * textView2 to textView8 come from text_view_2 to text_view_8, so each field's number matches
   * its ID suffix and there is no textView1.
   */
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;
  public final TextView textView5;
  public final TextView textView6;
  public final TextView textView7;
  public final TextView textView8;
  public final XBanner xbanner;
  public final RecyclerView recyclerViewFirst;
  public final AutoRelativeLayout relativeLayout;
  /**
   * Typed as plain View, so whatever view class sits under the divider ID is stored without a cast
   * that could fail.
   */
  public final View divider;
  public final ImageView imageView;
  /**
   * cardOne to cardFour map to card_one to card_four; the card fields then jump to cardSeven and
   * cardEight, with no fifth or sixth card bound.
   */
  public final CardView cardOne;
  public final CardView cardTwo;
  public final CardView cardThree;
  public final CardView cardFour;
  public final CardView cardSeven;
  public final CardView cardEight;
  /**
   * cvRoute and cvToDo follow a different naming scheme from the numbered cards and are bound to
   * cv_route and cv_to_do.
   */
  public final CardView cvRoute;
  public final CardView cvToDo;
  /**
   * The linear layout numbers skip 2 and 16, matching the IDs the constructor looks up.
   */
  public final AutoLinearLayout linearLayout1;
  public final AutoLinearLayout linearLayout3;
  public final AutoLinearLayout linearLayout4;
  public final AutoLinearLayout linearLayout5;
  public final AutoLinearLayout linearLayout6;
  public final AutoLinearLayout linearLayout7;
  public final AutoLinearLayout linearLayout8;
  public final AutoLinearLayout linearLayout9;
  public final AutoLinearLayout linearLayout10;
  public final AutoLinearLayout linearLayout11;
  public final AutoLinearLayout linearLayout12;
  public final AutoLinearLayout linearLayout13;
  public final AutoLinearLayout linearLayout14;
  public final AutoLinearLayout linearLayout15;
  public final AutoLinearLayout linearLayout17;
  /**
   * textView9 to textView39 continue the text_view_N numbering from textView8 without gaps.
   */
  public final TextView textView9;
  public final TextView textView10;
  public final TextView textView11;
  public final TextView textView12;
  public final TextView textView13;
  public final TextView textView14;
  public final TextView textView15;
  public final TextView textView16;
  public final TextView textView17;
  public final TextView textView18;
  public final TextView textView19;
  public final TextView textView20;
  public final TextView textView21;
  public final TextView textView22;
  public final TextView textView23;
  public final TextView textView24;
  public final TextView textView25;
  public final TextView textView26;
  public final TextView textView27;
  public final TextView textView28;
  public final TextView textView29;
  public final TextView textView30;
  public final TextView textView31;
  public final TextView textView32;
  public final TextView textView33;
  public final TextView textView34;
  public final TextView textView35;
  public final TextView textView36;
  public final TextView textView37;
  public final TextView textView38;
  public final TextView textView39;
  /**
   * Bound to recycler_view_second, separate from recyclerViewFirst looked up near the top.
   */
  public final RecyclerView recyclerViewSecond;

  /**
   * Private, so instances come only through bind. Each assignment infers the lookup's generic type
   * from the field, so a view found under an ID but of another class throws ClassCastException
   * here, while an absent view just yields null. The lookups are independent of each other, so
   * their order has no effect on the result.
   */
  private FragmentFleetVersionLayoutBinding(AutoFrameLayout root) {
    this.root = root;
    this.refreshLayout = ViewBindings.findChildViewById(root, R.id.refresh_layout);
    this.frameHeader = ViewBindings.findChildViewById(root, R.id.frame_header);
    this.textView2 = ViewBindings.findChildViewById(root, R.id.text_view_2);
    this.textView3 = ViewBindings.findChildViewById(root, R.id.text_view_3);
    this.textView4 = ViewBindings.findChildViewById(root, R.id.text_view_4);
    this.textView5 = ViewBindings.findChildViewById(root, R.id.text_view_5);
    this.textView6 = ViewBindings.findChildViewById(root, R.id.text_view_6);
    this.textView7 = ViewBindings.findChildViewById(root, R.id.text_view_7);
    this.textView8 = ViewBindings.findChildViewById(root, R.id.text_view_8);
    this.xbanner = ViewBindings.findChildViewById(root, R.id.xbanner);
    this.recyclerViewFirst = ViewBindings.findChildViewById(root, R.id.recycler_view_first);
    this.relativeLayout = ViewBindings.findChildViewById(root, R.id.relative_layout);
    // Because divider is a plain View field, this lookup can never fail on type.
    this.divider = ViewBindings.findChildViewById(root, R.id.divider);
    this.imageView = ViewBindings.findChildViewById(root, R.id.image_view);
    this.cardOne = ViewBindings.findChildViewById(root, R.id.card_one);
    this.cardTwo = ViewBindings.findChildViewById(root, R.id.card_two);
    this.cardThree = ViewBindings.findChildViewById(root, R.id.card_three);
    this.cardFour = ViewBindings.findChildViewById(root, R.id.card_four);
    this.cardSeven = ViewBindings.findChildViewById(root, R.id.card_seven);
    this.cardEight = ViewBindings.findChildViewById(root, R.id.card_eight);
    this.cvRoute = ViewBindings.findChildViewById(root, R.id.cv_route);
    this.cvToDo = ViewBindings.findChildViewById(root, R.id.cv_to_do);
    this.linearLayout1 = ViewBindings.findChildViewById(root, R.id.linear_layout_1);
    this.linearLayout3 = ViewBindings.findChildViewById(root, R.id.linear_layout_3);
    this.linearLayout4 = ViewBindings.findChildViewById(root, R.id.linear_layout_4);
    this.linearLayout5 = ViewBindings.findChildViewById(root, R.id.linear_layout_5);
    this.linearLayout6 = ViewBindings.findChildViewById(root, R.id.linear_layout_6);
    this.linearLayout7 = ViewBindings.findChildViewById(root, R.id.linear_layout_7);
    this.linearLayout8 = ViewBindings.findChildViewById(root, R.id.linear_layout_8);
    this.linearLayout9 = ViewBindings.findChildViewById(root, R.id.linear_layout_9);
    this.linearLayout10 = ViewBindings.findChildViewById(root, R.id.linear_layout_10);
    this.linearLayout11 = ViewBindings.findChildViewById(root, R.id.linear_layout_11);
    this.linearLayout12 = ViewBindings.findChildViewById(root, R.id.linear_layout_12);
    this.linearLayout13 = ViewBindings.findChildViewById(root, R.id.linear_layout_13);
    this.linearLayout14 = ViewBindings.findChildViewById(root, R.id.linear_layout_14);
    this.linearLayout15 = ViewBindings.findChildViewById(root, R.id.linear_layout_15);
    this.linearLayout17 = ViewBindings.findChildViewById(root, R.id.linear_layout_17);
    this.textView9 = ViewBindings.findChildViewById(root, R.id.text_view_9);
    this.textView10 = ViewBindings.findChildViewById(root, R.id.text_view_10);
    this.textView11 = ViewBindings.findChildViewById(root, R.id.text_view_11);
    this.textView12 = ViewBindings.findChildViewById(root, R.id.text_view_12);
    this.textView13 = ViewBindings.findChildViewById(root, R.id.text_view_13);
    this.textView14 = ViewBindings.findChildViewById(root, R.id.text_view_14);
    this.textView15 = ViewBindings.findChildViewById(root, R.id.text_view_15);
    this.textView16 = ViewBindings.findChildViewById(root, R.id.text_view_16);
    this.textView17 = ViewBindings.findChildViewById(root, R.id.text_view_17);
    this.textView18 = ViewBindings.findChildViewById(root, R.id.text_view_18);
    this.textView19 = ViewBindings.findChildViewById(root, R.id.text_view_19);
    this.textView20 = ViewBindings.findChildViewById(root, R.id.text_view_20);
    this.textView21 = ViewBindings.findChildViewById(root, R.id.text_view_21);
    this.textView22 = ViewBindings.findChildViewById(root, R.id.text_view_22);
    this.textView23 = ViewBindings.findChildViewById(root, R.id.text_view_23);
    this.textView24 = ViewBindings.findChildViewById(root, R.id.text_view_24);
    this.textView25 = ViewBindings.findChildViewById(root, R.id.text_view_25);
    this.textView26 = ViewBindings.findChildViewById(root, R.id.text_view_26);
    this.textView27 = ViewBindings.findChildViewById(root, R.id.text_view_27);
    this.textView28 = ViewBindings.findChildViewById(root, R.id.text_view_28);
    this.textView29 = ViewBindings.findChildViewById(root, R.id.text_view_29);
    this.textView30 = ViewBindings.findChildViewById(root, R.id.text_view_30);
    this.textView31 = ViewBindings.findChildViewById(root, R.id.text_view_31);
    this.textView32 = ViewBindings.findChildViewById(root, R.id.text_view_32);
    this.textView33 = ViewBindings.findChildViewById(root, R.id.text_view_33);
    this.textView34 = ViewBindings.findChildViewById(root, R.id.text_view_34);
    this.textView35 = ViewBindings.findChildViewById(root, R.id.text_view_35);
    this.textView36 = ViewBindings.findChildViewById(root, R.id.text_view_36);
    this.textView37 = ViewBindings.findChildViewById(root, R.id.text_view_37);
    this.textView38 = ViewBindings.findChildViewById(root, R.id.text_view_38);
    this.textView39 = ViewBindings.findChildViewById(root, R.id.text_view_39);
    this.recyclerViewSecond = ViewBindings.findChildViewById(root, R.id.recycler_view_second);
  }

  /**
   * Returns the root given to bind, not the parent passed to inflate.
   */
  public AutoFrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attach set to false so the returned view is the layout root itself, while a
   * non-null parent still lends its layout params. When attachToParent is true the root is added
   * by hand, so parent must then be non-null or addView throws NullPointerException.
   */
  public static FragmentFleetVersionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fleet_version_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent at this point, so a ClassCastException from bind leaves it
    // attached there.
    return bind(root);
  }

  public static FragmentFleetVersionLayoutBinding bind(View rootView) {
    // Runs no checks: a root that is not an AutoFrameLayout throws ClassCastException at the cast,
    // and any missing child is left null instead of producing the missing-ID exception that
    // bindings with required views throw.
    return new FragmentFleetVersionLayoutBinding((AutoFrameLayout) rootView);
  }
}
