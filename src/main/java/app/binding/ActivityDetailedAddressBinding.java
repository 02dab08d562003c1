/*
 * Binds the detailed address layout to typed fields: a map, a card, an included header, a locate
 * image and a list. Callers go through inflate or bind. bind resolves each child in a fixed order
 * and either returns a fully populated instance or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import base.view.AutoCardView;

import com.baidu.mapapi.map.MapView;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ActivityDetailedAddressBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final AutoCardView cardView;

  @NonNull
  public final ShortcutBinding headerBar;

  @NonNull
  public final ImageView locateButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvRecycler;

  /**
   * Parameters come in the order bind resolves the views, not the field order; recyclerView is
   * stored as rvRecycler.
   */
  public ActivityDetailedAddressBinding(@NonNull AutoLinearLayout rootView, @NonNull MapView mapView,
      @NonNull AutoCardView cardView, @NonNull ShortcutBinding headerBar,
      @NonNull ImageView locateButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.cardView = cardView;
    this.headerBar = headerBar;
    this.locateButton = locateButton;
    this.rvRecycler = recyclerView;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailedAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the returned view is the layout root rather than parent; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_detailed_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailedAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing and
    // later views go unchecked.
    missingId: {
      id = R.id.bmapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.cv_online_car;
      AutoCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Same id as toolbar in ActivityAddressManagementBinding and ActivitySettingMessageBinding, but bound here as a
      // ShortcutBinding. The binding type follows the included layout, not the id.
      id = R.id.include_title;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      // The header is bound only after its view is found, so ShortcutBinding.bind never receives
      // null here.
      ShortcutBinding binding_headerBar = ShortcutBinding.bind(headerBar);

      id = R.id.iv_my_current_location;
      ImageView locateButton = ViewBindings.findChildViewById(rootView, id);
      if (locateButton == null) {
        break missingId;
      }

      // Looked up by the id rvRecycler, which is a separate resource from the rv_recycler id used
      // by the other bindings here.
      id = R.id.rvRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AutoLinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDetailedAddressBinding((AutoLinearLayout) rootView, mapView, cardView, binding_headerBar,
          locateButton, recyclerView);
    }
    // The message uses the full resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
