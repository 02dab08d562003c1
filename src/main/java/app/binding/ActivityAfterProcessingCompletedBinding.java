/*
 * Gives callers direct, typed references to the views of the activity_after_processing_completed
 * layout, so they do not have to search the view tree themselves. The inflate overloads create
 * that layout, optionally add it to a parent, and hand the root to bind. bind fetches every
 * required child by ID in a fixed chain and builds the title bar's own ShortcutBinding along the
 * way. It then either passes everything to the constructor or throws, naming the first ID it could
 * not find. The resulting object only holds final references set once by the constructor; it never
 * creates, updates or releases views afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * View binding for a layout with an {@link AutoRelativeLayout} root.
 */
public final class ActivityAfterProcessingCompletedBinding {
    /**
     * When built by bind, all 35 child fields and root are non-null. titleBar holds a nested
     * binding rather than a raw view.
     */
    public final CardView cardHeader;
    /**
     * Field names do not follow the resource IDs they are read from: cardHeader comes from
     * R.id.cv_disassembly, cardBody from R.id.cv_fault and cardFooter from R.id.cv_my_disassembly.
     * To match a field to the layout, look up its ID in bind rather than inferring it from the
     * name.
     */
    public final CardView cardBody;
    public final CardView cardFooter;
    /**
     * cardStats is read from R.id.cv_replacement_equipment and cardActions from R.id.cv_service,
     * the fourth and fifth lookups in bind.
     */
    public final CardView cardStats;
    public final CardView cardActions;
    /**
     * Views inside the title bar are reached through this nested binding's own fields. bind in
     * this class only finds the R.id.include_title view and passes it to ShortcutBinding.bind.
     */
    public final ShortcutBinding titleBar;
    /**
     * Read from R.id.iv_order_img; it is the only ImageView this binding exposes.
     */
    public final ImageView avatar;
    /**
     * sectionA, sectionB and sectionC come from R.id.ll_completed, R.id.ll_order_pay and
     * R.id.ll_title. The ll_title view behind sectionC has a different ID from the include_title
     * view behind titleBar.
     */
    public final AutoLinearLayout sectionA;
    public final AutoLinearLayout sectionB;
    public final AutoLinearLayout sectionC;
    /**
     * Read from R.id.nsl_view. bind searches for every other child from the root, not inside this
     * view, so nothing here records which fields sit within the scroll view.
     */
    public final NestedScrollView scrollView;
    /**
     * The five list fields map, in declaration order, to rv_disassembly_recycler,
     * rv_equipment_recycler, rv_fault_recycler, rv_my_disassembly_recycler and
     * rv_service_recycler. listQuaternary and listQuinary come after panel in bind.
     */
    public final RecyclerView listPrimary;
    public final RecyclerView listSecondary;
    public final RecyclerView listTertiary;
    /**
     * Read from R.id.rv_layout. Its ID shares the rv_ prefix of the list IDs, but its declared
     * type is AutoRelativeLayout, and that type, not the prefix, decides the cast bind applies.
     */
    public final AutoRelativeLayout panel;
    public final RecyclerView listQuaternary;
    public final RecyclerView listQuinary;
    /**
     * headerTitle comes from R.id.tv_affiliate and headerSubtitle from
     * R.id.tv_after_sales_address.
     */
    public final TextView headerTitle;
    public final TextView headerSubtitle;
    /**
     * dateText is read from R.id.tv_after_sales_time and timeText from R.id.tv_cancel_content, so
     * check the ID in bind rather than trusting either name.
     */
    public final TextView dateText;
    public final TextView timeText;
    /**
     * amountText comes from R.id.tv_contacts and balanceText from R.id.tv_copy_license_number.
     */
    public final TextView amountText;
    public final TextView balanceText;
    /**
     * noteText through footerText come, one to one in declaration order, from
     * tv_declarationRemark, tv_fault_description, tv_fees_payable, tv_license_plate_number,
     * tv_order_cancel and tv_order_number.
     */
    public final TextView noteText;
    public final TextView hintText;
    public final TextView badgeText;
    public final TextView tagText;
    public final TextView linkText;
    public final TextView footerText;
    /**
     * captionText through extraText come, one to one in declaration order, from tv_order_pay,
     * tv_order_title, tv_outstanding_expenses, tv_processed_by, tv_telephone and tv_vin. extraText
     * is the last lookup bind makes.
     */
    public final TextView captionText;
    public final TextView detailText;
    public final TextView summaryText;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView extraText;
    /**
     * The same object that was passed to bind, cast to AutoRelativeLayout. It is not among the
     * child lookups, because findChildViewById searches only below the view it is given.
     */
    public final AutoRelativeLayout root;

    /**
     * The constructor does not check its arguments, so a binding built here directly can hold
     * nulls. Arguments are matched by position, and many neighbours share a type (five CardViews,
     * five RecyclerViews, seventeen TextViews), so swapping two of them still compiles and binds
     * the wrong views.
     */
    public ActivityAfterProcessingCompletedBinding(
            AutoRelativeLayout root,
            CardView cardHeader,
            CardView cardBody,
            CardView cardFooter,
            CardView cardStats,
            CardView cardActions,
            ShortcutBinding titleBar,
            ImageView avatar,
            AutoLinearLayout sectionA,
            AutoLinearLayout sectionB,
            AutoLinearLayout sectionC,
            NestedScrollView scrollView,
            RecyclerView listPrimary,
            RecyclerView listSecondary,
            RecyclerView listTertiary,
            AutoRelativeLayout panel,
            RecyclerView listQuaternary,
            RecyclerView listQuinary,
            TextView headerTitle,
            TextView headerSubtitle,
            TextView dateText,
            TextView timeText,
            TextView amountText,
            TextView balanceText,
            TextView noteText,
            TextView hintText,
            TextView badgeText,
            TextView tagText,
            TextView linkText,
            TextView footerText,
            TextView captionText,
            TextView detailText,
            TextView summaryText,
            TextView valueText,
            TextView unitText,
            TextView extraText
    ) {
        // Each argument is stored once in a final field, and nothing in the class replaces or
        // clears a reference later. The binding therefore keeps pointing at these exact views for
        // as long as it is held, even if they are later removed from the hierarchy.
        this.root = root;
        this.cardHeader = cardHeader;
        this.cardBody = cardBody;
        this.cardFooter = cardFooter;
        this.cardStats = cardStats;
        this.cardActions = cardActions;
        // Stores the ShortcutBinding as a whole, so callers reach the title bar's views through
        // titleBar's fields rather than through a View field of this class.
        this.titleBar = titleBar;
        this.avatar = avatar;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.sectionC = sectionC;
        this.scrollView = scrollView;
        this.listPrimary = listPrimary;
        this.listSecondary = listSecondary;
        this.listTertiary = listTertiary;
        this.panel = panel;
        this.listQuaternary = listQuaternary;
        this.listQuinary = listQuinary;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.dateText = dateText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.badgeText = badgeText;
        this.tagText = tagText;
        this.linkText = linkText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.detailText = detailText;
        this.summaryText = summaryText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.extraText = extraText;
    }

    /**
     * Looks up 35 child views in field order, one nesting level per view. The first lookup that
     * returns null ends the search, so a layout missing several views reports only the earliest
     * one in this order. Adding a view means adding a level here and a constructor argument in the
     * matching position.
     */
    public static ActivityAfterProcessingCompletedBinding bind(View view) {
        // Every failing branch overwrites this before falling through, so the name lookup below
        // never receives the initial value.
        int missingId = 0;
        // Each cast below throws ClassCastException rather than reporting a missing ID if the view
        // under that ID has a different type.
        CardView cardHeader = ViewBindings.findChildViewById(view, R.id.cv_disassembly);
        // ViewBindings.findChildViewById searches the children of view and their descendants, not
        // view itself, and returns null when none of them carries the ID. A view that is not a
        // ViewGroup has no children, so it fails at this first lookup and is reported as
        // cv_disassembly.
        if (cardHeader == null) {
            // missingId always receives an R.id constant, so the final message names the layout
            // ID, here cv_disassembly, and never the field name cardHeader.
            missingId = R.id.cv_disassembly;
        } else {
            CardView cardBody = ViewBindings.findChildViewById(view, R.id.cv_fault);
            // Each lookup runs only after all earlier ones have succeeded. Suppose a layout lacks
            // both cv_fault and tv_vin: only the first two lookups run, and the exception names
            // cv_fault. tv_vin is reported only once cv_fault is present again.
            if (cardBody == null) {
                missingId = R.id.cv_fault;
            } else {
                CardView cardFooter = ViewBindings.findChildViewById(view, R.id.cv_my_disassembly);
                if (cardFooter == null) {
                    missingId = R.id.cv_my_disassembly;
                } else {
                    CardView cardStats = ViewBindings.findChildViewById(view, R.id.cv_replacement_equipment);
                    if (cardStats == null) {
                        missingId = R.id.cv_replacement_equipment;
                    } else {
                        CardView cardActions = ViewBindings.findChildViewById(view, R.id.cv_service);
                        if (cardActions == null) {
                            missingId = R.id.cv_service;
                        } else {
                            // Kept as a plain View and not cast, because this view is handed to
                            // ShortcutBinding.bind to build its own binding.
                            View titleBarView = ViewBindings.findChildViewById(view, R.id.include_title);
                            // When include_title is absent, ShortcutBinding.bind is never called.
                            // The error then names include_title rather than any view inside the
                            // title bar.
                            if (titleBarView == null) {
                                missingId = R.id.include_title;
                            } else {
                                // The nested binding is built before the remaining lookups, so it
                                // is created even when a later view in this method turns out to be
                                // missing.
                                ShortcutBinding titleBar = ShortcutBinding.bind(titleBarView);
                                // An exception from ShortcutBinding.bind on the line above leaves
                                // this method directly. It skips the lookups from here on and the
                                // missing-ID message built at the end.
                                ImageView avatar = ViewBindings.findChildViewById(view, R.id.iv_order_img);
                                if (avatar == null) {
                                    missingId = R.id.iv_order_img;
                                } else {
                                    AutoLinearLayout sectionA = ViewBindings.findChildViewById(view, R.id.ll_completed);
                                    if (sectionA == null) {
                                        missingId = R.id.ll_completed;
                                    } else {
                                        AutoLinearLayout sectionB = ViewBindings.findChildViewById(view, R.id.ll_order_pay);
                                        // ll_order_pay here and tv_order_pay further down are
                                        // separate IDs, each with its own lookup and its own
                                        // failure message, so sectionB and captionText are always
                                        // different view objects.
                                        if (sectionB == null) {
                                            missingId = R.id.ll_order_pay;
                                        } else {
                                            AutoLinearLayout sectionC = ViewBindings.findChildViewById(view, R.id.ll_title);
                                            if (sectionC == null) {
                                                missingId = R.id.ll_title;
                                            } else {
                                                // All lookups, including the ones after the scroll
                                                // view, start from the root view passed in, not from
                                                // the scroll view.
                                                NestedScrollView scrollView = ViewBindings.findChildViewById(view, R.id.nsl_view);
                                                if (scrollView == null) {
                                                    // scrollView only has to exist somewhere below the
                                                    // root. bind does not check that the lists or texts
                                                    // looked up after it are inside it.
                                                    missingId = R.id.nsl_view;
                                                } else {
                                                    // Five RecyclerView lookups follow, with the panel
                                                    // between the third and fourth. Their order here
                                                    // must match the constructor's parameter order.
                                                    RecyclerView listPrimary = ViewBindings.findChildViewById(view, R.id.rv_disassembly_recycler);
                                                    if (listPrimary == null) {
                                                        missingId = R.id.rv_disassembly_recycler;
                                                    } else {
                                                        RecyclerView listSecondary = ViewBindings.findChildViewById(view, R.id.rv_equipment_recycler);
                                                        // rv_equipment_recycler is checked before
                                                        // rv_fault_recycler, which follows the ID order. The
                                                        // card lookups above, by contrast, check cv_fault
                                                        // before cv_replacement_equipment.
                                                        if (listSecondary == null) {
                                                            missingId = R.id.rv_equipment_recycler;
                                                        } else {
                                                            RecyclerView listTertiary = ViewBindings.findChildViewById(view, R.id.rv_fault_recycler);
                                                            if (listTertiary == null) {
                                                                missingId = R.id.rv_fault_recycler;
                                                            } else {
                                                                // Across the whole chain, lookups run in
                                                                // alphabetical order of their ID names: cv_ entries,
                                                                // then include_title, iv_, ll_, nsl_, rv_ and
                                                                // finally tv_ entries. That is why panel, read from
                                                                // rv_layout, falls between rv_fault_recycler and
                                                                // rv_my_disassembly_recycler. The field declarations
                                                                // and constructor parameters follow the same order.
                                                                AutoRelativeLayout panel = ViewBindings.findChildViewById(view, R.id.rv_layout);
                                                                if (panel == null) {
                                                                    missingId = R.id.rv_layout;
                                                                } else {
                                                                    RecyclerView listQuaternary = ViewBindings.findChildViewById(view, R.id.rv_my_disassembly_recycler);
                                                                    if (listQuaternary == null) {
                                                                        missingId = R.id.rv_my_disassembly_recycler;
                                                                    } else {
                                                                        RecyclerView listQuinary = ViewBindings.findChildViewById(view, R.id.rv_service_recycler);
                                                                        // rv_service_recycler is the last non-text lookup.
                                                                        // After it only TextViews remain, so any later
                                                                        // failure names a tv_ ID.
                                                                        if (listQuinary == null) {
                                                                            missingId = R.id.rv_service_recycler;
                                                                        } else {
                                                                            TextView headerTitle = ViewBindings.findChildViewById(view, R.id.tv_affiliate);
                                                                            // The TextView lookups from here to tv_vin also
                                                                            // follow the ID names alphabetically, from
                                                                            // tv_affiliate to tv_vin. Their fields were assigned
                                                                            // in that same sequence, not in any order suggested
                                                                            // by the field names.
                                                                            if (headerTitle == null) {
                                                                                missingId = R.id.tv_affiliate;
                                                                            } else {
                                                                                TextView headerSubtitle = ViewBindings.findChildViewById(view, R.id.tv_after_sales_address);
                                                                                if (headerSubtitle == null) {
                                                                                    missingId = R.id.tv_after_sales_address;
                                                                                } else {
                                                                                    TextView dateText = ViewBindings.findChildViewById(view, R.id.tv_after_sales_time);
                                                                                    if (dateText == null) {
                                                                                        missingId = R.id.tv_after_sales_time;
                                                                                    } else {
                                                                                        TextView timeText = ViewBindings.findChildViewById(view, R.id.tv_cancel_content);
                                                                                        if (timeText == null) {
                                                                                            missingId = R.id.tv_cancel_content;
                                                                                        } else {
                                                                                            TextView amountText = ViewBindings.findChildViewById(view, R.id.tv_contacts);
                                                                                            if (amountText == null) {
                                                                                                missingId = R.id.tv_contacts;
                                                                                            } else {
                                                                                                TextView balanceText = ViewBindings.findChildViewById(view, R.id.tv_copy_license_number);
                                                                                                if (balanceText == null) {
                                                                                                    missingId = R.id.tv_copy_license_number;
                                                                                                } else {
                                                                                                    TextView noteText = ViewBindings.findChildViewById(view, R.id.tv_declarationRemark);
                                                                                                    // R.id constants keep the exact spelling of the
                                                                                                    // layout ID, so the mixed-case tv_declarationRemark
                                                                                                    // must match the android:id in the layout character
                                                                                                    // for character.
                                                                                                    if (noteText == null) {
                                                                                                        missingId = R.id.tv_declarationRemark;
                                                                                                    } else {
                                                                                                        TextView hintText = ViewBindings.findChildViewById(view, R.id.tv_fault_description);
                                                                                                        if (hintText == null) {
                                                                                                            missingId = R.id.tv_fault_description;
                                                                                                        } else {
                                                                                                            TextView badgeText = ViewBindings.findChildViewById(view, R.id.tv_fees_payable);
                                                                                                            if (badgeText == null) {
                                                                                                                missingId = R.id.tv_fees_payable;
                                                                                                            } else {
                                                                                                                TextView tagText = ViewBindings.findChildViewById(view, R.id.tv_license_plate_number);
                                                                                                                if (tagText == null) {
                                                                                                                    missingId = R.id.tv_license_plate_number;
                                                                                                                } else {
                                                                                                                    TextView linkText = ViewBindings.findChildViewById(view, R.id.tv_order_cancel);
                                                                                                                    if (linkText == null) {
                                                                                                                        missingId = R.id.tv_order_cancel;
                                                                                                                    } else {
                                                                                                                        TextView footerText = ViewBindings.findChildViewById(view, R.id.tv_order_number);
                                                                                                                        if (footerText == null) {
                                                                                                                            missingId = R.id.tv_order_number;
                                                                                                                        } else {
                                                                                                                            TextView captionText = ViewBindings.findChildViewById(view, R.id.tv_order_pay);
                                                                                                                            // tv_order_number, tv_order_pay and tv_order_title
                                                                                                                            // are three independent lookups. A missing
                                                                                                                            // tv_order_pay is reported only after
                                                                                                                            // tv_order_number has been found.
                                                                                                                            if (captionText == null) {
                                                                                                                                missingId = R.id.tv_order_pay;
                                                                                                                            } else {
                                                                                                                                TextView detailText = ViewBindings.findChildViewById(view, R.id.tv_order_title);
                                                                                                                                if (detailText == null) {
                                                                                                                                    missingId = R.id.tv_order_title;
                                                                                                                                } else {
                                                                                                                                    TextView summaryText = ViewBindings.findChildViewById(view, R.id.tv_outstanding_expenses);
                                                                                                                                    if (summaryText == null) {
                                                                                                                                        missingId = R.id.tv_outstanding_expenses;
                                                                                                                                    } else {
                                                                                                                                        TextView valueText = ViewBindings.findChildViewById(view, R.id.tv_processed_by);
                                                                                                                                        if (valueText == null) {
                                                                                                                                            missingId = R.id.tv_processed_by;
                                                                                                                                        } else {
                                                                                                                                            TextView unitText = ViewBindings.findChildViewById(view, R.id.tv_telephone);
                                                                                                                                            if (unitText == null) {
                                                                                                                                                missingId = R.id.tv_telephone;
                                                                                                                                            } else {
                                                                                                                                                // The test on the line below is inverted compared
                                                                                                                                                // with the others: success returns from inside the
                                                                                                                                                // block. A null extraText falls through and sets
                                                                                                                                                // missingId after the block.
                                                                                                                                                TextView extraText = ViewBindings.findChildViewById(view, R.id.tv_vin);
                                                                                                                                                if (extraText != null) {
                                                                                                                                                    // Reached only when all 35 lookups succeed. The cast
                                                                                                                                                    // of the root to AutoRelativeLayout is the last
                                                                                                                                                    // check.
                                                                                                                                                    return new ActivityAfterProcessingCompletedBinding(
                                                                                                                                                            (AutoRelativeLayout) view,
                                                                                                                                                            cardHeader,
                                                                                                                                                            cardBody,
                                                                                                                                                            cardFooter,
                                                                                                                                                            cardStats,
                                                                                                                                                            cardActions,
                                                                                                                                                            titleBar,
                                                                                                                                                            avatar,
                                                                                                                                                            sectionA,
                                                                                                                                                            sectionB,
                                                                                                                                                            sectionC,
                                                                                                                                                            scrollView,
                                                                                                                                                            listPrimary,
                                                                                                                                                            listSecondary,
                                                                                                                                                            listTertiary,
                                                                                                                                                            panel,
                                                                                                                                                            listQuaternary,
                                                                                                                                                            listQuinary,
                                                                                                                                                            headerTitle,
                                                                                                                                                            headerSubtitle,
                                                                                                                                                            dateText,
                                                                                                                                                            timeText,
                                                                                                                                                            amountText,
                                                                                                                                                            balanceText,
                                                                                                                                                            noteText,
                                                                                                                                                            hintText,
                                                                                                                                                            badgeText,
                                                                                                                                                            tagText,
                                                                                                                                                            linkText,
                                                                                                                                                            footerText,
                                                                                                                                                            captionText,
                                                                                                                                                            detailText,
                                                                                                                                                            summaryText,
                                                                                                                                                            valueText,
                                                                                                                                                            unitText,
                                                                                                                                                            extraText
                                                                                                                                                    );
                                                                                                                                                }

                                                                                                                                                // Set only when every other view was found and
                                                                                                                                                // extraText alone is missing.
                                                                                                                                                missingId = R.id.tv_vin;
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
        // getResourceName returns the name in package:type/entry form. For example, a missing
        // tv_vin produces "Missing required view with ID: <package>:id/tv_vin". Every missing view
        // raises the same NullPointerException type, so only the message tells which ID failed.
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }

    /**
     * Inflates R.layout.activity_after_processing_completed and returns its binding. parent may be
     * null only when attachToParent is false. A non-null parent supplies layout params for the
     * root even when the root is not attached to it.
     */
    public static ActivityAfterProcessingCompletedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, which bind needs; with true it
        // would return the parent. The parent is still used to build layout params for the root.
        View view = inflater.inflate(R.layout.activity_after_processing_completed, parent, false);
        // parent must be non-null whenever attachToParent is true; the one-argument overload
        // passes null together with false, so it never reaches addView.
        if (attachToParent) {
            // addView without an index appends the root as the parent's last child, using the
            // layout params set on it during inflation.
            parent.addView(view);
        }

        // Attaching happens before bind. If bind throws, the root has already been added to parent
        // and stays there, while the caller receives the exception and no binding.
        return bind(view);
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a parent and is left
     * unattached for the caller to add.
     */
    public static ActivityAfterProcessingCompletedBinding inflate(LayoutInflater inflater) {
        // Both overloads end in the same bind call, so a missing view throws in the same way here.
        // The caller then adds getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Returns the view that bind received, which is the root of the inflated layout when the
     * binding was created through inflate. Use this, not a child field, wherever the whole layout
     * is needed as one view.
     */
    public AutoRelativeLayout getRoot() {
        return root;
    }
}
