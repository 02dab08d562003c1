/*
 * Holds references to seven TextViews inside a MyAutoFrameLayout root, covering ACC, address,
 * location time, speed and mileage values as named by their IDs. bind casts the root, then
 * searches its descendants one ID at a time in a fixed order. It returns a binding only when all
 * seven are found. The first absent ID stops the search and is reported through a
 * NullPointerException, so callers must pass a view inflated from the matching layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import base.view.AutoLayout.MyAutoFrameLayout;

import com.rennero.xlyk.R;

public final class MultiTextFrameBinding {
  @NonNull
  public final MyAutoFrameLayout rootView;

  @NonNull
  public final MyAutoFrameLayout infoLayout;

  @NonNull
  public final TextView accText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final TextView currentMileageText;

  @NonNull
  public final TextView totalMileageText;

  @NonNull
  public final TextView speedText;

  /**
   * bind supplies the cast root for both rootView and textBgLayout, so rootView and infoLayout are
   * the same view.
   */
  public MultiTextFrameBinding(@NonNull MyAutoFrameLayout rootView,
      @NonNull MyAutoFrameLayout textBgLayout, @NonNull TextView autoTextMessage1,
      @NonNull TextView autoTextMessage2, @NonNull TextView autoTextMessage3,
      @NonNull TextView autoTextMessage4, @NonNull TextView autoTextMessage5,
      @NonNull TextView autoTextMessage6, @NonNull TextView autoTextMessage7) {
    this.rootView = rootView;
    this.infoLayout = textBgLayout;
    this.accText = autoTextMessage1;
    this.addressText = autoTextMessage2;
    this.timeText = autoTextMessage3;
    this.mileageText = autoTextMessage4;
    this.currentMileageText = autoTextMessage5;
    this.totalMileageText = autoTextMessage6;
    this.speedText = autoTextMessage7;
  }

  @NonNull
  public static MultiTextFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast requires the root itself to be a MyAutoFrameLayout. Any other root type throws
      // ClassCastException before any lookup runs.
      MyAutoFrameLayout textBgLayout = (MyAutoFrameLayout) rootView;

      // Lookups run in this order, and only the first missing child in the sequence is named. For
      // example, if both tv_adr and tv_speed are absent, the message names tv_adr.
      id = R.id.tv_acc;
      TextView autoTextMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (autoTextMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_adr;
      TextView autoTextMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (autoTextMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_location_time;
      TextView autoTextMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (autoTextMessage3 == null) {
        break missingId;
      }

      id = R.id.tv_mlileage;
      TextView autoTextMessage4 = ViewBindings.findChildViewById(rootView, id);
      if (autoTextMessage4 == null) {
        break missingId;
      }

      id = R.id.tv_relative_mileage;
      TextView autoTextMessage5 = ViewBindings.findChildViewById(rootView, id);
      if (autoTextMessage5 == null) {
        break missingId;
      }

      // tv_relative_toast_mileage goes to totalMileageText, while tv_relative_mileage above goes
      // to currentMileageText.
      id = R.id.tv_relative_toast_mileage;
      TextView autoTextMessage6 = ViewBindings.findChildViewById(rootView, id);
      if (autoTextMessage6 == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView autoTextMessage7 = ViewBindings.findChildViewById(rootView, id);
      if (autoTextMessage7 == null) {
        break missingId;
      }

      return new MultiTextFrameBinding(textBgLayout, textBgLayout, autoTextMessage1,
          autoTextMessage2, autoTextMessage3, autoTextMessage4, autoTextMessage5,
          autoTextMessage6, autoTextMessage7);
    }
    // This line is reached only via break missingId, with id still holding the ID of the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
