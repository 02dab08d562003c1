/*
 * Binds an item_avatar_item_layout row. inflate inflates it and passes the root to bind, which
 * finds a RoundedImageView, an ImageView and three TextViews and builds the binding. The root is
 * used as both root and llItemLayout. The first missing child stops bind with a
 * NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ItemAvatarItemLayoutBinding {
    public final AutoLinearLayout root;

    /**
     * Holds the view with id avatarImage.
     */
    public final RoundedImageView ivAvatar;

    /**
     * Holds the view with id badgeImage.
     */
    public final ImageView ivCb;

    public final AutoLinearLayout llItemLayout;

    /**
     * Holds the view with id messageText.
     */
    public final TextView tvUserName;

    /**
     * Holds the view with id nameText.
     */
    public final TextView tvState;

    /**
     * Holds the view with id timeText.
     */
    public final TextView tvUserPhone;

    public ItemAvatarItemLayoutBinding(AutoLinearLayout rootView, RoundedImageView avatarImage,
            ImageView badgeImage, AutoLinearLayout contentLayout,
            TextView messageText, TextView nameText, TextView timeText) {
        this.root = rootView;
        this.ivAvatar = avatarImage;
        this.ivCb = badgeImage;
        this.llItemLayout = contentLayout;
        this.tvUserName = messageText;
        this.tvState = nameText;
        this.tvUserPhone = timeText;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    public static ItemAvatarItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater only borrows parent's layout params, and addView attaches the root, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_avatar_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAvatarItemLayoutBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.avatarImage;
            RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.badgeImage;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            // The cast comes after the two image lookups and before the text lookups. A root of
            // another type therefore fails with ClassCastException only when both images exist.
            AutoLinearLayout contentLayout = (AutoLinearLayout) rootView;

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // contentLayout is passed twice, so root and llItemLayout refer to the same view.
            return new ItemAvatarItemLayoutBinding(contentLayout, avatarImage, badgeImage, contentLayout,
                    messageText, nameText, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
