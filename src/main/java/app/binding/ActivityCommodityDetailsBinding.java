/*
 * Binds R.layout.activity_commodity_details to 38 typed fields. These are an AutoRelativeLayout
 * root, a RoundedImageView, an included title bar wrapped in ItemInfoBinding, three ImageViews,
 * eleven AutoLinearLayouts, a NestedScrollView, three RecyclerViews, fifteen TextViews, a plain
 * View and an XBanner. inflate creates the tree and passes it to bind, which checks 37 ids as a
 * chain of nested ifs, setting id before each lookup. Any null lookup drops through every
 * enclosing if to one throw naming the id last assigned. Field names and their layout ids differ,
 * so the constructor's assignments are the map between them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rennero.xlyk.R;
import com.stx.xhb.androidx.XBanner;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds direct references to the views of R.layout.activity_commodity_details, so callers need not search the
 * tree again. Every field is final and set once, which ties a binding to the one view tree it was
 * built from. A new tree needs a new inflate or bind call.
 */
public final class ActivityCommodityDetailsBinding {
  public final AutoRelativeLayout rootView;

  /**
   * Holds the RoundedImageView found at R.id.avatar, passed in as the avatar parameter.
   */
  public final RoundedImageView ivDeliveryArrow;

  /**
   * Binding for the include at R.id.title_bar.
   */
  public final ItemInfoBinding titleBar;

  /**
   * ivCommentAvatar, nsvView and icon3 hold the views at R.id.icon1, R.id.icon2 and R.id.icon3.
   */
  public final ImageView ivCommentAvatar;

  /**
   * Typed as ImageView and set from icon2; the NestedScrollView is held in scrollView.
   */
  public final ImageView nsvView;

  public final ImageView icon3;

  /**
   * llDelivery through llRecommend take item_layout1 to item_layout9 in declaration order, so
   * llComment is item_layout7 and llRecommend is item_layout9.
   */
  public final AutoLinearLayout llDelivery;

  public final AutoLinearLayout llSpecification;

  public final AutoLinearLayout llShoppingCart;

  public final AutoLinearLayout llDescription;

  public final AutoLinearLayout llSelectedSpec;

  public final AutoLinearLayout llSpecificationImages;

  public final AutoLinearLayout llComment;

  public final AutoLinearLayout llCommentContent;

  public final AutoLinearLayout llRecommend;

  /**
   * itemLayout10 and itemLayout11 keep the names of their ids, item_layout10 and item_layout11.
   */
  public final AutoLinearLayout itemLayout10;

  public final AutoLinearLayout itemLayout11;

  /**
   * From R.id.scroll_view.
   */
  public final NestedScrollView scrollView;

  /**
   * rvDetails, rvRecommend and rvSkuImages come from recycler_view1, recycler_view2 and
   * recycler_view3.
   */
  public final RecyclerView rvDetails;

  public final RecyclerView rvRecommend;

  public final RecyclerView rvSkuImages;

  /**
   * tvName through tvAddCart take text_view1 to text_view14 in declaration order. For example,
   * tvPrice is text_view8 and tvOriginalPrice is text_view10.
   */
  public final TextView tvName;

  public final TextView tvCartCount;

  public final TextView tvSales;

  public final TextView tvDescription;

  public final TextView tvCommentName;

  public final TextView tvCommentContent;

  public final TextView tvCommentNumber;

  public final TextView tvPrice;

  public final TextView tvAttrNames;

  public final TextView tvOriginalPrice;

  public final TextView tvDelivery;

  public final TextView tvOptionCount;

  public final TextView tvBuyNow;

  public final TextView tvAddCart;

  /**
   * Keeps its id's name, text_view15.
   */
  public final TextView textView15;

  /**
   * Declared as a plain View and filled from R.id.divider.
   */
  public final View llEvaluation;

  /**
   * From R.id.banner.
   */
  public final XBanner banner;

  /**
   * All 38 arguments are positional and many share a type. Swapping two TextViews or layouts still
   * compiles but stores the wrong view; bind passes them in the order listed here.
   */
  public ActivityCommodityDetailsBinding(AutoRelativeLayout rootView,
      RoundedImageView avatar, ItemInfoBinding titleBar,
      ImageView icon1, ImageView icon2, ImageView icon3,
      AutoLinearLayout itemLayout1, AutoLinearLayout itemLayout2,
      AutoLinearLayout itemLayout3, AutoLinearLayout itemLayout4,
      AutoLinearLayout itemLayout5, AutoLinearLayout itemLayout6,
      AutoLinearLayout itemLayout7, AutoLinearLayout itemLayout8,
      AutoLinearLayout itemLayout9, AutoLinearLayout itemLayout10,
      AutoLinearLayout itemLayout11, NestedScrollView scrollView,
      RecyclerView recyclerView1, RecyclerView recyclerView2,
      RecyclerView recyclerView3, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14,
      TextView textView15, View divider, XBanner banner) {
    this.rootView = rootView;
    // Parameter names and field names differ; these assignments are the only place tying each
    // field to its argument.
    this.ivDeliveryArrow = avatar;
    this.titleBar = titleBar;
    this.ivCommentAvatar = icon1;
    this.nsvView = icon2;
    this.icon3 = icon3;
    this.llDelivery = itemLayout1;
    this.llSpecification = itemLayout2;
    this.llShoppingCart = itemLayout3;
    this.llDescription = itemLayout4;
    this.llSelectedSpec = itemLayout5;
    this.llSpecificationImages = itemLayout6;
    this.llComment = itemLayout7;
    this.llCommentContent = itemLayout8;
    this.llRecommend = itemLayout9;
    this.itemLayout10 = itemLayout10;
    this.itemLayout11 = itemLayout11;
    this.scrollView = scrollView;
    this.rvDetails = recyclerView1;
    this.rvRecommend = recyclerView2;
    this.rvSkuImages = recyclerView3;
    this.tvName = textView1;
    this.tvCartCount = textView2;
    this.tvSales = textView3;
    this.tvDescription = textView4;
    this.tvCommentName = textView5;
    this.tvCommentContent = textView6;
    this.tvCommentNumber = textView7;
    this.tvPrice = textView8;
    this.tvAttrNames = textView9;
    this.tvOriginalPrice = textView10;
    this.tvDelivery = textView11;
    this.tvOptionCount = textView12;
    this.tvBuyNow = textView13;
    this.tvAddCart = textView14;
    this.textView15 = textView15;
    // The divider parameter lands in llEvaluation.
    this.llEvaluation = divider;
    this.banner = banner;
  }

  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCommodityDetailsBinding inflate(LayoutInflater inflater) {
    // Null parent and false, so the tree is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityCommodityDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies the root's layout params; attaching is done
    // below.
    View root = inflater.inflate(R.layout.activity_commodity_details, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCommodityDetailsBinding bind(View rootView) {
    // id is set before each lookup and read only after control leaves the nested chain without
    // returning.
    int id;
    id = R.id.avatar;
    // Lookups pass the R constant directly instead of reading id. Each pair must name the same
    // view, or the error would point at a view that was found.
    RoundedImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
    if (avatar != null) {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar != null) {
        // Built right after its include is found; if any later lookup fails it is dropped with the
        // other locals.
        ItemInfoBinding binding_titleBar = ItemInfoBinding.bind(titleBar);
        id = R.id.icon1;
        ImageView icon1 = ViewBindings.findChildViewById(rootView, R.id.icon1);
        if (icon1 != null) {
          id = R.id.icon2;
          ImageView icon2 = ViewBindings.findChildViewById(rootView, R.id.icon2);
          if (icon2 != null) {
            id = R.id.icon3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, R.id.icon3);
            if (icon3 != null) {
              id = R.id.item_layout1;
              AutoLinearLayout itemLayout1 = ViewBindings.findChildViewById(rootView, R.id.item_layout1);
              if (itemLayout1 != null) {
                id = R.id.item_layout2;
                AutoLinearLayout itemLayout2 = ViewBindings.findChildViewById(rootView, R.id.item_layout2);
                if (itemLayout2 != null) {
                  id = R.id.item_layout3;
                  AutoLinearLayout itemLayout3 = ViewBindings.findChildViewById(rootView, R.id.item_layout3);
                  if (itemLayout3 != null) {
                    id = R.id.item_layout4;
                    AutoLinearLayout itemLayout4 = ViewBindings.findChildViewById(rootView, R.id.item_layout4);
                    if (itemLayout4 != null) {
                      id = R.id.item_layout5;
                      // Example: if item_layout5 is missing, the nine checks before it pass, id
                      // becomes R.id.item_layout5, this if fails, and control drops out of every
                      // enclosing if to the throw.
                      AutoLinearLayout itemLayout5 = ViewBindings.findChildViewById(rootView, R.id.item_layout5);
                      if (itemLayout5 != null) {
                        id = R.id.item_layout6;
                        AutoLinearLayout itemLayout6 = ViewBindings.findChildViewById(rootView, R.id.item_layout6);
                        if (itemLayout6 != null) {
                          id = R.id.item_layout7;
                          AutoLinearLayout itemLayout7 = ViewBindings.findChildViewById(rootView, R.id.item_layout7);
                          if (itemLayout7 != null) {
                            id = R.id.item_layout8;
                            AutoLinearLayout itemLayout8 = ViewBindings.findChildViewById(rootView, R.id.item_layout8);
                            if (itemLayout8 != null) {
                              id = R.id.item_layout9;
                              AutoLinearLayout itemLayout9 = ViewBindings.findChildViewById(rootView, R.id.item_layout9);
                              if (itemLayout9 != null) {
                                id = R.id.item_layout10;
                                AutoLinearLayout itemLayout10 = ViewBindings.findChildViewById(rootView, R.id.item_layout10);
                                if (itemLayout10 != null) {
                                  id = R.id.item_layout11;
                                  AutoLinearLayout itemLayout11 = ViewBindings.findChildViewById(rootView, R.id.item_layout11);
                                  if (itemLayout11 != null) {
                                    id = R.id.scroll_view;
                                    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
                                    if (scrollView != null) {
                                      id = R.id.recycler_view1;
                                      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, R.id.recycler_view1);
                                      if (recyclerView1 != null) {
                                        id = R.id.recycler_view2;
                                        RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, R.id.recycler_view2);
                                        if (recyclerView2 != null) {
                                          id = R.id.recycler_view3;
                                          RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, R.id.recycler_view3);
                                          if (recyclerView3 != null) {
                                            id = R.id.text_view1;
                                            // Starts the fifteen TextView lookups, each with the
                                            // same set-then-check pattern.
                                            TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.text_view1);
                                            if (textView1 != null) {
                                              id = R.id.text_view2;
                                              TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.text_view2);
                                              if (textView2 != null) {
                                                id = R.id.text_view3;
                                                TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.text_view3);
                                                if (textView3 != null) {
                                                  id = R.id.text_view4;
                                                  TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.text_view4);
                                                  if (textView4 != null) {
                                                    id = R.id.text_view5;
                                                    TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.text_view5);
                                                    if (textView5 != null) {
                                                      id = R.id.text_view6;
                                                      TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.text_view6);
                                                      if (textView6 != null) {
                                                        id = R.id.text_view7;
                                                        TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.text_view7);
                                                        if (textView7 != null) {
                                                          id = R.id.text_view8;
                                                          TextView textView8 = ViewBindings.findChildViewById(rootView, R.id.text_view8);
                                                          if (textView8 != null) {
                                                            id = R.id.text_view9;
                                                            TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.text_view9);
                                                            if (textView9 != null) {
                                                              id = R.id.text_view10;
                                                              TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.text_view10);
                                                              if (textView10 != null) {
                                                                id = R.id.text_view11;
                                                                TextView textView11 = ViewBindings.findChildViewById(rootView, R.id.text_view11);
                                                                if (textView11 != null) {
                                                                  id = R.id.text_view12;
                                                                  TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.text_view12);
                                                                  if (textView12 != null) {
                                                                    id = R.id.text_view13;
                                                                    TextView textView13 = ViewBindings.findChildViewById(rootView, R.id.text_view13);
                                                                    if (textView13 != null) {
                                                                      id = R.id.text_view14;
                                                                      TextView textView14 = ViewBindings.findChildViewById(rootView, R.id.text_view14);
                                                                      if (textView14 != null) {
                                                                        id = R.id.text_view15;
                                                                        TextView textView15 = ViewBindings.findChildViewById(rootView, R.id.text_view15);
                                                                        if (textView15 != null) {
                                                                          id = R.id.divider;
                                                                          // The only lookup typed as plain View, so any view
                                                                          // class at R.id.divider is accepted.
                                                                          View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                                                                          if (divider != null) {
                                                                            id = R.id.banner;
                                                                            // Last lookup. The generic return of
                                                                            // findChildViewById is cast to XBanner on
                                                                            // assignment, so a different view type at
                                                                            // R.id.banner throws ClassCastException here rather
                                                                            // than reaching the NullPointerException below.
                                                                            XBanner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
                                                                            if (banner != null) {
                                                                              // Reached only when all 37 lookups returned
                                                                              // non-null. The root cast assumes the top element of
                                                                              // activity_commodity_details is an AutoRelativeLayout. Any other
                                                                              // root type throws ClassCastException here, even
                                                                              // though every lookup succeeded.
                                                                              return new ActivityCommodityDetailsBinding((AutoRelativeLayout) rootView,
                                                                                  avatar, binding_titleBar, icon1, icon2, icon3, itemLayout1,
                                                                                  itemLayout2, itemLayout3, itemLayout4, itemLayout5, itemLayout6,
                                                                                  itemLayout7, itemLayout8, itemLayout9, itemLayout10, itemLayout11,
                                                                                  scrollView, recyclerView1, recyclerView2, recyclerView3, textView1,
                                                                                  textView2, textView3, textView4, textView5, textView6, textView7,
                                                                                  textView8, textView9, textView10, textView11, textView12, textView13,
                                                                                  textView14, textView15, divider, banner);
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
    // Example: if all lookups through text_view8 succeed but text_view9 is absent, id holds
    // R.id.text_view9. The binding is never built, and the message names that id, the view meant
    // for tvAttrNames.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached whenever any of the 37 checks fails, since the only return sits in the innermost
    // branch; callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
