/*
 * Holds typed references to the views of a detail layout whose root is an AutoLinearLayout, so
 * callers read public fields instead of looking each view up. The static bind method looks up
 * fifteen child IDs under the given root in a fixed order. It then passes the results, by
 * position, to the constructor, which stores each one in a public final field. If any lookup
 * fails, bind throws instead of returning a partial binding, so every field of a returned instance
 * holds a view found at bind time.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class DetailScrollBinding2 {
  /**
   * The same view that was passed to bind, cast to AutoLinearLayout.
   */
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ScrollView copyButton;

  @NonNull
  public final AutoLinearLayout notificationBanner;

  @NonNull
  public final TextView faultDescriptionText;

  @NonNull
  public final TextView saleAfterNoText;

  @NonNull
  public final TextView licensePlateText;

  @NonNull
  public final TextView frameNumberText;

  @NonNull
  public final TextView linkmanText;

  @NonNull
  public final TextView telephoneText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView saleAfterTimeText;

  @NonNull
  public final TextView receivableText;

  @NonNull
  public final TextView uncollectedText;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView footerView;

  /**
   * Parameters are assigned strictly by position, so the field a view lands in depends only on
   * argument order. For example, the ScrollView found under R.id.list arrives as scrollView and is
   * stored in copyButton, and the view found under R.id.tv_affiliate arrives as titleView and
   * becomes faultDescriptionText.
   */
  public DetailScrollBinding2(@NonNull AutoLinearLayout rootView, @NonNull ScrollView scrollView,
      @NonNull AutoLinearLayout contentLayout, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView descriptionView,
      @NonNull TextView priceView, @NonNull TextView quantityView, @NonNull TextView statusView,
      @NonNull TextView dateView, @NonNull TextView timeView, @NonNull TextView addressView,
      @NonNull TextView phoneView, @NonNull TextView emailView, @NonNull TextView noteView,
      @NonNull TextView footerView) {
    this.rootView = rootView;
    this.copyButton = scrollView;
    this.notificationBanner = contentLayout;
    this.faultDescriptionText = titleView;
    this.saleAfterNoText = subtitleView;
    this.licensePlateText = descriptionView;
    this.frameNumberText = priceView;
    this.linkmanText = quantityView;
    this.telephoneText = statusView;
    this.companyNameText = dateView;
    this.saleAfterTimeText = timeView;
    this.receivableText = addressView;
    this.uncollectedText = phoneView;
    this.addressLabel = emailView;
    this.noteView = noteView;
    this.footerView = footerView;
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById on rootView. The order of the lookups only
   * decides which ID is reported when several are missing: the earliest in this sequence wins.
   */
  @NonNull
  public static DetailScrollBinding2 bind(@NonNull View rootView) {
    // On the first missing child, falls through to report its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    // For example, if R.id.tv_contacts is absent, the loop breaks with id equal to that value, and
    // the exception names it.
    missingId: {
      id = R.id.list;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      AutoLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_affiliate;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_after_sales_address;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tv_after_sales_time;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_copy_license_number;
      TextView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.tv_fault_description;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_fees_payable;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_number;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.tv_outstanding_expenses;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.tv_processing_status;
      TextView emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views. The cast throws
      // ClassCastException if the root is not an AutoLinearLayout. The argument order here must
      // match the constructor's parameter order.
      return new DetailScrollBinding2((AutoLinearLayout) rootView, scrollView, contentLayout,
          titleView, subtitleView, descriptionView, priceView, quantityView, statusView, dateView,
          timeView, addressView, phoneView, emailView, noteView, footerView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
