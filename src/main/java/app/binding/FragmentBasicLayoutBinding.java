/*
 * Inflates one large layout and turns it into a holder of 74 typed child references plus the
 * AutoLinearLayout root. inflate builds the view tree, adds it to a parent when asked, and passes
 * the root to bind; bind can also be called directly on a tree inflated elsewhere. bind looks up
 * each child by id in one fixed order and then either calls the constructor with all of them or
 * throws NullPointerException naming the first absent id. The constructor only copies positional
 * arguments into final fields whose names often differ from the ids and parameters they come from,
 * so the lookup order, the argument list and the parameter list must stay aligned.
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

/**
 * Holds direct references to the views of one inflated layout, so callers read fields instead of
 * repeating findViewById. All references are resolved once in bind and never change afterwards.
 * The object keeps the whole view tree reachable for as long as it is held.
 */
public final class FragmentBasicLayoutBinding {

    /**
     * The exact View handed to bind, cast to AutoLinearLayout. getRoot returns this same instance,
     * and it is the one that inflate adds to the parent.
     */
    @NonNull
    public final AutoLinearLayout rootView;

    /**
     * Every view field is non-null when built through bind, because bind throws rather than build
     * a binding with any view absent. Fields are declared in the constructor's parameter order,
     * not by position on screen.
     */
    @NonNull
    public final CardView cardView1;

    /**
     * Holds the CardView found under id cv_car_img, passed to the constructor as cardView2.
     */
    @NonNull
    public final CardView excessLayout;

    /**
     * Holds the CardView found under id cv_insure_info, passed as cardView3.
     */
    @NonNull
    public final CardView seatInsureLayout;

    /**
     * Holds the ImageView found under id ivArrowhead, passed as imageView1.
     */
    @NonNull
    public final ImageView ivArrowhead;

    /**
     * Holds the ImageView found under id iv_car_body_photo, passed as imageView2.
     */
    @NonNull
    public final ImageView ivCarBody;

    /**
     * Holds the ImageView found under id iv_carBodyPic.
     */
    @NonNull
    public final ImageView imageView3;

    /**
     * Holds the ImageView found under id iv_drivingLicensePic.
     */
    @NonNull
    public final ImageView imageView4;

    /**
     * Holds the ImageView found under id iv_information_expansion, passed as imageView5.
     */
    @NonNull
    public final ImageView ivInformationExpansion;

    /**
     * Holds the ImageView found under id iv_insurance_folding_more, passed as imageView6.
     */
    @NonNull
    public final ImageView ivInsuranceFoldingMore;

    /**
     * imageView7 through imageView10 hold the views under iv_other_img_1 through iv_other_img_4,
     * in that order.
     */
    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ImageView imageView10;

    /**
     * Holds the ImageView found under id iv_registrationPic, the last ImageView looked up.
     */
    @NonNull
    public final ImageView imageView11;

    /**
     * Holds the view under id ll_attachment_time, the first AutoLinearLayout parameter, so the
     * number in this field name does not follow parameter order.
     */
    @NonNull
    public final AutoLinearLayout autoLayout10;

    /**
     * cardView4 breaks the grouping by type. The field list, the constructor parameters and the
     * call in bind all keep it in this same slot, so moving it in one place requires moving it in
     * all three.
     */
    @NonNull
    public final CardView packageLayout;

    /**
     * Holds the view under id ll_driver_insurance, passed as autoLinearLayout2.
     */
    @NonNull
    public final AutoLinearLayout autoLayout9;

    /**
     * Holds the view under id ll_drivers_no_info, passed as autoLinearLayout3.
     */
    @NonNull
    public final AutoLinearLayout autoLayout4;

    /**
     * Holds the view under id ll_edit_driver_info, passed as autoLinearLayout4.
     */
    @NonNull
    public final AutoLinearLayout autoLayout8;

    /**
     * Holds the view under id ll_expansion, passed as autoLinearLayout5.
     */
    @NonNull
    public final AutoLinearLayout autoLayout5;

    /**
     * Holds the view under id ll_fleet_insure, passed as autoLinearLayout6.
     */
    @NonNull
    public final AutoLinearLayout autoLayout18;

    /**
     * Holds the view under id ll_go_addressbook, passed as autoLinearLayout7.
     */
    @NonNull
    public final AutoLinearLayout autoLayout14;

    /**
     * Holds the view under id ll_information_expansion, passed as autoLinearLayout8.
     */
    @NonNull
    public final AutoLinearLayout autoLayout7;

    /**
     * Holds the view under id ll_insurance_folding, passed as autoLinearLayout9.
     */
    @NonNull
    public final AutoLinearLayout autoLayout16;

    /**
     * Holds the view under id ll_insurance_folding_more, passed as autoLinearLayout10.
     */
    @NonNull
    public final AutoLinearLayout autoLayout1;

    /**
     * Holds the view under id ll_insurance_type, passed as autoLinearLayout11.
     */
    @NonNull
    public final AutoLinearLayout autoLayout2;

    /**
     * Holds the view under id ll_insure_info, passed as autoLinearLayout12.
     */
    @NonNull
    public final AutoLinearLayout autoLayout6;

    /**
     * Holds the view under id ll_is_overcompensation, passed as autoLinearLayout13.
     */
    @NonNull
    public final AutoLinearLayout autoLayout19;

    /**
     * Holds the view under id ll_more_moon_info, passed as autoLinearLayout14.
     */
    @NonNull
    public final AutoLinearLayout driverEmptyLayout;

    /**
     * Holds the view under id ll_no_img_info, passed as autoLinearLayout15.
     */
    @NonNull
    public final AutoLinearLayout driverListLayout;

    /**
     * Holds the view under id ll_ohter_img, passed as autoLinearLayout16.
     */
    @NonNull
    public final AutoLinearLayout vehicleImageLayout;

    /**
     * Holds the view under id ll_seat_insurance, passed as autoLinearLayout17.
     */
    @NonNull
    public final AutoLinearLayout vehicleImageEmptyLayout;

    /**
     * Holds the view under id ll_update_insure, passed as autoLinearLayout18.
     */
    @NonNull
    public final AutoLinearLayout compulsoryInsuranceLayout;

    /**
     * Holds the view under id ll_update_phone_info, the last AutoLinearLayout looked up.
     */
    @NonNull
    public final AutoLinearLayout insuranceLayout;

    /**
     * Holds the only NestedScrollView, found under id nsv_view.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Holds the RecyclerView under id rv_layout; the two RecyclerViews differ only by id and
     * position, so swapping them compiles.
     */
    @NonNull
    public final RecyclerView recyclerView1;

    /**
     * Holds the RecyclerView under id rv_recycler_info.
     */
    @NonNull
    public final RecyclerView recyclerView2;

    /**
     * Holds the TextView under id tv_add_update_insure, passed as textView1.
     */
    @NonNull
    public final TextView tvRegCompanyName;

    /**
     * Holds the TextView under id tv_attachment_time, passed as textView2.
     */
    @NonNull
    public final TextView tvNextExamineDate;

    /**
     * Holds the TextView under id tv_call_btn.
     */
    @NonNull
    public final TextView textView3;

    /**
     * Holds the TextView under id tv_car_body_photo, passed as textView4.
     */
    @NonNull
    public final TextView tvAnnualReviewDate;

    /**
     * Holds the TextView under id tv_car_body_pic, passed as textView5.
     */
    @NonNull
    public final TextView tvInitialRegistrationDate;

    /**
     * Holds the TextView under id tv_car_type, passed as textView6.
     */
    @NonNull
    public final TextView tvCarType;

    /**
     * Holds the TextView under id tv_ci_insurance_company, passed as textView7.
     */
    @NonNull
    public final TextView tvVehicleSize;

    /**
     * Holds the TextView under id tv_ci_insurance_money, passed as textView8.
     */
    @NonNull
    public final TextView tvTrusteeshipPeriod;

    /**
     * Holds the TextView under id tv_ci_insurance_time, passed as textView9.
     */
    @NonNull
    public final TextView tvInsuranceAction;

    /**
     * Holds the TextView under id tv_ci_insurance_vessel_tax, passed as textView10.
     */
    @NonNull
    public final TextView tvCompulsoryCompany;

    /**
     * Holds the TextView under id tv_companyName, passed as textView11.
     */
    @NonNull
    public final TextView tvCompulsoryPeriod;

    /**
     * Holds the TextView under id tv_coverage, passed as textView12.
     */
    @NonNull
    public final TextView tvCompulsoryAmount;

    /**
     * Holds the TextView under id tv_driving_License, passed as textView13.
     */
    @NonNull
    public final TextView tvDrivingLicense;

    /**
     * Holds the TextView under id tv_drivingLicensePic, passed as textView14.
     */
    @NonNull
    public final TextView tvCarBoatTax;

    /**
     * Holds the TextView under id tv_due_for_annual_review, passed as textView15.
     */
    @NonNull
    public final TextView tvCommercialCompany;

    /**
     * Holds the TextView under id tv_expiration_time, passed as textView16.
     */
    @NonNull
    public final TextView tvCommercialPeriod;

    /**
     * Holds the TextView under id tv_frameNumber, passed as textView17.
     */
    @NonNull
    public final TextView tvFrameNumber;

    /**
     * Holds the TextView under id tv_information_expansion, passed as textView18.
     */
    @NonNull
    public final TextView tvCommercialAmount;

    /**
     * Holds the TextView under id tv_insurance_company, passed as textView19.
     */
    @NonNull
    public final TextView tvThirdPartyAmount;

    /**
     * Holds the TextView under id tv_insurance_folding_more.
     */
    @NonNull
    public final TextView textView20;

    /**
     * Holds the TextView under id tv_insurance_period, passed as textView21.
     */
    @NonNull
    public final TextView tvExcessFlag;

    /**
     * Holds the TextView under id tv_is_overcompensation.
     */
    @NonNull
    public final TextView textView22;

    /**
     * Holds the TextView under id tv_iv_registrationPic, passed as textView23.
     */
    @NonNull
    public final TextView tvExcessAmount;

    /**
     * Holds the TextView under id tv_money, passed as textView24.
     */
    @NonNull
    public final TextView tvExcessCompany;

    /**
     * Holds the TextView under id tv_monitor_pause_info_text, passed as textView25.
     */
    @NonNull
    public final TextView tvSeatInsureFlag;

    /**
     * Holds the TextView under id tv_number_drivers, passed as textView26.
     */
    @NonNull
    public final TextView tvSeatInsureCompany;

    /**
     * Holds the TextView under id tv_ohter_img, passed as textView27.
     */
    @NonNull
    public final TextView tvSeatInsureCoverage;

    /**
     * Holds the TextView under id tv_over_company, passed as textView28.
     */
    @NonNull
    public final TextView tvDriverCount;

    /**
     * Holds the TextView under id tv_overall_dimensions, passed as textView29.
     */
    @NonNull
    public final TextView tvDrivingLicensePicCount;

    /**
     * Holds the TextView under id tv_overcompensation_money, passed as textView30.
     */
    @NonNull
    public final TextView tvRegistrationPicCount;

    /**
     * Holds the TextView under id tv_registration_date, passed as textView31.
     */
    @NonNull
    public final TextView tvTaxiLicensePicCount;

    /**
     * Holds the TextView under id tv_seat_insurance, passed as textView32.
     */
    @NonNull
    public final TextView tvCarBodyPicCount;

    /**
     * Holds the TextView under id tv_seat_insurance_money, passed as textView33.
     */
    @NonNull
    public final TextView tvOtherPicCount;

    /**
     * Holds the TextView under id tv_seating_company.
     */
    @NonNull
    public final TextView textView34;

    /**
     * Holds the TextView under id tv_total_mass, passed as textView35.
     */
    @NonNull
    public final TextView tvTotalMass;

    /**
     * textView36 and textView37 hold the TextViews under tv_view_policy and tv_view_policy_2, the
     * last two lookups in bind.
     */
    @NonNull
    public final TextView textView36;

    @NonNull
    public final TextView textView37;

    /**
     * Stores the views as given, with no checks. The NonNull marks are annotations only and do not
     * reject null at run time. Arguments are positional and many neighbours share a type, so
     * swapping two of the same type compiles and silently binds the wrong views. bind is the one
     * caller shown, and it passes views it has already looked up.
     */
    public FragmentBasicLayoutBinding(@NonNull AutoLinearLayout rootView,
            @NonNull CardView cardView1,
            @NonNull CardView cardView2,
            @NonNull CardView cardView3,
            @NonNull ImageView imageView1,
            @NonNull ImageView imageView2,
            @NonNull ImageView imageView3,
            @NonNull ImageView imageView4,
            @NonNull ImageView imageView5,
            @NonNull ImageView imageView6,
            @NonNull ImageView imageView7,
            @NonNull ImageView imageView8,
            @NonNull ImageView imageView9,
            @NonNull ImageView imageView10,
            @NonNull ImageView imageView11,
            @NonNull AutoLinearLayout autoLinearLayout1,
            @NonNull CardView cardView4,
            @NonNull AutoLinearLayout autoLinearLayout2,
            @NonNull AutoLinearLayout autoLinearLayout3,
            @NonNull AutoLinearLayout autoLinearLayout4,
            @NonNull AutoLinearLayout autoLinearLayout5,
            @NonNull AutoLinearLayout autoLinearLayout6,
            @NonNull AutoLinearLayout autoLinearLayout7,
            @NonNull AutoLinearLayout autoLinearLayout8,
            @NonNull AutoLinearLayout autoLinearLayout9,
            @NonNull AutoLinearLayout autoLinearLayout10,
            @NonNull AutoLinearLayout autoLinearLayout11,
            @NonNull AutoLinearLayout autoLinearLayout12,
            @NonNull AutoLinearLayout autoLinearLayout13,
            @NonNull AutoLinearLayout autoLinearLayout14,
            @NonNull AutoLinearLayout autoLinearLayout15,
            @NonNull AutoLinearLayout autoLinearLayout16,
            @NonNull AutoLinearLayout autoLinearLayout17,
            @NonNull AutoLinearLayout autoLinearLayout18,
            @NonNull AutoLinearLayout autoLinearLayout19,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull RecyclerView recyclerView1,
            @NonNull RecyclerView recyclerView2,
            @NonNull TextView textView1,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull TextView textView5,
            @NonNull TextView textView6,
            @NonNull TextView textView7,
            @NonNull TextView textView8,
            @NonNull TextView textView9,
            @NonNull TextView textView10,
            @NonNull TextView textView11,
            @NonNull TextView textView12,
            @NonNull TextView textView13,
            @NonNull TextView textView14,
            @NonNull TextView textView15,
            @NonNull TextView textView16,
            @NonNull TextView textView17,
            @NonNull TextView textView18,
            @NonNull TextView textView19,
            @NonNull TextView textView20,
            @NonNull TextView textView21,
            @NonNull TextView textView22,
            @NonNull TextView textView23,
            @NonNull TextView textView24,
            @NonNull TextView textView25,
            @NonNull TextView textView26,
            @NonNull TextView textView27,
            @NonNull TextView textView28,
            @NonNull TextView textView29,
            @NonNull TextView textView30,
            @NonNull TextView textView31,
            @NonNull TextView textView32,
            @NonNull TextView textView33,
            @NonNull TextView textView34,
            @NonNull TextView textView35,
            @NonNull TextView textView36,
            @NonNull TextView textView37) {
        // Each assignment copies one parameter into one field, and the parameter's position, not
        // its name, decides which looked-up view a field ends up holding.
        this.rootView = rootView;
        this.cardView1 = cardView1;
        // From here on the field names and parameter names part ways, so to find which id a field
        // came from, follow its parameter back to the matching argument in bind.
        this.excessLayout = cardView2;
        this.seatInsureLayout = cardView3;
        this.ivArrowhead = imageView1;
        this.ivCarBody = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.ivInformationExpansion = imageView5;
        this.ivInsuranceFoldingMore = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        // The numbers in the autoLayoutN field names do not follow parameter order: parameter 1
        // goes to autoLayout10, 2 to autoLayout9, 10 to autoLayout1.
        this.autoLayout10 = autoLinearLayout1;
        this.packageLayout = cardView4;
        this.autoLayout9 = autoLinearLayout2;
        this.autoLayout4 = autoLinearLayout3;
        this.autoLayout8 = autoLinearLayout4;
        this.autoLayout5 = autoLinearLayout5;
        this.autoLayout18 = autoLinearLayout6;
        this.autoLayout14 = autoLinearLayout7;
        this.autoLayout7 = autoLinearLayout8;
        this.autoLayout16 = autoLinearLayout9;
        this.autoLayout1 = autoLinearLayout10;
        this.autoLayout2 = autoLinearLayout11;
        this.autoLayout6 = autoLinearLayout12;
        this.autoLayout19 = autoLinearLayout13;
        // The last six AutoLinearLayout parameters, 14 through 19, fill fields with descriptive
        // names rather than numbered ones.
        this.driverEmptyLayout = autoLinearLayout14;
        this.driverListLayout = autoLinearLayout15;
        this.vehicleImageLayout = autoLinearLayout16;
        this.vehicleImageEmptyLayout = autoLinearLayout17;
        this.compulsoryInsuranceLayout = autoLinearLayout18;
        this.insuranceLayout = autoLinearLayout19;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        // TextView parameters 1 to 37 fill the TextView fields in declaration order; six of those
        // fields keep the parameter name, textView3, 20, 22, 34, 36 and 37.
        this.tvRegCompanyName = textView1;
        this.tvNextExamineDate = textView2;
        this.textView3 = textView3;
        this.tvAnnualReviewDate = textView4;
        this.tvInitialRegistrationDate = textView5;
        this.tvCarType = textView6;
        this.tvVehicleSize = textView7;
        this.tvTrusteeshipPeriod = textView8;
        this.tvInsuranceAction = textView9;
        this.tvCompulsoryCompany = textView10;
        this.tvCompulsoryPeriod = textView11;
        this.tvCompulsoryAmount = textView12;
        this.tvDrivingLicense = textView13;
        this.tvCarBoatTax = textView14;
        this.tvCommercialCompany = textView15;
        this.tvCommercialPeriod = textView16;
        this.tvFrameNumber = textView17;
        this.tvCommercialAmount = textView18;
        this.tvThirdPartyAmount = textView19;
        this.textView20 = textView20;
        this.tvExcessFlag = textView21;
        this.textView22 = textView22;
        this.tvExcessAmount = textView23;
        this.tvExcessCompany = textView24;
        this.tvSeatInsureFlag = textView25;
        this.tvSeatInsureCompany = textView26;
        this.tvSeatInsureCoverage = textView27;
        this.tvDriverCount = textView28;
        this.tvDrivingLicensePicCount = textView29;
        this.tvRegistrationPicCount = textView30;
        this.tvTaxiLicensePicCount = textView31;
        this.tvCarBodyPicCount = textView32;
        this.tvOtherPicCount = textView33;
        this.textView34 = textView34;
        this.tvTotalMass = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
    }

    /**
     * Returns the stored root, the same view bind received. Pass this instance on when the
     * layout's view is needed; inflating again would give a different tree.
     */
    @NonNull
    public AutoLinearLayout getRoot() {
        // A plain field read; no lookup or inflation runs again, so repeated calls are cheap and
        // return the same object.
        return rootView;
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
     * since addView is called on it directly. When it is false, parent may be null and only guides
     * layout params.
     */
    public static FragmentBasicLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root instead of the parent,
        // and bind needs that root. Passing parent still lets the inflater build layout params
        // suited to it. Attaching is then done by hand below, only when asked.
        View root = inflater.inflate(R.layout.fragment_basic_layout, parent, false);
        // When false, the root is returned with no parent even though its layout params were built
        // for parent.
        if (attachToParent) {
            // The root is added to parent before bind checks for its views. If a required view is
            // missing, the exception comes after the root is already attached.
            parent.addView(root);
        }
        // bind receives the same root whether or not it was attached, so getRoot on the result
        // returns the view now inside parent when attached.
        return bind(root);
    }

    /**
     * Looks up every required view beneath rootView and fails on the first one absent. rootView
     * must be an AutoLinearLayout.
     */
    public static FragmentBasicLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, which is why it is set before each
        // lookup rather than after. When the block is left early, it names the view that was
        // absent, and the error path below reports that name.
        int id;
        // Labelled block: every failed lookup breaks out to the error path after the block, and
        // only the full success path returns from inside it. findChildViewById is generic, so a
        // view that has the right id but a different class than the local variable fails here with
        // ClassCastException, not with the missing-view error.
        missingId : {
            id = R.id.cv_car_body_photo;
            // Lookups run in this fixed order and stop at the first absent view. If several views
            // are absent, only the first in this order is reported. The id literal is repeated in
            // the call instead of being read from id, so the two must be changed together or the
            // message will name the wrong view.
            CardView cardView1 = ViewBindings.findChildViewById(rootView, R.id.cv_car_body_photo);
            if (cardView1 == null) {
                // Worked example: if iv_carBodyPic is absent, the first five lookups succeed, id
                // is set to iv_carBodyPic, the break fires there, and the later 68 lookups never
                // run.
                break missingId;
            }

            // Each following step repeats the same three moves: record the id, search the
            // descendants of rootView for it, and leave the block if nothing was found.
            id = R.id.cv_car_img;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, R.id.cv_car_img);
            // A break here leaves cardView1 already found but unused; locals found before a
            // failure are simply dropped with the block.
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.cv_insure_info;
            CardView cardView3 = ViewBindings.findChildViewById(rootView, R.id.cv_insure_info);
            if (cardView3 == null) {
                break missingId;
            }

            id = R.id.ivArrowhead;
            // The declared local type is the target of the generic lookup, so this view must be an
            // ImageView or a subclass of it.
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, R.id.ivArrowhead);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.iv_car_body_photo;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.iv_car_body_photo);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.iv_carBodyPic;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.iv_carBodyPic);
            if (imageView3 == null) {
                // Here the failure path reports iv_carBodyPic, not iv_car_body_photo, even though
                // both sit next to each other among the image lookups.
                break missingId;
            }

            id = R.id.iv_drivingLicensePic;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, R.id.iv_drivingLicensePic);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.iv_information_expansion;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, R.id.iv_information_expansion);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.iv_insurance_folding_more;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, R.id.iv_insurance_folding_more);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.iv_other_img_1;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, R.id.iv_other_img_1);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.iv_other_img_2;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, R.id.iv_other_img_2);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.iv_other_img_3;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, R.id.iv_other_img_3);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.iv_other_img_4;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, R.id.iv_other_img_4);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.iv_registrationPic;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, R.id.iv_registrationPic);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.ll_attachment_time;
            // The only AutoLinearLayout looked up before cardView4, matching its place ahead of
            // cardView4 in the constructor's parameter list.
            AutoLinearLayout autoLinearLayout1 = ViewBindings.findChildViewById(rootView, R.id.ll_attachment_time);
            if (autoLinearLayout1 == null) {
                break missingId;
            }

            id = R.id.ll_driver_information;
            // cardView4 is looked up in the middle of the ll_ ids because ll_driver_information
            // sorts there; its declared type is CardView, so that id must hold a CardView.
            CardView cardView4 = ViewBindings.findChildViewById(rootView, R.id.ll_driver_information);
            if (cardView4 == null) {
                break missingId;
            }

            id = R.id.ll_driver_insurance;
            // The AutoLinearLayout lookups resume here and run through autoLinearLayout19 without
            // another type break.
            AutoLinearLayout autoLinearLayout2 = ViewBindings.findChildViewById(rootView, R.id.ll_driver_insurance);
            if (autoLinearLayout2 == null) {
                break missingId;
            }

            id = R.id.ll_drivers_no_info;
            AutoLinearLayout autoLinearLayout3 = ViewBindings.findChildViewById(rootView, R.id.ll_drivers_no_info);
            if (autoLinearLayout3 == null) {
                break missingId;
            }

            id = R.id.ll_edit_driver_info;
            AutoLinearLayout autoLinearLayout4 = ViewBindings.findChildViewById(rootView, R.id.ll_edit_driver_info);
            if (autoLinearLayout4 == null) {
                break missingId;
            }

            id = R.id.ll_expansion;
            AutoLinearLayout autoLinearLayout5 = ViewBindings.findChildViewById(rootView, R.id.ll_expansion);
            if (autoLinearLayout5 == null) {
                break missingId;
            }

            id = R.id.ll_fleet_insure;
            AutoLinearLayout autoLinearLayout6 = ViewBindings.findChildViewById(rootView, R.id.ll_fleet_insure);
            if (autoLinearLayout6 == null) {
                break missingId;
            }

            id = R.id.ll_go_addressbook;
            AutoLinearLayout autoLinearLayout7 = ViewBindings.findChildViewById(rootView, R.id.ll_go_addressbook);
            if (autoLinearLayout7 == null) {
                break missingId;
            }

            id = R.id.ll_information_expansion;
            AutoLinearLayout autoLinearLayout8 = ViewBindings.findChildViewById(rootView, R.id.ll_information_expansion);
            if (autoLinearLayout8 == null) {
                break missingId;
            }

            id = R.id.ll_insurance_folding;
            AutoLinearLayout autoLinearLayout9 = ViewBindings.findChildViewById(rootView, R.id.ll_insurance_folding);
            if (autoLinearLayout9 == null) {
                break missingId;
            }

            id = R.id.ll_insurance_folding_more;
            AutoLinearLayout autoLinearLayout10 = ViewBindings.findChildViewById(rootView, R.id.ll_insurance_folding_more);
            if (autoLinearLayout10 == null) {
                break missingId;
            }

            id = R.id.ll_insurance_type;
            AutoLinearLayout autoLinearLayout11 = ViewBindings.findChildViewById(rootView, R.id.ll_insurance_type);
            if (autoLinearLayout11 == null) {
                break missingId;
            }

            id = R.id.ll_insure_info;
            AutoLinearLayout autoLinearLayout12 = ViewBindings.findChildViewById(rootView, R.id.ll_insure_info);
            if (autoLinearLayout12 == null) {
                break missingId;
            }

            id = R.id.ll_is_overcompensation;
            AutoLinearLayout autoLinearLayout13 = ViewBindings.findChildViewById(rootView, R.id.ll_is_overcompensation);
            if (autoLinearLayout13 == null) {
                break missingId;
            }

            id = R.id.ll_more_moon_info;
            // From this lookup on, each AutoLinearLayout fills a descriptively named field,
            // starting with driverEmptyLayout.
            AutoLinearLayout autoLinearLayout14 = ViewBindings.findChildViewById(rootView, R.id.ll_more_moon_info);
            if (autoLinearLayout14 == null) {
                break missingId;
            }

            id = R.id.ll_no_img_info;
            AutoLinearLayout autoLinearLayout15 = ViewBindings.findChildViewById(rootView, R.id.ll_no_img_info);
            if (autoLinearLayout15 == null) {
                break missingId;
            }

            id = R.id.ll_ohter_img;
            AutoLinearLayout autoLinearLayout16 = ViewBindings.findChildViewById(rootView, R.id.ll_ohter_img);
            if (autoLinearLayout16 == null) {
                break missingId;
            }

            id = R.id.ll_seat_insurance;
            AutoLinearLayout autoLinearLayout17 = ViewBindings.findChildViewById(rootView, R.id.ll_seat_insurance);
            if (autoLinearLayout17 == null) {
                break missingId;
            }

            id = R.id.ll_update_insure;
            AutoLinearLayout autoLinearLayout18 = ViewBindings.findChildViewById(rootView, R.id.ll_update_insure);
            if (autoLinearLayout18 == null) {
                break missingId;
            }

            id = R.id.ll_update_phone_info;
            AutoLinearLayout autoLinearLayout19 = ViewBindings.findChildViewById(rootView, R.id.ll_update_phone_info);
            if (autoLinearLayout19 == null) {
                break missingId;
            }

            id = R.id.nsv_view;
            // findChildViewById searches the children of rootView and their descendants, so the
            // views after this one are found even when they sit inside this scroll view.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nsv_view);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rv_layout;
            // rv_layout becomes recyclerView1 and rv_recycler_info becomes recyclerView2; the
            // order here fixes which field gets which list.
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, R.id.rv_layout);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.rv_recycler_info;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, R.id.rv_recycler_info);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.tv_add_update_insure;
            // The 37 TextView lookups start here and account for half of the 74 checks, so a
            // layout without any of them fails in this stretch.
            TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.tv_add_update_insure);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tv_attachment_time;
            TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.tv_attachment_time);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_call_btn;
            // tv_call_btn is the third TextView lookup, which is why its field keeps the name
            // textView3.
            TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.tv_call_btn);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_car_body_photo;
            TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.tv_car_body_photo);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_car_body_pic;
            TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.tv_car_body_pic);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.tv_car_type;
            TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.tv_car_type);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tv_ci_insurance_company;
            TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.tv_ci_insurance_company);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.tv_ci_insurance_money;
            TextView textView8 = ViewBindings.findChildViewById(rootView, R.id.tv_ci_insurance_money);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.tv_ci_insurance_time;
            TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.tv_ci_insurance_time);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.tv_ci_insurance_vessel_tax;
            TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.tv_ci_insurance_vessel_tax);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.tv_companyName;
            TextView textView11 = ViewBindings.findChildViewById(rootView, R.id.tv_companyName);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.tv_coverage;
            TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.tv_coverage);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.tv_driving_License;
            // textView13's id is larger than textView14's, and the same holds for imageView2 and
            // imageView3. The numbering in the names follows lookup order, not id order.
            TextView textView13 = ViewBindings.findChildViewById(rootView, R.id.tv_driving_License);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.tv_drivingLicensePic;
            // textView14 fills tvCarBoatTax, so this id and that field must move together if
            // either changes.
            TextView textView14 = ViewBindings.findChildViewById(rootView, R.id.tv_drivingLicensePic);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.tv_due_for_annual_review;
            TextView textView15 = ViewBindings.findChildViewById(rootView, R.id.tv_due_for_annual_review);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.tv_expiration_time;
            TextView textView16 = ViewBindings.findChildViewById(rootView, R.id.tv_expiration_time);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.tv_frameNumber;
            TextView textView17 = ViewBindings.findChildViewById(rootView, R.id.tv_frameNumber);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.tv_information_expansion;
            TextView textView18 = ViewBindings.findChildViewById(rootView, R.id.tv_information_expansion);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.tv_insurance_company;
            TextView textView19 = ViewBindings.findChildViewById(rootView, R.id.tv_insurance_company);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.tv_insurance_folding_more;
            // tv_insurance_folding_more and iv_insurance_folding_more are two distinct ids; this
            // one must be a TextView, the other an ImageView.
            TextView textView20 = ViewBindings.findChildViewById(rootView, R.id.tv_insurance_folding_more);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.tv_insurance_period;
            TextView textView21 = ViewBindings.findChildViewById(rootView, R.id.tv_insurance_period);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.tv_is_overcompensation;
            TextView textView22 = ViewBindings.findChildViewById(rootView, R.id.tv_is_overcompensation);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.tv_iv_registrationPic;
            TextView textView23 = ViewBindings.findChildViewById(rootView, R.id.tv_iv_registrationPic);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView textView24 = ViewBindings.findChildViewById(rootView, R.id.tv_money);
            if (textView24 == null) {
                // Worked example: tv_money is lookup 61, so when it is absent the first 60 views
                // have already been found and the 13 after it are skipped.
                break missingId;
            }

            id = R.id.tv_monitor_pause_info_text;
            TextView textView25 = ViewBindings.findChildViewById(rootView, R.id.tv_monitor_pause_info_text);
            if (textView25 == null) {
                break missingId;
            }

            id = R.id.tv_number_drivers;
            TextView textView26 = ViewBindings.findChildViewById(rootView, R.id.tv_number_drivers);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.tv_ohter_img;
            TextView textView27 = ViewBindings.findChildViewById(rootView, R.id.tv_ohter_img);
            if (textView27 == null) {
                break missingId;
            }

            id = R.id.tv_over_company;
            TextView textView28 = ViewBindings.findChildViewById(rootView, R.id.tv_over_company);
            if (textView28 == null) {
                break missingId;
            }

            id = R.id.tv_overall_dimensions;
            TextView textView29 = ViewBindings.findChildViewById(rootView, R.id.tv_overall_dimensions);
            if (textView29 == null) {
                break missingId;
            }

            id = R.id.tv_overcompensation_money;
            TextView textView30 = ViewBindings.findChildViewById(rootView, R.id.tv_overcompensation_money);
            if (textView30 == null) {
                break missingId;
            }

            id = R.id.tv_registration_date;
            TextView textView31 = ViewBindings.findChildViewById(rootView, R.id.tv_registration_date);
            if (textView31 == null) {
                break missingId;
            }

            id = R.id.tv_seat_insurance;
            TextView textView32 = ViewBindings.findChildViewById(rootView, R.id.tv_seat_insurance);
            if (textView32 == null) {
                break missingId;
            }

            id = R.id.tv_seat_insurance_money;
            TextView textView33 = ViewBindings.findChildViewById(rootView, R.id.tv_seat_insurance_money);
            if (textView33 == null) {
                break missingId;
            }

            id = R.id.tv_seating_company;
            TextView textView34 = ViewBindings.findChildViewById(rootView, R.id.tv_seating_company);
            if (textView34 == null) {
                break missingId;
            }

            id = R.id.tv_total_mass;
            // tv_total_mass, lookup 72, fills tvTotalMass through the parameter textView35.
            TextView textView35 = ViewBindings.findChildViewById(rootView, R.id.tv_total_mass);
            if (textView35 == null) {
                break missingId;
            }

            id = R.id.tv_view_policy;
            TextView textView36 = ViewBindings.findChildViewById(rootView, R.id.tv_view_policy);
            if (textView36 == null) {
                break missingId;
            }

            id = R.id.tv_view_policy_2;
            TextView textView37 = ViewBindings.findChildViewById(rootView, R.id.tv_view_policy_2);
            if (textView37 == null) {
                // The last break in the block; past this point only the root cast and the
                // constructor call remain.
                break missingId;
            }

            // Reached only when all 74 lookups found a view. The cast to AutoLinearLayout comes
            // last, so a root of any other type throws ClassCastException only after every child
            // was found. Arguments must follow the constructor's parameter order exactly, because
            // a shift within a run of the same type still compiles.
            return new FragmentBasicLayoutBinding((AutoLinearLayout) rootView, cardView1,
                    cardView2, cardView3, imageView1, imageView2, imageView3,
                    imageView4, imageView5, imageView6, imageView7, imageView8,
                    imageView9, imageView10, imageView11, autoLinearLayout1, cardView4,
                    autoLinearLayout2, autoLinearLayout3, autoLinearLayout4, autoLinearLayout5,
                    autoLinearLayout6, autoLinearLayout7, autoLinearLayout8, autoLinearLayout9,
                    autoLinearLayout10, autoLinearLayout11, autoLinearLayout12, autoLinearLayout13,
                    autoLinearLayout14, autoLinearLayout15, autoLinearLayout16, autoLinearLayout17,
                    autoLinearLayout18, autoLinearLayout19, nestedScrollView, recyclerView1,
                    recyclerView2, textView1, textView2, textView3, textView4,
                    textView5, textView6, textView7, textView8, textView9,
                    textView10, textView11, textView12, textView13, textView14,
                    textView15, textView16, textView17, textView18, textView19,
                    textView20, textView21, textView22, textView23, textView24,
                    textView25, textView26, textView27, textView28, textView29,
                    textView30, textView31, textView32, textView33, textView34,
                    textView35, textView36, textView37);
        }

        // Resources.getResourceName throws Resources.NotFoundException when the id has no name,
        // and that would replace the missing-view error.
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing required view surfaces as NullPointerException carrying the resource name.
        // Callers that catch other exception types will not handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
