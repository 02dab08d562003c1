package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.autolayout.AutoLinearLayout;

import views.ViewFinder;

/**
 * View binding for a layout with an {@link AutoLinearLayout} root.
 */
public final class FragmentProfileBinding {
    /**
     * When built by bind, all thirteen child fields and root are non-null. toolbar holds a nested
     * binding rather than a raw view.
     */
    public final CardView card;
    public final EditText input;
    public final ItemInfoBinding toolbar;
    public final ImageView icon;
    public final AutoLinearLayout layoutDateSelect;
    public final AutoLinearLayout layoutEmpty;
    public final AutoLinearLayout sectionC;
    public final AutoLinearLayout sectionD;
    public final AutoLinearLayout sectionE;
    public final RecyclerView rvRecycler;
    public final TextView tvLicensePlate;
    public final TextView tvCompanyName;
    public final TextView tvDateRange;
    public final AutoLinearLayout root;

    /**
     * The constructor does not check its arguments, and arguments are matched by position. The
     * five AutoLinearLayout sections and three TextViews share types, so a reordering still
     * compiles.
     */
    public FragmentProfileBinding(
            AutoLinearLayout root,
            CardView card,
            EditText input,
            ItemInfoBinding toolbar,
            ImageView icon,
            AutoLinearLayout sectionA,
            AutoLinearLayout sectionB,
            AutoLinearLayout sectionC,
            AutoLinearLayout sectionD,
            AutoLinearLayout sectionE,
            RecyclerView list,
            TextView textA,
            TextView textB,
            TextView textC
    ) {
        this.root = root;
        this.card = card;
        this.input = input;
        this.toolbar = toolbar;
        this.icon = icon;
        this.layoutDateSelect = sectionA;
        this.layoutEmpty = sectionB;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.sectionE = sectionE;
        this.rvRecycler = list;
        this.tvLicensePlate = textA;
        this.tvCompanyName = textB;
        this.tvDateRange = textC;
    }

    /**
     * Looks up thirteen child views in field order, and the first lookup that returns null ends
     * the search with only that ID reported. Several IDs here are the same values used by other
     * bindings, such as the input, list, sectionE and textC IDs.
     */
    public static FragmentProfileBinding bind(View view) {
        // Every failing branch overwrites this before falling through, so the lookup at the end
        // never receives the initial value.
        int missingId = 0;
        CardView card = (CardView) ViewFinder.findChildViewById(view, 2131296600);
        if (card == null) {
            missingId = 2131296600;
        } else {
            EditText input = (EditText) ViewFinder.findChildViewById(view, 2131296742);
            if (input == null) {
                missingId = 2131296742;
            } else {
                // This ID is the one the other fragment bindings pass to ShortcutBinding.bind.
                // Here the view under it is handed to ItemInfoBinding.bind, so each layout decides
                // which nested binding applies.
                View toolbarView = ViewFinder.findChildViewById(view, 2131296904);
                if (toolbarView == null) {
                    missingId = 2131296904;
                } else {
                    // Built before the remaining lookups, so the nested binding exists even if a
                    // later view is missing.
                    ItemInfoBinding toolbar = ItemInfoBinding.bind(toolbarView);
                    ImageView icon = (ImageView) ViewFinder.findChildViewById(view, 2131297023);
                    if (icon == null) {
                        missingId = 2131297023;
                    } else {
                        AutoLinearLayout sectionA = (AutoLinearLayout) ViewFinder.findChildViewById(view, 2131297386);
                        if (sectionA == null) {
                            missingId = 2131297386;
                        } else {
                            AutoLinearLayout sectionB = (AutoLinearLayout) ViewFinder.findChildViewById(view, 2131297408);
                            if (sectionB == null) {
                                missingId = 2131297408;
                            } else {
                                AutoLinearLayout sectionC = (AutoLinearLayout) ViewFinder.findChildViewById(view, 2131297495);
                                if (sectionC == null) {
                                    missingId = 2131297495;
                                } else {
                                    AutoLinearLayout sectionD = (AutoLinearLayout) ViewFinder.findChildViewById(view, 2131297496);
                                    if (sectionD == null) {
                                        missingId = 2131297496;
                                    } else {
                                        AutoLinearLayout sectionE = (AutoLinearLayout) ViewFinder.findChildViewById(view, 2131297524);
                                        if (sectionE == null) {
                                            missingId = 2131297524;
                                        } else {
                                            RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, 2131297872);
                                            if (list == null) {
                                                missingId = 2131297872;
                                            } else {
                                                TextView textA = (TextView) ViewFinder.findChildViewById(view, 2131298269);
                                                if (textA == null) {
                                                    missingId = 2131298269;
                                                } else {
                                                    TextView textB = (TextView) ViewFinder.findChildViewById(view, 2131298463);
                                                    if (textB == null) {
                                                        missingId = 2131298463;
                                                    } else {
                                                        TextView textC = (TextView) ViewFinder.findChildViewById(view, 2131298753);
                                                        if (textC != null) {
                                                            // Reached only when all thirteen lookups succeed.
                                                            // The root cast to AutoLinearLayout is the last
                                                            // check.
                                                            return new FragmentProfileBinding(
                                                                    (AutoLinearLayout) view,
                                                                    card,
                                                                    input,
                                                                    toolbar,
                                                                    icon,
                                                                    sectionA,
                                                                    sectionB,
                                                                    sectionC,
                                                                    sectionD,
                                                                    sectionE,
                                                                    list,
                                                                    textA,
                                                                    textB,
                                                                    textC
                                                            );
                                                        }

                                                        missingId = 2131298753;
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

        // If the ID is not in the resource table, getResourceName throws
        // Resources.NotFoundException instead of this exception.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root that bind needs rather than the
        // parent. The parent still supplies layout params.
        View view = inflater.inflate(2131492989, parent, false);
        // parent must be non-null when attachToParent is true; the one-argument overload passes
        // null with false, so it never gets here.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Inflates without a parent, leaving the root unattached and without layout params from a
     * parent.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public AutoLinearLayout getRoot() {
        return root;
    }
}
