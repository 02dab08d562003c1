/*
 * Keeps typed references to the views of the activity_pending_order1 layout, plus a
 * ShortcutBinding built for the included header. Both inflate overloads inflate that layout and
 * delegate to bind. bind makes 30 ID lookups in a fixed order, wraps header_layout through
 * ShortcutBinding.bind and passes the results by position to the constructor. The first lookup
 * that returns null ends the search and raises a NullPointerException carrying that resource's
 * name, so bind never returns a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class ActivityPendingOrder1Binding {
  @NonNull
  public final AutoRelativeLayout rootView;

  /**
   * Holds the binding that ShortcutBinding.bind builds from the view with ID header_layout, not
   * the view itself.
   */
  @NonNull
  public final ShortcutBinding headerBinding;

  /**
   * The three ImageView fields take image_left, image_middle and image_right, in that order.
   */
  @NonNull
  public final ImageView ivCarPic;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final ImageView ivStatus;

  /**
   * The seven AutoLinearLayout fields take container_one through container_seven in order. So
   * rvLayout holds container_four and is a layout; the RecyclerView is rvImages.
   */
  @NonNull
  public final AutoLinearLayout llLicensePlate;

  @NonNull
  public final AutoLinearLayout llPendingPayment;

  @NonNull
  public final AutoLinearLayout llPendingProcess;

  @NonNull
  public final AutoLinearLayout rvLayout;

  @NonNull
  public final AutoLinearLayout llProcessing;

  @NonNull
  public final AutoLinearLayout llCompleted;

  @NonNull
  public final AutoLinearLayout containerSeven;

  /**
   * The only AutoRelativeLayout besides the root; bind looks it up as footer_layout.
   */
  @NonNull
  public final AutoRelativeLayout footerLayout;

  /**
   * The RecyclerView found under R.id.recyclerView. bind sets no adapter or layout manager on it,
   * so the caller must.
   */
  @NonNull
  public final RecyclerView rvImages;

  /**
   * The twelve fields from tvLicensePlate through tvOperationPhotos take text_one through
   * text_twelve in order. For example, tvPayAmount is text_eight and tvStatus is text_ten.
   */
  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvIsExpress;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvExpressAmount;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvOperationPhotos;

  /**
   * tvPay through tvCopyOrderNo take text_extra_1 through text_extra_5 in order.
   */
  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvCancelUnpaid;

  @NonNull
  public final TextView tvCancelPending;

  @NonNull
  public final TextView tvCopyPlate;

  @NonNull
  public final TextView tvCopyOrderNo;

  /**
   * Assigns arguments to fields strictly by position, with parameter names unrelated to the field
   * names. For example, the fifteenth argument, textOne, becomes tvLicensePlate. Changing the
   * parameter order without also changing bind's call moves views into the wrong fields. No null
   * checks are made here.
   */
  public ActivityPendingOrder1Binding(@NonNull AutoRelativeLayout rootView,
      @NonNull ShortcutBinding headerBinding, @NonNull ImageView imageLeft,
      @NonNull ImageView imageMiddle, @NonNull ImageView imageRight,
      @NonNull AutoLinearLayout containerOne, @NonNull AutoLinearLayout containerTwo,
      @NonNull AutoLinearLayout containerThree, @NonNull AutoLinearLayout containerFour,
      @NonNull AutoLinearLayout containerFive, @NonNull AutoLinearLayout containerSix,
      @NonNull AutoLinearLayout containerSeven, @NonNull AutoRelativeLayout footerLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive,
      @NonNull TextView textSix, @NonNull TextView textSeven, @NonNull TextView textEight,
      @NonNull TextView textNine, @NonNull TextView textTen, @NonNull TextView textEleven,
      @NonNull TextView textTwelve, @NonNull TextView textExtra1, @NonNull TextView textExtra2,
      @NonNull TextView textExtra3, @NonNull TextView textExtra4, @NonNull TextView textExtra5) {
    // rootView is the same object bind received, cast to AutoRelativeLayout.
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.ivCarPic = imageLeft;
    this.ivReceipt = imageMiddle;
    this.ivStatus = imageRight;
    this.llLicensePlate = containerOne;
    this.llPendingPayment = containerTwo;
    this.llPendingProcess = containerThree;
    this.rvLayout = containerFour;
    this.llProcessing = containerFive;
    this.llCompleted = containerSix;
    this.containerSeven = containerSeven;
    this.footerLayout = footerLayout;
    this.rvImages = recyclerView;
    this.tvLicensePlate = textOne;
    this.tvMobile = textTwo;
    this.tvOrderNo = textThree;
    this.tvIsExpress = textFour;
    this.tvPayType = textFive;
    this.tvRemarks = textSix;
    this.tvExpressAmount = textSeven;
    this.tvPayAmount = textEight;
    this.tvTotalAmount = textNine;
    this.tvStatus = textTen;
    this.tvStatusHint = textEleven;
    this.tvOperationPhotos = textTwelve;
    this.tvPay = textExtra1;
    this.tvCancelUnpaid = textExtra2;
    this.tvCancelPending = textExtra3;
    this.tvCopyPlate = textExtra4;
    this.tvCopyOrderNo = textExtra5;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingOrder1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from a container and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingOrder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root for bind; parent
    // only shapes LayoutParams.
    View root = inflater.inflate(R.layout.activity_pending_order1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingOrder1Binding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    // Lookups run in the order below, and only the first missing view is reported. Example: if
    // container_four is absent, the header, three images and three containers (seven lookups)
    // succeed, id becomes R.id.container_four and the remaining 22 lookups are skipped.
    missingId: {
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is wrapped before the other lookups run. If any later lookup fails, this
      // binding is discarded.
      ShortcutBinding headerBinding = ShortcutBinding.bind(headerLayout);

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_middle;
      ImageView imageMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imageMiddle == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.container_one;
      AutoLinearLayout containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = R.id.container_two;
      AutoLinearLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.container_three;
      AutoLinearLayout containerThree = ViewBindings.findChildViewById(rootView, id);
      if (containerThree == null) {
        break missingId;
      }

      id = R.id.container_four;
      AutoLinearLayout containerFour = ViewBindings.findChildViewById(rootView, id);
      if (containerFour == null) {
        break missingId;
      }

      id = R.id.container_five;
      AutoLinearLayout containerFive = ViewBindings.findChildViewById(rootView, id);
      if (containerFive == null) {
        break missingId;
      }

      id = R.id.container_six;
      AutoLinearLayout containerSix = ViewBindings.findChildViewById(rootView, id);
      if (containerSix == null) {
        break missingId;
      }

      id = R.id.container_seven;
      AutoLinearLayout containerSeven = ViewBindings.findChildViewById(rootView, id);
      if (containerSeven == null) {
        break missingId;
      }

      // The footer is the only lookup typed as AutoRelativeLayout, so a footer_layout of another
      // type fails the generic assignment.
      id = R.id.footer_layout;
      AutoRelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The twelve numbered text lookups start here, followed by the five text_extra lookups;
      // their order mirrors the constructor's TextView parameters.
      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_seven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.text_eight;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.text_nine;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.text_ten;
      TextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.text_eleven;
      TextView textEleven = ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      id = R.id.text_twelve;
      TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      id = R.id.text_extra_1;
      TextView textExtra1 = ViewBindings.findChildViewById(rootView, id);
      if (textExtra1 == null) {
        break missingId;
      }

      id = R.id.text_extra_2;
      TextView textExtra2 = ViewBindings.findChildViewById(rootView, id);
      if (textExtra2 == null) {
        break missingId;
      }

      id = R.id.text_extra_3;
      TextView textExtra3 = ViewBindings.findChildViewById(rootView, id);
      if (textExtra3 == null) {
        break missingId;
      }

      id = R.id.text_extra_4;
      TextView textExtra4 = ViewBindings.findChildViewById(rootView, id);
      if (textExtra4 == null) {
        break missingId;
      }

      id = R.id.text_extra_5;
      TextView textExtra5 = ViewBindings.findChildViewById(rootView, id);
      if (textExtra5 == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null. The cast throws ClassCastException if
      // the inflated root is not an AutoRelativeLayout.
      return new ActivityPendingOrder1Binding((AutoRelativeLayout) rootView, headerBinding, imageLeft,
          imageMiddle, imageRight, containerOne, containerTwo, containerThree, containerFour,
          containerFive, containerSix, containerSeven, footerLayout, recyclerView, textOne, textTwo,
          textThree, textFour, textFive, textSix, textSeven, textEight, textNine, textTen,
          textEleven, textTwelve, textExtra1, textExtra2, textExtra3, textExtra4, textExtra5);
    }
    // getResourceName turns the failed numeric id into a package:type/entry name, so the message
    // shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
