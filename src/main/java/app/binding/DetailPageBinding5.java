/*
 * Holds typed references to the views of one detail-page layout, so callers can use them without
 * repeated lookups. The static bind method searches a fixed list of child IDs under a root view
 * that is already inflated, and stops at the first ID it cannot find. When every ID is found, bind
 * passes the views to the constructor, which stores each one in a final field. The local id
 * variable always holds the last ID tried, which lets the error path name the view that was not
 * found. bind returns an instance only when every listed view was found.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * Instances never change after construction: every field is final and is set once in the
 * constructor.
 */
public final class DetailPageBinding5 {
  /**
   * This is the view passed to bind, cast to AutoLinearLayout. Unlike every other field, it is not
   * looked up by ID.
   */
  @NonNull
  public final AutoLinearLayout root;

  /**
   * Holds the CardView that bind finds under R.id.card_view.
   */
  @NonNull
  public final CardView tvCopyOrderNo;

  @NonNull
  public final ScrollView notificationLayout;

  /**
   * carInfoLayout, installLayout and remarkLayout receive, in that order, the layouts found under
   * content_layout, section_layout and footer_layout.
   */
  @NonNull
  public final AutoLinearLayout carInfoLayout;

  @NonNull
  public final AutoLinearLayout installLayout;

  @NonNull
  public final AutoLinearLayout remarkLayout;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * tvStatus through tvCopyPlate receive, in declaration order, the TextViews found under
   * subtitle_text through footer_text. The pairing is positional, so reordering the constructor's
   * assignments or bind's arguments changes which view each field holds.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvFrameNumber;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvOtherAmount;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvInstallService;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvFinanceState;

  @NonNull
  public final TextView tvInstallTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvCopyPlate;

  /**
   * Stores each argument in the field at the same position. The parameter names follow the layout
   * IDs while the field names differ, so the assignments below are the only place that shows which
   * view ends up in which field.
   */
  public DetailPageBinding5(@NonNull AutoLinearLayout root, @NonNull CardView cardView,
      @NonNull ScrollView scrollView, @NonNull AutoLinearLayout contentLayout,
      @NonNull AutoLinearLayout sectionLayout, @NonNull AutoLinearLayout footerLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView dateText,
      @NonNull TextView countText, @NonNull TextView nameText, @NonNull TextView addressText,
      @NonNull TextView phoneText, @NonNull TextView statusText, @NonNull TextView remarkText,
      @NonNull TextView timeText, @NonNull TextView typeText, @NonNull TextView amountText,
      @NonNull TextView noteText, @NonNull TextView labelText, @NonNull TextView valueText,
      @NonNull TextView detailText, @NonNull TextView extraText, @NonNull TextView footerText) {
    this.root = root;
    // The card found under card_view is exposed as tvCopyOrderNo.
    this.tvCopyOrderNo = cardView;
    this.notificationLayout = scrollView;
    this.carInfoLayout = contentLayout;
    this.installLayout = sectionLayout;
    this.remarkLayout = footerLayout;
    this.productRecyclerView = recyclerView;
    this.titleText = titleText;
    // From here each TextView parameter goes into the next field in order. For example,
    // subtitleText becomes tvStatus and footerText becomes tvCopyPlate.
    this.tvStatus = subtitleText;
    this.tvStatusHint = priceText;
    this.tvLicensePlate = dateText;
    this.tvFrameNumber = countText;
    this.tvCarType = nameText;
    this.tvOrderAmount = addressText;
    this.tvCouponAmount = phoneText;
    this.tvOtherAmount = statusText;
    this.tvPayAmount = remarkText;
    this.tvOrderNo = timeText;
    this.tvCreateTime = typeText;
    this.tvPayTime = amountText;
    this.tvInstallService = noteText;
    this.tvPayType = labelText;
    this.tvFinanceState = valueText;
    this.tvInstallTime = detailText;
    this.tvRemark = extraText;
    this.tvCopyPlate = footerText;
  }

  /**
   * Resolves all 25 required children of rootView in the fixed order below and builds the binding.
   * It throws NullPointerException naming the first ID that is not found, and ClassCastException
   * if rootView or a found view has an unexpected type.
   */
  @NonNull
  public static DetailPageBinding5 bind(@NonNull View rootView) {
    // Records the ID currently being searched, so that after a break it names exactly the view
    // that was not found.
    int id;
    // Every failed lookup breaks out of this block to the error path below. Reaching the return
    // inside the block means all 25 child views were found.
    missingId: {
      // id is set before each lookup rather than after it, because a break must leave it holding
      // the ID just tried.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      // Lookups stop at the first gap. For example, if card_view is present but scrollView is
      // absent, no later ID is searched and the message names scrollView.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      AutoLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.section_layout;
      AutoLinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, R.id.section_layout);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      AutoLinearLayout footerLayout = ViewBindings.findChildViewById(rootView, R.id.footer_layout);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_detail);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById returns the view cast to the variable's declared type. A view of another
      // class under one of these IDs therefore fails with ClassCastException instead of returning
      // null.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, R.id.price_text);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, R.id.date_text);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, R.id.count_text);
      if (countText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.name_text);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, R.id.address_text);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, R.id.phone_text);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, R.id.status_text);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = ViewBindings.findChildViewById(rootView, R.id.remark_text);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, R.id.time_text);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, R.id.type_text);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, R.id.amount_text);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, R.id.note_text);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, R.id.label_text);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, R.id.value_text);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, R.id.detail_text);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, R.id.extra_text);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, R.id.footer_text);
      if (footerText == null) {
        break missingId;
      }

      // This line runs only when all lookups succeeded. The root is cast here, so a root of
      // another type fails only after the whole search.
      return new DetailPageBinding5((AutoLinearLayout) rootView, cardView, scrollView,
          contentLayout, sectionLayout, footerLayout, recyclerView, titleText, subtitleText, priceText,
          dateText, countText, nameText, addressText, phoneText, statusText, remarkText, timeText,
          typeText, amountText, noteText, labelText, valueText, detailText, extraText, footerText);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing scrollView gives a name ending in id/scrollView, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so bind never hands back a binding with
    // views left unfilled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
