/*
 * Holds the thirty-three views of the activity_message layout: its AutoLinearLayout root and
 * thirty-two children found by id. inflate creates the tree and passes it to bind, or bind takes a
 * tree built elsewhere. bind nests one if per lookup, and each level is reached only when every
 * earlier view was found; the innermost level builds the holder. Any failure falls out through the
 * closing braces to a single throw that names the last id tried, which is the first one not found.
 * Fields are public and final and set only in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityMessageBinding {
    /**
     * The same view given to bind, cast to AutoLinearLayout there; getRoot hands it back.
     */
    public final AutoLinearLayout root;

    /**
     * Found under R.id.ll_activity_message_layout, the first id bind checks.
     */
    public final AutoLinearLayout rowB;

    /**
     * rowC through rowL come from the ll_ ids in bind in the same order, from ll_back for rowC to
     * ll_title for rowL.
     */
    public final AutoLinearLayout rowC;

    public final AutoLinearLayout rowD;

    public final AutoLinearLayout rowE;

    public final AutoLinearLayout rowF;

    public final AutoLinearLayout rowG;

    public final AutoLinearLayout rowH;

    public final AutoLinearLayout rowI;

    public final AutoLinearLayout rowJ;

    public final AutoLinearLayout rowK;

    public final AutoLinearLayout rowL;

    /**
     * Found under R.id.tv_icon. bind assigns that view to an ImageView variable, so the layout
     * must declare an ImageView-compatible view under that id or the assignment throws
     * ClassCastException before the null check.
     */
    public final ImageView avatarImage;

    /**
     * Found under R.id.nes_view, the twelfth lookup, right after the eleven ll_ rows.
     */
    public final NestedScrollView scrollView;

    /**
     * textA through textG come from the last seven lookups in bind, from tv_service_content for
     * textA to tv_title for textG.
     */
    public final TextView textA;

    public final TextView textB;

    public final TextView textC;

    public final TextView textD;

    public final TextView textE;

    public final TextView textF;

    public final TextView textG;

    /**
     * textN through textV come from the tv_activity_, tv_administration, tv_call_ and tv_dealt_
     * ids, starting with textN from tv_activity_content.
     */
    public final TextView textN;

    public final TextView textO;

    public final TextView textP;

    public final TextView textQ;

    public final TextView textR;

    public final TextView textS;

    public final TextView textT;

    public final TextView textU;

    public final TextView textV;

    /**
     * textX, textY and textZ come from tv_report_content, tv_report_count and tv_report_count_2.
     */
    public final TextView textX;

    public final TextView textY;

    public final TextView textZ;

    public ActivityMessageBinding(AutoLinearLayout root, AutoLinearLayout rowB,
            AutoLinearLayout rowC, AutoLinearLayout rowD,
            AutoLinearLayout rowE, AutoLinearLayout rowF,
            AutoLinearLayout rowG, AutoLinearLayout rowH,
            AutoLinearLayout rowI, AutoLinearLayout rowJ,
            AutoLinearLayout rowK, AutoLinearLayout rowL,
            NestedScrollView scrollView, TextView textN, TextView textO,
            TextView textP, TextView textQ, TextView textR,
            TextView textS, TextView textT, TextView textU,
            TextView textV, ImageView avatarImage, TextView textX,
            TextView textY, TextView textZ, TextView textA,
            TextView textB, TextView textC, TextView textD,
            TextView textE, TextView textF, TextView textG) {
        // Plain assignments, so each field refers to the same view object that sits in the
        // inflated tree.
        this.root = root;
        this.rowB = rowB;
        this.rowC = rowC;
        this.rowD = rowD;
        this.rowE = rowE;
        this.rowF = rowF;
        this.rowG = rowG;
        this.rowH = rowH;
        this.rowI = rowI;
        this.rowJ = rowJ;
        this.rowK = rowK;
        this.rowL = rowL;
        this.avatarImage = avatarImage;
        this.scrollView = scrollView;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textN = textN;
        this.textO = textO;
        this.textP = textP;
        this.textQ = textQ;
        this.textR = textR;
        this.textS = textS;
        this.textT = textT;
        this.textU = textU;
        this.textV = textV;
        this.textX = textX;
        this.textY = textY;
        this.textZ = textZ;
    }

    /**
     * Returns the root the holder was built from; no view is created or looked up here.
     */
    public AutoLinearLayout getRoot() {
        return root;
    }

    /**
     * Delegates with no parent and attachToParent false, so the new tree has no container and no
     * layout params from one.
     */
    public static ActivityMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root; attach
        // is false here, and any attaching happens in the addView below.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        // With attachToParent true, a null parent makes addView throw a NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Thirty-two lookups run in one fixed order, and each if is entered only when its view was
     * found, so reaching the innermost return means every field is non-null. Example: if
     * ll_open_notice is absent, id was set to it just before the lookup and rowF is null. No
     * deeper level runs, and the message names ll_open_notice even when later ids are absent too.
     */
    public static ActivityMessageBinding bind(View rootView) {
        // id is set before every lookup and read only after a failure. The lookups name their R.id
        // constants directly, so each assignment to id must name the same constant as the lookup
        // after it, or the error reports the wrong view.
        int id = R.id.ll_activity_message_layout;
        // findChildViewById searches the views under rootView and returns null when none of them
        // has the id, which is what the if below tests.
        AutoLinearLayout rowB = ViewBindings.findChildViewById(rootView, R.id.ll_activity_message_layout);
        if (rowB != null) {
            id = R.id.ll_back;
            AutoLinearLayout rowC = ViewBindings.findChildViewById(rootView, R.id.ll_back);
            if (rowC != null) {
                id = R.id.ll_call_message_layout;
                AutoLinearLayout rowD = ViewBindings.findChildViewById(rootView, R.id.ll_call_message_layout);
                if (rowD != null) {
                    id = R.id.ll_dealt_message_layout;
                    AutoLinearLayout rowE = ViewBindings.findChildViewById(rootView, R.id.ll_dealt_message_layout);
                    if (rowE != null) {
                        id = R.id.ll_open_notice;
                        // ll_open_notice and ll_open_notice_layout are distinct ids, found as rowF
                        // and rowG, and both are required.
                        AutoLinearLayout rowF = ViewBindings.findChildViewById(rootView, R.id.ll_open_notice);
                        if (rowF != null) {
                            id = R.id.ll_open_notice_layout;
                            AutoLinearLayout rowG = ViewBindings.findChildViewById(rootView, R.id.ll_open_notice_layout);
                            if (rowG != null) {
                                id = R.id.ll_report_message_layout;
                                AutoLinearLayout rowH = ViewBindings.findChildViewById(rootView, R.id.ll_report_message_layout);
                                if (rowH != null) {
                                    id = R.id.ll_service_message_layout;
                                    AutoLinearLayout rowI = ViewBindings.findChildViewById(rootView, R.id.ll_service_message_layout);
                                    if (rowI != null) {
                                        id = R.id.ll_setting_layout;
                                        AutoLinearLayout rowJ = ViewBindings.findChildViewById(rootView, R.id.ll_setting_layout);
                                        if (rowJ != null) {
                                            id = R.id.ll_setting_message_layout;
                                            AutoLinearLayout rowK = ViewBindings.findChildViewById(rootView, R.id.ll_setting_message_layout);
                                            // Every level repeats the same three steps: set id,
                                            // look up, test for null. A view added to this holder
                                            // needs a new level at the matching depth, plus a
                                            // field, a constructor parameter and an argument in
                                            // the final call.
                                            if (rowK != null) {
                                                id = R.id.ll_title;
                                                AutoLinearLayout rowL = ViewBindings.findChildViewById(rootView, R.id.ll_title);
                                                if (rowL != null) {
                                                    id = R.id.nes_view;
                                                    // The only lookup typed as NestedScrollView; the
                                                    // view under nes_view must be compatible, or the
                                                    // assignment throws ClassCastException instead of
                                                    // reaching the null check.
                                                    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.nes_view);
                                                    if (scrollView != null) {
                                                        id = R.id.tv_activity_content;
                                                        TextView textN = ViewBindings.findChildViewById(rootView, R.id.tv_activity_content);
                                                        if (textN != null) {
                                                            id = R.id.tv_activity_count;
                                                            TextView textO = ViewBindings.findChildViewById(rootView, R.id.tv_activity_count);
                                                            if (textO != null) {
                                                                id = R.id.tv_administration;
                                                                TextView textP = ViewBindings.findChildViewById(rootView, R.id.tv_administration);
                                                                if (textP != null) {
                                                                    id = R.id.tv_call_content;
                                                                    TextView textQ = ViewBindings.findChildViewById(rootView, R.id.tv_call_content);
                                                                    if (textQ != null) {
                                                                        id = R.id.tv_call_count;
                                                                        TextView textR = ViewBindings.findChildViewById(rootView, R.id.tv_call_count);
                                                                        if (textR != null) {
                                                                            // tv_call_count and tv_call_count_2 are separate ids
                                                                            // and separate lookups, and each must exist, so
                                                                            // removing either from the layout makes bind throw.
                                                                            id = R.id.tv_call_count_2;
                                                                            TextView textS = ViewBindings.findChildViewById(rootView, R.id.tv_call_count_2);
                                                                            if (textS != null) {
                                                                                id = R.id.tv_dealt_content;
                                                                                TextView textT = ViewBindings.findChildViewById(rootView, R.id.tv_dealt_content);
                                                                                if (textT != null) {
                                                                                    id = R.id.tv_dealt_count;
                                                                                    TextView textU = ViewBindings.findChildViewById(rootView, R.id.tv_dealt_count);
                                                                                    if (textU != null) {
                                                                                        id = R.id.tv_dealt_count_2;
                                                                                        TextView textV = ViewBindings.findChildViewById(rootView, R.id.tv_dealt_count_2);
                                                                                        if (textV != null) {
                                                                                            id = R.id.tv_icon;
                                                                                            // Named imageView here but passed in the avatarImage
                                                                                            // position, the twenty-third constructor parameter,
                                                                                            // between textV and textX.
                                                                                            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.tv_icon);
                                                                                            if (imageView != null) {
                                                                                                id = R.id.tv_report_content;
                                                                                                TextView textX = ViewBindings.findChildViewById(rootView, R.id.tv_report_content);
                                                                                                if (textX != null) {
                                                                                                    id = R.id.tv_report_count;
                                                                                                    TextView textY = ViewBindings.findChildViewById(rootView, R.id.tv_report_count);
                                                                                                    if (textY != null) {
                                                                                                        id = R.id.tv_report_count_2;
                                                                                                        TextView textZ = ViewBindings.findChildViewById(rootView, R.id.tv_report_count_2);
                                                                                                        if (textZ != null) {
                                                                                                            id = R.id.tv_service_content;
                                                                                                            TextView textA = ViewBindings.findChildViewById(rootView, R.id.tv_service_content);
                                                                                                            if (textA != null) {
                                                                                                                id = R.id.tv_service_count;
                                                                                                                TextView textB = ViewBindings.findChildViewById(rootView, R.id.tv_service_count);
                                                                                                                if (textB != null) {
                                                                                                                    id = R.id.tv_service_count_2;
                                                                                                                    TextView textC = ViewBindings.findChildViewById(rootView, R.id.tv_service_count_2);
                                                                                                                    if (textC != null) {
                                                                                                                        id = R.id.tv_setting_content;
                                                                                                                        TextView textD = ViewBindings.findChildViewById(rootView, R.id.tv_setting_content);
                                                                                                                        if (textD != null) {
                                                                                                                            id = R.id.tv_setting_count;
                                                                                                                            TextView textE = ViewBindings.findChildViewById(rootView, R.id.tv_setting_count);
                                                                                                                            if (textE != null) {
                                                                                                                                id = R.id.tv_setting_count_2;
                                                                                                                                TextView textF = ViewBindings.findChildViewById(rootView, R.id.tv_setting_count_2);
                                                                                                                                if (textF != null) {
                                                                                                                                    id = R.id.tv_title;
                                                                                                                                    // The last of the thirty-two lookups; control
                                                                                                                                    // reaches the constructor call only when tv_title is
                                                                                                                                    // found.
                                                                                                                                    TextView textG = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                                                                                                    if (textG != null) {
                                                                                                                                        // Arguments follow the constructor's parameter
                                                                                                                                        // order, not the field order. The cast requires the
                                                                                                                                        // layout's top view to be an AutoLinearLayout, or a
                                                                                                                                        // ClassCastException is thrown even though every
                                                                                                                                        // child was found.
                                                                                                                                        return new ActivityMessageBinding((AutoLinearLayout) rootView,
                                                                                                                                                rowB, rowC, rowD, rowE, rowF, rowG, rowH, rowI, rowJ, rowK, rowL, scrollView,
                                                                                                                                                textN, textO, textP, textQ, textR, textS, textT, textU, textV,
                                                                                                                                                imageView, textX, textY, textZ, textA, textB, textC, textD,
                                                                                                                                                textE, textF, textG);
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
        // Reached by falling out of whichever if failed; id still holds that lookup's id, and
        // getResourceName turns it into a full name such as package:id/ll_back.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so every caller gets either a holder with all
        // thirty-three views or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
