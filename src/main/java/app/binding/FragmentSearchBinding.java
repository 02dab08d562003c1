package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import views.ViewFinder;

/**
 * View binding for a layout with an {@link AutoRelativeLayout} root.
 */
public final class FragmentSearchBinding {
    /**
     * When built by bind, all twelve child fields and root are non-null. titleBar holds a nested
     * binding rather than a raw view.
     */
    public final EditText etSearch;
    public final ShortcutBinding titleBar;
    public final ImageView icon;
    public final AutoLinearLayout selectionLayout;
    public final AutoLinearLayout emptyLayout;
    public final AutoFrameLayout llKeyBoardParent;
    public final AutoLinearLayout clearLayout;
    public final AutoLinearLayout addVehicleButton;
    public final RecyclerView list;
    public final TextView hintText;
    public final TextView countText;
    public final TextView statusText;
    public final AutoRelativeLayout root;

    /**
     * The constructor does not check its arguments, and arguments are matched by position. The
     * four AutoLinearLayout sections share a type, so reordering them still compiles.
     */
    public FragmentSearchBinding(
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
     * FragmentProfileBinding uses for its input and list fields.
     */
    public static FragmentSearchBinding bind(View view) {
        int missingId = 0;
        EditText searchInput = (EditText) ViewFinder.findChildViewById(view, 2131296742);
        if (searchInput == null) {
            missingId = 2131296742;
        } else {
            // Kept as a plain View because it is handed to ShortcutBinding.bind. The same ID is
            // bound the same way in FragmentHomeBinding and FragmentTabsBinding.
            View titleBarView = ViewFinder.findChildViewById(view, 2131296904);
            if (titleBarView == null) {
                missingId = 2131296904;
            } else {
                // Runs before the later lookups, so the nested binding exists even if a later view
                // is missing.
                ShortcutBinding titleBar = ShortcutBinding.bind(titleBarView);
                ImageView icon = (ImageView) ViewFinder.findChildViewById(view, 2131296981);
                if (icon == null) {
                    missingId = 2131296981;
                } else {
                    AutoLinearLayout sectionA = (AutoLinearLayout) ViewFinder.findChildViewById(view, 2131297173);
                    if (sectionA == null) {
                        missingId = 2131297173;
                    } else {
                        AutoLinearLayout sectionB = (AutoLinearLayout) ViewFinder.findChildViewById(view, 2131297262);
                        if (sectionB == null) {
                            missingId = 2131297262;
                        } else {
                            AutoFrameLayout frame = (AutoFrameLayout) ViewFinder.findChildViewById(view, 2131297362);
                            if (frame == null) {
                                missingId = 2131297362;
                            } else {
                                AutoLinearLayout sectionC = (AutoLinearLayout) ViewFinder.findChildViewById(view, 2131297415);
                                if (sectionC == null) {
                                    missingId = 2131297415;
                                } else {
                                    AutoLinearLayout sectionD = (AutoLinearLayout) ViewFinder.findChildViewById(view, 2131297420);
                                    if (sectionD == null) {
                                        missingId = 2131297420;
                                    } else {
                                        RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, 2131297872);
                                        if (list == null) {
                                            missingId = 2131297872;
                                        } else {
                                            TextView hintText = (TextView) ViewFinder.findChildViewById(view, 2131298534);
                                            if (hintText == null) {
                                                missingId = 2131298534;
                                            } else {
                                                TextView countText = (TextView) ViewFinder.findChildViewById(view, 2131298623);
                                                if (countText == null) {
                                                    missingId = 2131298623;
                                                } else {
                                                    TextView statusText = (TextView) ViewFinder.findChildViewById(view, 2131298679);
                                                    if (statusText != null) {
                                                        // Reached only when all twelve lookups succeed. The
                                                        // root must be an AutoRelativeLayout, or this cast
                                                        // throws ClassCastException.
                                                        return new FragmentSearchBinding(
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

                                                    missingId = 2131298679;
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

        // If the ID is not in the resource table, getResourceName throws
        // Resources.NotFoundException instead.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the layout root, not the parent, because attachToRoot is false. The parent is
        // used only to build layout params.
        View view = inflater.inflate(2131492932, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public AutoRelativeLayout getRoot() {
        return root;
    }
}
