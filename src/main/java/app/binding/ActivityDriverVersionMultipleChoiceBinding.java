/*
 * Binds the activity_driver_version_multiple_choice layout, whose root is an AutoRelativeLayout,
 * to typed fields. The inflate overloads build the tree and hand it to bind, which goes down
 * through nested null checks, one level per view, and wraps the include_title view in a
 * ShortcutBinding along the way. Only the innermost branch builds the binding. Every other exit
 * sets missingId to the failed ID and falls through to the single throw at the end. The
 * constructor renames several views as it stores them, so its parameter names and the field names
 * differ.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * View binding for a layout with an {@link AutoRelativeLayout} root.
 */
public final class ActivityDriverVersionMultipleChoiceBinding {
    /**
     * Holds the view found under et_search.
     */
    public final EditText etSearch;
    public final ShortcutBinding titleBar;
    public final ImageView icon;
    /**
     * Field names do not follow the IDs they hold: selectionLayout is ll_add_vehicle, emptyLayout
     * is ll_close_search, clearLayout is ll_no_vehicle and addVehicleButton is ll_ok.
     */
    public final AutoLinearLayout selectionLayout;
    public final AutoLinearLayout emptyLayout;
    public final AutoFrameLayout llKeyBoardParent;
    public final AutoLinearLayout clearLayout;
    public final AutoLinearLayout addVehicleButton;
    public final RecyclerView list;
    /**
     * Likewise hintText is tv_num, countText is tv_post_vehicles and statusText is tv_search; list
     * is rv_recycler and icon is iv_close_search.
     */
    public final TextView hintText;
    public final TextView countText;
    public final TextView statusText;
    public final AutoRelativeLayout root;

    /**
     * sectionA to sectionD are stored as selectionLayout, emptyLayout, clearLayout and
     * addVehicleButton, in that order. The constructor itself checks nothing, so only a binding
     * made by bind is sure to have non-null fields.
     */
    public ActivityDriverVersionMultipleChoiceBinding(
            AutoRelativeLayout root,
            EditText searchInput,
            ShortcutBinding titleBar,
            ImageView icon,
            AutoLinearLayout sectionA,
            AutoLinearLayout sectionB,
            AutoFrameLayout frame,
            AutoLinearLayout sectionC,
            AutoLinearLayout sectionD,
            RecyclerView list,
            TextView hintText,
            TextView countText,
            TextView statusText
    ) {
        this.root = root;
        this.etSearch = searchInput;
        this.titleBar = titleBar;
        this.icon = icon;
        this.selectionLayout = sectionA;
        this.emptyLayout = sectionB;
        this.llKeyBoardParent = frame;
        this.clearLayout = sectionC;
        this.addVehicleButton = sectionD;
        this.list = list;
        this.hintText = hintText;
        this.countText = countText;
        this.statusText = statusText;
    }

    /**
     * Looks up twelve child views in field order, and the first lookup that returns null ends the
     * search with only that ID reported. The search input ID and the list ID are the same values
     * ActivityShieldSignalDetailsBinding uses for its input and list fields.
     */
    public static ActivityDriverVersionMultipleChoiceBinding bind(View view) {
        // The zero start value is never reported: every failing path assigns a real ID before it
        // reaches the throw, and the one successful path returns.
        int missingId = 0;
        EditText searchInput = ViewBindings.findChildViewById(view, R.id.et_search);
        if (searchInput == null) {
            missingId = R.id.et_search;
        } else {
            // Kept as a plain View because it is handed to ShortcutBinding.bind. The same ID is
            // bound the same way in ActivityAfterProcessingCompletedBinding and ActivityMyCurriculumBinding.
            View titleBarView = ViewBindings.findChildViewById(view, R.id.include_title);
            if (titleBarView == null) {
                missingId = R.id.include_title;
            } else {
                // ShortcutBinding.bind runs as soon as the include is found, so any exception from
                // it propagates before the remaining ten lookups.
                ShortcutBinding titleBar = ShortcutBinding.bind(titleBarView);
                ImageView icon = ViewBindings.findChildViewById(view, R.id.iv_close_search);
                if (icon == null) {
                    missingId = R.id.iv_close_search;
                } else {
                    AutoLinearLayout sectionA = ViewBindings.findChildViewById(view, R.id.ll_add_vehicle);
                    if (sectionA == null) {
                        missingId = R.id.ll_add_vehicle;
                    } else {
                        AutoLinearLayout sectionB = ViewBindings.findChildViewById(view, R.id.ll_close_search);
                        if (sectionB == null) {
                            missingId = R.id.ll_close_search;
                        } else {
                            // This parent is an AutoFrameLayout, unlike its AutoLinearLayout
                            // siblings; the declared type decides the cast made at assignment.
                            AutoFrameLayout frame = ViewBindings.findChildViewById(view, R.id.ll_key_board_parent);
                            if (frame == null) {
                                missingId = R.id.ll_key_board_parent;
                            } else {
                                AutoLinearLayout sectionC = ViewBindings.findChildViewById(view, R.id.ll_no_vehicle);
                                if (sectionC == null) {
                                    missingId = R.id.ll_no_vehicle;
                                } else {
                                    AutoLinearLayout sectionD = ViewBindings.findChildViewById(view, R.id.ll_ok);
                                    if (sectionD == null) {
                                        missingId = R.id.ll_ok;
                                    } else {
                                        RecyclerView list = ViewBindings.findChildViewById(view, R.id.rv_recycler);
                                        if (list == null) {
                                            missingId = R.id.rv_recycler;
                                        } else {
                                            TextView hintText = ViewBindings.findChildViewById(view, R.id.tv_num);
                                            if (hintText == null) {
                                                missingId = R.id.tv_num;
                                            } else {
                                                TextView countText = ViewBindings.findChildViewById(view, R.id.tv_post_vehicles);
                                                if (countText == null) {
                                                    missingId = R.id.tv_post_vehicles;
                                                } else {
                                                    TextView statusText = ViewBindings.findChildViewById(view, R.id.tv_search);
                                                    // The test is inverted at this last level: success
                                                    // returns here, and only a null tv_search falls
                                                    // through to the assignment below.
                                                    if (statusText != null) {
                                                        return new ActivityDriverVersionMultipleChoiceBinding(
                                                                (AutoRelativeLayout) view,
                                                                searchInput,
                                                                titleBar,
                                                                icon,
                                                                sectionA,
                                                                sectionB,
                                                                frame,
                                                                sectionC,
                                                                sectionD,
                                                                list,
                                                                hintText,
                                                                countText,
                                                                statusText
                                                        );
                                                    }

                                                    missingId = R.id.tv_search;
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

        // Example: if ll_ok is absent, missingId holds R.id.ll_ok and the message ends with its
        // resource name; rv_recycler, tv_num, tv_post_vehicles and tv_search are never looked up.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }

    public static ActivityDriverVersionMultipleChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation; a non-null parent only supplies layout params, and
        // attachToParent true with a null parent fails at addView.
        View view = inflater.inflate(R.layout.activity_driver_version_multiple_choice, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public static ActivityDriverVersionMultipleChoiceBinding inflate(LayoutInflater inflater) {
        // A null parent and no attach leave placing the root to the caller.
        return inflate(inflater, null, false);
    }

    /**
     * Returns the root the constructor stored, which bind cast from the view it was given.
     */
    public AutoRelativeLayout getRoot() {
        return root;
    }
}
