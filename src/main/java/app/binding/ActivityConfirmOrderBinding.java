/*
 * Wraps the confirm-order layout in one object holding typed references to its root and 36
 * required children, one of which is itself a nested ShortcutBinding. Both inflate overloads lead
 * into the three-argument form. That form inflates without attaching, adds the root to the parent
 * by hand when asked, and hands the root to bind. bind searches for each child by id in a fixed
 * order and casts it. Only when every child is found does it call the constructor, which copies
 * the references into final fields. A missing child stops the search and is reported as a
 * NullPointerException carrying that id's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * Holds the views of activity_confirm_order. Every field is non-null once built, because bind throws
 * before construction on the first absent child. rootView is the same object that was passed to
 * bind.
 */
public final class ActivityConfirmOrderBinding {
    /**
     * Typed as AutoRelativeLayout because bind casts the incoming root to that class at the very
     * end; getRoot hands back this same field.
     */
    @NonNull
    public final AutoRelativeLayout rootView;

    /**
     * cardOne holds cv_coupon, cardTwo holds cv_install and cardThree holds cv_select_address, and
     * bind fills them in that order.
     */
    @NonNull
    public final CardView cardOne;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final CardView cardThree;

    /**
     * Not a view but a second binding object: ShortcutBinding.bind wraps the include_title child,
     * so the header's own views are reached through this field rather than through fields of this
     * class.
     */
    @NonNull
    public final ShortcutBinding headerInclude;

    /**
     * Image field names do not follow the ids they hold: avatarImage is iv_install_next,
     * badgeImage is iv_next_location and coverImage is iv_next_select_time, so match fields by id,
     * as bind does, when the layout changes.
     */
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView coverImage;

    /**
     * panelOne through panelNine hold ll_address_detailed, ll_install_bill, ll_install_layout,
     * ll_item_coupon, ll_ok, ll_select_time, ll_shipping_address, ll_title and ll_way_show, in
     * that order; the numbers follow the lookup sequence in bind.
     */
    @NonNull
    public final AutoLinearLayout panelOne;

    @NonNull
    public final AutoLinearLayout panelTwo;

    @NonNull
    public final AutoLinearLayout panelThree;

    @NonNull
    public final AutoLinearLayout panelFour;

    @NonNull
    public final AutoLinearLayout panelFive;

    @NonNull
    public final AutoLinearLayout panelSix;

    @NonNull
    public final AutoLinearLayout panelSeven;

    @NonNull
    public final AutoLinearLayout panelEight;

    @NonNull
    public final AutoLinearLayout panelNine;

    /**
     * Filled from the constructor's contentScroll argument, which bind takes from the nes_view id;
     * the field and its parameter carry different names, so search for both when renaming.
     */
    @NonNull
    public final NestedScrollView nesView;

    /**
     * Holds the rv_recycler child; this class only stores it, so any adapter or layout manager is
     * left to the code that uses the binding.
     */
    @NonNull
    public final RecyclerView listView;

    /**
     * Text fields follow the ids in a shifted way: countText is tv_actual_payment_amount, dateText
     * is tv_coupon_price, detailText is tv_currentOrderAmount and footerText is tv_detail_address,
     * so check bind before writing text into one of them.
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    /**
     * linkText is tv_is_coupon_name and locationText is tv_is_Install; the second id differs from
     * the first only in letters, so it is easy to confuse when editing the layout.
     */
    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView locationText;

    /**
     * priceText is tv_pay_surplus_time, ratingText is tv_pay_title, statusText is tv_place_order
     * and summaryText is tv_select_time, none matching its field name.
     */
    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView statusText;

    /**
     * Despite its name this is a TextView, filled from the subtitleText constructor argument,
     * which bind takes from tv_preferential_amount.
     */
    @NonNull
    public final TextView couponAmountGroup;

    @NonNull
    public final TextView summaryText;

    /**
     * tagText is tv_total_express_fee and timeText is tv_total_Price, so the two totals shown on
     * screen live in fields named for tags and time.
     */
    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView timeText;

    /**
     * titleText, noteText and labelText hold tv_user_address, tv_user_name and tv_user_phone
     * respectively.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView labelText;

    /**
     * The one field typed as plain View; code that needs a subclass method must cast it itself,
     * since bind accepts any view type under vv_install.
     */
    @NonNull
    public final View dividerView;

    /**
     * Searched for last, under tv_default, so it can be reported as missing only when all 35
     * earlier children are present.
     */
    @NonNull
    public final TextView authorText;

    /**
     * References are stored exactly as given, with no checks. Argument order must match the field
     * list. Many neighbours share a type (nine AutoLinearLayout panels, sixteen TextViews), so a
     * swapped pair still compiles and silently binds the wrong view.
     */
    public ActivityConfirmOrderBinding(@NonNull AutoRelativeLayout rootView, @NonNull CardView cardOne,
            @NonNull CardView cardTwo, @NonNull CardView cardThree,
            @NonNull ShortcutBinding headerInclude, @NonNull ImageView avatarImage,
            @NonNull ImageView badgeImage, @NonNull ImageView coverImage,
            @NonNull AutoLinearLayout panelOne, @NonNull AutoLinearLayout panelTwo,
            @NonNull AutoLinearLayout panelThree, @NonNull AutoLinearLayout panelFour,
            @NonNull AutoLinearLayout panelFive, @NonNull AutoLinearLayout panelSix,
            @NonNull AutoLinearLayout panelSeven, @NonNull AutoLinearLayout panelEight,
            @NonNull AutoLinearLayout panelNine, @NonNull NestedScrollView contentScroll,
            @NonNull RecyclerView listView, @NonNull TextView countText,
            @NonNull TextView dateText, @NonNull TextView detailText,
            @NonNull TextView footerText, @NonNull TextView linkText,
            @NonNull TextView locationText, @NonNull TextView priceText,
            @NonNull TextView ratingText, @NonNull TextView statusText,
            @NonNull TextView subtitleText, @NonNull TextView summaryText,
            @NonNull TextView tagText, @NonNull TextView timeText, @NonNull TextView titleText,
            @NonNull TextView noteText, @NonNull TextView labelText, @NonNull View dividerView,
            @NonNull TextView authorText) {
        // No assignment reads another field, so their order among themselves does not matter; only
        // the pairing of each parameter with its field does, as in nesView and couponAmountGroup
        // below.
        this.rootView = rootView;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.headerInclude = headerInclude;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.coverImage = coverImage;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.panelFive = panelFive;
        this.panelSix = panelSix;
        this.panelSeven = panelSeven;
        this.panelEight = panelEight;
        this.panelNine = panelNine;
        this.nesView = contentScroll;
        this.listView = listView;
        this.countText = countText;
        this.dateText = dateText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.linkText = linkText;
        this.locationText = locationText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.statusText = statusText;
        this.couponAmountGroup = subtitleText;
        this.summaryText = summaryText;
        this.tagText = tagText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.noteText = noteText;
        this.labelText = labelText;
        this.dividerView = dividerView;
        this.authorText = authorText;
    }

    /**
     * Declared with the concrete AutoRelativeLayout type, so callers can use layout-specific
     * methods on the result without casting it.
     */
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent-derived layout params and is never attached.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and false, which keeps the
        // three-argument form from calling addView on null.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only for layout params, with attachment done by hand
     * afterwards. attachToParent true requires a non-null parent, since parent.addView is called
     * on it directly.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing true here would make inflate return parent instead of the layout's own root, so
        // bind would search and cast the wrong view; false keeps the layout root as the result.
        View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when a required child is missing the exception is thrown
        // with the root already left inside parent.
        return bind(root);
    }

    /**
     * Can be called directly on a root inflated elsewhere; it does no inflation and never checks
     * the root's id, only its type once every child has been found.
     */
    @NonNull
    public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Each failed check sets id and breaks out of this labelled block, skipping the return.
        // The code after the block is reached only by a break, so id is always assigned there. No
        // later child is looked up once one is missing.
        missingId: {
            View cardOne;
            // Each of the 36 searches starts again from rootView; adding a child to this binding
            // means one more search here plus a matching constructor parameter and field, in the
            // same position.
            cardOne = ViewBindings.findChildViewById(rootView, R.id.cv_coupon);
            if (cardOne == null) {
                id = R.id.cv_coupon;
                break missingId;
            }
            // A view found under this id but not a CardView throws ClassCastException here, not
            // the missing-view error. The same holds for every cast below.
            CardView cardOne1 = (CardView) cardOne;

            View cardTwo;
            cardTwo = ViewBindings.findChildViewById(rootView, R.id.cv_install);
            if (cardTwo == null) {
                id = R.id.cv_install;
                break missingId;
            }
            // Only the cast copy ending in 1 reaches the constructor; the uncast local serves only
            // for the null test, and every child below repeats this pair.
            CardView cardTwo1 = (CardView) cardTwo;

            View cardThree;
            cardThree = ViewBindings.findChildViewById(rootView, R.id.cv_select_address);
            if (cardThree == null) {
                id = R.id.cv_select_address;
                break missingId;
            }
            CardView cardThree1 = (CardView) cardThree;

            View headerInclude;
            // Finding this id proves only that some view carries it; whether that view is a layout
            // ShortcutBinding.bind accepts is decided inside that call.
            headerInclude = ViewBindings.findChildViewById(rootView, R.id.include_title);
            if (headerInclude == null) {
                id = R.id.include_title;
                break missingId;
            }
            // This child is not cast. It is wrapped in its own ShortcutBinding, and any exception
            // that bind throws propagates unchanged out of this method.
            ShortcutBinding headerInclude1 = ShortcutBinding.bind(headerInclude);

            View avatarImage;
            avatarImage = ViewBindings.findChildViewById(rootView, R.id.iv_install_next);
            if (avatarImage == null) {
                id = R.id.iv_install_next;
                break missingId;
            }
            ImageView avatarImage1 = (ImageView) avatarImage;

            View badgeImage;
            badgeImage = ViewBindings.findChildViewById(rootView, R.id.iv_next_location);
            if (badgeImage == null) {
                id = R.id.iv_next_location;
                break missingId;
            }
            ImageView badgeImage1 = (ImageView) badgeImage;

            View coverImage;
            coverImage = ViewBindings.findChildViewById(rootView, R.id.iv_next_select_time);
            if (coverImage == null) {
                id = R.id.iv_next_select_time;
                break missingId;
            }
            ImageView coverImage1 = (ImageView) coverImage;

            // The nine panels are checked in field order, like every other child. When several
            // views are missing, only the first in this sequence is reported.
            View panelOne;
            panelOne = ViewBindings.findChildViewById(rootView, R.id.ll_address_detailed);
            if (panelOne == null) {
                id = R.id.ll_address_detailed;
                break missingId;
            }
            AutoLinearLayout panelOne1 = (AutoLinearLayout) panelOne;

            View panelTwo;
            panelTwo = ViewBindings.findChildViewById(rootView, R.id.ll_install_bill);
            if (panelTwo == null) {
                id = R.id.ll_install_bill;
                break missingId;
            }
            AutoLinearLayout panelTwo1 = (AutoLinearLayout) panelTwo;

            View panelThree;
            panelThree = ViewBindings.findChildViewById(rootView, R.id.ll_install_layout);
            if (panelThree == null) {
                id = R.id.ll_install_layout;
                break missingId;
            }
            AutoLinearLayout panelThree1 = (AutoLinearLayout) panelThree;

            View panelFour;
            panelFour = ViewBindings.findChildViewById(rootView, R.id.ll_item_coupon);
            if (panelFour == null) {
                id = R.id.ll_item_coupon;
                break missingId;
            }
            AutoLinearLayout panelFour1 = (AutoLinearLayout) panelFour;

            View panelFive;
            // ll_ok fills panelFive; the panel number matches its place in this run of nine
            // lookups, One through Nine.
            panelFive = ViewBindings.findChildViewById(rootView, R.id.ll_ok);
            if (panelFive == null) {
                id = R.id.ll_ok;
                break missingId;
            }
            AutoLinearLayout panelFive1 = (AutoLinearLayout) panelFive;

            View panelSix;
            panelSix = ViewBindings.findChildViewById(rootView, R.id.ll_select_time);
            if (panelSix == null) {
                id = R.id.ll_select_time;
                break missingId;
            }
            AutoLinearLayout panelSix1 = (AutoLinearLayout) panelSix;

            View panelSeven;
            panelSeven = ViewBindings.findChildViewById(rootView, R.id.ll_shipping_address);
            if (panelSeven == null) {
                id = R.id.ll_shipping_address;
                break missingId;
            }
            AutoLinearLayout panelSeven1 = (AutoLinearLayout) panelSeven;

            View panelEight;
            panelEight = ViewBindings.findChildViewById(rootView, R.id.ll_title);
            if (panelEight == null) {
                id = R.id.ll_title;
                break missingId;
            }
            AutoLinearLayout panelEight1 = (AutoLinearLayout) panelEight;

            View panelNine;
            panelNine = ViewBindings.findChildViewById(rootView, R.id.ll_way_show);
            if (panelNine == null) {
                id = R.id.ll_way_show;
                break missingId;
            }
            AutoLinearLayout panelNine1 = (AutoLinearLayout) panelNine;

            View contentScroll;
            // nes_view becomes contentScroll1 here and ends up in the nesView field through the
            // constructor's contentScroll parameter.
            contentScroll = ViewBindings.findChildViewById(rootView, R.id.nes_view);
            if (contentScroll == null) {
                id = R.id.nes_view;
                break missingId;
            }
            NestedScrollView contentScroll1 = (NestedScrollView) contentScroll;

            View listView;
            listView = ViewBindings.findChildViewById(rootView, R.id.rv_recycler);
            if (listView == null) {
                id = R.id.rv_recycler;
                break missingId;
            }
            RecyclerView listView1 = (RecyclerView) listView;

            View countText;
            countText = ViewBindings.findChildViewById(rootView, R.id.tv_actual_payment_amount);
            if (countText == null) {
                id = R.id.tv_actual_payment_amount;
                break missingId;
            }
            TextView countText1 = (TextView) countText;

            View dateText;
            dateText = ViewBindings.findChildViewById(rootView, R.id.tv_coupon_price);
            if (dateText == null) {
                id = R.id.tv_coupon_price;
                break missingId;
            }
            TextView dateText1 = (TextView) dateText;

            View detailText;
            detailText = ViewBindings.findChildViewById(rootView, R.id.tv_currentOrderAmount);
            if (detailText == null) {
                id = R.id.tv_currentOrderAmount;
                break missingId;
            }
            TextView detailText1 = (TextView) detailText;

            View footerText;
            footerText = ViewBindings.findChildViewById(rootView, R.id.tv_detail_address);
            if (footerText == null) {
                id = R.id.tv_detail_address;
                break missingId;
            }
            TextView footerText1 = (TextView) footerText;

            View linkText;
            linkText = ViewBindings.findChildViewById(rootView, R.id.tv_is_coupon_name);
            if (linkText == null) {
                id = R.id.tv_is_coupon_name;
                break missingId;
            }
            TextView linkText1 = (TextView) linkText;

            // The checks follow the field order, not ascending id order, so this id is checked
            // after the one above it even though it is smaller. Reordering the lookups changes
            // which missing view gets reported first.
            View locationText;
            locationText = ViewBindings.findChildViewById(rootView, R.id.tv_is_Install);
            if (locationText == null) {
                id = R.id.tv_is_Install;
                break missingId;
            }
            TextView locationText1 = (TextView) locationText;

            View priceText;
            priceText = ViewBindings.findChildViewById(rootView, R.id.tv_pay_surplus_time);
            if (priceText == null) {
                id = R.id.tv_pay_surplus_time;
                break missingId;
            }
            TextView priceText1 = (TextView) priceText;

            View ratingText;
            ratingText = ViewBindings.findChildViewById(rootView, R.id.tv_pay_title);
            if (ratingText == null) {
                id = R.id.tv_pay_title;
                break missingId;
            }
            TextView ratingText1 = (TextView) ratingText;

            View statusText;
            statusText = ViewBindings.findChildViewById(rootView, R.id.tv_place_order);
            if (statusText == null) {
                id = R.id.tv_place_order;
                break missingId;
            }
            TextView statusText1 = (TextView) statusText;

            View subtitleText;
            // When absent, tv_preferential_amount is reported under that resource name, though
            // neither this local nor the field it reaches, couponAmountGroup, carries a matching
            // name.
            subtitleText = ViewBindings.findChildViewById(rootView, R.id.tv_preferential_amount);
            if (subtitleText == null) {
                id = R.id.tv_preferential_amount;
                break missingId;
            }
            TextView subtitleText1 = (TextView) subtitleText;

            View summaryText;
            summaryText = ViewBindings.findChildViewById(rootView, R.id.tv_select_time);
            if (summaryText == null) {
                id = R.id.tv_select_time;
                break missingId;
            }
            TextView summaryText1 = (TextView) summaryText;

            View tagText;
            tagText = ViewBindings.findChildViewById(rootView, R.id.tv_total_express_fee);
            if (tagText == null) {
                id = R.id.tv_total_express_fee;
                break missingId;
            }
            TextView tagText1 = (TextView) tagText;

            View timeText;
            timeText = ViewBindings.findChildViewById(rootView, R.id.tv_total_Price);
            if (timeText == null) {
                id = R.id.tv_total_Price;
                break missingId;
            }
            TextView timeText1 = (TextView) timeText;

            View titleText;
            titleText = ViewBindings.findChildViewById(rootView, R.id.tv_user_address);
            if (titleText == null) {
                id = R.id.tv_user_address;
                break missingId;
            }
            TextView titleText1 = (TextView) titleText;

            View noteText;
            noteText = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
            if (noteText == null) {
                id = R.id.tv_user_name;
                break missingId;
            }
            TextView noteText1 = (TextView) noteText;

            View labelText;
            labelText = ViewBindings.findChildViewById(rootView, R.id.tv_user_phone);
            if (labelText == null) {
                id = R.id.tv_user_phone;
                break missingId;
            }
            TextView labelText1 = (TextView) labelText;

            // This is the only child kept as a plain View with no cast, so any view type under
            // this id is accepted.
            View dividerView;
            dividerView = ViewBindings.findChildViewById(rootView, R.id.vv_install);
            if (dividerView == null) {
                id = R.id.vv_install;
                break missingId;
            }

            // Unlike the earlier children, id is set before the search here, so the break below
            // needs no assignment of its own to report tv_default.
            id = R.id.tv_default;
            // findChildViewById is generic, so the assignment itself casts to TextView; a view of
            // another type under tv_default fails with ClassCastException here, just like the
            // explicit casts above.
            TextView authorText = ViewBindings.findChildViewById(rootView, id);
            if (authorText == null) {
                break missingId;
            }

            // The root is cast only after all child checks pass. A root that is not an
            // AutoRelativeLayout fails here with ClassCastException, and only when every child is
            // present.
            return new ActivityConfirmOrderBinding((AutoRelativeLayout) rootView, cardOne1, cardTwo1,
                    cardThree1, headerInclude1, avatarImage1, badgeImage1, coverImage1,
                    panelOne1, panelTwo1, panelThree1, panelFour1, panelFive1, panelSix1,
                    panelSeven1, panelEight1, panelNine1, contentScroll1, listView1,
                    countText1, dateText1, detailText1, footerText1, linkText1,
                    locationText1, priceText1, ratingText1, statusText1, subtitleText1,
                    summaryText1, tagText1, timeText1, titleText1, noteText1, labelText1,
                    dividerView, authorText);
        }
        // getResourceName throws Resources.NotFoundException for an id with no name, which
        // replaces the message built below.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to recover from an absent child must catch NullPointerException, the
        // only exception type used for it; the message joins the fixed text with the
        // package:type/entry form that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
