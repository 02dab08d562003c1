/*
 * Binds the dialog_select_city layout, whose root is an AutoLinearLayout, to three TextViews found
 * by id. inflate builds the tree and calls bind. bind checks tv_close, tv_gz and tv_zs in that
 * order and throws naming the first one not found. The root is exposed through getRootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;

import com.zhy.autolayout.AutoLinearLayout;

public final class DialogSelectCityBinding {
    public final AutoLinearLayout rootLayout;
    /**
     * textOne, textTwo and textThree are filled from tv_close, tv_gz and tv_zs in that order.
     */
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;

    public DialogSelectCityBinding(AutoLinearLayout rootLayout, TextView textOne,
                                TextView textTwo, TextView textThree) {
        this.rootLayout = rootLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    public static DialogSelectCityBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated unattached so bind gets the layout's root; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_select_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nested checks keep id at the last attempted lookup. Example: if tv_close exists but tv_gz
     * does not, id is tv_gz when control reaches the throw.
     */
    public static DialogSelectCityBinding bind(View rootView) {
        int id;
        id = R.id.tv_close;
        TextView tv1 = ViewBindings.findChildViewById(rootView, id);
        if (tv1 != null) {
            id = R.id.tv_gz;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 != null) {
                id = R.id.tv_zs;
                TextView tv3 = ViewBindings.findChildViewById(rootView, id);
                if (tv3 != null) {
                    // Reached only when all three views exist; the root cast fails for a root of
                    // any other type.
                    return new DialogSelectCityBinding((AutoLinearLayout) rootView, tv1, tv2, tv3);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root passed to the constructor.
     */
    public AutoLinearLayout getRootLayout() {
        return rootLayout;
    }
}
