/*
 * Binds the item_message_to_do layout. inflate creates the view tree and forwards its root to
 * bind. bind checks seven children in a fixed order through nested null tests and builds the
 * binding only from the innermost branch. Any failed lookup falls out of the nesting to a single
 * throw that names the last id recorded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemMessageToDoBinding {
    public final AutoLinearLayout root;

    public final AutoLinearLayout llMessageItem;

    public final ImageView ivMessageIcon;

    public final ImageView ivNext;

    public final TextView tvLittleRedDot;

    public final TextView tvMessageContent;

    public final TextView tvMessageTime;

    public final TextView tvMessageTitle;

    /**
     * Maps parameters by position: iconLeft to ivMessageIcon, iconRight to ivNext, container to
     * llMessageItem, and textE through textH to the red dot, content, time and title fields in
     * that order. bind passes them in the matching order.
     */
    public ItemMessageToDoBinding(AutoLinearLayout root, ImageView iconLeft,
            ImageView iconRight, AutoLinearLayout container,
            TextView textE, TextView textF, TextView textG,
            TextView textH) {
        this.root = root;
        this.ivMessageIcon = iconLeft;
        this.ivNext = iconRight;
        this.llMessageItem = container;
        this.tvLittleRedDot = textE;
        this.tvMessageContent = textF;
        this.tvMessageTime = textG;
        this.tvMessageTitle = textH;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching, so the parent only supplies layout params. It adds the root to
     * the parent when asked, then delegates to bind.
     */
    public static ItemMessageToDoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message_to_do, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated just before each lookup, so when a check fails and control drops through the
     * closing braces, id still names that view. For example, if iv_message_icon and iv_next
     * resolve but ll_message_item is null, every deeper branch is skipped and the message reports
     * ll_message_item.
     */
    public static ItemMessageToDoBinding bind(View rootView) {
        int id = R.id.iv_message_icon;
        ImageView iconLeft = ViewBindings.findChildViewById(rootView, R.id.iv_message_icon);
        if (iconLeft != null) {
            id = R.id.iv_next;
            ImageView iconRight = ViewBindings.findChildViewById(rootView, R.id.iv_next);
            if (iconRight != null) {
                id = R.id.ll_message_item;
                AutoLinearLayout container = ViewBindings.findChildViewById(rootView, R.id.ll_message_item);
                if (container != null) {
                    id = R.id.tv_little_red_dot;
                    TextView textE = ViewBindings.findChildViewById(rootView, R.id.tv_little_red_dot);
                    if (textE != null) {
                        id = R.id.tv_message_content;
                        TextView textF = ViewBindings.findChildViewById(rootView, R.id.tv_message_content);
                        if (textF != null) {
                            id = R.id.tv_message_time;
                            TextView textG = ViewBindings.findChildViewById(rootView, R.id.tv_message_time);
                            if (textG != null) {
                                id = R.id.tv_message_title;
                                TextView textH = ViewBindings.findChildViewById(rootView, R.id.tv_message_title);
                                if (textH != null) {
                                    // Only this innermost branch returns, so reaching it means all
                                    // seven lookups succeeded. The root cast throws
                                    // ClassCastException if the layout root is another view type.
                                    return new ItemMessageToDoBinding((AutoLinearLayout) rootView,
                                            iconLeft, iconRight, container, textE, textF, textG, textH);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the shared failure path for every null check above; it converts the recorded id
        // into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
