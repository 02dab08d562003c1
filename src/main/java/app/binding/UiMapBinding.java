/*
 * Gives callers typed references to the views of the ui_map layout, so each view is looked up once
 * instead of by repeated id searches. inflate builds the view tree unattached, optionally adds it
 * to the parent, and hands it to bind. bind finds each required id in a fixed order, builds an
 * ItemLocationPanelDriverBinding from the included panel view partway through, and passes all
 * results by position to the constructor. The first id that cannot be found ends the lookups and
 * is reported in a NullPointerException, so bind either returns a binding with every field set or
 * throws.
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
 * Binding for ui_map
 */
public final class UiMapBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to AutoFrameLayout, so the layout's top
     * element must be that type.
     */
    @NonNull
    public final AutoFrameLayout rootView;

    @NonNull
    public final MapView mapView;

    /**
     * Holds the view with id topCard.
     */
    @NonNull
    public final AutoCardView vehicleCard;

    /**
     * Holds the view with id card.
     */
    @NonNull
    public final CardView addVehicleButton;

    /**
     * Holds the view with id bottomCard.
     */
    @NonNull
    public final AutoCardView countdownCard;

    /**
     * Holds the view with id infoBar.
     */
    @NonNull
    public final AutoLinearLayout mapLayout;

    /**
     * Holds the view with id flContentList.
     */
    @NonNull
    public final AutoFrameLayout contentLayout;

    /**
     * Holds the view with id flContentInfo.
     */
    @NonNull
    public final AutoFrameLayout offlineLayout;

    /**
     * A child binding over the view with id includeContent, not a view itself.
     */
    @NonNull
    public final ItemLocationPanelDriverBinding panel;

    /**
     * Holds the view with id panelHeader.
     */
    @NonNull
    public final AutoLinearLayout emptyLayout;

    /**
     * Holds the view with id footer.
     */
    @NonNull
    public final AutoLinearLayout switchVehicleButton;

    /**
     * Holds the view with id errorContainer.
     */
    @NonNull
    public final AutoFrameLayout shareButton;

    /**
     * Holds the view with id loadingContainer.
     */
    @NonNull
    public final AutoFrameLayout navigationButton;

    /**
     * Holds the view with id actionBar.
     */
    @NonNull
    public final AutoLinearLayout vehicleInfoLayout;

    /**
     * Holds the view with id sliding.
     */
    @NonNull
    public final SlidingUpPanelLayout slidingPanel;

    /**
     * Holds the view with id titleState.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Holds the view with id statusLabel.
     */
    @NonNull
    public final TextView subtitleText;

    public UiMapBinding(@NonNull AutoFrameLayout rootView, @NonNull MapView mapView,
                             @NonNull AutoCardView topCard, @NonNull CardView card,
                             @NonNull AutoCardView bottomCard, @NonNull AutoLinearLayout infoBar,
                             @NonNull AutoFrameLayout flContentList, @NonNull AutoFrameLayout flContentInfo,
                             @NonNull ItemLocationPanelDriverBinding includeContent, @NonNull AutoLinearLayout header,
                             @NonNull AutoLinearLayout footer, @NonNull AutoFrameLayout errorContainer,
                             @NonNull AutoFrameLayout loadingContainer, @NonNull AutoLinearLayout actionBar,
                             @NonNull SlidingUpPanelLayout sliding, @NonNull TextView titleState,
                             @NonNull TextView statusLabel) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.vehicleCard = topCard;
        this.addVehicleButton = card;
        this.countdownCard = bottomCard;
        this.mapLayout = infoBar;
        this.contentLayout = flContentList;
        this.offlineLayout = flContentInfo;
        this.panel = includeContent;
        this.emptyLayout = header;
        this.switchVehicleButton = footer;
        this.shareButton = errorContainer;
        this.navigationButton = loadingContainer;
        this.vehicleInfoLayout = actionBar;
        this.slidingPanel = sliding;
        this.titleText = titleState;
        this.subtitleText = statusLabel;
    }

    @NonNull
    public AutoFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false, so the parent only supplies layout parameters, and then
     * adds the view by hand when asked. parent must be non-null whenever attachToParent is true,
     * since addView is called on it.
     */
    @NonNull
    public static UiMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ui_map, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs on the new view whether or not it was attached, so a missing id can throw
        // after the view is already in parent.
        return bind(view);
    }

    /**
     * Example: if mapView and topCard are found but card is not, the break leaves id at R.id.card,
     * none of the later views are searched, and the exception message ends in id/card.
     */
    @NonNull
    public static UiMapBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.mapView;
            // findChildViewById searches below rootView and returns null when rootView is not a
            // ViewGroup, so a bare view fails here on the first id. The generic result is cast to
            // MapView on assignment, so a view of another class under this id throws
            // ClassCastException instead of reaching the null check.
            MapView mapView = ViewBindings.findChildViewById(rootView,R.id.mapView);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.topCard;
            AutoCardView topCard = ViewBindings.findChildViewById(rootView,R.id.topCard);
            if (topCard == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView,R.id.card);
            if (card == null) {
                break missingId;
            }

            id = R.id.bottomCard;
            AutoCardView bottomCard = ViewBindings.findChildViewById(rootView,R.id.bottomCard);
            if (bottomCard == null) {
                break missingId;
            }

            id = R.id.infoBar;
            AutoLinearLayout infoBar = ViewBindings.findChildViewById(rootView,R.id.infoBar);
            if (infoBar == null) {
                break missingId;
            }

            id = R.id.flContentList;
            AutoFrameLayout flContentList = ViewBindings.findChildViewById(rootView,R.id.flContentList);
            if (flContentList == null) {
                break missingId;
            }

            id = R.id.flContentInfo;
            AutoFrameLayout flContentInfo = ViewBindings.findChildViewById(rootView,R.id.flContentInfo);
            if (flContentInfo == null) {
                break missingId;
            }

            id = R.id.includeContent;
            // Looked up as a plain View because only its presence is checked here; its contents
            // are bound by ItemLocationPanelDriverBinding.
            View includeContent = ViewBindings.findChildViewById(rootView,R.id.includeContent);
            if (includeContent == null) {
                break missingId;
            }
            // This nested bind runs before the remaining lookups, so whatever
            // ItemLocationPanelDriverBinding.bind checks happens before panelHeader and the later views are
            // looked up.
            ItemLocationPanelDriverBinding binderContent = ItemLocationPanelDriverBinding.bind(includeContent);

            id = R.id.panelHeader;
            AutoLinearLayout header = ViewBindings.findChildViewById(rootView,R.id.panelHeader);
            if (header == null) {
                break missingId;
            }

            id = R.id.footer;
            AutoLinearLayout footer = ViewBindings.findChildViewById(rootView,R.id.footer);
            if (footer == null) {
                break missingId;
            }

            id = R.id.errorContainer;
            AutoFrameLayout errorContainer = ViewBindings.findChildViewById(rootView,R.id.errorContainer);
            if (errorContainer == null) {
                break missingId;
            }

            id = R.id.loadingContainer;
            AutoFrameLayout loadingContainer = ViewBindings.findChildViewById(rootView,R.id.loadingContainer);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.actionBar;
            AutoLinearLayout actionBar = ViewBindings.findChildViewById(rootView,R.id.actionBar);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.sliding;
            SlidingUpPanelLayout sliding = ViewBindings.findChildViewById(rootView,R.id.sliding);
            if (sliding == null) {
                break missingId;
            }

            id = R.id.titleState;
            TextView titleState = ViewBindings.findChildViewById(rootView,R.id.titleState);
            if (titleState == null) {
                break missingId;
            }

            id = R.id.statusLabel;
            TextView statusLabel = ViewBindings.findChildViewById(rootView,R.id.statusLabel);
            if (statusLabel == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // given root is not an AutoFrameLayout.
            return new UiMapBinding((AutoFrameLayout) rootView, mapView, topCard, card, bottomCard,
                    infoBar, flContentList, flContentInfo, binderContent, header, footer, errorContainer, loadingContainer, actionBar,
                    sliding, titleState, statusLabel);
        }
        // Reached only through a break, with id naming the missing view. getResourceName turns
        // that id into a package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
