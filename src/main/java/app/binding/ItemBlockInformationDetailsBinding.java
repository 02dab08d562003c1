/*
 * Binds the views of the item_block_information_details layout to final fields. inflate creates
 * the layout detached, adds it to the parent only on request, and hands the new root to bind. bind
 * looks up each required child by ID in a fixed order and stops at the first one not found,
 * reporting its resource name. Only when every lookup succeeds does it cast the root and call the
 * constructor, which maps each positional parameter to a field whose name differs from the
 * parameter's. The fields are final, so a binding's views never change after construction.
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
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * Binding for the order detail layout: one image, five AutoLinearLayouts and thirteen TextViews,
 * all required.
 */
public final class ItemBlockInformationDetailsBinding {
  /**
   * The same object bind received, cast to AutoLinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final TextView tvAbnormalFeedback;

  @NonNull
  public final TextView tvAftersalesInfo;

  @NonNull
  public final TextView tvAftersalesProgress;

  @NonNull
  public final AutoLinearLayout llFeedbackDescription;

  /**
   * Filled from the R.id.iv_next_after_sales lookup, the first lookup bind performs.
   */
  @NonNull
  public final ImageView ivNextAfterSales;

  @NonNull
  public final AutoLinearLayout llFeedbackType;

  @NonNull
  public final TextView tvAftersalesState;

  @NonNull
  public final TextView tvDaysFailure;

  @NonNull
  public final TextView tvFeedbackDescription;

  @NonNull
  public final TextView tvFeedbackType;

  @NonNull
  public final TextView tvHighSpeedCheckpoint;

  /**
   * The only field whose name matches its constructor parameter, yet bind fills it from
   * R.id.ll_more_info.
   */
  @NonNull
  public final AutoLinearLayout priceLayout;

  @NonNull
  public final TextView tvInstallEquipment;

  @NonNull
  public final TextView tvPlatformStatus;

  @NonNull
  public final AutoLinearLayout llNext;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTransitTime;

  @NonNull
  public final TextView tvTypeBayonet;

  /**
   * Thirteen consecutive TextView parameters mean a misordered call still compiles. This order
   * must match the return statement in bind, which passes arguments positionally.
   */
  public ItemBlockInformationDetailsBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imageView,
      @NonNull AutoLinearLayout headerLayout, @NonNull AutoLinearLayout itemLayout,
      @NonNull AutoLinearLayout priceLayout, @NonNull AutoLinearLayout stateLayout,
      @NonNull TextView addressText, @NonNull TextView countText, @NonNull TextView dateText,
      @NonNull TextView nameText, @NonNull TextView oldPriceText,
      @NonNull TextView orderNumberText, @NonNull TextView phoneText,
      @NonNull TextView priceText, @NonNull TextView remarkText, @NonNull TextView statusText,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView totalText) {
    this.rootView = rootView;
    // Parameter names follow bind's local names, not the field names, so trace a field back
    // through the ID in bind. For example, headerLayout comes from ll_feedbackDescription and
    // lands in llFeedbackDescription.
    this.ivNextAfterSales = imageView;
    this.llFeedbackDescription = headerLayout;
    this.llFeedbackType = itemLayout;
    this.priceLayout = priceLayout;
    this.llNext = stateLayout;
    // The thirteen text fields are assigned in the same order as the TextView lookups in bind,
    // from tv_abnormal_feedback through tv_typeBayonet.
    this.tvAbnormalFeedback = addressText;
    this.tvAftersalesInfo = countText;
    this.tvAftersalesProgress = dateText;
    this.tvAftersalesState = nameText;
    this.tvDaysFailure = oldPriceText;
    this.tvFeedbackDescription = orderNumberText;
    this.tvFeedbackType = phoneText;
    this.tvHighSpeedCheckpoint = priceText;
    this.tvInstallEquipment = remarkText;
    this.tvPlatformStatus = statusText;
    this.tvRegion = subtitleText;
    this.tvTransitTime = titleText;
    this.tvTypeBayonet = totalText;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the root field only; nothing is looked up again, so a view removed after bind is
    // still held by its field.
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise addView dereferences it.
   */
  @NonNull
  public static ItemBlockInformationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned and can be bound.
    // Attaching, when requested, happens only in the addView below.
    View root = inflater.inflate(R.layout.item_block_information_details, parent, false);
    // addView runs after inflation, so bind receives the same root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws from bind here, after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemBlockInformationDetailsBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the view that was not
    // found. For example, if ll_feedbackType is absent, the first two lookups pass, id becomes
    // R.id.ll_feedbackType, the third lookup returns null, and the message names that entry.
    int id;
    missingId: {
      id = R.id.iv_next_after_sales;
      // findChildViewById is generic, so a view of another type under this ID throws
      // ClassCastException here instead of being reported as missing.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_feedbackDescription;
      AutoLinearLayout headerLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ll_feedbackType;
      AutoLinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ll_more_info;
      // Local names here do not match the fields: this ll_more_info view becomes priceLayout, and
      // the ll_next view after it becomes llNext.
      AutoLinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.ll_next;
      AutoLinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Each TextView lookup below follows the same set, check and break pattern. Their order
      // decides which ID is named when several views are missing.
      id = R.id.tv_abnormal_feedback;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_aftersales_info;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_aftersales_progress;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_aftersales_state;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_daysFailure;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.tv_feedbackDescription;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.tv_feedbackType;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_highSpeedCheckpoint;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_installEquipment;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tv_platformStatus;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_transitTime;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_typeBayonet;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        // Breaking here still reports tv_typeBayonet, because id was set just before this lookup.
        break missingId;
      }

      // Reached only when all eighteen child lookups found a view.
      return new ItemBlockInformationDetailsBinding((AutoLinearLayout) rootView, imageView, headerLayout,
          itemLayout, priceLayout, stateLayout, addressText, countText, dateText, nameText,
          oldPriceText, orderNumberText, phoneText, priceText, remarkText, statusText,
          subtitleText, titleText, totalText);
    }
    // Builds the message from the name of the first missing id. The exception type is
    // NullPointerException even though nothing has been dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported. Lookups after it never run, so other absent views
    // stay unreported until this one exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
