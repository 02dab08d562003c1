/*
 * Turns an inflated home_fragment_layout tree into one object that holds a final reference to the
 * root and to each of 99 required descendant views, 100 fields in all. inflate inflates the
 * layout, may add it to a parent, and then hands the root to bind. bind looks the views up one at
 * a time in a fixed order and stops at the first ID it cannot find, naming that ID in the
 * exception; if every ID is found, it passes all the views by position to the constructor. The
 * constructor copies them into fields, renaming most of them on the way, and the getters at the
 * end return selected fields under a second set of names. The fields never change after
 * construction, and nothing is shared between instances.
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
import base.view.AutoCardView;


import com.rennero.xlyk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds one reference to each view with an ID in home_fragment_layout. All fields are final and are set
 * once, in the constructor.
 */
public final class HomeFragmentLayoutBinding {

    /**
     * This is the layout root itself, the same object getRoot returns, not a child found by ID.
     */
    public final AutoFrameLayout rootFrame;

    /**
     * Bound from auto_card with the project type base.view.AutoCardView, which keeps it apart from
     * the six plain CardView fields after it; getCardEight returns it.
     */
    @NonNull
    public final AutoCardView autoCard;

    /**
     * Bound from card_one, constructor parameter cardOne, and returned by getCardTwo rather than
     * getCardOne.
     */
    @NonNull
    public final CardView cardViewCall;

    /**
     * Bound from card_two, parameter cardTwo, and returned by getCardOne, so for these two fields
     * the numbers in the getter names and the IDs are crossed.
     */
    @NonNull
    public final CardView cardViewAfterSales;

    /**
     * Bound from card_three. getCardThree does not return this field; it returns routeEmptyView,
     * which comes from row_linear_al.
     */
    @NonNull
    public final CardView cvRoute;

    /**
     * Bound from card_four and returned by getCardFour, the only card getter whose number matches
     * the ID it reads.
     */
    @NonNull
    public final CardView cvMonitoring;

    /**
     * Bound from card_five. Like cvRoute and switchVehicleButton, from card_six, it is read only
     * through the public field, because no getter below returns it.
     */
    @NonNull
    public final CardView cvToDo;

    @NonNull
    public final CardView switchVehicleButton;

    /**
     * Bound from icon_image and returned by getImageView. The other ImageView, noAlarmView, comes
     * from the separate ID icon_image_second.
     */
    @NonNull
    public final ImageView orderStatusImage;

    /**
     * rowLinearJ through rowLinearX each come from the row_linear_ ID with the matching suffix,
     * with no gaps between them.
     */
    @NonNull
    public final AutoLinearLayout locationRow;

    /**
     * Bound from row_linear_k. These rows follow the letter order of their IDs, so locationRow
     * comes from j, this field from k, and comboSection from n.
     */
    @NonNull
    public final AutoLinearLayout locationTimeRow;

    @NonNull
    public final AutoLinearLayout singleComboLayout;

    /**
     * Bound from row_linear_m. singleComboLayout, the field above it, comes from row_linear_l.
     */
    @NonNull
    public final AutoLinearLayout doubleComboLayout;

    @NonNull
    public final AutoLinearLayout comboSection;

    /**
     * Bound from row_linear_o and returned by getTextView21, which therefore has AutoLinearLayout
     * as its return type.
     */
    @NonNull
    public final AutoLinearLayout afterSalesButton;

    /**
     * Bound from row_linear_p and returned by getFrameHeader.
     */
    @NonNull
    public final AutoLinearLayout vehicleDescriptionButton;

    @NonNull
    public final AutoLinearLayout firstRechargeButton;

    @NonNull
    public final AutoLinearLayout secondRechargeButton;

    /**
     * Bound from row_linear_s and returned as an AutoLinearLayout by getTextView22.
     */
    @NonNull
    public final AutoLinearLayout monitoringRouteButton;

    /**
     * Bound from row_linear_t and returned by getTextView23.
     */
    @NonNull
    public final AutoLinearLayout dayCallRefreshButton;

    @NonNull
    public final AutoLinearLayout addVehicleButton;

    /**
     * Bound from row_linear_v and returned by getLinearLayout12. The next getter,
     * getLinearLayout13, returns the TextView routeSwitchText from text_jj0.
     */
    @NonNull
    public final AutoLinearLayout routeSwitchButton;

    @NonNull
    public final AutoLinearLayout moreButton;

    /**
     * Bound from row_linear_x, the last AutoLinearLayout before row_linear_y, which supplies the
     * CardView field below.
     */
    @NonNull
    public final AutoLinearLayout shieldSignalButton;

    /**
     * Typed CardView although it sits among the AutoLinearLayout rows; it is bound from
     * row_linear_y.
     */
    @NonNull
    public final CardView monitoringTabButton;

    /**
     * The AutoLinearLayout rows resume here after cardY and run through rowLinearAl.
     */
    @NonNull
    public final AutoLinearLayout alarmInformationButton;

    /**
     * Bound from row_linear_aa. alarmInformationButton above comes from row_linear_z, so the
     * two-letter row suffixes begin with this field.
     */
    @NonNull
    public final AutoLinearLayout monitoringAlarmButton;

    @NonNull
    public final AutoLinearLayout messageButton;

    @NonNull
    public final AutoLinearLayout singleRechargeButton;

    @NonNull
    public final AutoLinearLayout afterSalesDetailButton;

    @NonNull
    public final AutoLinearLayout toDoItem0;

    @NonNull
    public final AutoLinearLayout toDoItem1;

    @NonNull
    public final AutoLinearLayout toDoItem2;

    @NonNull
    public final AutoLinearLayout toDoItem3;

    @NonNull
    public final AutoLinearLayout toDoAllButton;

    /**
     * Bound from row_linear_aj and returned by getRelativeLayout. scrollIndicator below, from
     * row_linear_ak, is returned by getDivider; both fields are AutoLinearLayout.
     */
    @NonNull
    public final AutoLinearLayout scrollTrack;

    @NonNull
    public final AutoLinearLayout scrollIndicator;

    /**
     * Bound from row_linear_al, the last AutoLinearLayout lookup, and returned by getCardThree.
     */
    @NonNull
    public final AutoLinearLayout routeEmptyView;

    /**
     * Declared as a plain View, so any view class under divider_view satisfies this field.
     */
    @NonNull
    public final View editMileageButton;

    /**
     * Bound from refresh_layout. If the view under that ID is not a SmartRefreshLayout, the
     * assignment in bind fails with ClassCastException rather than with the missing-view
     * NullPointerException.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Bound from banner_relative. It is the only AutoRelativeLayout in the binding.
     */
    @NonNull
    public final AutoRelativeLayout noVehicleView;

    /**
     * Bound from recycler_first but returned by getRecyclerViewSecond. menuRecycler below comes
     * from recycler_second and is returned by getRecyclerViewFirst.
     */
    @NonNull
    public final RecyclerView dayCallRecycler;

    @NonNull
    public final RecyclerView menuRecycler;

    /**
     * textR through textTt0 each come from the text_ ID with the matching lowercase suffix, for
     * example textAa0 from text_aa0.
     */
    @NonNull
    public final TextView plateNumberText;

    /**
     * Bound from text_s. The first six text fields follow text_r through text_w in order, ending
     * with faultText at text_w.
     */
    @NonNull
    public final TextView handleByText;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final TextView afterSalesPlateText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView faultText;

    /**
     * The route fields come in triples of time, mileage and count: routeTime1, routeMileage1 and
     * routeCount1 come from text_x, text_y and text_z, the second triple from text_a0 to text_c0,
     * and the third from text_d0 to text_f0.
     */
    @NonNull
    public final TextView routeTime1;

    @NonNull
    public final TextView routeMileage1;

    @NonNull
    public final TextView routeCount1;

    /**
     * Returned by getTextView35. The route getters number the times 34 to 36, the mileages 31 to
     * 33 and the counts 2 to 4.
     */
    @NonNull
    public final TextView routeTime2;

    @NonNull
    public final TextView routeMileage2;

    @NonNull
    public final TextView routeCount2;

    @NonNull
    public final TextView routeTime3;

    @NonNull
    public final TextView routeMileage3;

    @NonNull
    public final TextView routeCount3;

    /**
     * Bound from text_g0 and returned by getTextView7. todayAlarmText, from text_h0, is returned
     * by getTextView6.
     */
    @NonNull
    public final TextView monitoringCountText;

    @NonNull
    public final TextView todayAlarmText;

    @NonNull
    public final TextView monthReportText;

    @NonNull
    public final TextView suspectedShieldText;

    /**
     * The subType fields come in Count then More pairs from text_k0 through text_p0. This first
     * pair, text_k0 and text_l0, is returned by getTextView13 and getTextView14.
     */
    @NonNull
    public final TextView subType501Count;

    @NonNull
    public final TextView subType501More;

    /**
     * This pair, from text_m0 and text_n0, is returned by getTextView16 and getTextView17. The
     * next pair, from text_o0 and text_p0, is returned by getTextView9 and getTextView10.
     */
    @NonNull
    public final TextView subType503Count;

    @NonNull
    public final TextView subType503More;

    @NonNull
    public final TextView subType504Count;

    @NonNull
    public final TextView subType504More;

    /**
     * Bound from text_q0 and returned by getTextView37.
     */
    @NonNull
    public final TextView viewAllText;

    /**
     * Bound from text_r0 and returned by getTextView8. noRouteText, from text_s0, is returned by
     * getTextView25.
     */
    @NonNull
    public final TextView noAlarmText;

    @NonNull
    public final TextView noRouteText;

    @NonNull
    public final TextView routePlateText;

    @NonNull
    public final TextView monitoringPlateText;

    /**
     * Bound from text_v0. Along with locationText and locationTimeText, from text_w0 and text_x0,
     * it has no getter and is read through its field.
     */
    @NonNull
    public final TextView mileageText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView locationTimeText;

    /**
     * The combo texts run from text_y0 to text_gg0 in groups of three, and the order inside each
     * group differs. The single group is state, sim, terminal; the first group is sim, terminal,
     * state; the second is sim, state, terminal. So text_aa0 fills singleTerminalTypeText and
     * text_dd0 fills firstComboStateText.
     */
    @NonNull
    public final TextView singleComboStateText;

    @NonNull
    public final TextView singleSimLeftText;

    @NonNull
    public final TextView singleTerminalTypeText;

    @NonNull
    public final TextView firstSimLeftText;

    @NonNull
    public final TextView firstTerminalTypeText;

    @NonNull
    public final TextView firstComboStateText;

    @NonNull
    public final TextView secondSimLeftText;

    @NonNull
    public final TextView secondComboStateText;

    @NonNull
    public final TextView secondTerminalTypeText;

    /**
     * Bound from text_hh0 and returned by getTextView28. unreadMoreText, from text_ii0, is
     * returned by getTextView19.
     */
    @NonNull
    public final TextView unreadCountText;

    @NonNull
    public final TextView unreadMoreText;

    /**
     * Bound from text_jj0 and returned as a TextView by getLinearLayout13.
     */
    @NonNull
    public final TextView routeSwitchText;

    @NonNull
    public final TextView vehicleEmptyView;

    /**
     * vehicleEmptyView, vehicleContentView and vehicleTipView come from text_kk0, text_ll0 and
     * text_mm0 in that order, and all three are TextView.
     */
    @NonNull
    public final TextView vehicleContentView;

    @NonNull
    public final TextView vehicleTipView;

    /**
     * Bound from text_nn0, the last text field that is renamed; from text_oo0 onward each field
     * keeps its parameter's name.
     */
    @NonNull
    public final TextView comboDivider;

    /**
     * Returned by getTextView11. textPp0, textQq0 and textRr0 are returned by getTextView12,
     * getTextView29 and getTextView39.
     */
    @NonNull
    public final TextView textOo0;

    @NonNull
    public final TextView textPp0;

    @NonNull
    public final TextView textQq0;

    @NonNull
    public final TextView textRr0;

    /**
     * textSs0 and textTt0 have no getter and are read through their fields.
     */
    @NonNull
    public final TextView textSs0;

    @NonNull
    public final TextView textTt0;

    /**
     * Bound from icon_image_second and returned by getCardSeven, whose return type is ImageView.
     */
    @NonNull
    public final ImageView noAlarmView;

    /**
     * Bound from banner, the last lookup in bind. An error that names banner means all 98 earlier
     * views were found.
     */
    @NonNull
    public final XBanner xbanner;

    /**
     * Arguments are taken strictly by position and many share a type, so swapping two TextViews or
     * two AutoLinearLayouts still compiles and silently binds the wrong views. The order here must
     * match the call in bind exactly.
     */
    public HomeFragmentLayoutBinding(@NonNull AutoFrameLayout rootView, @NonNull AutoCardView autoCard,
            @NonNull CardView cardOne, @NonNull CardView cardTwo, @NonNull CardView cardThree,
            @NonNull CardView cardFour, @NonNull CardView cardFive, @NonNull CardView cardSix,
            @NonNull ImageView iconImage, @NonNull AutoLinearLayout rowLinearJ,
            @NonNull AutoLinearLayout rowLinearK, @NonNull AutoLinearLayout rowLinearL,
            @NonNull AutoLinearLayout rowLinearM, @NonNull AutoLinearLayout rowLinearN,
            @NonNull AutoLinearLayout rowLinearO, @NonNull AutoLinearLayout rowLinearP,
            @NonNull AutoLinearLayout rowLinearQ, @NonNull AutoLinearLayout rowLinearR,
            @NonNull AutoLinearLayout rowLinearS, @NonNull AutoLinearLayout rowLinearT,
            @NonNull AutoLinearLayout rowLinearU, @NonNull AutoLinearLayout rowLinearV,
            @NonNull AutoLinearLayout rowLinearW, @NonNull AutoLinearLayout rowLinearX,
            @NonNull CardView cardY, @NonNull AutoLinearLayout rowLinearZ,
            @NonNull AutoLinearLayout rowLinearAa, @NonNull AutoLinearLayout rowLinearAb,
            @NonNull AutoLinearLayout rowLinearAc, @NonNull AutoLinearLayout rowLinearAd,
            @NonNull AutoLinearLayout rowLinearAe, @NonNull AutoLinearLayout rowLinearAf,
            @NonNull AutoLinearLayout rowLinearAg, @NonNull AutoLinearLayout rowLinearAh,
            @NonNull AutoLinearLayout rowLinearAi, @NonNull AutoLinearLayout rowLinearAj,
            @NonNull AutoLinearLayout rowLinearAk, @NonNull AutoLinearLayout rowLinearAl,
            @NonNull View dividerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull AutoRelativeLayout bannerRelative, @NonNull RecyclerView recyclerFirst,
            @NonNull RecyclerView recyclerSecond, @NonNull TextView textR, @NonNull TextView textS,
            @NonNull TextView textT, @NonNull TextView textU, @NonNull TextView textV,
            @NonNull TextView textW, @NonNull TextView textX, @NonNull TextView textY,
            @NonNull TextView textZ, @NonNull TextView textA0, @NonNull TextView textB0,
            @NonNull TextView textC0, @NonNull TextView textD0, @NonNull TextView textE0,
            @NonNull TextView textF0, @NonNull TextView textG0, @NonNull TextView textH0,
            @NonNull TextView textI0, @NonNull TextView textJ0, @NonNull TextView textK0,
            @NonNull TextView textL0, @NonNull TextView textM0, @NonNull TextView textN0,
            @NonNull TextView textO0, @NonNull TextView textP0, @NonNull TextView textQ0,
            @NonNull TextView textR0, @NonNull TextView textS0, @NonNull TextView textT0,
            @NonNull TextView textU0, @NonNull TextView textV0, @NonNull TextView textW0,
            @NonNull TextView textX0, @NonNull TextView textY0, @NonNull TextView textZ0,
            @NonNull TextView textAa0, @NonNull TextView textBb0, @NonNull TextView textCc0,
            @NonNull TextView textDd0, @NonNull TextView textEe0, @NonNull TextView textFf0,
            @NonNull TextView textGg0, @NonNull TextView textHh0, @NonNull TextView textIi0,
            @NonNull TextView textJj0, @NonNull TextView textKk0, @NonNull TextView textLl0,
            @NonNull TextView textMm0, @NonNull TextView textNn0, @NonNull TextView textOo0,
            @NonNull TextView textPp0, @NonNull TextView textQq0, @NonNull TextView textRr0,
            @NonNull TextView textSs0, @NonNull TextView textTt0, @NonNull ImageView iconImageSecond,
            @NonNull XBanner banner) {
        // No argument is checked here. The non-null guarantee on every field comes from bind,
        // which only reaches the constructor after all lookups succeed.
        this.rootFrame = rootView;
        // Each assignment copies one parameter into a field that usually has a different name. The
        // parameter names follow the lookup IDs, so cardOne, found under card_one, is stored in
        // cardViewCall. To learn which ID fills a field, follow its parameter here back to bind.
        this.autoCard = autoCard;
        this.cardViewCall = cardOne;
        this.cardViewAfterSales = cardTwo;
        this.cvRoute = cardThree;
        this.cvMonitoring = cardFour;
        this.cvToDo = cardFive;
        this.switchVehicleButton = cardSix;
        this.orderStatusImage = iconImage;
        this.locationRow = rowLinearJ;
        this.locationTimeRow = rowLinearK;
        this.singleComboLayout = rowLinearL;
        this.doubleComboLayout = rowLinearM;
        this.comboSection = rowLinearN;
        this.afterSalesButton = rowLinearO;
        this.vehicleDescriptionButton = rowLinearP;
        this.firstRechargeButton = rowLinearQ;
        this.secondRechargeButton = rowLinearR;
        this.monitoringRouteButton = rowLinearS;
        this.dayCallRefreshButton = rowLinearT;
        this.addVehicleButton = rowLinearU;
        this.routeSwitchButton = rowLinearV;
        this.moreButton = rowLinearW;
        this.shieldSignalButton = rowLinearX;
        // cardY, the CardView found under row_linear_y, is stored as monitoringTabButton, which
        // getLinearLayout9 returns.
        this.monitoringTabButton = cardY;
        this.alarmInformationButton = rowLinearZ;
        this.monitoringAlarmButton = rowLinearAa;
        this.messageButton = rowLinearAb;
        this.singleRechargeButton = rowLinearAc;
        this.afterSalesDetailButton = rowLinearAd;
        this.toDoItem0 = rowLinearAe;
        this.toDoItem1 = rowLinearAf;
        this.toDoItem2 = rowLinearAg;
        this.toDoItem3 = rowLinearAh;
        this.toDoAllButton = rowLinearAi;
        this.scrollTrack = rowLinearAj;
        this.scrollIndicator = rowLinearAk;
        this.routeEmptyView = rowLinearAl;
        // dividerView, from divider_view, is stored as editMileageButton and keeps the plain View
        // type.
        this.editMileageButton = dividerView;
        this.refreshLayout = refreshLayout;
        // bannerRelative, from banner_relative, is stored as noVehicleView.
        this.noVehicleView = bannerRelative;
        // The recycler parameters cross over in their getters: recyclerFirst goes to
        // dayCallRecycler and recyclerSecond to menuRecycler, which getRecyclerViewSecond and
        // getRecyclerViewFirst return respectively.
        this.dayCallRecycler = recyclerFirst;
        this.menuRecycler = recyclerSecond;
        this.plateNumberText = textR;
        this.handleByText = textS;
        this.createTimeText = textT;
        this.afterSalesPlateText = textU;
        this.remarkText = textV;
        this.faultText = textW;
        this.routeTime1 = textX;
        this.routeMileage1 = textY;
        this.routeCount1 = textZ;
        this.routeTime2 = textA0;
        this.routeMileage2 = textB0;
        this.routeCount2 = textC0;
        this.routeTime3 = textD0;
        this.routeMileage3 = textE0;
        this.routeCount3 = textF0;
        this.monitoringCountText = textG0;
        this.todayAlarmText = textH0;
        this.monthReportText = textI0;
        this.suspectedShieldText = textJ0;
        this.subType501Count = textK0;
        this.subType501More = textL0;
        this.subType503Count = textM0;
        this.subType503More = textN0;
        this.subType504Count = textO0;
        this.subType504More = textP0;
        this.viewAllText = textQ0;
        this.noAlarmText = textR0;
        this.noRouteText = textS0;
        this.routePlateText = textT0;
        this.monitoringPlateText = textU0;
        this.mileageText = textV0;
        this.locationText = textW0;
        this.locationTimeText = textX0;
        this.singleComboStateText = textY0;
        this.singleSimLeftText = textZ0;
        // textAa0, from text_aa0, is stored as singleTerminalTypeText, following the state, sim,
        // terminal order of the single group.
        this.singleTerminalTypeText = textAa0;
        this.firstSimLeftText = textBb0;
        this.firstTerminalTypeText = textCc0;
        this.firstComboStateText = textDd0;
        this.secondSimLeftText = textEe0;
        this.secondComboStateText = textFf0;
        this.secondTerminalTypeText = textGg0;
        this.unreadCountText = textHh0;
        this.unreadMoreText = textIi0;
        this.routeSwitchText = textJj0;
        this.vehicleEmptyView = textKk0;
        this.vehicleContentView = textLl0;
        this.vehicleTipView = textMm0;
        this.comboDivider = textNn0;
        // From here on, six parameters, textOo0 through textTt0, share their field names. The this
        // prefix is what tells the field apart from the parameter, and removing it would turn the
        // assignment into a self-assignment that leaves the final field unset.
        this.textOo0 = textOo0;
        this.textPp0 = textPp0;
        this.textQq0 = textQq0;
        this.textRr0 = textRr0;
        this.textSs0 = textSs0;
        this.textTt0 = textTt0;
        // iconImageSecond is stored as noAlarmView. The next assignment stores banner, the 100th
        // constructor argument counting the root.
        this.noAlarmView = iconImageSecond;
        this.xbanner = banner;
    }

    /**
     * Returns the view passed to bind, which is the view to hand to a container or a
     * content-setting call.
     */
    @NonNull
    public AutoFrameLayout getRoot() {
        // Returns the AutoFrameLayout that bind cast and passed as the first constructor argument,
        // which is also the view inflate may have added to parent.
        return rootFrame;
    }

    /**
     * Inflates home_fragment_layout and binds it in one step. When attachToParent is false the root is
     * returned unattached and parent only shapes its layout params.
     */
    @NonNull
    public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the inflater build layout params
        // from parent for the root's layout_ attributes without adding the root yet. When parent
        // is null, those attributes are not turned into params and the root gets defaults from
        // whatever parent it joins later.
        View root = inflater.inflate(R.layout.home_fragment_layout, parent, false);
        // The inflater is called with attachToRoot false, so the View it returns is the inflated
        // layout root itself, not parent. That root is what addView receives and what bind casts.
        if (attachToParent) {
            // Only reached when attachToParent is true, so parent must then be non-null or this
            // call throws a NullPointerException. The root keeps the params built during inflation
            // and is added as the last child.
            parent.addView(root);
        }
        // Binding runs after the root is attached, so if a required view is missing the exception
        // leaves the root already added to parent.
        return bind(root);
    }

    /**
     * Builds a binding from a view tree that must contain every ID looked up below and whose root
     * must be an AutoFrameLayout. Lookups run in a fixed order, so when several views are missing
     * only the first one in that order is reported.
     */
    @NonNull
    public static HomeFragmentLayoutBinding bind(@NonNull View rootView) {
        // Every view below is required; the first one not found ends the lookup and is reported.
        int id;
        // Each lookup breaks out of this block on null, skipping the return. Falling off the end
        // of the block happens only through a break, so the code after it handles only the
        // missing-view case.
        missingId: {
            // id is set before each lookup so that after a break it still names the view that
            // failed. This holds only if every new lookup sets id first.
            id = R.id.auto_card;
            // findChildViewById is generic, so the cast to AutoCardView happens at this
            // assignment; a view of another class under auto_card throws ClassCastException here,
            // before the null check. The search covers the children of rootView and their
            // descendants but not rootView itself. If rootView is not a ViewGroup, every lookup
            // returns null and the error names auto_card.
            AutoCardView autoCard = ViewBindings.findChildViewById(rootView, R.id.auto_card);
            if (autoCard == null) {
                break missingId;
            }

            id = R.id.card_one;
            // If card_one occurs more than once, the children of rootView are searched in index
            // order and the first subtree that holds the ID supplies the view.
            CardView cardOne = ViewBindings.findChildViewById(rootView, R.id.card_one);
            if (cardOne == null) {
                break missingId;
            }

            id = R.id.card_two;
            CardView cardTwo = ViewBindings.findChildViewById(rootView, R.id.card_two);
            if (cardTwo == null) {
                break missingId;
            }

            id = R.id.card_three;
            CardView cardThree = ViewBindings.findChildViewById(rootView, R.id.card_three);
            if (cardThree == null) {
                break missingId;
            }

            id = R.id.card_four;
            CardView cardFour = ViewBindings.findChildViewById(rootView, R.id.card_four);
            if (cardFour == null) {
                break missingId;
            }

            id = R.id.card_five;
            CardView cardFive = ViewBindings.findChildViewById(rootView, R.id.card_five);
            if (cardFive == null) {
                break missingId;
            }

            id = R.id.card_six;
            CardView cardSix = ViewBindings.findChildViewById(rootView, R.id.card_six);
            if (cardSix == null) {
                break missingId;
            }

            // icon_image and icon_image_second are separate IDs, and both must be present even
            // though the two fields share the ImageView type.
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.icon_image);
            if (iconImage == null) {
                break missingId;
            }

            // This starts 15 consecutive row lookups. If row_linear_j, k and l exist but
            // row_linear_m does not, the chain breaks at the fourth row check with id holding
            // R.id.row_linear_m.
            id = R.id.row_linear_j;
            AutoLinearLayout rowLinearJ = ViewBindings.findChildViewById(rootView, R.id.row_linear_j);
            if (rowLinearJ == null) {
                break missingId;
            }

            id = R.id.row_linear_k;
            AutoLinearLayout rowLinearK = ViewBindings.findChildViewById(rootView, R.id.row_linear_k);
            if (rowLinearK == null) {
                break missingId;
            }

            id = R.id.row_linear_l;
            AutoLinearLayout rowLinearL = ViewBindings.findChildViewById(rootView, R.id.row_linear_l);
            if (rowLinearL == null) {
                break missingId;
            }

            id = R.id.row_linear_m;
            AutoLinearLayout rowLinearM = ViewBindings.findChildViewById(rootView, R.id.row_linear_m);
            if (rowLinearM == null) {
                break missingId;
            }

            id = R.id.row_linear_n;
            AutoLinearLayout rowLinearN = ViewBindings.findChildViewById(rootView, R.id.row_linear_n);
            if (rowLinearN == null) {
                break missingId;
            }

            id = R.id.row_linear_o;
            AutoLinearLayout rowLinearO = ViewBindings.findChildViewById(rootView, R.id.row_linear_o);
            if (rowLinearO == null) {
                break missingId;
            }

            id = R.id.row_linear_p;
            AutoLinearLayout rowLinearP = ViewBindings.findChildViewById(rootView, R.id.row_linear_p);
            if (rowLinearP == null) {
                break missingId;
            }

            id = R.id.row_linear_q;
            AutoLinearLayout rowLinearQ = ViewBindings.findChildViewById(rootView, R.id.row_linear_q);
            if (rowLinearQ == null) {
                break missingId;
            }

            id = R.id.row_linear_r;
            AutoLinearLayout rowLinearR = ViewBindings.findChildViewById(rootView, R.id.row_linear_r);
            if (rowLinearR == null) {
                break missingId;
            }

            id = R.id.row_linear_s;
            AutoLinearLayout rowLinearS = ViewBindings.findChildViewById(rootView, R.id.row_linear_s);
            if (rowLinearS == null) {
                break missingId;
            }

            id = R.id.row_linear_t;
            AutoLinearLayout rowLinearT = ViewBindings.findChildViewById(rootView, R.id.row_linear_t);
            if (rowLinearT == null) {
                break missingId;
            }

            id = R.id.row_linear_u;
            AutoLinearLayout rowLinearU = ViewBindings.findChildViewById(rootView, R.id.row_linear_u);
            if (rowLinearU == null) {
                break missingId;
            }

            id = R.id.row_linear_v;
            AutoLinearLayout rowLinearV = ViewBindings.findChildViewById(rootView, R.id.row_linear_v);
            if (rowLinearV == null) {
                break missingId;
            }

            id = R.id.row_linear_w;
            AutoLinearLayout rowLinearW = ViewBindings.findChildViewById(rootView, R.id.row_linear_w);
            if (rowLinearW == null) {
                break missingId;
            }

            id = R.id.row_linear_x;
            // row_linear_x closes the run of 15 AutoLinearLayout rows that began at row_linear_j.
            AutoLinearLayout rowLinearX = ViewBindings.findChildViewById(rootView, R.id.row_linear_x);
            if (rowLinearX == null) {
                break missingId;
            }

            // This ID feeds the CardView field cardY, not an AutoLinearLayout like the row_linear_
            // lookups around it, so the view under row_linear_y must be usable as a CardView.
            id = R.id.row_linear_y;
            CardView cardY = ViewBindings.findChildViewById(rootView, R.id.row_linear_y);
            if (cardY == null) {
                break missingId;
            }

            id = R.id.row_linear_z;
            // The AutoLinearLayout type resumes for row_linear_z through row_linear_al, 13 lookups
            // in all.
            AutoLinearLayout rowLinearZ = ViewBindings.findChildViewById(rootView, R.id.row_linear_z);
            if (rowLinearZ == null) {
                break missingId;
            }

            id = R.id.row_linear_aa;
            AutoLinearLayout rowLinearAa = ViewBindings.findChildViewById(rootView, R.id.row_linear_aa);
            if (rowLinearAa == null) {
                break missingId;
            }

            id = R.id.row_linear_ab;
            AutoLinearLayout rowLinearAb = ViewBindings.findChildViewById(rootView, R.id.row_linear_ab);
            if (rowLinearAb == null) {
                break missingId;
            }

            id = R.id.row_linear_ac;
            AutoLinearLayout rowLinearAc = ViewBindings.findChildViewById(rootView, R.id.row_linear_ac);
            if (rowLinearAc == null) {
                break missingId;
            }

            id = R.id.row_linear_ad;
            AutoLinearLayout rowLinearAd = ViewBindings.findChildViewById(rootView, R.id.row_linear_ad);
            if (rowLinearAd == null) {
                break missingId;
            }

            id = R.id.row_linear_ae;
            AutoLinearLayout rowLinearAe = ViewBindings.findChildViewById(rootView, R.id.row_linear_ae);
            if (rowLinearAe == null) {
                break missingId;
            }

            id = R.id.row_linear_af;
            AutoLinearLayout rowLinearAf = ViewBindings.findChildViewById(rootView, R.id.row_linear_af);
            if (rowLinearAf == null) {
                break missingId;
            }

            id = R.id.row_linear_ag;
            AutoLinearLayout rowLinearAg = ViewBindings.findChildViewById(rootView, R.id.row_linear_ag);
            if (rowLinearAg == null) {
                break missingId;
            }

            id = R.id.row_linear_ah;
            AutoLinearLayout rowLinearAh = ViewBindings.findChildViewById(rootView, R.id.row_linear_ah);
            if (rowLinearAh == null) {
                break missingId;
            }

            id = R.id.row_linear_ai;
            AutoLinearLayout rowLinearAi = ViewBindings.findChildViewById(rootView, R.id.row_linear_ai);
            if (rowLinearAi == null) {
                break missingId;
            }

            id = R.id.row_linear_aj;
            AutoLinearLayout rowLinearAj = ViewBindings.findChildViewById(rootView, R.id.row_linear_aj);
            if (rowLinearAj == null) {
                break missingId;
            }

            id = R.id.row_linear_ak;
            AutoLinearLayout rowLinearAk = ViewBindings.findChildViewById(rootView, R.id.row_linear_ak);
            if (rowLinearAk == null) {
                break missingId;
            }

            id = R.id.row_linear_al;
            // This is the 37th lookup: auto_card, six cards, icon_image, 15 rows, row_linear_y and
            // 13 more rows.
            AutoLinearLayout rowLinearAl = ViewBindings.findChildViewById(rootView, R.id.row_linear_al);
            if (rowLinearAl == null) {
                break missingId;
            }

            // The divider is looked up as a plain View, so this step fails only when the ID is
            // absent, never because of the view's class.
            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, R.id.divider_view);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // This is the 39th lookup. Its ID name also appears in other bindings, but the search
            // never leaves the subtree of this rootView.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.banner_relative;
            AutoRelativeLayout bannerRelative = ViewBindings.findChildViewById(rootView, R.id.banner_relative);
            if (bannerRelative == null) {
                break missingId;
            }

            id = R.id.recycler_first;
            // recycler_first is checked before recycler_second, so if both are missing the message
            // names recycler_first.
            RecyclerView recyclerFirst = ViewBindings.findChildViewById(rootView, R.id.recycler_first);
            if (recyclerFirst == null) {
                break missingId;
            }

            id = R.id.recycler_second;
            RecyclerView recyclerSecond = ViewBindings.findChildViewById(rootView, R.id.recycler_second);
            if (recyclerSecond == null) {
                break missingId;
            }

            // The TextView lookups follow the same pattern as the rows: the ID is recorded, the
            // view is looked up, and a null result ends the block.
            id = R.id.text_r;
            // text_r begins 55 TextView lookups: nine single letters from r to z, 26 letters with
            // 0 from a0 to z0, and 20 doubled letters from aa0 to tt0.
            TextView textR = ViewBindings.findChildViewById(rootView, R.id.text_r);
            if (textR == null) {
                break missingId;
            }

            id = R.id.text_s;
            TextView textS = ViewBindings.findChildViewById(rootView, R.id.text_s);
            if (textS == null) {
                break missingId;
            }

            id = R.id.text_t;
            TextView textT = ViewBindings.findChildViewById(rootView, R.id.text_t);
            if (textT == null) {
                break missingId;
            }

            id = R.id.text_u;
            TextView textU = ViewBindings.findChildViewById(rootView, R.id.text_u);
            if (textU == null) {
                break missingId;
            }

            id = R.id.text_v;
            TextView textV = ViewBindings.findChildViewById(rootView, R.id.text_v);
            if (textV == null) {
                break missingId;
            }

            id = R.id.text_w;
            TextView textW = ViewBindings.findChildViewById(rootView, R.id.text_w);
            if (textW == null) {
                break missingId;
            }

            id = R.id.text_x;
            TextView textX = ViewBindings.findChildViewById(rootView, R.id.text_x);
            if (textX == null) {
                break missingId;
            }

            id = R.id.text_y;
            TextView textY = ViewBindings.findChildViewById(rootView, R.id.text_y);
            if (textY == null) {
                break missingId;
            }

            id = R.id.text_z;
            TextView textZ = ViewBindings.findChildViewById(rootView, R.id.text_z);
            if (textZ == null) {
                break missingId;
            }

            id = R.id.text_a0;
            // After text_z the suffix becomes a letter plus 0, so the ID after text_z is text_a0.
            TextView textA0 = ViewBindings.findChildViewById(rootView, R.id.text_a0);
            if (textA0 == null) {
                break missingId;
            }

            id = R.id.text_b0;
            TextView textB0 = ViewBindings.findChildViewById(rootView, R.id.text_b0);
            if (textB0 == null) {
                break missingId;
            }

            id = R.id.text_c0;
            TextView textC0 = ViewBindings.findChildViewById(rootView, R.id.text_c0);
            if (textC0 == null) {
                break missingId;
            }

            id = R.id.text_d0;
            TextView textD0 = ViewBindings.findChildViewById(rootView, R.id.text_d0);
            if (textD0 == null) {
                break missingId;
            }

            id = R.id.text_e0;
            TextView textE0 = ViewBindings.findChildViewById(rootView, R.id.text_e0);
            if (textE0 == null) {
                break missingId;
            }

            id = R.id.text_f0;
            TextView textF0 = ViewBindings.findChildViewById(rootView, R.id.text_f0);
            if (textF0 == null) {
                break missingId;
            }

            id = R.id.text_g0;
            TextView textG0 = ViewBindings.findChildViewById(rootView, R.id.text_g0);
            if (textG0 == null) {
                break missingId;
            }

            id = R.id.text_h0;
            TextView textH0 = ViewBindings.findChildViewById(rootView, R.id.text_h0);
            if (textH0 == null) {
                break missingId;
            }

            id = R.id.text_i0;
            TextView textI0 = ViewBindings.findChildViewById(rootView, R.id.text_i0);
            if (textI0 == null) {
                break missingId;
            }

            id = R.id.text_j0;
            TextView textJ0 = ViewBindings.findChildViewById(rootView, R.id.text_j0);
            if (textJ0 == null) {
                break missingId;
            }

            id = R.id.text_k0;
            TextView textK0 = ViewBindings.findChildViewById(rootView, R.id.text_k0);
            if (textK0 == null) {
                break missingId;
            }

            id = R.id.text_l0;
            TextView textL0 = ViewBindings.findChildViewById(rootView, R.id.text_l0);
            if (textL0 == null) {
                break missingId;
            }

            id = R.id.text_m0;
            TextView textM0 = ViewBindings.findChildViewById(rootView, R.id.text_m0);
            if (textM0 == null) {
                break missingId;
            }

            id = R.id.text_n0;
            TextView textN0 = ViewBindings.findChildViewById(rootView, R.id.text_n0);
            if (textN0 == null) {
                break missingId;
            }

            id = R.id.text_o0;
            TextView textO0 = ViewBindings.findChildViewById(rootView, R.id.text_o0);
            if (textO0 == null) {
                break missingId;
            }

            id = R.id.text_p0;
            TextView textP0 = ViewBindings.findChildViewById(rootView, R.id.text_p0);
            if (textP0 == null) {
                break missingId;
            }

            id = R.id.text_q0;
            TextView textQ0 = ViewBindings.findChildViewById(rootView, R.id.text_q0);
            if (textQ0 == null) {
                break missingId;
            }

            id = R.id.text_r0;
            TextView textR0 = ViewBindings.findChildViewById(rootView, R.id.text_r0);
            if (textR0 == null) {
                break missingId;
            }

            id = R.id.text_s0;
            TextView textS0 = ViewBindings.findChildViewById(rootView, R.id.text_s0);
            if (textS0 == null) {
                break missingId;
            }

            id = R.id.text_t0;
            TextView textT0 = ViewBindings.findChildViewById(rootView, R.id.text_t0);
            if (textT0 == null) {
                break missingId;
            }

            id = R.id.text_u0;
            TextView textU0 = ViewBindings.findChildViewById(rootView, R.id.text_u0);
            if (textU0 == null) {
                break missingId;
            }

            id = R.id.text_v0;
            TextView textV0 = ViewBindings.findChildViewById(rootView, R.id.text_v0);
            if (textV0 == null) {
                break missingId;
            }

            id = R.id.text_w0;
            TextView textW0 = ViewBindings.findChildViewById(rootView, R.id.text_w0);
            if (textW0 == null) {
                break missingId;
            }

            id = R.id.text_x0;
            TextView textX0 = ViewBindings.findChildViewById(rootView, R.id.text_x0);
            if (textX0 == null) {
                break missingId;
            }

            id = R.id.text_y0;
            TextView textY0 = ViewBindings.findChildViewById(rootView, R.id.text_y0);
            if (textY0 == null) {
                break missingId;
            }

            id = R.id.text_z0;
            TextView textZ0 = ViewBindings.findChildViewById(rootView, R.id.text_z0);
            if (textZ0 == null) {
                break missingId;
            }

            id = R.id.text_aa0;
            // After text_z0 the suffix becomes a doubled letter plus 0, starting at text_aa0.
            TextView textAa0 = ViewBindings.findChildViewById(rootView, R.id.text_aa0);
            if (textAa0 == null) {
                break missingId;
            }

            id = R.id.text_bb0;
            TextView textBb0 = ViewBindings.findChildViewById(rootView, R.id.text_bb0);
            if (textBb0 == null) {
                break missingId;
            }

            id = R.id.text_cc0;
            TextView textCc0 = ViewBindings.findChildViewById(rootView, R.id.text_cc0);
            if (textCc0 == null) {
                break missingId;
            }

            id = R.id.text_dd0;
            TextView textDd0 = ViewBindings.findChildViewById(rootView, R.id.text_dd0);
            if (textDd0 == null) {
                break missingId;
            }

            id = R.id.text_ee0;
            TextView textEe0 = ViewBindings.findChildViewById(rootView, R.id.text_ee0);
            if (textEe0 == null) {
                break missingId;
            }

            id = R.id.text_ff0;
            TextView textFf0 = ViewBindings.findChildViewById(rootView, R.id.text_ff0);
            if (textFf0 == null) {
                break missingId;
            }

            id = R.id.text_gg0;
            TextView textGg0 = ViewBindings.findChildViewById(rootView, R.id.text_gg0);
            if (textGg0 == null) {
                break missingId;
            }

            id = R.id.text_hh0;
            TextView textHh0 = ViewBindings.findChildViewById(rootView, R.id.text_hh0);
            if (textHh0 == null) {
                break missingId;
            }

            id = R.id.text_ii0;
            TextView textIi0 = ViewBindings.findChildViewById(rootView, R.id.text_ii0);
            if (textIi0 == null) {
                break missingId;
            }

            id = R.id.text_jj0;
            TextView textJj0 = ViewBindings.findChildViewById(rootView, R.id.text_jj0);
            if (textJj0 == null) {
                break missingId;
            }

            id = R.id.text_kk0;
            TextView textKk0 = ViewBindings.findChildViewById(rootView, R.id.text_kk0);
            if (textKk0 == null) {
                break missingId;
            }

            id = R.id.text_ll0;
            TextView textLl0 = ViewBindings.findChildViewById(rootView, R.id.text_ll0);
            if (textLl0 == null) {
                break missingId;
            }

            id = R.id.text_mm0;
            TextView textMm0 = ViewBindings.findChildViewById(rootView, R.id.text_mm0);
            if (textMm0 == null) {
                break missingId;
            }

            id = R.id.text_nn0;
            TextView textNn0 = ViewBindings.findChildViewById(rootView, R.id.text_nn0);
            if (textNn0 == null) {
                break missingId;
            }

            id = R.id.text_oo0;
            // text_oo0 through text_tt0 are the six IDs whose local variables, parameters and
            // fields all share one name.
            TextView textOo0 = ViewBindings.findChildViewById(rootView, R.id.text_oo0);
            if (textOo0 == null) {
                break missingId;
            }

            id = R.id.text_pp0;
            TextView textPp0 = ViewBindings.findChildViewById(rootView, R.id.text_pp0);
            if (textPp0 == null) {
                break missingId;
            }

            id = R.id.text_qq0;
            TextView textQq0 = ViewBindings.findChildViewById(rootView, R.id.text_qq0);
            if (textQq0 == null) {
                break missingId;
            }

            id = R.id.text_rr0;
            TextView textRr0 = ViewBindings.findChildViewById(rootView, R.id.text_rr0);
            if (textRr0 == null) {
                break missingId;
            }

            id = R.id.text_ss0;
            TextView textSs0 = ViewBindings.findChildViewById(rootView, R.id.text_ss0);
            if (textSs0 == null) {
                break missingId;
            }

            id = R.id.text_tt0;
            // text_tt0 is the 97th lookup and the last TextView; two lookups follow it.
            TextView textTt0 = ViewBindings.findChildViewById(rootView, R.id.text_tt0);
            if (textTt0 == null) {
                break missingId;
            }

            id = R.id.icon_image_second;
            // This is the 98th lookup. It resolves into the second ImageView, later stored as
            // noAlarmView.
            ImageView iconImageSecond = ViewBindings.findChildViewById(rootView, R.id.icon_image_second);
            if (iconImageSecond == null) {
                break missingId;
            }

            // This is the last lookup; only when it succeeds does control reach the return, so
            // every constructor argument is then non-null.
            id = R.id.banner;
            // banner must be an XBanner, because the cast at this assignment throws
            // ClassCastException for any other class.
            XBanner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
            if (banner == null) {
                break missingId;
            }

            // The root is cast only after every child lookup succeeds. A root that is not an
            // AutoFrameLayout but holds all the IDs fails here with a ClassCastException, not with
            // the missing-view NullPointerException below.
            return new HomeFragmentLayoutBinding((AutoFrameLayout) rootView, autoCard, cardOne,
                    cardTwo, cardThree, cardFour, cardFive, cardSix, iconImage, rowLinearJ,
                    rowLinearK, rowLinearL, rowLinearM, rowLinearN, rowLinearO, rowLinearP,
                    rowLinearQ, rowLinearR, rowLinearS, rowLinearT, rowLinearU, rowLinearV,
                    rowLinearW, rowLinearX, cardY, rowLinearZ, rowLinearAa, rowLinearAb,
                    rowLinearAc, rowLinearAd, rowLinearAe, rowLinearAf, rowLinearAg, rowLinearAh,
                    rowLinearAi, rowLinearAj, rowLinearAk, rowLinearAl, dividerView, refreshLayout,
                    bannerRelative, recyclerFirst, recyclerSecond, textR, textS, textT, textU,
                    textV, textW, textX, textY, textZ, textA0, textB0, textC0, textD0, textE0,
                    textF0, textG0, textH0, textI0, textJ0, textK0, textL0, textM0, textN0, textO0,
                    textP0, textQ0, textR0, textS0, textT0, textU0, textV0, textW0, textX0, textY0,
                    textZ0, textAa0, textBb0, textCc0, textDd0, textEe0, textFf0, textGg0, textHh0,
                    textIi0, textJj0, textKk0, textLl0, textMm0, textNn0, textOo0, textPp0, textQq0,
                    textRr0, textSs0, textTt0, iconImageSecond, banner);
        }
        // Reached only by a break out of the labeled block, so id always holds the ID of the first
        // view that was not found. getResourceName turns it into the full resource name for the
        // message, and throws Resources.NotFoundException instead if the ID is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message carries the resource
        // name, so callers that catch it see one failure per bind, never a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  // The same views under the names HomeFragment reads them by (it binds this layout too).
  public ImageView getImageView() {
    // Like every getter below, it only reads a final field set in the constructor, so it does no
    // lookup and returns the same view on each call. This one returns the view from icon_image.
    return orderStatusImage;
  }

  public TextView getTextView24() {
    // Returns the TextView from text_v.
    return remarkText;
  }

  public TextView getTextView15() {
    // Returns the TextView from text_w.
    return faultText;
  }

  public TextView getTextView33() {
    return routeMileage3;
  }

  public TextView getTextView32() {
    return routeMileage2;
  }

  public TextView getTextView31() {
    return routeMileage1;
  }

  public RecyclerView getRecyclerViewFirst() {
    // Returns the view from recycler_second, while getRecyclerViewSecond returns the one from
    // recycler_first.
    return menuRecycler;
  }

  public RecyclerView getRecyclerViewSecond() {
    return dayCallRecycler;
  }

  public TextView getTextView8() {
    // Returns the TextView from text_r0.
    return noAlarmText;
  }

  public TextView getTextView25() {
    return noRouteText;
  }

  public TextView getTextView7() {
    return monitoringCountText;
  }

  public TextView getTextView6() {
    return todayAlarmText;
  }

  public TextView getTextView20() {
    return monthReportText;
  }

  public TextView getTextView30() {
    return suspectedShieldText;
  }

  public TextView getTextView38() {
    return handleByText;
  }

  public TextView getTextView5() {
    return createTimeText;
  }

  public TextView getTextView18() {
    return afterSalesPlateText;
  }

  public TextView getTextView2() {
    // getTextView2, getTextView3 and getTextView4 return the route counts from text_z, text_c0 and
    // text_f0.
    return routeCount1;
  }

  public TextView getTextView3() {
    return routeCount2;
  }

  public TextView getTextView4() {
    return routeCount3;
  }

  public TextView getTextView34() {
    return routeTime1;
  }

  public TextView getTextView35() {
    return routeTime2;
  }

  public TextView getTextView36() {
    return routeTime3;
  }

  public TextView getTextView13() {
    // Returns the TextView from text_k0.
    return subType501Count;
  }

  public TextView getTextView14() {
    return subType501More;
  }

  public TextView getTextView16() {
    return subType503Count;
  }

  public TextView getTextView17() {
    return subType503More;
  }

  public TextView getTextView9() {
    return subType504Count;
  }

  public TextView getTextView10() {
    return subType504More;
  }

  public TextView getTextView11() {
    // Returns the field bound from text_oo0, one of the six fields that kept their parameter
    // names.
    return textOo0;
  }

  public TextView getTextView12() {
    return textPp0;
  }

  public TextView getTextView28() {
    // Returns the TextView from text_hh0.
    return unreadCountText;
  }

  public TextView getTextView19() {
    return unreadMoreText;
  }

  public TextView getTextView37() {
    return viewAllText;
  }

  public TextView getTextView26() {
    return routePlateText;
  }

  public TextView getTextView27() {
    return monitoringPlateText;
  }

  public TextView getTextView29() {
    return textQq0;
  }

  public TextView getTextView39() {
    return textRr0;
  }

  public AutoLinearLayout getLinearLayout4() {
    // Returns the view from row_linear_ae. The four to-do getters are numbered 4, 6, 7 and 5
    // against ae, af, ag and ah.
    return toDoItem0;
  }

  public AutoLinearLayout getLinearLayout6() {
    return toDoItem1;
  }

  public AutoLinearLayout getLinearLayout7() {
    return toDoItem2;
  }

  public AutoLinearLayout getLinearLayout5() {
    return toDoItem3;
  }

  public AutoLinearLayout getLinearLayout17() {
    return toDoAllButton;
  }

  public AutoLinearLayout getLinearLayout1() {
    return afterSalesDetailButton;
  }

  public CardView getLinearLayout9() {
    // One of two getLinearLayout getters whose return type is not AutoLinearLayout: this one
    // returns the CardView found under row_linear_y, and getLinearLayout13 returns a TextView.
    return monitoringTabButton;
  }

  public AutoLinearLayout getLinearLayout8() {
    return messageButton;
  }

  public AutoLinearLayout getLinearLayout3() {
    return monitoringAlarmButton;
  }

  public AutoLinearLayout getLinearLayout10() {
    return alarmInformationButton;
  }

  public AutoLinearLayout getLinearLayout15() {
    return shieldSignalButton;
  }

  public AutoLinearLayout getLinearLayout14() {
    return moreButton;
  }

  public TextView getLinearLayout13() {
    // Returns the TextView from text_jj0, while getLinearLayout12 returns the AutoLinearLayout
    // from row_linear_v.
    return routeSwitchText;
  }

  public AutoLinearLayout getLinearLayout12() {
    return routeSwitchButton;
  }

  public AutoLinearLayout getTextView22() {
    // Returns the AutoLinearLayout from row_linear_s. getTextView21 and getTextView23 also return
    // AutoLinearLayout views, from row_linear_o and row_linear_t.
    return monitoringRouteButton;
  }

  public AutoLinearLayout getTextView21() {
    return afterSalesButton;
  }

  public AutoLinearLayout getTextView23() {
    return dayCallRefreshButton;
  }

  public CardView getCardTwo() {
    // Returns the card from card_one, while getCardOne returns the card from card_two.
    return cardViewCall;
  }

  public CardView getCardOne() {
    return cardViewAfterSales;
  }

  public AutoLinearLayout getCardThree() {
    // Returns the AutoLinearLayout from row_linear_al, not the card from card_three.
    return routeEmptyView;
  }

  public CardView getCardFour() {
    return cvMonitoring;
  }

  public ImageView getCardSeven() {
    // Returns the ImageView from icon_image_second.
    return noAlarmView;
  }

  public AutoCardView getCardEight() {
    // Returns the AutoCardView from auto_card, the first view bind looks up.
    return autoCard;
  }

  public AutoLinearLayout getLinearLayout11() {
    // Returns the AutoLinearLayout from row_linear_j.
    return locationRow;
  }

  public AutoLinearLayout getFrameHeader() {
    // Returns the AutoLinearLayout from row_linear_p.
    return vehicleDescriptionButton;
  }

  public AutoLinearLayout getDivider() {
    // Returns the AutoLinearLayout from row_linear_ak.
    return scrollIndicator;
  }

  public AutoLinearLayout getRelativeLayout() {
    // Returns the AutoLinearLayout from row_linear_aj.
    return scrollTrack;
  }
}
