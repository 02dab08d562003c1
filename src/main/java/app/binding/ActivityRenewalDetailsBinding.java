/*
 * Wraps the activity_renewal_details layout: inflate loads it and bind looks up its 21 required
 * children plus one included title bar. The lookups are nested ifs, each entered only if the
 * previous view was found. id is reassigned before every lookup, so falling out of the nest leaves
 * the failed id for the error message. The constructor then copies each found view into a final
 * field, several of which are named differently from their ids.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * References to the views of R.layout.activity_renewal_details, fixed once at construction.
 */
public final class ActivityRenewalDetailsBinding {
  /**
   * Top view of the layout. bind fills it by casting the view it is given.
   */
  public final AutoRelativeLayout rootView;

  /**
   * Binding of the title_bar include, produced by ItemInfoBinding.bind.
   */
  public final ItemInfoBinding titleBar;

  /**
   * icon1 holds icon4, ivSelectCar icon5, ivServiceState icon6 and ivCompany icon7.
   */
  public final ImageView icon1;

  public final ImageView ivSelectCar;

  public final ImageView ivServiceState;

  public final ImageView ivCompany;

  /**
   * itemLayout1 holds item_layout15, itemLayout2 item_layout16, emptyLayout item_layout17 and
   * itemLayout4 item_layout13.
   */
  public final AutoLinearLayout itemLayout1;

  public final AutoLinearLayout itemLayout2;

  public final AutoLinearLayout emptyLayout;

  public final AutoLinearLayout itemLayout4;

  /**
   * itemLayout5 holds item_layout6, while itemLayout6, itemLayout7 and itemLayout8 hold
   * item_layout18, item_layout19 and item_layout20.
   */
  public final AutoLinearLayout itemLayout5;

  public final AutoLinearLayout itemLayout6;

  public final AutoLinearLayout itemLayout7;

  public final AutoLinearLayout itemLayout8;

  /**
   * Holds recycler_view.
   */
  public final RecyclerView rvRecycler;

  /**
   * textView1 through textView7 hold text_view18 through text_view24 in sequence, so textView1 is
   * text_view18 and textView7 is text_view24.
   */
  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  /**
   * Arguments are positional and grouped by type: 4 image views, 8 layouts and 7 text views, each
   * group sharing one type. The order must match the call in bind, or views are silently swapped.
   * Nothing is checked for null here.
   */
  public ActivityRenewalDetailsBinding(AutoRelativeLayout rootView, ItemInfoBinding titleBar,
      ImageView icon1, ImageView icon2, ImageView icon3,
      ImageView icon4, AutoLinearLayout itemLayout1,
      AutoLinearLayout itemLayout2, AutoLinearLayout itemLayout3,
      AutoLinearLayout itemLayout4, AutoLinearLayout itemLayout5,
      AutoLinearLayout itemLayout6, AutoLinearLayout itemLayout7,
      AutoLinearLayout itemLayout8, RecyclerView recyclerView,
      TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6,
      TextView textView7) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.icon1 = icon1;
    this.ivSelectCar = icon2;
    this.ivServiceState = icon3;
    this.ivCompany = icon4;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.emptyLayout = itemLayout3;
    this.itemLayout4 = itemLayout4;
    this.itemLayout5 = itemLayout5;
    this.itemLayout6 = itemLayout6;
    this.itemLayout7 = itemLayout7;
    this.itemLayout8 = itemLayout8;
    this.rvRecycler = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * Returns the root captured at construction.
   */
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  public static ActivityRenewalDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRenewalDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back. Attaching happens
    // explicitly just below.
    View root = inflater.inflate(R.layout.activity_renewal_details, parent, false);
    // Requires a non-null parent whenever the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_renewal_details. The first missing child aborts binding
   * with an exception instead of a partial result.
   */
  public static ActivityRenewalDetailsBinding bind(View rootView) {
    // Tracks the id most recently tried. Each lookup sets it first, so after any failed check it
    // names the view that was not found.
    int id;
    id = R.id.title_bar;
    // The lookup repeats the id constant instead of reading id. Changing one of the two without
    // the other would search for one view but report another.
    View titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
    if (titleBar != null) {
      // The include is bound as soon as it is found, before any later lookup runs.
      ItemInfoBinding binding_titleBar = ItemInfoBinding.bind(titleBar);
      id = R.id.icon4;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, R.id.icon4);
      if (icon1 != null) {
        id = R.id.icon5;
        ImageView icon2 = ViewBindings.findChildViewById(rootView, R.id.icon5);
        if (icon2 != null) {
          id = R.id.icon6;
          ImageView icon3 = ViewBindings.findChildViewById(rootView, R.id.icon6);
          if (icon3 != null) {
            id = R.id.icon7;
            ImageView icon4 = ViewBindings.findChildViewById(rootView, R.id.icon7);
            if (icon4 != null) {
              id = R.id.item_layout15;
              AutoLinearLayout itemLayout1 = ViewBindings.findChildViewById(rootView, R.id.item_layout15);
              if (itemLayout1 != null) {
                id = R.id.item_layout16;
                AutoLinearLayout itemLayout2 = ViewBindings.findChildViewById(rootView, R.id.item_layout16);
                if (itemLayout2 != null) {
                  id = R.id.item_layout17;
                  AutoLinearLayout itemLayout3 = ViewBindings.findChildViewById(rootView, R.id.item_layout17);
                  if (itemLayout3 != null) {
                    id = R.id.item_layout13;
                    AutoLinearLayout itemLayout4 = ViewBindings.findChildViewById(rootView, R.id.item_layout13);
                    if (itemLayout4 != null) {
                      id = R.id.item_layout6;
                      AutoLinearLayout itemLayout5 = ViewBindings.findChildViewById(rootView, R.id.item_layout6);
                      if (itemLayout5 != null) {
                        id = R.id.item_layout18;
                        AutoLinearLayout itemLayout6 = ViewBindings.findChildViewById(rootView, R.id.item_layout18);
                        if (itemLayout6 != null) {
                          id = R.id.item_layout19;
                          AutoLinearLayout itemLayout7 = ViewBindings.findChildViewById(rootView, R.id.item_layout19);
                          if (itemLayout7 != null) {
                            id = R.id.item_layout20;
                            AutoLinearLayout itemLayout8 = ViewBindings.findChildViewById(rootView, R.id.item_layout20);
                            if (itemLayout8 != null) {
                              id = R.id.recycler_view;
                              RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                              if (recyclerView != null) {
                                id = R.id.text_view18;
                                TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.text_view18);
                                if (textView1 != null) {
                                  id = R.id.text_view19;
                                  TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.text_view19);
                                  if (textView2 != null) {
                                    id = R.id.text_view20;
                                    TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.text_view20);
                                    if (textView3 != null) {
                                      id = R.id.text_view21;
                                      TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.text_view21);
                                      if (textView4 != null) {
                                        id = R.id.text_view22;
                                        TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.text_view22);
                                        if (textView5 != null) {
                                          id = R.id.text_view23;
                                          TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.text_view23);
                                          if (textView6 != null) {
                                            id = R.id.text_view24;
                                            TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.text_view24);
                                            if (textView7 != null) {
                                              // The root cast assumes activity_renewal_details's top element is
                                              // an AutoRelativeLayout. Any other type throws
                                              // ClassCastException after all lookups have
                                              // succeeded.
                                              return new ActivityRenewalDetailsBinding((AutoRelativeLayout) rootView,
                                                  binding_titleBar, icon1, icon2, icon3, icon4,
                                                  itemLayout1, itemLayout2, itemLayout3, itemLayout4,
                                                  itemLayout5, itemLayout6, itemLayout7, itemLayout8,
                                                  recyclerView, textView1, textView2, textView3, textView4,
                                                  textView5, textView6, textView7);
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached whenever any nested check fails. For example, if recycler_view is absent, id was
    // last set to R.id.recycler_view, and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
