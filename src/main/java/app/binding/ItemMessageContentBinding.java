/*
 * Wraps the views of the item_message_content layout in one object. inflate builds the layout and
 * hands its root to bind. bind looks up seven required children by id and passes them, with the
 * root, to the constructor. The public final fields then give callers direct access to those views
 * without further lookups. Lookups run in a fixed order, and the first child that cannot be found
 * stops the process with a NullPointerException naming its resource, so a binding is only built
 * when every view was present.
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


public final class ItemMessageContentBinding {
    
    public final AutoLinearLayout root;

    public final ImageView ivMessageIcon;

    public final ImageView ivNext;

    public final AutoLinearLayout llMessageItem;

    public final TextView tvMessageTitle;

    public final TextView tvMessageContent;

    public final TextView tvMessageTime;

    public final TextView tvLittleRedDot;


    /**
     * Stores the views exactly as given; bind is the path that ensures they are non-null.
     * Assignment is by position, so priceView becomes tvMessageTime and countView becomes
     * tvLittleRedDot.
     */
    public ItemMessageContentBinding(AutoLinearLayout root,ImageView leftIcon,ImageView rightIcon,AutoLinearLayout contentLayout,TextView titleView, TextView subtitleView, TextView priceView, TextView countView) {
        this.root = root;
        this.ivMessageIcon = leftIcon;
        this.ivNext = rightIcon;
        this.llMessageItem = contentLayout;
        this.tvMessageTitle = titleView;
        this.tvMessageContent = subtitleView;
        this.tvMessageTime = priceView;
        this.tvLittleRedDot = countView;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToParent false, so the parent, when given, only supplies layout params
     * for the root. It then adds the root itself if asked, and either way passes the new tree to
     * bind.
     */
    public static ItemMessageContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if left_icon and right_icon resolve but content_layout does not, the block is left
     * with id holding content_layout, and that is the name reported.
     */
    public static ItemMessageContentBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        missingId: {
            id = R.id.left_icon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if(leftIcon == null) {
                break missingId;
            }
            id = R.id.right_icon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if(rightIcon == null) {
                break missingId;
            }
            id = R.id.content_layout;
            AutoLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if(contentLayout == null) {
                break missingId;
            }
            // The text views use profile_-prefixed ids, not the plain title_view and related ids
            // bound by DialogMonitoringExpirationBinding.
            id = R.id.profile_title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if(titleView == null) {
                break missingId;
            }
            id = R.id.profile_subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if(subtitleView == null) {
                break missingId;
            }
            id = R.id.profile_price_view;
            TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if(priceView == null) {
                break missingId;
            }
            id = R.id.profile_count_view;
            TextView countView = ViewBindings.findChildViewById(rootView, id);
            if(countView == null) {
                break missingId;
            }
            // Reached only when all seven lookups returned views; the root cast throws
            // ClassCastException if the layout root is not an AutoLinearLayout.
            return new ItemMessageContentBinding((AutoLinearLayout) rootView,leftIcon,rightIcon,contentLayout,titleView,subtitleView,priceView,countView);
        }
        // Only reached through a break; getResourceName turns the numeric id into its readable
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
