/*
 * Wraps an inflated detail screen layout and exposes its card, scroll container, three rows and
 * eight text views as final fields so callers avoid repeated findViewById calls. The inflate
 * overloads create the view tree and then hand it to bind. bind resolves every required child by
 * ID in a fixed order, stopping at the first one that is absent. When all are present, bind builds
 * the object in one constructor call. The nested toolbar view is wrapped in its own
 * ItemInfoBinding, so toolbar children are reached through that field rather than directly from
 * this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * Instances are immutable after construction, and bind only returns one when every looked-up child
 * was found.
 */
public final class DetailScrollBinding {
    /**
     * Root of the inflated layout; bind casts the passed view to AutoRelativeLayout, so the
     * layout's top-level element must be of that type.
     */
    public final AutoRelativeLayout rootView;
    public final CardView cardView;
    /**
     * Built by passing the view with ID toolbar to ItemInfoBinding.bind, not a raw View, so its
     * children are accessed through that binding.
     */
    public final ItemInfoBinding toolbar;
    public final AutoLinearLayout rowOne;
    /**
     * Resolved from R.id.content_layout, not a row-named ID, so renaming that ID in the layout
     * changes what this field holds.
     */
    public final AutoLinearLayout rowTwo;
    /**
     * Resolved from R.id.row_nine despite the field name.
     */
    public final AutoLinearLayout rowThree;
    public final NestedScrollView scrollView;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;

    /**
     * Stores the given references without null checks; only bind guarantees they are non-null, so
     * direct callers must supply real views themselves.
     */
    public DetailScrollBinding(
            AutoRelativeLayout rootView,
            CardView cardView,
            ItemInfoBinding toolbar,
            AutoLinearLayout rowOne,
            AutoLinearLayout rowTwo,
            AutoLinearLayout rowThree,
            NestedScrollView scrollView,
            TextView textOne,
            TextView textTwo,
            TextView textThree,
            TextView textFour,
            TextView textFive,
            TextView textSix,
            TextView textSeven,
            TextView textEight
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.toolbar = toolbar;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.scrollView = scrollView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
    }

    /**
     * Inflates the detail layout and binds it; when attachToParent is true the parent must be
     * non-null, because parent.addView is called on it directly.
     */
    public static DetailScrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here lets the inflater use the parent only to create matching layout
        // params, while attachment is done explicitly below so the returned view is always the
        // layout root itself.
        View view = inflater.inflate(R.layout.gen_acty_detail_scroll, parent, false);
        if (attachToParent) {
            // Adding after inflation keeps bind working on the inflated root rather than on the
            // parent, which is what inflate would return if it attached the view itself.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no parent-derived layout params;
     * suited to callers such as setContentView.
     */
    public static DetailScrollBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Looks up each required view below rootView in a fixed order: card, toolbar, three rows,
     * scroll view, then text_one through text_eight. Each lookup runs only if the previous one
     * succeeded, so the first missing view ends the search.
     */
    public static DetailScrollBinding bind(View rootView) {
        // Always holds the ID of the last lookup attempted, which lets the single throw after the
        // nesting report exactly which view was missing.
        int id;
        id = R.id.card_view;
        // ViewBindings.findChildViewById searches the children of rootView and their descendants,
        // and returns null when nothing matches or when rootView is not a ViewGroup.
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView != null) {
                // The toolbar view is converted to its binding right away, before the remaining
                // lookups, so any failure inside that bind surfaces before later IDs are checked.
                ItemInfoBinding toolbar = ItemInfoBinding.bind(toolbarView);
                id = R.id.detail_row_one;
                AutoLinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
                if (rowOne != null) {
                    id = R.id.content_layout;
                    AutoLinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
                    if (rowTwo != null) {
                        id = R.id.row_nine;
                        AutoLinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
                        if (rowThree != null) {
                            id = R.id.scroll_view;
                            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                            if (scrollView != null) {
                                id = R.id.text_one;
                                TextView textOne = ViewBindings.findChildViewById(rootView, id);
                                if (textOne != null) {
                                    id = R.id.text_two;
                                    TextView textTwo = ViewBindings.findChildViewById(rootView, id);
                                    if (textTwo != null) {
                                        id = R.id.text_three;
                                        TextView textThree = ViewBindings.findChildViewById(rootView, id);
                                        if (textThree != null) {
                                            id = R.id.text_four;
                                            TextView textFour = ViewBindings.findChildViewById(rootView, id);
                                            if (textFour != null) {
                                                id = R.id.text_five;
                                                TextView textFive = ViewBindings.findChildViewById(rootView, id);
                                                if (textFive != null) {
                                                    id = R.id.text_six;
                                                    TextView textSix = ViewBindings.findChildViewById(rootView, id);
                                                    if (textSix != null) {
                                                        id = R.id.text_seven;
                                                        TextView textSeven = ViewBindings.findChildViewById(rootView, id);
                                                        if (textSeven != null) {
                                                            id = R.id.text_eight;
                                                            TextView textEight = ViewBindings.findChildViewById(rootView, id);
                                                            if (textEight != null) {
                                                                // Reached only when all fourteen child lookups
                                                                // returned non-null; the cast throws
                                                                // ClassCastException if the root is not an
                                                                // AutoRelativeLayout.
                                                                return new DetailScrollBinding(
                                                                        (AutoRelativeLayout) rootView,
                                                                        cardView,
                                                                        toolbar,
                                                                        rowOne,
                                                                        rowTwo,
                                                                        rowThree,
                                                                        scrollView,
                                                                        textOne,
                                                                        textTwo,
                                                                        textThree,
                                                                        textFour,
                                                                        textFive,
                                                                        textSix,
                                                                        textSeven,
                                                                        textEight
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
        // Reached when any lookup fails. For example, if text_four is absent, id still holds
        // R.id.text_four and the message ends with the full resource name of that ID, of the form
        // package:id/text_four.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * Returns the root view, which is the view a caller sets as content or adds to a container.
     */
    public AutoRelativeLayout getRoot() {
        return rootView;
    }
}
