/*
 * Binds a searchable, refreshable list screen. It holds a search input, icons, nine rows, a frame
 * container, a SmartRefreshLayout, a RecyclerView and five labels as typed final fields. inflate
 * creates the layout and delegates to bind. bind finds all twenty-one children by ID in a fixed
 * nested order and constructs the object only when each exists. A missing view ends the lookups
 * early and raises an exception naming that ID. Unlike the other screen bindings here, it holds no
 * toolbar binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * Immutable holder; every field is non-null when the instance comes from bind.
 */
public final class RefreshListBinding {
    /**
     * Root of the list layout; bind casts to AutoRelativeLayout, so the layout's top-level element
     * must be one.
     */
    public final AutoRelativeLayout rootView;
    public final EditText searchInput;
    /**
     * iconLeft and iconRight come from R.id.icon_left and R.id.icon_right and are looked up right
     * after the search input.
     */
    public final ImageView iconLeft;
    public final ImageView iconRight;
    /**
     * rowOne through rowFour come from the list_row_one through list_row_four IDs, while rowFive
     * through rowNine come from row_five through row_nine without that prefix.
     */
    public final AutoLinearLayout rowOne;
    public final AutoLinearLayout rowTwo;
    public final AutoLinearLayout rowThree;
    /**
     * Looked up between rowThree and rowFour, which is why it sits between them in the field and
     * parameter order.
     */
    public final AutoFrameLayout frameContainer;
    public final AutoLinearLayout rowFour;
    public final AutoLinearLayout rowFive;
    public final AutoLinearLayout rowSix;
    public final AutoLinearLayout rowSeven;
    public final AutoLinearLayout rowEight;
    public final AutoLinearLayout rowNine;
    /**
     * Found independently of recyclerView; bind does not check that the RecyclerView is nested
     * inside this layout.
     */
    public final SmartRefreshLayout refreshLayout;
    /**
     * Resolved from R.id.recycler_view.
     */
    public final RecyclerView recyclerView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    /**
     * Looked up between labelThree and labelFour, matching its position in the constructor.
     */
    public final ImageView iconEnd;
    public final TextView labelFour;
    public final TextView labelFive;

    /**
     * Twenty-two positional arguments, many of the same type, so two AutoLinearLayout or TextView
     * arguments swapped in bind's call would compile and silently bind the wrong views. The order
     * here must match bind's constructor call. No null checks are made.
     */
    public RefreshListBinding(
            AutoRelativeLayout rootView,
            EditText searchInput,
            ImageView iconLeft,
            ImageView iconRight,
            AutoLinearLayout rowOne,
            AutoLinearLayout rowTwo,
            AutoLinearLayout rowThree,
            AutoFrameLayout frameContainer,
            AutoLinearLayout rowFour,
            AutoLinearLayout rowFive,
            AutoLinearLayout rowSix,
            AutoLinearLayout rowSeven,
            AutoLinearLayout rowEight,
            AutoLinearLayout rowNine,
            SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            ImageView iconEnd,
            TextView labelFour,
            TextView labelFive
    ) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.frameContainer = frameContainer;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.iconEnd = iconEnd;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    /**
     * Inflates the list layout and binds it. attachToParent true calls parent.addView, so a
     * non-null parent is required in that case.
     */
    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the list root as the returned view, which bind needs, while still
        // deriving layout params from a non-null parent.
        View view = inflater.inflate(R.layout.gen_acty_refresh_list, parent, false);
        if (attachToParent) {
            // Explicit add after inflation; bind then still receives the list root rather than the
            // container.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Detached inflation with no parent; useful where the caller attaches the view itself, for
     * example as activity content.
     */
    public static RefreshListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Performs twenty-one lookups in this order: search input, two icons, three rows, frame
     * container, six more rows, refresh layout, recycler view, three labels, the end icon and two
     * more labels. Each runs only after the previous one succeeded, and the first null skips every
     * later lookup.
     */
    public static RefreshListBinding bind(View rootView) {
        // Reassigned before every lookup so that after a failure it holds exactly the missing
        // view's ID for the error message.
        int id;
        id = R.id.search_input;
        // findChildViewById checks rootView's children and their subtrees, returning null when the
        // ID is not found or rootView is not a ViewGroup.
        EditText searchInput = ViewBindings.findChildViewById(rootView, id);
        if (searchInput != null) {
            id = R.id.icon_left;
            ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
            if (iconLeft != null) {
                id = R.id.icon_right;
                ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
                if (iconRight != null) {
                    // The first three rows use list_row_ IDs; renaming these IDs in the layout
                    // requires changing them here too.
                    id = R.id.list_row_one;
                    AutoLinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
                    if (rowOne != null) {
                        id = R.id.list_row_two;
                        AutoLinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
                        if (rowTwo != null) {
                            id = R.id.list_row_three;
                            AutoLinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
                            if (rowThree != null) {
                                id = R.id.frame_container;
                                AutoFrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
                                if (frameContainer != null) {
                                    id = R.id.list_row_four;
                                    AutoLinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
                                    if (rowFour != null) {
                                        // From this row on, IDs drop the list_ prefix: row_five
                                        // through row_nine.
                                        id = R.id.row_five;
                                        AutoLinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
                                        if (rowFive != null) {
                                            id = R.id.row_six;
                                            AutoLinearLayout rowSix = ViewBindings.findChildViewById(rootView, id);
                                            if (rowSix != null) {
                                                id = R.id.row_seven;
                                                AutoLinearLayout rowSeven = ViewBindings.findChildViewById(rootView, id);
                                                if (rowSeven != null) {
                                                    id = R.id.row_eight;
                                                    AutoLinearLayout rowEight = ViewBindings.findChildViewById(rootView, id);
                                                    if (rowEight != null) {
                                                        id = R.id.row_nine;
                                                        AutoLinearLayout rowNine = ViewBindings.findChildViewById(rootView, id);
                                                        if (rowNine != null) {
                                                            id = R.id.refresh_layout;
                                                            // Looked up before the recycler view; if both are
                                                            // missing, the exception names refresh_layout,
                                                            // because the recycler view lookup never runs.
                                                            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (refreshLayout != null) {
                                                                id = R.id.recycler_view;
                                                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                                if (recyclerView != null) {
                                                                    id = R.id.label_one;
                                                                    TextView labelOne = ViewBindings.findChildViewById(rootView, id);
                                                                    if (labelOne != null) {
                                                                        id = R.id.label_two;
                                                                        TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
                                                                        if (labelTwo != null) {
                                                                            id = R.id.label_three;
                                                                            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
                                                                            if (labelThree != null) {
                                                                                id = R.id.icon_end;
                                                                                // Looked up between label_three and label_four,
                                                                                // which is why iconEnd sits among the labels in the
                                                                                // constructor call.
                                                                                ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
                                                                                if (iconEnd != null) {
                                                                                    id = R.id.label_four;
                                                                                    TextView labelFour = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (labelFour != null) {
                                                                                        id = R.id.label_five;
                                                                                        TextView labelFive = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (labelFive != null) {
                                                                                            // Reached only when all twenty-one lookups
                                                                                            // succeeded; the root cast throws ClassCastException
                                                                                            // if the top-level view is not an
                                                                                            // AutoRelativeLayout. Argument order must follow the
                                                                                            // constructor's parameter list.
                                                                                            return new RefreshListBinding(
                                                                                                    (AutoRelativeLayout) rootView,
                                                                                                    searchInput,
                                                                                                    iconLeft,
                                                                                                    iconRight,
                                                                                                    rowOne,
                                                                                                    rowTwo,
                                                                                                    rowThree,
                                                                                                    frameContainer,
                                                                                                    rowFour,
                                                                                                    rowFive,
                                                                                                    rowSix,
                                                                                                    rowSeven,
                                                                                                    rowEight,
                                                                                                    rowNine,
                                                                                                    refreshLayout,
                                                                                                    recyclerView,
                                                                                                    labelOne,
                                                                                                    labelTwo,
                                                                                                    labelThree,
                                                                                                    iconEnd,
                                                                                                    labelFour,
                                                                                                    labelFive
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
        // Single failure exit. For example, a missing label_two leaves id at R.id.label_two, so
        // the message ends with the resource name of that ID, of the form package:id/label_two.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * Returns the list screen's top-level view.
     */
    public AutoRelativeLayout getRoot() {
        return rootView;
    }
}
