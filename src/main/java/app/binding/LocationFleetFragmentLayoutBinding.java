/*
 * Binds the fleet location screen layout. inflate builds R.layout.location_fleet_fragment_layout,
 * and bind resolves fifteen required views by id plus one included panel, which is wrapped by
 * ItemLocationPanelFleetBinding. Each lookup runs once, in a fixed order, and the views it finds
 * are passed by position to the constructor, which stores them in final fields. A failed lookup
 * leaves the labelled block with id set to that lookup, and the code after the block turns it into
 * a NullPointerException that names the resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import base.sliding.SlidingUpPanelLayout;
import base.view.AutoCardView;

import com.baidu.mapapi.map.MapView;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 地图面板 view
 */
public final class LocationFleetFragmentLayoutBinding {
  @NonNull
  public final AutoFrameLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AutoCardView autoCardView;

  /**
   * Holds the CardView found under cv_countdown.
   */
  @NonNull
  public final CardView addVehicleButton;

  /**
   * Holds the view found under fl_dragView.
   */
  @NonNull
  public final AutoFrameLayout contentLayout;

  /**
   * Holds the view found under fl_select_car.
   */
  @NonNull
  public final AutoFrameLayout offlineLayout;

  /**
   * This holds the binding of a nested layout, not a raw view. It is built by ItemLocationPanelFleetBinding.bind
   * while this class binds.
   */
  @NonNull
  public final ItemLocationPanelFleetBinding panel;

  /**
   * Holds the view found under ll_add_vehicle.
   */
  @NonNull
  public final AutoLinearLayout mapLayout;

  /**
   * Holds the view found under ll_navigation.
   */
  @NonNull
  public final AutoLinearLayout emptyLayout;

  /**
   * Holds the AutoFrameLayout found under ll_no_cart.
   */
  @NonNull
  public final AutoFrameLayout vehicleInfoLayout;

  /**
   * Holds the view found under ll_online_car.
   */
  @NonNull
  public final AutoLinearLayout chooseVehiclesButton;

  /**
   * Holds the AutoFrameLayout found under ll_panel.
   */
  @NonNull
  public final AutoFrameLayout plateSelectButton;

  /**
   * Holds the view found under ll_share.
   */
  @NonNull
  public final AutoLinearLayout shareButton;

  /**
   * Holds the view found under ll_switch_vehicles_car.
   */
  @NonNull
  public final AutoLinearLayout navigationButton;

  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  /**
   * Holds the TextView found under tv_countdown.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the TextView found under tv_licensePlateNumber.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Arguments map to fields by position, not by name. For example, cardView becomes
   * addVehicleButton, topFrame becomes contentLayout, and priceLayout becomes navigationButton.
   * Many parameters share AutoFrameLayout or AutoLinearLayout as their type, so an argument out of
   * order compiles and stores the wrong view in a field.
   */
  public LocationFleetFragmentLayoutBinding(@NonNull AutoFrameLayout rootView, @NonNull MapView mapView,
      @NonNull AutoCardView autoCardView, @NonNull CardView cardView,
      @NonNull AutoFrameLayout topFrame, @NonNull AutoFrameLayout bottomFrame,
      @NonNull ItemLocationPanelFleetBinding panel, @NonNull AutoLinearLayout infoLayout,
      @NonNull AutoLinearLayout detailLayout, @NonNull AutoFrameLayout fabFrame,
      @NonNull AutoLinearLayout actionLayout, @NonNull AutoFrameLayout footerFrame,
      @NonNull AutoLinearLayout hintLayout, @NonNull AutoLinearLayout priceLayout,
      @NonNull SlidingUpPanelLayout slidingPanel, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.autoCardView = autoCardView;
    this.addVehicleButton = cardView;
    this.contentLayout = topFrame;
    this.offlineLayout = bottomFrame;
    this.panel = panel;
    this.mapLayout = infoLayout;
    this.emptyLayout = detailLayout;
    this.vehicleInfoLayout = fabFrame;
    this.chooseVehiclesButton = actionLayout;
    this.plateSelectButton = footerFrame;
    this.shareButton = hintLayout;
    this.navigationButton = priceLayout;
    this.slidingPanel = slidingPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationFleetFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the inflated root that bind expects, while
    // parent still provides layout params. Attaching is done afterwards by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.location_fleet_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationFleetFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bmapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.cv_control_panel;
      AutoCardView autoCardView = ViewBindings.findChildViewById(rootView, id);
      if (autoCardView == null) {
        break missingId;
      }

      id = R.id.cv_countdown;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_dragView;
      AutoFrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.fl_select_car;
      AutoFrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.include_dragView;
      // The panel is fetched as a plain View and handed straight to the nested bind rather than
      // stored. The field keeps the nested binding instead.
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }
      // The nested bind runs as soon as the panel view is found. A view missing inside the panel
      // therefore throws from ItemLocationPanelFleetBinding.bind, naming its own id, before any later lookup here
      // runs.
      ItemLocationPanelFleetBinding binding_panel = ItemLocationPanelFleetBinding.bind(panel);

      id = R.id.ll_add_vehicle;
      AutoLinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ll_navigation;
      AutoLinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_cart;
      AutoFrameLayout fabFrame = ViewBindings.findChildViewById(rootView, id);
      if (fabFrame == null) {
        break missingId;
      }

      id = R.id.ll_online_car;
      AutoLinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.ll_panel;
      AutoFrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      id = R.id.ll_share;
      AutoLinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.ll_switch_vehicles_car;
      AutoLinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.sliding_up_panel_layout;
      SlidingUpPanelLayout slidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanel == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_licensePlateNumber;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This point is reached only after all sixteen lookups succeed. The root cast throws
      // ClassCastException if the layout root is not an AutoFrameLayout.
      return new LocationFleetFragmentLayoutBinding((AutoFrameLayout) rootView, mapView, autoCardView, cardView,
          topFrame, bottomFrame, binding_panel, infoLayout, detailLayout, fabFrame, actionLayout,
          footerFrame, hintLayout, priceLayout, slidingPanel, titleText, subtitleText);
    }
    // id holds the lookup that broke out of the block. For example, if every view before ll_share
    // was found but ll_share was not, id is R.id.ll_share here and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
