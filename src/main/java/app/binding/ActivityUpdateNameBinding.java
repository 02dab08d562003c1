/*
 * Looks up eight children of activity_update_name by id and keeps them, together with the
 * AutoLinearLayout root, in public final fields. inflate creates the view tree and calls bind.
 * bind either returns a complete binding or throws a NullPointerException naming the first id it
 * could not find, with ids checked in alphabetical order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for activity_update_name with an AutoLinearLayout root: an input, two images, three
 * containers and two labels.
 */
public final class ActivityUpdateNameBinding {
    public final AutoLinearLayout rootLayout;
    /**
     * Ids behind the fields: editInput is et_update_name, leadingImage is iv_close_1, layoutOne is
     * ll_back, layoutTwo is ll_close, layoutThree is ll_update_name, trailingImage is tv_icon,
     * labelOne is tv_title, and labelTwo is tv_update_name.
     */
    public final EditText editInput;
    public final ImageView leadingImage;
    public final AutoLinearLayout layoutOne;
    public final AutoLinearLayout layoutTwo;
    public final AutoLinearLayout layoutThree;
    public final ImageView trailingImage;
    public final TextView labelOne;
    public final TextView labelTwo;

    public ActivityUpdateNameBinding(AutoLinearLayout rootLayout, EditText editInput, ImageView leadingImage,
                          AutoLinearLayout layoutOne, AutoLinearLayout layoutTwo,
                          AutoLinearLayout layoutThree, ImageView trailingImage,
                          TextView labelOne, TextView labelTwo) {
        this.rootLayout = rootLayout;
        this.editInput = editInput;
        this.leadingImage = leadingImage;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.trailingImage = trailingImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    public static ActivityUpdateNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUpdateNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // Kept unattached during inflation so that the layout root, not parent, is returned and
        // bound. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_update_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUpdateNameBinding bind(View rootView) {
        // Each nested if runs only when the previous lookup found its view, and id is reassigned
        // just before each lookup. When the chain stops, id names the missing view, and falling
        // out of any level reaches the throw.
        int id;
        id = R.id.et_update_name;
        EditText etContent = ViewBindings.findChildViewById(rootView, id);
        if (etContent != null) {
            id = R.id.iv_close_1;
            ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
            if (icDelete != null) {
                id = R.id.ll_back;
                AutoLinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
                if (ll1 != null) {
                    id = R.id.ll_close;
                    AutoLinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
                    if (ll2 != null) {
                        id = R.id.ll_update_name;
                        AutoLinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
                        if (ll3 != null) {
                            id = R.id.tv_icon;
                            // The view with id tv_icon is held as an ImageView. If the layout puts
                            // another view type there, this assignment throws ClassCastException
                            // instead of reporting the id as missing.
                            ImageView message = ViewBindings.findChildViewById(rootView, id);
                            if (message != null) {
                                id = R.id.tv_title;
                                TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                                if (tv1 != null) {
                                    id = R.id.tv_update_name;
                                    TextView tv2 = ViewBindings.findChildViewById(rootView, id);
                                    if (tv2 != null) {
                                        // The cast requires the root of activity_update_name to be
                                        // an AutoLinearLayout.
                                        return new ActivityUpdateNameBinding((AutoLinearLayout) rootView, etContent,
                                                icDelete, ll1, ll2, ll3, message, tv1, tv2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the view bind received, which is the same object inflate produced.
     */
    public AutoLinearLayout getRoot() {
        return rootLayout;
    }
}
