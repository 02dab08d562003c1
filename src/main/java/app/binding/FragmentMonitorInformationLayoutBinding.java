/*
 * Binds a layout with an AutoLinearLayout root to cards, images, linear sections, two
 * RecyclerViews and nineteen text views, all of them mandatory. inflate creates the detached root,
 * optionally adds it to the parent and hands it to bind. bind looks up each child by ID in a fixed
 * sequence inside a labeled block and breaks out on the first null; the constructor is reached
 * only when every lookup succeeded, and otherwise the ID left in id becomes a resource name in a
 * NullPointerException. Constructor parameters and bind's arguments share one positional order,
 * which differs from the field names in two places.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for a layout with an AutoLinearLayout root and 42 required child views. All fields are
 * final and set only by the constructor, so a binding never switches to other views.
 */
public final class FragmentMonitorInformationLayoutBinding {
  /**
   * The layout root, stored after the cast in bind and returned by getRoot.
   */
  @NonNull
  public final AutoLinearLayout rootView;

  /**
   * Looked up under card_view_call, the first ID bind checks.
   */
  @NonNull
  public final CardView cardOne;

  /**
   * Looked up under cv_day.
   */
  @NonNull
  public final CardView cardTwo;

  /**
   * Looked up under cv_monitoring_situation.
   */
  @NonNull
  public final CardView cardThree;

  /**
   * Filled from the constructor's cardFour parameter, which bind looks up under cv_moon_call.
   */
  @NonNull
  public final CardView cvMoonCall;

  /**
   * Filled from the constructor's imageOne parameter, which bind looks up under ivArrowhead.
   */
  @NonNull
  public final ImageView ivArrowhead;

  /**
   * Looked up under iv_assessment_description.
   */
  @NonNull
  public final ImageView imageTwo;

  /**
   * layoutOne to layoutTen take ll_bulletin_statistics through ll_more_moon_info in bind's lookup
   * order, so each number reflects its place in that order rather than anything in the ID.
   */
  @NonNull
  public final AutoLinearLayout layoutOne;

  @NonNull
  public final AutoLinearLayout layoutTwo;

  @NonNull
  public final AutoLinearLayout layoutThree;

  @NonNull
  public final AutoLinearLayout layoutFour;

  @NonNull
  public final AutoLinearLayout layoutFive;

  @NonNull
  public final AutoLinearLayout layoutSix;

  @NonNull
  public final AutoLinearLayout layoutSeven;

  @NonNull
  public final AutoLinearLayout layoutEight;

  @NonNull
  public final AutoLinearLayout layoutNine;

  /**
   * Looked up under ll_more_moon_info, the last linear section before the two cards that interrupt
   * the sequence.
   */
  @NonNull
  public final AutoLinearLayout layoutTen;

  /**
   * Typed CardView although its ID, ll_no_data_day, starts like the linear-section IDs; the layout
   * must hold a CardView under that ID for bind to succeed.
   */
  @NonNull
  public final CardView cardFive;

  /**
   * Looked up under ll_no_data_moon and, like cardFive, typed CardView.
   */
  @NonNull
  public final CardView cardSix;

  /**
   * layoutEleven to layoutThirteen come from ll_no_day_call, ll_statistics_for_this_month and
   * ll_statistics_for_this_month_2.
   */
  @NonNull
  public final AutoLinearLayout layoutEleven;

  @NonNull
  public final AutoLinearLayout layoutTwelve;

  @NonNull
  public final AutoLinearLayout layoutThirteen;

  /**
   * Looked up under rv_day_recycler.
   */
  @NonNull
  public final RecyclerView recyclerOne;

  /**
   * Looked up under rv_moon_info.
   */
  @NonNull
  public final RecyclerView recyclerTwo;

  /**
   * textOne to textNineteen are numbered in bind's lookup order, from tv_assemble_count through
   * tv_trajectory_completeness.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TextView textThirteen;

  @NonNull
  public final TextView textFourteen;

  @NonNull
  public final TextView textFifteen;

  @NonNull
  public final TextView textSixteen;

  @NonNull
  public final TextView textSeventeen;

  @NonNull
  public final TextView textEighteen;

  /**
   * Looked up under tv_trajectory_completeness, the final lookup; only when it succeeds is the
   * binding built.
   */
  @NonNull
  public final TextView textNineteen;

  /**
   * Takes 43 views in the order bind passes them: the root, then the 42 children. Two parameters
   * are stored under other names, cardFour into cvMoonCall and imageOne into ivArrowhead. Callers
   * must pass non-null views, since nothing here checks them.
   */
  public FragmentMonitorInformationLayoutBinding(@NonNull AutoLinearLayout rootView, @NonNull CardView cardOne,
      @NonNull CardView cardTwo, @NonNull CardView cardThree, @NonNull CardView cardFour,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull AutoLinearLayout layoutOne,
      @NonNull AutoLinearLayout layoutTwo, @NonNull AutoLinearLayout layoutThree,
      @NonNull AutoLinearLayout layoutFour, @NonNull AutoLinearLayout layoutFive,
      @NonNull AutoLinearLayout layoutSix, @NonNull AutoLinearLayout layoutSeven,
      @NonNull AutoLinearLayout layoutEight, @NonNull AutoLinearLayout layoutNine,
      @NonNull AutoLinearLayout layoutTen, @NonNull CardView cardFive, @NonNull CardView cardSix,
      @NonNull AutoLinearLayout layoutEleven, @NonNull AutoLinearLayout layoutTwelve,
      @NonNull AutoLinearLayout layoutThirteen, @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive,
      @NonNull TextView textSix, @NonNull TextView textSeven, @NonNull TextView textEight,
      @NonNull TextView textNine, @NonNull TextView textTen, @NonNull TextView textEleven,
      @NonNull TextView textTwelve, @NonNull TextView textThirteen, @NonNull TextView textFourteen,
      @NonNull TextView textFifteen, @NonNull TextView textSixteen, @NonNull TextView textSeventeen,
      @NonNull TextView textEighteen, @NonNull TextView textNineteen) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cvMoonCall = cardFour;
    this.ivArrowhead = imageOne;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.layoutNine = layoutNine;
    this.layoutTen = layoutTen;
    this.cardFive = cardFive;
    this.cardSix = cardSix;
    this.layoutEleven = layoutEleven;
    this.layoutTwelve = layoutTwelve;
    this.layoutThirteen = layoutThirteen;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.textEighteen = textEighteen;
    this.textNineteen = textNineteen;
  }

  /**
   * Returns the same view bind cast, not the parent passed to inflate.
   */
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so bind receives the layout's own root rather than the parent. A
   * non-null parent still supplies the layout params.
   */
  @NonNull
  public static FragmentMonitorInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_monitor_information_layout, parent, false);
    // Throws NullPointerException when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so if bind throws for a missing child the parent still
    // keeps the inflated view.
    return bind(root);
  }

  /**
   * Every lookup is required. The first null result stops the search and throws, so no partly
   * filled binding is ever returned. Lookups run in ascending ID order, from 2131296505 to
   * 2131298781. That is why cardFive and cardSix are checked between layoutTen and layoutEleven.
   */
  @NonNull
  public static FragmentMonitorInformationLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break.
    int id;
    // Example: if every view exists except tv_call_btn, the block runs all lookups up to textOne,
    // sets id to R.id.tv_call_btn, gets null and breaks; id still holds that ID, so the message
    // names tv_call_btn and the remaining 17 text lookups never run.
    missingId: {
      id = R.id.card_view_call;
      // A view found under this ID but of another type throws ClassCastException here rather than
      // being reported as missing.
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      // Reached only when cardOne was found; each step below relies on every earlier one having
      // succeeded, since a break skips all later lookups.
      id = R.id.cv_day;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.cv_monitoring_situation;
      CardView cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      // The card under cv_moon_call is kept in the local cardFour, which the constructor stores as
      // cvMoonCall.
      id = R.id.cv_moon_call;
      CardView cardFour = ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      // The local imageOne becomes the ivArrowhead field.
      id = R.id.ivArrowhead;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.iv_assessment_description;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.ll_bulletin_statistics;
      AutoLinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.ll_bulletin_statistics_count;
      AutoLinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.ll_call_day_info;
      AutoLinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      // ll_layout binds here as layoutFour, its position among the linear sections.
      id = R.id.ll_layout;
      AutoLinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.ll_monitor_info;
      AutoLinearLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.ll_monitor_no_info;
      AutoLinearLayout layoutSix = ViewBindings.findChildViewById(rootView, id);
      if (layoutSix == null) {
        break missingId;
      }

      id = R.id.ll_monitor_pause_no_info;
      AutoLinearLayout layoutSeven = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeven == null) {
        break missingId;
      }

      id = R.id.ll_more_monitoring_alarm_info;
      AutoLinearLayout layoutEight = ViewBindings.findChildViewById(rootView, id);
      if (layoutEight == null) {
        break missingId;
      }

      // Needs its own view, separate from ll_more_monitoring_alarm_info looked up just before; the
      // two are not interchangeable.
      id = R.id.ll_more_monitoring_alarm_info_2;
      AutoLinearLayout layoutNine = ViewBindings.findChildViewById(rootView, id);
      if (layoutNine == null) {
        break missingId;
      }

      id = R.id.ll_more_moon_info;
      AutoLinearLayout layoutTen = ViewBindings.findChildViewById(rootView, id);
      if (layoutTen == null) {
        break missingId;
      }

      // These two cards are looked up out of field grouping only because of ID order. Their
      // constructor position matches this order.
      id = R.id.ll_no_data_day;
      CardView cardFive = ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      id = R.id.ll_no_data_moon;
      CardView cardSix = ViewBindings.findChildViewById(rootView, id);
      if (cardSix == null) {
        break missingId;
      }

      // Back to AutoLinearLayout after the two cards; layoutEleven continues the numbering from
      // layoutTen.
      id = R.id.ll_no_day_call;
      AutoLinearLayout layoutEleven = ViewBindings.findChildViewById(rootView, id);
      if (layoutEleven == null) {
        break missingId;
      }

      id = R.id.ll_statistics_for_this_month;
      AutoLinearLayout layoutTwelve = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwelve == null) {
        break missingId;
      }

      id = R.id.ll_statistics_for_this_month_2;
      AutoLinearLayout layoutThirteen = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirteen == null) {
        break missingId;
      }

      // Both RecyclerViews are required like the rest. A layout without either one makes bind
      // throw with its resource name.
      id = R.id.rv_day_recycler;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      // The second and last RecyclerView lookup; it fills recyclerTwo.
      id = R.id.rv_moon_info;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      // Nineteen TextViews follow in ascending ID order. Dropping any one from the layout makes
      // bind fail at that ID.
      id = R.id.tv_assemble_count;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_call_btn;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_call_day_count;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.tv_call_moon_count;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.tv_drift_count;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.tv_historical_statistics;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.tv_kh_time;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.tv_mileage_traveled;
      TextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.tv_monitor;
      TextView textEleven = ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      id = R.id.tv_monitor_info_text;
      TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      // Fills textThirteen, directly after tv_monitor_info_text filled textTwelve.
      id = R.id.tv_monitor_pause_info_text;
      TextView textThirteen = ViewBindings.findChildViewById(rootView, id);
      if (textThirteen == null) {
        break missingId;
      }

      id = R.id.tv_not_qualified;
      TextView textFourteen = ViewBindings.findChildViewById(rootView, id);
      if (textFourteen == null) {
        break missingId;
      }

      id = R.id.tv_notification_time;
      TextView textFifteen = ViewBindings.findChildViewById(rootView, id);
      if (textFifteen == null) {
        break missingId;
      }

      id = R.id.tv_number_shielding_times;
      TextView textSixteen = ViewBindings.findChildViewById(rootView, id);
      if (textSixteen == null) {
        break missingId;
      }

      id = R.id.tv_online_rate;
      TextView textSeventeen = ViewBindings.findChildViewById(rootView, id);
      if (textSeventeen == null) {
        break missingId;
      }

      id = R.id.tv_operating_days;
      TextView textEighteen = ViewBindings.findChildViewById(rootView, id);
      if (textEighteen == null) {
        break missingId;
      }

      // The last lookup; when it returns non-null the block reaches the return below and the
      // NullPointerException path after the block is skipped.
      id = R.id.tv_trajectory_completeness;
      TextView textNineteen = ViewBindings.findChildViewById(rootView, id);
      if (textNineteen == null) {
        break missingId;
      }

      // The root cast runs only after all 42 children were found, and throws ClassCastException if
      // rootView is not an AutoLinearLayout. Argument order must match the constructor exactly,
      // because swapping two same-typed views still compiles.
      return new FragmentMonitorInformationLayoutBinding((AutoLinearLayout) rootView, cardOne, cardTwo, cardThree, cardFour,
          imageOne, imageTwo, layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive, layoutSix,
          layoutSeven, layoutEight, layoutNine, layoutTen, cardFive, cardSix, layoutEleven,
          layoutTwelve, layoutThirteen, recyclerOne, recyclerTwo, textOne, textTwo, textThree,
          textFour, textFive, textSix, textSeven, textEight, textNine, textTen, textEleven,
          textTwelve, textThirteen, textFourteen, textFifteen, textSixteen, textSeventeen,
          textEighteen, textNineteen);
    }
    // id holds the ID whose lookup failed. getResourceName turns it into a package:type/entry name
    // for the message, and throws Resources.NotFoundException if these resources do not know the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as an inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
