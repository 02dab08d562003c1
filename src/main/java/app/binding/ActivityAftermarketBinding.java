/*
 * Gives typed access to the views of the activity_aftermarket layout: input fields, clear and
 * photo buttons, two lists, a progress bar and status texts. inflate builds the tree detached,
 * attaches it if asked, and calls bind on the root. bind resolves all twenty-six child views in
 * one fixed order, wraps the include_title view in an ItemInfoBinding, and throws naming the first
 * id not found. The constructor stores each reference in a final field. Callers reach the views
 * only through these fields after a successful bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import base.view.AutoCardView;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class ActivityAftermarketBinding {
  /**
   * Layout root, obtained by casting the view passed to bind.
   */
  public final AutoRelativeLayout rootLayout;

  /**
   * photoFrame, photoCard and previewCard come from al_select_gallery, cv_img and cv_pro_num.
   * previewCard uses the project's AutoCardView, while photoCard is a plain CardView.
   */
  public final AutoFrameLayout photoFrame;

  public final CardView photoCard;

  public final AutoCardView previewCard;

  /**
   * firstInput to fourthInput are bound from et_address, et_faultDescription, et_linkman and
   * et_telephone, in that order.
   */
  public final EditText firstInput;

  public final EditText secondInput;

  public final EditText thirdInput;

  public final EditText fourthInput;

  /**
   * Holder for the include_title view. Unlike the other screens, it is an ItemInfoBinding, so the
   * included layout must match what ItemInfoBinding.bind expects.
   */
  public final ItemInfoBinding toolbar;

  /**
   * image1 to image8 follow bind's order: iv_close_faultDescription, iv_close_linkman,
   * iv_close_telephone, iv_delete, iv_delete_driving_license, iv_fault_file,
   * iv_select_driving_license and iv_select_picture.
   */
  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final ImageView image4;

  public final ImageView image5;

  public final ImageView image6;

  public final ImageView image7;

  public final ImageView image8;

  /**
   * layoutOne to layoutFour are ll_address, ll_close_faultDescription, ll_close_linkman and
   * ll_close_telephone.
   */
  public final AutoLinearLayout layoutOne;

  public final AutoLinearLayout layoutTwo;

  public final AutoLinearLayout layoutThree;

  public final AutoLinearLayout layoutFour;

  /**
   * Bound from progress_video_1. footerText, from tv_video_progress, is looked up last.
   */
  public final ProgressBar progressBar;

  /**
   * listOne is rv_recycler and listTwo is rv_video_recycler.
   */
  public final RecyclerView listOne;

  public final RecyclerView listTwo;

  /**
   * titleText is tv_apply and subtitleText is tv_upload.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  /**
   * Parameters arrive in the same order bind looks the views up. Swapping two arguments of the
   * same type, such as two ImageViews, would compile and bind the wrong views silently.
   */
  public ActivityAftermarketBinding(AutoRelativeLayout rootLayout, AutoFrameLayout photoFrame,
      CardView photoCard, AutoCardView previewCard, EditText firstInput, EditText secondInput,
      EditText thirdInput, EditText fourthInput, ItemInfoBinding toolbar, ImageView image1,
      ImageView image2, ImageView image3, ImageView image4, ImageView image5, ImageView image6,
      ImageView image7, ImageView image8, AutoLinearLayout layoutOne, AutoLinearLayout layoutTwo,
      AutoLinearLayout layoutThree, AutoLinearLayout layoutFour, ProgressBar progressBar,
      RecyclerView listOne, RecyclerView listTwo, TextView titleText, TextView subtitleText,
      TextView footerText) {
    this.rootLayout = rootLayout;
    this.photoFrame = photoFrame;
    this.photoCard = photoCard;
    this.previewCard = previewCard;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.toolbar = toolbar;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.progressBar = progressBar;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public AutoRelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * No parent is given, so the returned tree is detached.
   */
  public static ActivityAftermarketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAftermarketBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated with attach false so the returned view is the layout root that bind
    // casts. The optional addView then attaches it.
    View root = inflater.inflate(R.layout.activity_aftermarket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAftermarketBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing one ends the block.
    int id;
    // A break at any check skips the constructor and falls through to the error after the block.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view that was not
      // found. If al_select_gallery is missing, the message names it and nothing else is searched.
      id = R.id.al_select_gallery;
      AutoFrameLayout photoFrame = ViewBindings.findChildViewById(rootView, R.id.al_select_gallery);
      if (photoFrame == null) {
        break missingId;
      }

      id = R.id.cv_img;
      CardView photoCard = ViewBindings.findChildViewById(rootView, R.id.cv_img);
      if (photoCard == null) {
        break missingId;
      }

      id = R.id.cv_pro_num;
      AutoCardView previewCard = ViewBindings.findChildViewById(rootView, R.id.cv_pro_num);
      if (previewCard == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText firstInput = ViewBindings.findChildViewById(rootView, R.id.et_address);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.et_faultDescription;
      EditText secondInput = ViewBindings.findChildViewById(rootView, R.id.et_faultDescription);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.et_linkman;
      EditText thirdInput = ViewBindings.findChildViewById(rootView, R.id.et_linkman);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.et_telephone;
      EditText fourthInput = ViewBindings.findChildViewById(rootView, R.id.et_telephone);
      if (fourthInput == null) {
        break missingId;
      }

      id = R.id.include_title;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (toolbar == null) {
        break missingId;
      }
      // Only reached once the include exists. ItemInfoBinding.bind then checks the included
      // layout's own children.
      ItemInfoBinding binding_toolbar = ItemInfoBinding.bind(toolbar);

      id = R.id.iv_close_faultDescription;
      ImageView image1 = ViewBindings.findChildViewById(rootView, R.id.iv_close_faultDescription);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_close_linkman;
      ImageView image2 = ViewBindings.findChildViewById(rootView, R.id.iv_close_linkman);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_close_telephone;
      ImageView image3 = ViewBindings.findChildViewById(rootView, R.id.iv_close_telephone);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView image4 = ViewBindings.findChildViewById(rootView, R.id.iv_delete);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.iv_delete_driving_license;
      ImageView image5 = ViewBindings.findChildViewById(rootView, R.id.iv_delete_driving_license);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.iv_fault_file;
      ImageView image6 = ViewBindings.findChildViewById(rootView, R.id.iv_fault_file);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.iv_select_driving_license;
      ImageView image7 = ViewBindings.findChildViewById(rootView, R.id.iv_select_driving_license);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.iv_select_picture;
      ImageView image8 = ViewBindings.findChildViewById(rootView, R.id.iv_select_picture);
      if (image8 == null) {
        break missingId;
      }

      id = R.id.ll_address;
      AutoLinearLayout layoutOne =
          ViewBindings.findChildViewById(rootView, R.id.ll_address);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.ll_close_faultDescription;
      AutoLinearLayout layoutTwo =
          ViewBindings.findChildViewById(rootView, R.id.ll_close_faultDescription);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.ll_close_linkman;
      AutoLinearLayout layoutThree =
          ViewBindings.findChildViewById(rootView, R.id.ll_close_linkman);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.ll_close_telephone;
      AutoLinearLayout layoutFour =
          ViewBindings.findChildViewById(rootView, R.id.ll_close_telephone);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.progress_video_1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_video_1);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView listOne = ViewBindings.findChildViewById(rootView, R.id.rv_recycler);
      if (listOne == null) {
        break missingId;
      }

      id = R.id.rv_video_recycler;
      RecyclerView listTwo = ViewBindings.findChildViewById(rootView, R.id.rv_video_recycler);
      if (listTwo == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_apply);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.tv_upload);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_video_progress;
      TextView footerText = ViewBindings.findChildViewById(rootView, R.id.tv_video_progress);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires an AutoRelativeLayout at the layout's root; otherwise a
      // ClassCastException is thrown after all lookups succeed.
      return new ActivityAftermarketBinding((AutoRelativeLayout) rootView, photoFrame, photoCard,
          previewCard, firstInput, secondInput, thirdInput, fourthInput, binding_toolbar, image1,
          image2, image3, image4, image5, image6, image7, image8, layoutOne, layoutTwo,
          layoutThree, layoutFour, progressBar, listOne, listTwo, titleText, subtitleText,
          footerText);
    }
    // The numeric id becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
