/*
 * Binds the activity_historical_track layout, whose root is a MyAutoFrameLayout, to a map view,
 * two nested include bindings, an image view and a sliding panel. inflate produces the root and
 * hands it to bind. bind uses nested null checks in place of a labeled block but keeps the same
 * rule: the exception names the first missing child in lookup order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import base.sliding.SlidingUpPanelLayout;
import base.view.AutoLayout.MyAutoFrameLayout;

import com.baidu.mapapi.map.MapView;

import com.rennero.xlyk.R;

public final class ActivityHistoricalTrackBinding {

	public static ActivityHistoricalTrackBinding bind(View view) {
		// id of the view currently looked up, reported if it is missing
		int id = R.id.bmapView;
		MapView mapView = ViewBindings.findChildViewById(view, R.id.bmapView);
		if (mapView != null) {
			id = R.id.include_dragView;
			View root0 = ViewBindings.findChildViewById(view, R.id.include_dragView);
			if (root0 != null) {
				// Each include root is wrapped by its own binding class before the next lookup, so
				// a failure inside those bind calls comes before later ids are checked.
				ItemHistoricalTrackPanelBinding searchBar = ItemHistoricalTrackPanelBinding.bind(root0);
				id = R.id.include_title;
				View root1 = ViewBindings.findChildViewById(view, R.id.include_title);
				if (root1 != null) {
					MultiTextFrameBinding panel = MultiTextFrameBinding.bind(root1);
					id = R.id.iv_location_back;
					ImageView imageView1 = ViewBindings.findChildViewById(view, R.id.iv_location_back);
					if (imageView1 != null) {
						id = R.id.spl_layout;
						SlidingUpPanelLayout slidingPanel = ViewBindings.findChildViewById(view, R.id.spl_layout);
						if (slidingPanel != null) {
							// Reached only when all five children are found; the constructor maps
							// searchBar to trackPanel and the include_title binding to infoPanel.
							return new ActivityHistoricalTrackBinding((MyAutoFrameLayout) view, mapView, searchBar, panel, imageView1, slidingPanel);
						}
					}
				}
			}
		}
		// Every failed check falls through to here with id naming that child, for example
		// R.id.spl_layout when only the sliding panel is missing.
		throw new NullPointerException("Missing required view with ID: ".concat(
				view.getResources().getResourceName(id)));
	}

	public static ActivityHistoricalTrackBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityHistoricalTrackBinding inflate(
		LayoutInflater inflater,
		ViewGroup container,
		boolean attachToParent) {
		// attachToParent is false here so that inflate returns the layout root. An attach, when
		// requested, is done by addView on the container, which must then be non-null.
		View root = inflater.inflate(
				R.layout.activity_historical_track,
				container,
				false);
		if (attachToParent) {
			container.addView(root);
		}
		return bind(root);
	}

	public final MyAutoFrameLayout getRoot() {
		return this.root;
	}

	public final MyAutoFrameLayout         root;
	public final MapView                   mapView;
	public final ItemHistoricalTrackPanelBinding     trackPanel;
	public final MultiTextFrameBinding     infoPanel;
	public final ImageView                 backButton;
	public final SlidingUpPanelLayout      slidingLayout;
	public ActivityHistoricalTrackBinding(
		MyAutoFrameLayout rootView,
		MapView mapView,
		ItemHistoricalTrackPanelBinding searchBar,
		MultiTextFrameBinding multiTextFrameBinding, ImageView imageView, SlidingUpPanelLayout slidingUpPanelLayout) {
		this.root = rootView;
		this.mapView = mapView;
		this.trackPanel = searchBar;
		this.infoPanel = multiTextFrameBinding;
		this.backButton = imageView;
		this.slidingLayout = slidingUpPanelLayout;
	}

  // The same views under the other names screens read them by.
  public ItemHistoricalTrackPanelBinding getSearchBar() {
    return trackPanel;
  }
}
