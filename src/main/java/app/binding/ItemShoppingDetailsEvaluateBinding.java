/*
 * Collects typed references to the 17 required child views of one item_shopping_details_evaluate
 * row, plus its AutoLinearLayout root. inflate creates the row without attaching it, adds it to
 * the parent only when asked, and delegates to bind. bind checks the children one by one in a
 * fixed order, keeping the id of the current lookup in a local variable. The first child that is
 * not found ends the labeled block and turns into a NullPointerException carrying that id's
 * resource name. Only when all 17 are found does the constructor run, so a binding never holds a
 * null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ItemShoppingDetailsEvaluateBinding {
  public final AutoLinearLayout rootLayout;

  /**
   * Each of the nine image fields, ivShoppingImg1 to ivShoppingImg9, is required: bind fails if
   * the layout lacks any one of the nine ids, even when a row shows fewer images.
   */
  public final ImageView ivShoppingImg1;

  public final ImageView ivShoppingImg2;

  public final ImageView ivShoppingImg3;

  public final ImageView ivShoppingImg4;

  public final ImageView ivShoppingImg5;

  public final ImageView ivShoppingImg6;

  public final ImageView ivShoppingImg7;

  public final ImageView ivShoppingImg8;

  public final ImageView ivShoppingImg9;

  public final AutoLinearLayout llImgLayout;

  public final RoundedImageView rivUserHead;

  public final RecyclerView rvShoppingImg;

  public final SimpleRatingBar srbShoppingScore;

  public final TextView tvEvaluateContent;

  public final TextView tvShoppingContent;

  public final TextView tvTime;

  public final TextView tvUserName;

  /**
   * Arguments are stored by position, not by name: infoLayout becomes llImgLayout, commentList
   * becomes rvShoppingImg, titleText becomes tvEvaluateContent, nameText becomes
   * tvShoppingContent, dateText becomes tvTime and countText becomes tvUserName. bind passes the
   * views in this same order.
   */
  public ItemShoppingDetailsEvaluateBinding(AutoLinearLayout rootLayout, ImageView image1, ImageView image2,
      ImageView image3, ImageView image4, ImageView image5, ImageView image6, ImageView image7,
      ImageView image8, ImageView image9, AutoLinearLayout infoLayout, RoundedImageView avatar,
      RecyclerView commentList, SimpleRatingBar ratingBar, TextView titleText, TextView nameText,
      TextView dateText, TextView countText) {
    this.rootLayout = rootLayout;
    this.ivShoppingImg1 = image1;
    this.ivShoppingImg2 = image2;
    this.ivShoppingImg3 = image3;
    this.ivShoppingImg4 = image4;
    this.ivShoppingImg5 = image5;
    this.ivShoppingImg6 = image6;
    this.ivShoppingImg7 = image7;
    this.ivShoppingImg8 = image8;
    this.ivShoppingImg9 = image9;
    this.llImgLayout = infoLayout;
    this.rivUserHead = avatar;
    this.rvShoppingImg = commentList;
    this.srbShoppingScore = ratingBar;
    this.tvEvaluateContent = titleText;
    this.tvShoppingContent = nameText;
    this.tvTime = dateText;
    this.tvUserName = countText;
  }

  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  public static ItemShoppingDetailsEvaluateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so that layout params are generated from it, but attachToRoot stays
    // false and the add is done by hand below. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_shopping_details_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShoppingDetailsEvaluateBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing one ends the block.
    int id;
    // Lookups run in the same order as the constructor arguments. For example, if
    // iv_shopping_img_1 through iv_shopping_img_4 exist but iv_shopping_img_5 does not, id still
    // holds R.id.iv_shopping_img_5 when the block is left, and that name appears in the exception.
    missingId: {
      id = R.id.iv_shopping_img_1;
      // Each lookup repeats the id constant instead of reading the local id. Renaming a view means
      // changing both the assignment above and this argument, or the error message will name the
      // wrong view.
      ImageView image1 = ViewBindings.findChildViewById(rootView, R.id.iv_shopping_img_1);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_shopping_img_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, R.id.iv_shopping_img_2);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_shopping_img_3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, R.id.iv_shopping_img_3);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.iv_shopping_img_4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, R.id.iv_shopping_img_4);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.iv_shopping_img_5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, R.id.iv_shopping_img_5);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.iv_shopping_img_6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, R.id.iv_shopping_img_6);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.iv_shopping_img_7;
      ImageView image7 = ViewBindings.findChildViewById(rootView, R.id.iv_shopping_img_7);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.iv_shopping_img_8;
      ImageView image8 = ViewBindings.findChildViewById(rootView, R.id.iv_shopping_img_8);
      if (image8 == null) {
        break missingId;
      }

      id = R.id.iv_shopping_img_9;
      ImageView image9 = ViewBindings.findChildViewById(rootView, R.id.iv_shopping_img_9);
      if (image9 == null) {
        break missingId;
      }

      id = R.id.ll_img_layout;
      AutoLinearLayout infoLayout =
          ViewBindings.findChildViewById(rootView, R.id.ll_img_layout);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.riv_userHead;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, R.id.riv_userHead);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.rv_shopping_img;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, R.id.rv_shopping_img);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.srb_shopping_score;
      SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.srb_shopping_score);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_content;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_evaluate_content);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_shopping_content;
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.tv_shopping_content);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView dateText = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (dateText == null) {
        break missingId;
      }

      // This ID is also used for the count view in ItemCompanyMemberListBinding. Renaming or removing it
      // in one layout does not update the other binding.
      id = R.id.tv_user_name;
      TextView countText = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (countText == null) {
        break missingId;
      }

      // The root cast happens only here, after all 17 children are found, so a root that is not an
      // AutoLinearLayout fails with ClassCastException and not with the missing-view message.
      return new ItemShoppingDetailsEvaluateBinding((AutoLinearLayout) rootView, image1, image2, image3, image4,
          image5, image6, image7, image8, image9, infoLayout, avatar, commentList, ratingBar,
          titleText, nameText, dateText, countText);
    }
    // getResourceName returns the full package:type/entry form of the id. If the id is unknown to
    // these resources, it throws Resources.NotFoundException before the NullPointerException below
    // is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
