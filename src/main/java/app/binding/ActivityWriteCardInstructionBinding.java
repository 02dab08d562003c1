/*
 * Binds the activity_write_card_instruction layout, whose views include a CardView, six images,
 * several text views and a number of linear layouts. The two inflate overloads create the tree and
 * call bind. bind resolves nineteen required ids in a fixed order, wraps the included title with
 * ItemInfoBinding, and passes the views positionally to the constructor. All fields are final and
 * set once, so each instance stays tied to the single inflated tree, whose AutoFrameLayout root is
 * returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;


public final class ActivityWriteCardInstructionBinding {
  public final AutoFrameLayout frameRoot;

  /**
   * Found under card_view_after_sales, the first id checked, so its absence is reported before any
   * other.
   */
  public final CardView cardView;

  /**
   * An ItemInfoBinding for the included title layout rather than the raw view.
   */
  public final ItemInfoBinding headerBar;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final ImageView imageFive;

  public final ImageView imageSix;

  public final AutoLinearLayout layoutOne;

  public final AutoLinearLayout layoutTwo;

  public final AutoLinearLayout layoutThree;

  public final AutoLinearLayout layoutFour;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final AutoLinearLayout layoutFive;

  public final AutoLinearLayout layoutSix;

  public final AutoLinearLayout layoutSeven;

  /**
   * Stores its arguments by position. bind decides which found view each parameter receives, so
   * the two argument lists must change together.
   */
  public ActivityWriteCardInstructionBinding(AutoFrameLayout frameRoot, CardView cardView,
      ItemInfoBinding headerBar, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, ImageView imageFour, ImageView imageFive,
      ImageView imageSix, AutoLinearLayout layoutOne,
      AutoLinearLayout layoutTwo, AutoLinearLayout layoutThree,
      AutoLinearLayout layoutFour, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, AutoLinearLayout layoutFive,
      AutoLinearLayout layoutSix, AutoLinearLayout layoutSeven) {
    this.frameRoot = frameRoot;
    this.cardView = cardView;
    this.headerBar = headerBar;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
  }

  public AutoFrameLayout getRoot() {
    return frameRoot;
  }

  public static ActivityWriteCardInstructionBinding inflate(LayoutInflater inflater) {
    // A null parent and no attachment leave the root detached, without container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityWriteCardInstructionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself comes back and is later cast to
    // AutoFrameLayout in bind.
    View root = inflater.inflate(R.layout.activity_write_card_instruction, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWriteCardInstructionBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.card_view_after_sales;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The header is an included layout bound by ItemInfoBinding. That binding's own checks run
      // before the image lookups that follow.
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      ItemInfoBinding binding_headerBar = ItemInfoBinding.bind(headerBar);

      id = R.id.iv_1;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view under this id that is not an ImageView throws
      // ClassCastException on assignment rather than being treated as missing.
      id = R.id.iv_gif_identification;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.iv_reinsert_the_card;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.ll_issue_commands;
      AutoLinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.ll_no_info;
      AutoLinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.ll_reinsert_the_card;
      AutoLinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      // The vv_bg ids are bound as AutoLinearLayout. The layout must declare them with that class,
      // or assignment fails with ClassCastException.
      id = R.id.vv_bg_1;
      AutoLinearLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.vv_bg_2;
      AutoLinearLayout layoutSix = ViewBindings.findChildViewById(rootView, id);
      if (layoutSix == null) {
        break missingId;
      }

      id = R.id.vv_bg_3;
      AutoLinearLayout layoutSeven = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeven == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root must be an AutoFrameLayout for
      // the cast to pass.
      return new ActivityWriteCardInstructionBinding((AutoFrameLayout) rootView, cardView, binding_headerBar, imageOne,
          imageTwo, imageThree, imageFour, imageFive, imageSix, layoutOne, layoutTwo, layoutThree,
          layoutFour, textOne, textTwo, textThree, textFour, layoutFive, layoutSix, layoutSeven);
    }
    // id holds the lookup that failed. For example, if tv_countdown is missing, thirteen checks
    // pass and the message names tv_countdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
