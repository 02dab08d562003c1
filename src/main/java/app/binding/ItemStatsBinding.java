package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for a row with two icons, one inner container and four text views under an
 * AutoLinearLayout root.
 */
public final class ItemStatsBinding {
    public final AutoLinearLayout root;

    public final AutoLinearLayout llMessageItem;

    public final ImageView ivMessageIcon;

    public final ImageView ivNext;

    public final TextView tvLittleRedDot;

    public final TextView tvMessageContent;

    public final TextView tvMessageTime;

    public final TextView tvMessageTitle;

    /**
     * container is third here, after both icons, although it is declared first among the child
     * fields. bind must pass arguments in this order. The two ImageViews and the four TextViews
     * share types, so a swap compiles and binds the wrong view.
     */
    public ItemStatsBinding(AutoLinearLayout root, ImageView iconLeft,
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

    public static ItemStatsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Precondition: parent must be non-null when attachToParent is true.
        View root = inflater.inflate(2131493326, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the icons, then container, then the four texts. The first absent view names the
     * error, and a view of the wrong type throws ClassCastException instead.
     */
    public static ItemStatsBinding bind(View rootView) {
        int id = 2131297036;
        ImageView iconLeft = ViewBindings.findChildViewById(rootView, 2131297036);
        if (iconLeft != null) {
            id = 2131297041;
            ImageView iconRight = ViewBindings.findChildViewById(rootView, 2131297041);
            if (iconRight != null) {
                id = 2131297369;
                AutoLinearLayout container = ViewBindings.findChildViewById(rootView, 2131297369);
                if (container != null) {
                    id = 2131298465;
                    TextView textE = ViewBindings.findChildViewById(rootView, 2131298465);
                    if (textE != null) {
                        id = 2131298488;
                        TextView textF = ViewBindings.findChildViewById(rootView, 2131298488);
                        if (textF != null) {
                            id = 2131298491;
                            TextView textG = ViewBindings.findChildViewById(rootView, 2131298491);
                            if (textG != null) {
                                id = 2131298492;
                                TextView textH = ViewBindings.findChildViewById(rootView, 2131298492);
                                if (textH != null) {
                                    // The root is cast only after all seven children are found.
                                    return new ItemStatsBinding((AutoLinearLayout) rootView,
                                            iconLeft, iconRight, container, textE, textF, textG, textH);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName itself throws Resources.NotFoundException for an id these Resources do
        // not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
