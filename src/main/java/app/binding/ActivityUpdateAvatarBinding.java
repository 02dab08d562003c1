/*
 * Wraps the inflated activity_update_avatar layout. It holds the AutoRelativeLayout root, the
 * AutoLinearLayout with id ll_update_avatar, and a TitleBarBinding built over the include_title
 * view. Both inflate overloads build the view tree and pass it to bind, which looks up the two
 * children and throws if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityUpdateAvatarBinding {
    public final AutoRelativeLayout root;

    public final AutoLinearLayout content;

    /**
     * The same id is bound with HeaderBinding in ActivityPictureDisplayBinding and ActivityBillingManagementBinding. Here
     * it is wrapped by TitleBarBinding, so each layout decides which binding type applies to it.
     */
    public final TitleBarBinding headerBar;

    public ActivityUpdateAvatarBinding(AutoRelativeLayout root,
            TitleBarBinding headerBar, AutoLinearLayout content) {
        this.root = root;
        this.headerBar = headerBar;
        this.content = content;
    }

    public AutoRelativeLayout getRoot() {
        return root;
    }

    public static ActivityUpdateAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUpdateAvatarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than parent,
        // which is the view bind needs; parent only supplies layout params. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_update_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUpdateAvatarBinding bind(View rootView) {
        // id names the lookup in progress. If include_title is found but ll_update_avatar is not,
        // id already holds ll_update_avatar, and the exception names it.
        int id = R.id.include_title;
        View headerBar = ViewBindings.findChildViewById(rootView, R.id.include_title);
        if (headerBar != null) {
            TitleBarBinding binding = TitleBarBinding.bind(headerBar);
            id = R.id.ll_update_avatar;
            AutoLinearLayout content = ViewBindings.findChildViewById(rootView, R.id.ll_update_avatar);
            if (content != null) {
                return new ActivityUpdateAvatarBinding((AutoRelativeLayout) rootView, binding, content);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
