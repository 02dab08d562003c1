/*
 * Binds dialog_date. inflate creates the tree, then bind locates eleven required children under an
 * AutoRelativeLayout root: two DateWheelLayout widgets with their containers, header and body
 * layouts, four TextViews and a plain View divider. The first missing child stops bind with
 * NullPointerException naming its id. When all are present they are wrapped in one binding whose
 * fields are final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class DialogDateBinding {
    public final AutoRelativeLayout root;

    /**
     * Holds the view with id bodyLayout, despite the field name.
     */
    public final AutoLinearLayout resetButton;

    public final AutoLinearLayout endContainer;

    public final DateWheelLayout endWheel;

    public final AutoLinearLayout headerLayout;

    public final AutoLinearLayout startContainer;

    public final DateWheelLayout startWheel;

    /**
     * closeButton and confirmButton are the TextViews with ids cancelText and confirmText; this
     * class attaches no click handling to them.
     */
    public final TextView closeButton;

    public final TextView confirmButton;

    /**
     * endDate holds dialogSubtitleText and startDate holds dialogTitleText, as the constructor
     * maps them.
     */
    public final TextView endDate;

    public final TextView startDate;

    /**
     * Typed as a plain View, so any widget with id dialogDivider satisfies the lookup.
     */
    public final View divider;

    /**
     * Parameters are assigned by position, not by name: bodyLayout goes to resetButton, cancelText
     * to closeButton, subtitleText to endDate and titleText to startDate. Swapping arguments here
     * silently swaps fields.
     */
    public DialogDateBinding(AutoRelativeLayout rootView, AutoLinearLayout bodyLayout,
            AutoLinearLayout endContainer, DateWheelLayout endDateWheel, AutoLinearLayout headerLayout,
            AutoLinearLayout startContainer, DateWheelLayout startDateWheel, TextView cancelText,
            TextView confirmText, TextView subtitleText, TextView titleText, View divider) {
        this.root = rootView;
        this.resetButton = bodyLayout;
        this.endContainer = endContainer;
        this.endWheel = endDateWheel;
        this.headerLayout = headerLayout;
        this.startContainer = startContainer;
        this.startWheel = startDateWheel;
        this.closeButton = cancelText;
        this.confirmButton = confirmText;
        this.endDate = subtitleText;
        this.startDate = titleText;
        this.divider = divider;
    }

    public AutoRelativeLayout getRoot() {
        return root;
    }

    public static DialogDateBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the dialog root itself. If attachToParent is
        // true, parent must not be null for addView.
        View root = inflater.inflate(R.layout.dialog_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDateBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.bodyLayout;
            AutoLinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.endContainer;
            AutoLinearLayout endContainer = ViewBindings.findChildViewById(rootView, id);
            if (endContainer == null) {
                break missingId;
            }

            id = R.id.endDateWheel;
            // Each lookup's result type is inferred from the variable. A view with this id that is
            // not a DateWheelLayout therefore throws ClassCastException instead of taking the
            // missing-view path.
            DateWheelLayout endDateWheel = ViewBindings.findChildViewById(rootView, id);
            if (endDateWheel == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            AutoLinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.startContainer;
            AutoLinearLayout startContainer = ViewBindings.findChildViewById(rootView, id);
            if (startContainer == null) {
                break missingId;
            }

            id = R.id.startDateWheel;
            DateWheelLayout startDateWheel = ViewBindings.findChildViewById(rootView, id);
            if (startDateWheel == null) {
                break missingId;
            }

            id = R.id.cancelText;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.confirmText;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.dialogSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.dialogTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.dialogDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast only here, after all eleven lookups, so a root of the wrong type
            // surfaces as ClassCastException.
            return new DialogDateBinding((AutoRelativeLayout) rootView, bodyLayout, endContainer, endDateWheel,
                    headerLayout, startContainer, startDateWheel, cancelText, confirmText, subtitleText, titleText,
                    divider);
        }
        // Example: if only dialogDivider is absent, all ten earlier lookups succeed and the
        // message names dialogDivider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
