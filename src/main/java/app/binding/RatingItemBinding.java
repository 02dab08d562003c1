/*
 * Gives typed access to the views of one rating list item: ten image slots, three row containers,
 * a SimpleRatingBar and four text views. inflate builds the tree from rating_item and forwards it
 * to bind. bind searches for each required child in a fixed order, stops at the first missing ID,
 * and on success passes the views to the constructor. The root layout is stored twice, as rootView
 * and as footerRow, so both fields refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class RatingItemBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  /**
   * ivShoppingImg through ivShoppingImg9 hold, in order, the views found under icon1 through
   * icon10. From ivShoppingImg1 on, the suffix is one less than the icon number; for example,
   * ivShoppingImg4 holds icon5.
   */
  @NonNull
  public final ImageView ivShoppingImg;

  @NonNull
  public final ImageView ivShoppingImg1;

  @NonNull
  public final ImageView ivShoppingImg2;

  @NonNull
  public final ImageView ivShoppingImg3;

  @NonNull
  public final ImageView ivShoppingImg4;

  @NonNull
  public final ImageView ivShoppingImg5;

  @NonNull
  public final ImageView ivShoppingImg6;

  @NonNull
  public final ImageView ivShoppingImg7;

  @NonNull
  public final ImageView ivShoppingImg8;

  @NonNull
  public final ImageView ivShoppingImg9;

  /**
   * llImgLayout, llImgLayout2 and llImgLayout3 hold the rows found under rating_row, star_row and
   * info_row, in that order.
   */
  @NonNull
  public final AutoLinearLayout llImgLayout;

  @NonNull
  public final AutoLinearLayout llImgLayout2;

  @NonNull
  public final AutoLinearLayout llImgLayout3;

  /**
   * This field is not looked up by ID. bind sets it to the same root view as rootView, so changes
   * made through either field affect the whole item.
   */
  @NonNull
  public final AutoLinearLayout footerRow;

  @NonNull
  public final SimpleRatingBar srbScore;

  /**
   * The four TextViews map, in order, to tv_rating_title, tv_rating_subtitle, score_text and
   * tv_rating_value. For example, tvTime holds the view under tv_rating_title.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvEvaluationContent;

  @NonNull
  public final TextView tvShoppingTitle;

  @NonNull
  public final TextView tvShoppingDesc;

  /**
   * Stores the arguments by position. When called from bind, the rootView and footerRow arguments
   * are the same object.
   */
  public RatingItemBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull ImageView icon6, @NonNull ImageView icon7,
      @NonNull ImageView icon8, @NonNull ImageView icon9, @NonNull ImageView icon10,
      @NonNull AutoLinearLayout ratingRow, @NonNull AutoLinearLayout starRow,
      @NonNull AutoLinearLayout infoRow, @NonNull AutoLinearLayout footerRow,
      @NonNull SimpleRatingBar ratingBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView scoreText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.ivShoppingImg = icon1;
    this.ivShoppingImg1 = icon2;
    this.ivShoppingImg2 = icon3;
    this.ivShoppingImg3 = icon4;
    this.ivShoppingImg4 = icon5;
    this.ivShoppingImg5 = icon6;
    this.ivShoppingImg6 = icon7;
    this.ivShoppingImg7 = icon8;
    this.ivShoppingImg8 = icon9;
    this.ivShoppingImg9 = icon10;
    this.llImgLayout = ratingRow;
    this.llImgLayout2 = starRow;
    this.llImgLayout3 = infoRow;
    this.footerRow = footerRow;
    this.srbScore = ratingBar;
    this.tvTime = titleText;
    this.tvEvaluationContent = subtitleText;
    this.tvShoppingTitle = scoreText;
    this.tvShoppingDesc = valueText;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent's layout parameters apply without attaching. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 18 children by ID and builds the binding. It throws NullPointerException naming the
   * first missing ID, or ClassCastException if the root or a found view has an unexpected type.
   */
  @NonNull
  public static RatingItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error path can report it.
    int id;
    missingId: {
      // The search order decides which ID is reported when several are absent. For example, if
      // both icon3 and rating_bar are missing, the message names only icon3.
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, R.id.icon1);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, R.id.icon2);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, R.id.icon3);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, R.id.icon4);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, R.id.icon5);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, R.id.icon6);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      ImageView icon7 = ViewBindings.findChildViewById(rootView, R.id.icon7);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.icon8;
      ImageView icon8 = ViewBindings.findChildViewById(rootView, R.id.icon8);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.icon9;
      ImageView icon9 = ViewBindings.findChildViewById(rootView, R.id.icon9);
      if (icon9 == null) {
        break missingId;
      }

      id = R.id.icon10;
      ImageView icon10 = ViewBindings.findChildViewById(rootView, R.id.icon10);
      if (icon10 == null) {
        break missingId;
      }

      id = R.id.rating_row;
      AutoLinearLayout ratingRow = ViewBindings.findChildViewById(rootView, R.id.rating_row);
      if (ratingRow == null) {
        break missingId;
      }

      id = R.id.star_row;
      AutoLinearLayout starRow = ViewBindings.findChildViewById(rootView, R.id.star_row);
      if (starRow == null) {
        break missingId;
      }

      id = R.id.info_row;
      AutoLinearLayout infoRow = ViewBindings.findChildViewById(rootView, R.id.info_row);
      if (infoRow == null) {
        break missingId;
      }

      // The root layout doubles as the footer row.
      AutoLinearLayout footerRow = (AutoLinearLayout) rootView;

      // This point is reached only after the root cast above succeeded. A root of another type
      // throws ClassCastException at that cast, after the first 13 lookups and before rating_bar
      // is searched.
      id = R.id.rating_bar;
      SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_rating_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_rating_title);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_rating_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.tv_rating_subtitle);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, R.id.score_text);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.tv_rating_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, R.id.tv_rating_value);
      if (valueText == null) {
        break missingId;
      }

      // footerRow is passed twice, once as the root and once as the footer row, which is why both
      // fields point at one view.
      return new RatingItemBinding(footerRow, icon1, icon2, icon3, icon4, icon5,
          icon6, icon7, icon8, icon9, icon10, ratingRow, starRow, infoRow, footerRow, ratingBar,
          titleText, subtitleText, scoreText, valueText);
    }
    // getResourceName converts the stored numeric ID into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
