/*
 * Holds typed references to every required view of an edit form layout: two cards, four text
 * inputs, a toolbar binding, ten icons, four rows, a frame container and three text labels. The
 * inflate overloads create the layout and pass the result to bind. bind looks up each view by ID
 * in a fixed, deeply nested order and builds the object only when all twenty-five lookups succeed.
 * Otherwise it throws and names the first missing ID. Some fields carry names that differ from the
 * IDs they are resolved from, so the mapping in bind and the constructor decides which view each
 * field holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * Immutable once built; bind is the only path shown that checks every view exists before
 * construction.
 */
public final class EditFormBinding2 {
    /**
     * Top-level view of the form layout, cast from the view passed to bind, so the layout root
     * must be an AutoRelativeLayout.
     */
    public final AutoRelativeLayout rootView;
    public final CardView cardTop;
    public final CardView cardBottom;
    public final EditText inputName;
    public final EditText inputPhone;
    /**
     * Receives the EditText found under R.id.input_email, passed through the constructor parameter
     * named inputEmail.
     */
    public final EditText etPlateNumber;
    public final EditText inputAddress;
    /**
     * Wraps the view with ID toolbar through ItemInfoBinding.bind, so toolbar children come from
     * that binding.
     */
    public final ItemInfoBinding toolbar;
    /**
     * icon1 through icon10 are resolved from R.id.icon1 through R.id.icon10 in ascending order,
     * each lookup running only after the previous icon was found.
     */
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final ImageView icon6;
    public final ImageView icon7;
    public final ImageView icon8;
    public final ImageView icon9;
    public final ImageView icon10;
    /**
     * rowOne through rowFour map one-to-one to R.id.row_one through R.id.row_four.
     */
    public final AutoLinearLayout rowOne;
    public final AutoLinearLayout rowTwo;
    public final AutoLinearLayout rowThree;
    public final AutoLinearLayout rowFour;
    /**
     * Receives the AutoFrameLayout found under R.id.frame_container, passed in as the parameter
     * frameContainer.
     */
    public final AutoFrameLayout llKeyBoardParent;
    /**
     * titleText, subtitleText and footerText are the last three lookups in bind, so they are only
     * checked once every card, input, icon, row and the frame were found.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Takes twenty-six positional arguments, many of the same type, so swapping two ImageView,
     * EditText or AutoLinearLayout arguments still compiles but binds the wrong view. The order
     * here must match the argument order in bind's constructor call exactly. No null checks are
     * made.
     */
    public EditFormBinding2(
            AutoRelativeLayout rootView,
            CardView cardTop,
            CardView cardBottom,
            EditText inputName,
            EditText inputPhone,
            EditText inputEmail,
            EditText inputAddress,
            ItemInfoBinding toolbar,
            ImageView icon1,
            ImageView icon2,
            ImageView icon3,
            ImageView icon4,
            ImageView icon5,
            ImageView icon6,
            ImageView icon7,
            ImageView icon8,
            ImageView icon9,
            ImageView icon10,
            AutoLinearLayout rowOne,
            AutoLinearLayout rowTwo,
            AutoLinearLayout rowThree,
            AutoLinearLayout rowFour,
            AutoFrameLayout frameContainer,
            TextView titleText,
            TextView subtitleText,
            TextView footerText
    ) {
        this.rootView = rootView;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.inputName = inputName;
        this.inputPhone = inputPhone;
        // The value of inputEmail is stored under etPlateNumber; code reading the form through
        // this field gets the view whose ID is input_email.
        this.etPlateNumber = inputEmail;
        this.inputAddress = inputAddress;
        this.toolbar = toolbar;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        // The frameContainer argument is stored as llKeyBoardParent; no field named frameContainer
        // exists on this class.
        this.llKeyBoardParent = frameContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Inflates the form layout and binds it. A null parent is allowed only with attachToParent
     * false, since true leads to parent.addView on the given parent.
     */
    public static EditFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the form's own root, which
        // bind needs to cast; it also still gets layout params from a non-null parent.
        View view = inflater.inflate(R.layout.gen_acty_form_edit2, parent, false);
        if (attachToParent) {
            // The view is attached only after inflation so that bind still receives the form root
            // rather than the parent container.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * No-parent overload: the root is created detached and without parent-derived layout params.
     */
    public static EditFormBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Resolves the twenty-five required child views in this order: cards, inputs, toolbar, icons,
     * rows, frame container, then the three text views. Each lookup is nested inside the success
     * branch of the one before, so a missing view skips every later lookup and falls through to
     * the throw.
     */
    public static EditFormBinding2 bind(View rootView) {
        // Updated before each lookup so it always names the view currently being searched for;
        // after a failure it still holds that ID for the error message.
        int id;
        id = R.id.card_top;
        // findChildViewById searches below rootView, not rootView itself, and yields null when the
        // ID is absent or rootView is not a ViewGroup.
        CardView cardTop = ViewBindings.findChildViewById(rootView, id);
        if (cardTop != null) {
            id = R.id.card_bottom;
            CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
            if (cardBottom != null) {
                id = R.id.input_name;
                EditText inputName = ViewBindings.findChildViewById(rootView, id);
                if (inputName != null) {
                    id = R.id.input_phone;
                    EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
                    if (inputPhone != null) {
                        id = R.id.input_email;
                        // Looked up by R.id.input_email; this is the view later stored in
                        // etPlateNumber.
                        EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
                        if (inputEmail != null) {
                            id = R.id.input_address;
                            EditText inputAddress = ViewBindings.findChildViewById(rootView, id);
                            if (inputAddress != null) {
                                id = R.id.toolbar;
                                // Fetched as a plain View so it can be handed to
                                // ItemInfoBinding.bind, which produces the typed toolbar binding.
                                View toolbarView = ViewBindings.findChildViewById(rootView, id);
                                if (toolbarView != null) {
                                    // Bound immediately after the toolbar view is found and before
                                    // the icon lookups, so problems inside the toolbar layout
                                    // surface first.
                                    ItemInfoBinding toolbar = ItemInfoBinding.bind(toolbarView);
                                    id = R.id.icon1;
                                    ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
                                    if (icon1 != null) {
                                        id = R.id.icon2;
                                        ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
                                        if (icon2 != null) {
                                            id = R.id.icon3;
                                            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
                                            if (icon3 != null) {
                                                id = R.id.icon4;
                                                ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
                                                if (icon4 != null) {
                                                    id = R.id.icon5;
                                                    ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
                                                    if (icon5 != null) {
                                                        id = R.id.icon6;
                                                        ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
                                                        if (icon6 != null) {
                                                            id = R.id.icon7;
                                                            ImageView icon7 = ViewBindings.findChildViewById(rootView, id);
                                                            if (icon7 != null) {
                                                                id = R.id.icon8;
                                                                ImageView icon8 = ViewBindings.findChildViewById(rootView, id);
                                                                if (icon8 != null) {
                                                                    id = R.id.icon9;
                                                                    ImageView icon9 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (icon9 != null) {
                                                                        id = R.id.icon10;
                                                                        ImageView icon10 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (icon10 != null) {
                                                                            id = R.id.row_one;
                                                                            AutoLinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
                                                                            if (rowOne != null) {
                                                                                id = R.id.row_two;
                                                                                AutoLinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                if (rowTwo != null) {
                                                                                    id = R.id.row_three;
                                                                                    AutoLinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (rowThree != null) {
                                                                                        id = R.id.row_four;
                                                                                        AutoLinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (rowFour != null) {
                                                                                            id = R.id.frame_container;
                                                                                            // This frame container ends up in the
                                                                                            // llKeyBoardParent field through the constructor.
                                                                                            AutoFrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (frameContainer != null) {
                                                                                                id = R.id.title_text;
                                                                                                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (titleText != null) {
                                                                                                    id = R.id.subtitle_text;
                                                                                                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (subtitleText != null) {
                                                                                                        id = R.id.footer_text;
                                                                                                        TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (footerText != null) {
                                                                                                            // Reached only when all twenty-five lookups
                                                                                                            // succeeded; casting rootView throws
                                                                                                            // ClassCastException if the inflated root is not an
                                                                                                            // AutoRelativeLayout. The argument order here must
                                                                                                            // stay aligned with the constructor's parameter
                                                                                                            // list.
                                                                                                            return new EditFormBinding2(
                                                                                                                    (AutoRelativeLayout) rootView,
                                                                                                                    cardTop,
                                                                                                                    cardBottom,
                                                                                                                    inputName,
                                                                                                                    inputPhone,
                                                                                                                    inputEmail,
                                                                                                                    inputAddress,
                                                                                                                    toolbar,
                                                                                                                    icon1,
                                                                                                                    icon2,
                                                                                                                    icon3,
                                                                                                                    icon4,
                                                                                                                    icon5,
                                                                                                                    icon6,
                                                                                                                    icon7,
                                                                                                                    icon8,
                                                                                                                    icon9,
                                                                                                                    icon10,
                                                                                                                    rowOne,
                                                                                                                    rowTwo,
                                                                                                                    rowThree,
                                                                                                                    rowFour,
                                                                                                                    frameContainer,
                                                                                                                    titleText,
                                                                                                                    subtitleText,
                                                                                                                    footerText
                                                                                                            );
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup ends here. For example, if the toolbar view is missing, id still holds
        // R.id.toolbar, none of the icon or row lookups run, and the message ends with the
        // resource name of that ID, of the form package:id/toolbar.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * Returns the form's top-level view for use as screen content.
     */
    public AutoRelativeLayout getRoot() {
        return rootView;
    }
}
